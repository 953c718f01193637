/*
 * Builds the request payload for control word "0001" with MID 0x15: a leading value written as one
 * byte, and an optional "1,value" item. GetReturnData maps _Data[0] through a static table that is
 * filled when the class loads.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_15 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|Other error");

    }

    public Frame_0001_15() {

    }

    public Frame_0001_15(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x15;

            ArrayList<Byte> listData = new ArrayList<Byte>();

            // The -1 limit keeps empty trailing fields, so "5|" gives two fields.
            String[] arr_Param = param.split("[|]", -1);
            if (Integer.parseInt(arr_Param[0]) > 127) // values above 127 are stored as an unsigned byte
            {
                // For example, 200 is stored as 200 - 256 = -56, which has the same bit pattern as
                // 0xC8.
                listData.add((byte) (Integer.parseInt(arr_Param[0]) - 256));
            } else {
                listData.add(Byte.parseByte(arr_Param[0]));
            }

            // Only a two-field param carries the optional item. Only type "1" is encoded; other
            // types add nothing.
            if (arr_Param.length == 2) {
                String[] varParam = arr_Param[1].split("[,]", -1);

                if (varParam[0].equals("1")) {
                    listData.add((byte) 0x1);
                    listData.add(Byte.parseByte(varParam[1]));
                }

            }
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_15(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // Returns null for a status byte that is not in the table.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
