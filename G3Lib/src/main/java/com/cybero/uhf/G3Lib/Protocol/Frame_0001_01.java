package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.nio.charset.StandardCharsets;

public class Frame_0001_01 extends BaseFrame {

    /**
     * Reader information; the request carries no data. The reply is U16 length + application
     * version (ASCII) | U16 length + reader name (ASCII) | power-on time in seconds (U32).
     */
    public Frame_0001_01() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x01;

            this._Data_Len = 0x0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_01(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // Example: "V1.0.2|RFID_Reader|3600".
        int verLen = Helper_String.GetU16ByBytes(_Data, 0);
        String version = new String(_Data, 2, verLen, StandardCharsets.US_ASCII);
        int nameLen = Helper_String.GetU16ByBytes(_Data, 2 + verLen);
        String name = new String(_Data, 4 + verLen, nameLen, StandardCharsets.US_ASCII);
        int i = 4 + verLen + nameLen;
        long seconds = ((long) (_Data[i] & 0xFF) << 24) | ((_Data[i + 1] & 0xFF) << 16) | ((_Data[i + 2] & 0xFF) << 8) | (_Data[i + 3] & 0xFF);
        return version + "|" + name + "|" + seconds;
    }
}
