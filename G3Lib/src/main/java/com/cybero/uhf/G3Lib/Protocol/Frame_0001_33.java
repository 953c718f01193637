/*
 * Builds the request payload for control word "0001" with MID 0x33. The first field is text
 * written as bytes with a U16 length in front; optional '&' separated items follow, each written
 * as a type byte plus a value. GetReturnData maps _Data[0] through a static table filled by either
 * constructor.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_33 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    public Frame_0001_33() {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|\u8fde\u63a5\u6210\u529f");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|\u8fde\u63a5\u5931\u8d25");
    }

    public Frame_0001_33(String param) {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|\u8fde\u63a5\u6210\u529f");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|\u8fde\u63a5\u5931\u8d25");
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x33;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // Without a limit, trailing empty fields are dropped; only the first two fields are
            // read.
            String[] strParam = param.split("\\|");
            // text as hex, preceded by its byte length as U16
            strParam[0] = Helper_String.stringToHexString(strParam[0]);
            // The length bytes are rendered back to hex by ByteToString and prepended, so a single
            // hexStringToBytes call converts both the prefix and the text.
            strParam[0] = Helper_String.ByteToString(Helper_String.GetReverseU16((short) (strParam[0].length() / 2)))
                    + strParam[0];
            listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(strParam[0])));

            if (strParam.length == 2) {
                // Type 1 text gets the same length-prefixed encoding as the first field. Types 2
                // and 3 take a hex value as is, with no length. Other types are skipped.
                String[] varpara = strParam[1].split("&");
                for (String item : varpara) {
                    String[] tempItem = item.split(",");
                    if (tempItem[0].equals("1")) {
                        listData.add((byte) 0x1);

                        tempItem[1] = Helper_String.stringToHexString(tempItem[1]);
                        tempItem[1] = Helper_String.ByteToString(Helper_String.GetReverseU16((short) (tempItem[1].length() / 2)))
                                + tempItem[1];

                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(tempItem[1])));

                    } else if (tempItem[0].equals("2")) {
                        listData.add((byte) 0x2);
                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(tempItem[1])));
                    } else if (tempItem[0].equals("3")) {
                        listData.add((byte) 0x3);
                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(tempItem[1])));
                    }
                }
            }
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_33(),Error\uff01" + ex.getMessage());
        }

    }

    @Override
    public String GetReturnData() {
        // Unknown status bytes return null.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
