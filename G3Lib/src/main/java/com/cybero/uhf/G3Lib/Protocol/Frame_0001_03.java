package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * Gets the reader's MAC address. Request: no data. Reply: the 6 MAC bytes.
 * GetReturnData gives "XX-XX-XX-XX-XX-XX" (upper-case hex).
 */
public class Frame_0001_03 extends BaseFrame {

    public Frame_0001_03() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0001";
        _CW._CW_MID = 0x03;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        String rt = "";
        for (byte item : this._Data) {
            rt += Helper_String.PrintHexString(item) + "-";
        }
        return Helper_String.trimEnd(rt, '-');
    }
}
