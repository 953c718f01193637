package com.cybero.uhf.G3Lib.Protocol;

/**
 * GetReaderProperty; the request carries no data. Reply: minimum power (1 byte) | maximum power
 * (1 byte) | antenna count (1 byte) | count of frequency ranges (1 byte) + one byte per range
 * index. Text: "min|max|antennaCount|1,2,..,antennaCount|range,range,..", e.g.
 * "0|36|4|1,2,3,4|0,1,2,3".
 */
public class Frame_0010_20 extends BaseFrame {

    public Frame_0010_20() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 0x20;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        int antCount = _Data[2] & 0xFF;
        StringBuilder ants = new StringBuilder();
        for (int i = 1; i <= antCount; i++) {
            ants.append(i == 1 ? "" : ",").append(i);
        }
        StringBuilder ranges = new StringBuilder();
        for (int i = 0; i < (_Data[3] & 0xFF); i++) {
            ranges.append(i == 0 ? "" : ",").append(_Data[4 + i] & 0xFF);
        }
        return (_Data[0] & 0xFF) + "|" + (_Data[1] & 0xFF) + "|" + antCount + "|" + ants + "|" + ranges;
    }
}
