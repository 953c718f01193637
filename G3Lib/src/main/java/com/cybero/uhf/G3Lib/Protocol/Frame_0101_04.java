package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * Get_0101_04: a power calibration value. Request: sub-band (1 byte) | power level (1 byte).
 * Reply: sub-band (1 byte) | power level (1 byte) | calibration value (signed U16).
 * Text: "subBand|level|calibration", e.g. "2|5|300".
 */
public class Frame_0101_04 extends BaseFrame {

    public Frame_0101_04() {
    }

    /**
     * @param param "subBand|level", e.g. "2|5"
     */
    public Frame_0101_04(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 0x04;
            String[] arrParam = param.split("[|]", -1);
            this._Data = new byte[]{(byte) Integer.parseInt(arrParam[0].trim()), (byte) Integer.parseInt(arrParam[1].trim())};
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0101_04(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return (_Data[0] & 0xFF) + "|" + (_Data[1] & 0xFF) + "|" + (short) Helper_String.GetU16ByBytes(_Data, 2);
    }
}
