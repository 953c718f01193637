package com.cybero.uhf.G3Lib.Protocol;

import java.util.HashMap;

/**
 * Restarts the reader. Request: no data. Reply: 1 status byte; the reader then restarts its
 * work (a running read stops), the link and the settings stay.
 */
public class Frame_0001_14 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
    }

    public Frame_0001_14() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0001";
        _CW._CW_MID = 0x14;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        // A code missing from the table returns null.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
