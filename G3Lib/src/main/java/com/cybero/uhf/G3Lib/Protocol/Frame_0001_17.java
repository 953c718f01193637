/*
 * Builds the factory-reset request from a hex check code, and maps the one-byte reply to a
 * "code|text" string.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Restores the reader's factory settings. Parameter: the check code as hex text ("5AA5A55A").
 * Request: its bytes. Reply: 1 status byte (1: wrong check code).
 */
public class Frame_0001_17 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|Check code error");
    }

    public Frame_0001_17(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x17;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // Only spaces round the text are trimmed. Unlike Frame_0001_04, '-' and ':' are not
            // removed, so they reach hexStringToBytes as they are. Whatever the helper returns is
            // sent, and the code length is not checked here.
            listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(param.trim())));
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            // The rewrapped exception keeps only the message of the exception thrown by the parse,
            // with the class name in front.
            throw new RuntimeException("Frame_0001_17(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // A status byte other than 0 or 1 gives null.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
