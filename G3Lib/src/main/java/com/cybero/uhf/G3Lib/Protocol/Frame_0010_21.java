package com.cybero.uhf.G3Lib.Protocol;

/**
 * GetReaderRF; the request carries no data. Reply: the frequency range index (1 byte: 0 GB
 * 920~925, 1 GB 840~845, 2 GB both, 3 FCC, 4 ETSI, 5 JP, 6 TW, 7 ID, 8 RUS). Text: "3".
 */
public class Frame_0010_21 extends BaseFrame {

    public Frame_0010_21() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 0x21;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        return String.valueOf(_Data[0] & 0xFF);
    }
}
