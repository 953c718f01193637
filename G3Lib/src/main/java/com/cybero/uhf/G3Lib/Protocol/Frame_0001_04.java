package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sets the reader's MAC address. Request: the MAC bytes, from hex text whose '-' and ':'
 * separators are dropped ("00-1B-5A-00-00-01" gives 6 bytes). Reply: 1 status byte.
 */
public class Frame_0001_04 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|MAC parameter error");
    }

    public Frame_0001_04(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x04;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // A text that is not hex throws here and is rewrapped below.
            listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(param.replaceAll("[-:]", ""))));
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_04(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // A code missing from the table returns null.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
