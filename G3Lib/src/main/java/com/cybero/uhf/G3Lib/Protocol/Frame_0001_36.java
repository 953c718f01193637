/*
 * Defines a frame for control word "0001" with MID 0x36 that has an empty payload. It formats the
 * reply bytes as dotted addresses, four bytes each.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

public class Frame_0001_36 extends BaseFrame {
    public Frame_0001_36() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x36;

            // No payload is sent.
            this._Data_Len = 0x0;

        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_36(),Error\uff01" + ex.getMessage());
        }

    }

    /**
     * Every four bytes form one dotted address; addresses are separated by '|'.
     */
    @Override
    public String GetReturnData() {
        String rt = "";
        int index = 0;
        for (byte item : this._Data) {
            if (index % 4 == 0 && index != 0) {
                rt = Helper_String.trimEnd(rt, '.') + "|";
            }
            // & 0xFF prints each byte as 0..255 instead of a negative value.
            rt += (item & 0xFF) + ".";
            index++;
        }
        // Removes the dot left after the last byte.
        rt = Helper_String.trimEnd(rt, '.');
        return rt;
    }
}
