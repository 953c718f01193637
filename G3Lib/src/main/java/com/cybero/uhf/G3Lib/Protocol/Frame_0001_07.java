package com.cybero.uhf.G3Lib.Protocol;

/**
 * Gets the reader's RS232 baud rate. Request: no data. Reply: 1 byte, the rate index
 * (0 9600, 1 19200, 2 115200, 3 230400, 4 460800 bps). GetReturnData gives the index.
 */
public class Frame_0001_07 extends BaseFrame {

    public Frame_0001_07() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0001";
        _CW._CW_MID = 0x07;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        return String.valueOf(this._Data[0]);
    }
}
