package com.cybero.uhf.G3Lib.Protocol;

import java.util.HashMap;

/**
 * SetReaderRF. Request: the frequency range index (1 byte, see Frame_0010_21).
 * Reply: one result byte, read with DIC_RESPONSE_CODE (shared by the RF and antenna settings).
 */
public class Frame_0010_22 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|Parameter not supported by the reader");
    }

    public Frame_0010_22() {
    }

    /**
     * @param param the range index, e.g. "2"
     */
    public Frame_0010_22(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x22;
            this._Data = new byte[]{(byte) Integer.parseInt(param.trim())};
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_22(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
