/*
 * Builds the request that drives GPO outputs from "port,level" items. It maps the one-byte reply
 * to a "code|text" string through a three-entry table.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sets GPO outputs. Parameter: "port,level" items joined with '&' ("1,1&3,0"; ports 1 to 4,
 * level 0 low, 1 high). Request: port byte + level byte per item. Reply: 1 status byte.
 */
public class Frame_0001_10 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|The port parameter is not supported in hardware of reader");
        DIC_RESPONSE_CODE.put((byte) 0x2, "2|parameter miss");
    }

    public Frame_0001_10(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x10;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // A blank parameter leaves the list empty, so the request goes out with zero data
            // bytes.
            if (!param.trim().equals("")) {
                for (String item : param.split("[&]")) {
                    // Only the first two fields are read, so "1,1,9" sends 01 01. "1," throws on
                    // the empty level, and "1" throws for lack of a second field. "1,1&3,0" gives
                    // 01 01 03 00.
                    String[] varParam = item.split("[,]", -1);
                    listData.add(Byte.parseByte(varParam[0].trim()));
                    listData.add(Byte.parseByte(varParam[1].trim()));
                }
            }
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_10(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // A status code other than 0, 1 or 2 gives null.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
