package com.cybero.uhf.G3Lib.Protocol;

/**
 * GetReaderWorkFrequency; the request carries no data. Reply: mode (1 byte: 0 the channels
 * given, 1 automatic) | one byte per channel index of the current range.
 * Text: "mode|ch,ch,..", e.g. "0|0,3,7".
 */
public class Frame_0010_23 extends BaseFrame {

    public Frame_0010_23() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 0x23;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        StringBuilder channels = new StringBuilder();
        for (int i = 1; i < _Data.length; i++) {
            channels.append(i == 1 ? "" : ",").append(_Data[i] & 0xFF);
        }
        return (_Data[0] & 0xFF) + "|" + channels;
    }
}
