/*
 * Defines a frame for control word "0001" with MID 0x34 that has an empty payload, and decodes a
 * reply made of a U16 length followed by that many ASCII bytes.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.io.UnsupportedEncodingException;

public class Frame_0001_34 extends BaseFrame {

    public Frame_0001_34() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x34;

            this._Data_Len = 0x0;


        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_34(),Error\uff01" + ex.getMessage());
        }

    }

    @Override
    public String GetReturnData() {
        // Returned when there is no reply data.
        String ret = "-1|error";
        if (this._Data != null) {
            // The length comes from the first two bytes. For example, a length of 5 copies bytes 2
            // to 6, so _Data must be at least length + 2 bytes long.
            int ulen = Helper_String.GetU16ByBytes(this._Data, 0);
            byte[] v_data = new byte[ulen];
            System.arraycopy(this._Data, 2, v_data, 0, v_data.length);

            String data = " ";
            try {
                data = new String(v_data, "ascii");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Trailing newline characters are removed through trimEnd.
            ret = Helper_String.trimEnd(data, '\n');
        }
        return ret;
    }
}
