package com.cybero.uhf.G3Lib.Protocol;

/**
 * The end of a read, sent by the reader on its own (bit 12); no data.
 */
public class Frame_0010_01 extends BaseFrame {

    public Frame_0010_01() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 0x01;
        _CW._CW_12 = true;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        return "0|OK";
    }
}
