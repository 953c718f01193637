package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * GetTagUpdateParam; the request carries no data. Reply: repeat filter time (U16, in 10 ms) |
 * RSSI threshold (1 byte; tags read weaker are not reported). Text: "time|rssi", e.g. "10|60".
 */
public class Frame_0010_2F extends BaseFrame {

    public Frame_0010_2F() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 0x2F;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        return Helper_String.GetU16ByBytes(_Data, 0) + "|" + (_Data[2] & 0xFF);
    }
}
