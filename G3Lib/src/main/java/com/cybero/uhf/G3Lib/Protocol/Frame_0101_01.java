package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Set_0101_01: the baseband DC offset. Request: offset (signed U16) | save flag (1 byte, 1 = keep
 * it after a restart).
 * Reply: one result byte, read with DIC_RESPONSE_CODE (shared by the test and calibration
 * frames).
 */
public class Frame_0101_01 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|Parameter error");
    }

    public Frame_0101_01() {
    }

    /**
     * @param param "offset|1", e.g. "-5|1"
     */
    public Frame_0101_01(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 0x01;
            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] arrParam = param.split("[|]", -1);
            listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16(arrParam[0])));
            listData.add((byte) Integer.parseInt(arrParam[1].trim()));
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0101_01(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
