package com.cybero.uhf.G3Lib.Protocol;

/**
 * Asks the reader to upload its cached (breakpoint) tag reads; they arrive as tag data messages
 * followed by an end of read. Request: no data. Reply: 1 byte, 0 cache obtained, 1 no cache,
 * 2 data upload finished. GetReturnData gives it as a number.
 */
public class Frame_0001_13 extends BaseFrame {

    public Frame_0001_13() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0001";
        _CW._CW_MID = 0x13;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        return String.valueOf(this._Data[0]);
    }
}
