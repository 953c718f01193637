package com.cybero.uhf.G3Lib.Protocol;

/**
 * GetReaderPower: the powers of the hub sub-antennas; the request carries no data. Reply: pairs
 * of absolute sub-antenna number (16 * main antenna index + k, k 1-16; 1 byte) and power
 * (0-36 dBm, 1 byte). Text: "n,power&n,power..", e.g. "17,30&18,25".
 */
public class Frame_0010_29 extends BaseFrame {

    public Frame_0010_29() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 0x29;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_27.PairsText(_Data);
    }
}
