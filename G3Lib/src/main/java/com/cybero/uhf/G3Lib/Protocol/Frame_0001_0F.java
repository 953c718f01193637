package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * Gets the levels of the GPIs. Request: no data. Reply: one byte per GPI, GPI1 first (0 low,
 * 1 high). GetReturnData gives "1,s&2,s&3,s&4,s".
 */
public class Frame_0001_0F extends BaseFrame {

    public Frame_0001_0F() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0001";
        _CW._CW_MID = 0x0F;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        String rt = "";
        for (int i = 0; i < this._Data.length; i++) {
            rt += (i + 1) + "," + this._Data[i] + "&";
        }
        return Helper_String.trimEnd(rt, '&');
    }
}
