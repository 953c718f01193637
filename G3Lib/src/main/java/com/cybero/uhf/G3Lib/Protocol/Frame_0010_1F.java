package com.cybero.uhf.G3Lib.Protocol;

import java.util.HashMap;

/**
 * Stop: CLReader.Stop and RFID_Option.StopReader end a read. The request carries no data.
 * Reply: one status byte. A read that was running ends with its Frame_0010_01 message.
 */
public class Frame_0010_1F extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|Other error");
    }

    public Frame_0010_1F() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 0x1F;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_10.StatusText(DIC_RESPONSE_CODE, this._Data[0]);
    }
}
