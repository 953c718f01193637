package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * Gets the reader's clock. Request: no data. Reply: U32 seconds since the epoch (UTC) | U32
 * microseconds. GetReturnData gives "seconds.micros" ("1700000000.123000").
 */
public class Frame_0001_09 extends BaseFrame {

    public Frame_0001_09() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0001";
        _CW._CW_MID = 0x09;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        long seconds = ((long) Helper_String.GetU16ByBytes(this._Data, 0) << 16) | Helper_String.GetU16ByBytes(this._Data, 2);
        long micros = ((long) Helper_String.GetU16ByBytes(this._Data, 4) << 16) | Helper_String.GetU16ByBytes(this._Data, 6);
        return seconds + "." + String.format("%06d", micros);
    }
}
