/*
 * Builds a one-byte request for control word "0001" with MID 0x37 from an int, and maps reply byte
 * 0 or 1 to one of two texts through a static table.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_37 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    public Frame_0001_37() {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|\u5173\u95ed");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|\u6253\u5f00");
    }

    public Frame_0001_37(int wifi) {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|\u5173\u95ed");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|\u6253\u5f00");
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x37;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // The int goes through its decimal text to Byte.parseByte, so only -128..127 are
            // accepted. For example, 1 sends 0x01, while 200 throws NumberFormatException, which
            // is rewrapped below.
            listData.add(Byte.parseByte(wifi + ""));
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_37(),Error\uff01" + ex.getMessage());
        }

    }

    @Override
    public String GetReturnData() {
        // Codes other than 0 and 1 return null.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
