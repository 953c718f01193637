package com.cybero.uhf.G3Lib.Protocol;

/**
 * SetReaderPower: the powers of the hub sub-antennas. Request: pairs of absolute sub-antenna
 * number (1 byte, as in Frame_0010_29) and power (0-36 dBm, 1 byte).
 * Reply: one result byte (Frame_0010_22.DIC_RESPONSE_CODE).
 */
public class Frame_0010_2A extends BaseFrame {

    public Frame_0010_2A() {
    }

    /**
     * @param param "n,power&n,power..", e.g. "33,10&35,0"
     */
    public Frame_0010_2A(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x2A;
            this._Data = Frame_0010_28.Pairs(param);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_2A(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_22.DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
