/*
 * Defines a frame for control word "0001" with MID 0x31 that has an empty payload, and maps the
 * reply status through a table filled in the constructor.
 */
package com.cybero.uhf.G3Lib.Protocol;

import java.util.HashMap;

public class Frame_0001_31 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    public Frame_0001_31() {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|\u786c\u4ef6\u4e0d\u652f\u6301");
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x31;

            // No payload is sent; only the status byte of the reply is used.
            this._Data_Len = 0x0;


        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_31(),Error\uff01" + ex.getMessage());
        }

    }

    @Override
    public String GetReturnData() {
        // Codes other than 0 and 1 return null.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
