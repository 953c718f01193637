/*
 * Builds the set-clock request from decimal seconds text: the whole part and the first six
 * fraction digits become two U32 fields, seconds then microseconds, the layout Frame_0001_09 reads
 * back. The reply's single status byte is turned into text through DIC_RESPONSE_CODE.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sets the reader's clock. Parameter: "seconds[.fraction]" since the epoch ("1700000000.1230").
 * Request: U32 seconds | U32 microseconds. Reply: 1 status byte.
 */
public class Frame_0001_0A extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|Parameter error");
    }

    public Frame_0001_0A(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x0A;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] arrParam = param.trim().split("\\.", -1);
            long seconds = Long.parseLong(arrParam[0]);
            String fraction = arrParam.length > 1 ? arrParam[1] : "";
            // Digits past the sixth are dropped and short fractions are filled with zeros, so
            // "1230" becomes "123000" and micros is 123000; with no dot the fraction is "" and
            // micros is 0.
            long micros = Long.parseLong(Helper_String.PadRight(fraction, 6, '0').substring(0, 6));
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseLongToU32Bytes(seconds)));
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseLongToU32Bytes(micros)));
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            // Any parse failure, such as a non-numeric part or a null parameter, is rethrown with
            // the class name in front of the cause's message.
            throw new RuntimeException("Frame_0001_0A(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // A code missing from the table returns null.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
