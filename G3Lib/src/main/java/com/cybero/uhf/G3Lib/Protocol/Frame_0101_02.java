package com.cybero.uhf.G3Lib.Protocol;

/**
 * SendCarrier: sends a carrier on one antenna. Request: antenna bit (1 byte, 1 to 128) |
 * frequency index in the current range (1 byte).
 * Reply: one result byte (Frame_0101_01.DIC_RESPONSE_CODE).
 */
public class Frame_0101_02 extends BaseFrame {

    public Frame_0101_02() {
    }

    /**
     * @param param "antBit|freqIndex", e.g. "4|1"
     */
    public Frame_0101_02(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 0x02;
            String[] arrParam = param.split("[|]", -1);
            this._Data = new byte[]{(byte) Integer.parseInt(arrParam[0].trim()), (byte) Integer.parseInt(arrParam[1].trim())};
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0101_02(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Frame_0101_01.DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
