/*
 * Builds the request payload for control word "0001" with MID 0x2D: a leading byte, optionally
 * followed by a dotted four-part address, one byte per part. Both constructors fill the shared
 * static response table that GetReturnData reads.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_2D extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    public Frame_0001_2D() {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|\u914d\u7f6e\u5931\u8d25,\u53c2\u6570\u9519\u8bef");
    }

    public Frame_0001_2D(String param) throws Exception {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|\u914d\u7f6e\u5931\u8d25,\u53c2\u6570\u9519\u8bef");
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x2D;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // Without a -1 limit, trailing empty fields are dropped, so "1|" yields one field and
            // sends only the leading byte.
            String[] strParam = param.split("\\|");
            listData.add(Byte.parseByte(strParam[0]));
            if (strParam.length == 2) {
                // dotted address, one byte per part
                String[] byteParam = strParam[1].split("\\.");
                // Anything other than four dotted parts throws the checked Exception "01". The
                // RuntimeException catch does not wrap it, so it reaches the caller through the
                // throws clause.
                if (byteParam.length == 4) {

                    for (String bItem : byteParam) {
                        listData.add((byte) Integer.parseInt(bItem));
                    }
                } else {
                    throw (new Exception("01"));
                }
            }
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_2D(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // Returns null for a status byte that is not in the table.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
