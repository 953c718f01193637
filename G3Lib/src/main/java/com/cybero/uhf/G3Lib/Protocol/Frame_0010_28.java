package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

/**
 * SetANTPowerParam. Request: pairs of antenna number (1-24, 1 byte) and power (0-36 dBm, 1 byte).
 * Reply: one result byte (Frame_0010_22.DIC_RESPONSE_CODE).
 */
public class Frame_0010_28 extends BaseFrame {

    public Frame_0010_28() {
    }

    /**
     * @param param "ant,power&ant,power..", e.g. "1,20&3,25"
     */
    public Frame_0010_28(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x28;
            this._Data = Pairs(param);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_28(),Error\uff01" + ex.getMessage());
        }
    }

    /** Byte pairs from "a,b&a,b..", shared with Frame_0010_2A and Frame_0010_2C. */
    static byte[] Pairs(String param) {
        ArrayList<Byte> listData = new ArrayList<Byte>();
        for (String item : param.split("[&]")) {
            if (item.trim().length() == 0) {
                continue;
            }
            String[] varParam = item.split("[,]", -1);
            listData.add((byte) Integer.parseInt(varParam[0].trim()));
            listData.add((byte) Integer.parseInt(varParam[1].trim()));
        }
        return Helper_String.ArraylisttoBytes(listData);
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_22.DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
