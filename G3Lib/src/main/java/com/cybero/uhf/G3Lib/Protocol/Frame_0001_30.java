/*
 * Defines a frame for control word "0001" with MID 0x30 that has an empty payload. It maps reply
 * byte 0 or 1 to one of two DHCP texts through a table filled by the constructor.
 */
package com.cybero.uhf.G3Lib.Protocol;

import java.util.HashMap;

public class Frame_0001_30 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    public Frame_0001_30() {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|DHCP\u5173\u95ed");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|DHCP\u6253\u5f00");
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x30;

            // No payload is sent; the reply is read from _Data[0] only.
            this._Data_Len = 0x0;

        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_30(),Error\uff01" + ex.getMessage());
        }

    }

    @Override
    public String GetReturnData() {
        // Codes other than 0 and 1 return null.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
