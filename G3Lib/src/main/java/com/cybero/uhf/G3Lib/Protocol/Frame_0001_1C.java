/*
 * Defines a frame for control word "0001" with MID 0x1C that has an empty payload, and maps a
 * status byte to a response text.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_1C extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    public Frame_0001_1C() {
        // The static table is filled here, so lookups depend on at least one instance having been
        // built. Repeated construction overwrites the same two keys.
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|Clear failure");

        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x1C;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // An empty list gives a zero-length _Data, so no payload bytes are sent.
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_17(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // Expects _Data to hold at least the status byte; unknown codes return null.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
