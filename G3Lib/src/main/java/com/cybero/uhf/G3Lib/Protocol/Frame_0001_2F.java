/*
 * Builds a one-byte request payload for control word "0001" with MID 0x2F and maps the reply
 * status through a static table. Both constructors fill that table before any lookup.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_2F extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    /**
     * The no-argument constructor only fills the table; it sets no control word or data.
     */
    public Frame_0001_2F() {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|\u914d\u7f6e\u5931\u8d25");
    }

    public Frame_0001_2F(String param) {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|\u914d\u7f6e\u5931\u8d25");
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x2F;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // The whole param must be one decimal number in -128..127; for example, "1" sends
            // 0x01. Anything else throws NumberFormatException and is rewrapped.
            listData.add(Byte.parseByte(param));
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_2F(),Error\uff01" + ex.getMessage());
        }

    }

    @Override
    public String GetReturnData() {
        // Unknown status bytes return null.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
