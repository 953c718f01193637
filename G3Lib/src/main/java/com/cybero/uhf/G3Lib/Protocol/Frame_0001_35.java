/*
 * Builds a 12-byte request for control word "0001" with MID 0x35 from three dotted four-part
 * addresses, in the order given. GetReturnData maps the reply status through a static table filled
 * by either constructor.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_35 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    public Frame_0001_35() {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|\u8bfb\u5199\u5668IP\u53c2\u6570\u9519\u8bef");
    }

    /**
     * @param param three '|' separated dotted addresses
     */
    public Frame_0001_35(String param) throws Exception {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|\u8bfb\u5199\u5668IP\u53c2\u6570\u9519\u8bef");
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x35;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] strParam = param.split("\\|");
            if (strParam.length == 3) {
                for (String item : strParam) {
                    String[] byteParam = item.split("\\.");
                    if (byteParam.length != 4) {
                        // The checked Exceptions "01" (wrong part count) and "00" (wrong address
                        // count) are not RuntimeExceptions, so they bypass the catch and reach the
                        // caller unwrapped.
                        throw (new Exception("01"));
                    }

                    for (String bItem : byteParam) {
                        // The cast keeps the low eight bits, so 192 is stored as -64 (0xC0).
                        listData.add((byte) Integer.parseInt(bItem));
                    }
                }
                this._Data = Helper_String.ArraylisttoBytes(listData);
                this._Data_Len = this._Data.length;
            } else {
                throw (new Exception("00"));
            }


        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_35(),Error\uff01" + ex.getMessage());
        }

    }

    @Override
    public String GetReturnData() {
        // Unknown status bytes return null.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
