package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

/**
 * Set_0101_03: a power calibration value. Request: sub-band (1 byte) | power level (1 byte) |
 * calibration value (signed U16) | save flag (1 byte).
 * Reply: one result byte (Frame_0101_01.DIC_RESPONSE_CODE).
 */
public class Frame_0101_03 extends BaseFrame {

    public Frame_0101_03() {
    }

    /**
     * @param param "subBand|level|calibration|1", e.g. "2|5|300|1"
     */
    public Frame_0101_03(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 0x03;
            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] arrParam = param.split("[|]", -1);
            listData.add((byte) Integer.parseInt(arrParam[0].trim()));
            listData.add((byte) Integer.parseInt(arrParam[1].trim()));
            listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16(arrParam[2])));
            listData.add((byte) Integer.parseInt(arrParam[3].trim()));
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0101_03(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Frame_0101_01.DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
