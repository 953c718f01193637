/*
 * Builds a four-byte request for control word "0001" with MID 0x32 from an int. It renders a reply
 * whose first four bytes are formatted by ByteToString and whose remaining bytes are ASCII text.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class Frame_0001_32 extends BaseFrame {
    public Frame_0001_32() {

    }

    public Frame_0001_32(int param) {
        try {
            this._CW = new ControlWord();
            this._CW._CW_8_11 = "0001";
            this._CW._CW_MID = 0x32;

            ArrayList<Byte> listData = new ArrayList<Byte>();

            // The int is widened to long for ReverseLongToU32Bytes, and its four bytes form the
            // whole payload.
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseLongToU32Bytes(param)));
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_32(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        String rt = "";
        byte[] index_data = new byte[4];
        // Expects _Data to hold at least four bytes; the first four are turned into text by
        // ByteToString.
        System.arraycopy(this._Data, 0, index_data, 0, 4);
        rt = Helper_String.ByteToString(index_data);

        // Everything from offset 4 onward is the text part, which is appended with no separator.
        byte[] v_data = new byte[this._Data.length - 4];
        System.arraycopy(this._Data, 4, v_data, 0, v_data.length);

        // If decoding fails, this single space is what gets appended.
        String vdata = " ";
        try {
            vdata = new String(v_data, "ascii");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        rt += vdata;
        return rt;
    }
}
