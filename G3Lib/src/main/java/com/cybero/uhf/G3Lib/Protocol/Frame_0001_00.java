package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Models.GPI_Model;

/**
 * A GPI change, sent by the reader on its own (bit 12): GPI index (1-4) | level (0/1) |
 * 1 when it started a triggered read, 0 when it stopped one, 0xFF otherwise.
 */
public class Frame_0001_00 extends BaseFrame {

    public Frame_0001_00() {
    }

    public Frame_0001_00(GPI_Model gpi) {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0001";
        _CW._CW_MID = 0x00;
        _CW._CW_12 = true;
        _Data = new byte[]{(byte) gpi.GpiIndex, (byte) gpi.GpiState, (byte) gpi.StartOrStop};
        _Data_Len = _Data.length;
    }

    public GPI_Model GetGPI() {
        GPI_Model gpi = new GPI_Model();
        gpi.GpiIndex = _Data[0];
        gpi.GpiState = _Data[1];
        gpi.StartOrStop = _Data[2];
        return gpi;
    }

    @Override
    public String GetReturnData() {
        return _Data[0] + "|" + _Data[1];
    }
}
