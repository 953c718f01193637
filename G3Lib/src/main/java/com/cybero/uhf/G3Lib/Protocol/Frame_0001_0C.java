package com.cybero.uhf.G3Lib.Protocol;

/**
 * Gets the reader's Wiegand output. Request: no data. Reply: 3 bytes, on-off (0 off, 1 on) |
 * format (0 Wiegand26, 1 Wiegand34, 2 Wiegand66) | content (0 end of the EPC, 1 end of the TID).
 * GetReturnData gives "onoff|format|content".
 */
public class Frame_0001_0C extends BaseFrame {

    public Frame_0001_0C() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0001";
        _CW._CW_MID = 0x0C;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        return this._Data[0] + "|" + this._Data[1] + "|" + this._Data[2];
    }
}
