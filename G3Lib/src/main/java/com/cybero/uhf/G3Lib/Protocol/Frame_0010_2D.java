package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * GetReaderAutoSleepParam; the request carries no data. Reply: mode (1 byte: 0 off, 1 on) | free
 * time (U16, in 10 ms). Text: "mode|time", e.g. "1|255".
 */
public class Frame_0010_2D extends BaseFrame {

    public Frame_0010_2D() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 0x2D;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        return (_Data[0] & 0xFF) + "|" + Helper_String.GetU16ByBytes(_Data, 1);
    }
}
