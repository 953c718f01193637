package com.cybero.uhf.G3Lib.Protocol;

/**
 * Gets the breakpoint upload (resume) setting. Request: no data. Reply: 1 byte (0 off, 1 on).
 * GetReturnData gives it as a number.
 */
public class Frame_0001_11 extends BaseFrame {

    public Frame_0001_11() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0001";
        _CW._CW_MID = 0x11;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        return String.valueOf(this._Data[0]);
    }
}
