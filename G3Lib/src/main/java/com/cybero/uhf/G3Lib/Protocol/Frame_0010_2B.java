package com.cybero.uhf.G3Lib.Protocol;

/**
 * GetEPCBaseBandParam; the request carries no data. Reply: 4 bytes: speed (0-3, 255 automatic),
 * Q value (0-15), session (0-3), search flag (0-2). Text: "speed|q|session|search", e.g.
 * "255|4|1|2".
 */
public class Frame_0010_2B extends BaseFrame {

    public Frame_0010_2B() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 0x2B;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        return (_Data[0] & 0xFF) + "|" + (_Data[1] & 0xFF) + "|" + (_Data[2] & 0xFF) + "|" + (_Data[3] & 0xFF);
    }
}
