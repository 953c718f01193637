package com.cybero.uhf.G3Lib.Protocol;

/**
 * Get_0101_05: the antenna standing-wave test; the request carries no data. Reply: forward power
 * (1 byte, dBm) | reflected power (1 byte, dBm). Text: "forward|reflected", e.g. "30|12".
 */
public class Frame_0101_05 extends BaseFrame {

    public Frame_0101_05() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0101";
        _CW._CW_MID = 0x05;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        return (_Data[0] & 0xFF) + "|" + (_Data[1] & 0xFF);
    }
}
