/*
 * Builds the request that sets the Wiegand output from "onoff|format|content", and maps the
 * one-byte reply to a "code|text" string.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sets the reader's Wiegand output. Parameter: "onoff|format|content" as Frame_0001_0C gives it.
 * Request: the 3 bytes. Reply: 1 status byte.
 */
public class Frame_0001_0D extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|Parameter error");
    }

    public Frame_0001_0D(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x0D;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // Without a limit, split drops trailing empty parts, so "1|0|" sends 2 bytes. The
            // number of parts is not checked, and an empty middle part such as "1||0" throws on
            // parse. "1|0|1" gives 01 00 01.
            for (String item : param.split("[|]")) {
                listData.add(Byte.parseByte(item.trim()));
            }
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            // The wrapper keeps the cause's message but not its type or stack trace.
            throw new RuntimeException("Frame_0001_0D(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
