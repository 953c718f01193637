package com.cybero.uhf.G3Lib.Protocol;

/**
 * GetANTPowerParam; the request carries no data. Reply: pairs of antenna number (1-24, 1 byte)
 * and power (0-36 dBm, 1 byte). Text: "ant,power&ant,power..", e.g. "1,30&2,30".
 */
public class Frame_0010_27 extends BaseFrame {

    public Frame_0010_27() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 0x27;
        this._Data_Len = 0x0;
    }

    /** "a,b&a,b.." from byte pairs, shared with Frame_0010_29. */
    static String PairsText(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 1 < data.length; i += 2) {
            sb.append(i == 0 ? "" : "&").append(data[i] & 0xFF).append(",").append(data[i + 1] & 0xFF);
        }
        return sb.toString();
    }

    @Override
    public String GetReturnData() {
        return PairsText(_Data);
    }
}
