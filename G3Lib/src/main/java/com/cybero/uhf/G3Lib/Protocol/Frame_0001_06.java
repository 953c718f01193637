/*
 * Builds the request that sets the reader's TCP mode from a text parameter, and maps the one-byte
 * reply to a "code|text" string. The constructor fixes category 0001 and MID 0x06 and fills _Data,
 * which BaseFrame.GetByteData then frames. ReadFrame needs a no-argument constructor, so a
 * received frame with this key becomes a RawFrame instead.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sets the reader's TCP mode. Parameter: "mode[|items]", items "id,value" joined with '&':
 * 1 server port, 2 host IP, 3 host port ("0|1,9090", "1|2,192.168.1.116&3,9090", "0", "1|").
 * Request: mode byte, then 01 + U16 port, 02 + 4 IP bytes, 03 + U16 port for the items given.
 * Reply: 1 status byte.
 */
public class Frame_0001_06 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|Parameter error");
    }

    public Frame_0001_06(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x06;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // The -1 limit keeps a trailing empty part. So "1|" gives two parts, and the blank
            // test below then sends the mode byte alone.
            String[] arrParam = param.split("[|]", -1);
            listData.add(Byte.parseByte(arrParam[0].trim()));
            if (arrParam.length > 1 && !arrParam[1].trim().equals("")) {
                for (String item : arrParam[1].split("[&]")) {
                    String[] varParam = item.split("[,]", -1);
                    // Items are sent in the order they are written. An id other than 1, 2 or 3, or
                    // an id with spaces round it, is skipped without error.
                    if (varParam[0].equals("2")) {
                        listData.add((byte) 0x2);
                        for (String bItem : varParam[1].trim().split("\\.")) {
                            // Integer.parseInt with a byte cast accepts octets above 127: "192"
                            // becomes 0xC0, where Byte.parseByte would throw. The number of octets
                            // is not checked.
                            listData.add((byte) Integer.parseInt(bItem));
                        }
                    } else if (varParam[0].equals("1") || varParam[0].equals("3")) {
                        // An item with no comma has no varParam[1], so it throws, and the
                        // exception is rewrapped below.
                        listData.add(Byte.parseByte(varParam[0]));
                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16(varParam[1])));
                    }
                }
            }
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_06(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
