package com.cybero.uhf.G3Lib.Protocol;

/**
 * GB kill: RFID_Option.DestroyGB.
 * Request: ANT1-8 mask (1 byte) | kill password (4 bytes) | then options, each an id byte, a U16
 * length and the value: 01 match filter (as in Frame_0010_16); 0A ANT9-24 mask (U16).
 * Reply: one status byte (Frame_0010_13.DIC_RESPONSE_CODE).
 */
public class Frame_0010_18 extends BaseFrame {

    public Frame_0010_18() {
    }

    /**
     * @param param "antMask|killPwd[|1,filter]", e.g. "1|87654321|1,00000040E004010012345678"
     */
    public Frame_0010_18(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x18;
            this._Data = Frame_0010_15.Build(param);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_18(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_10.StatusText(Frame_0010_13.DIC_RESPONSE_CODE, this._Data[0]);
    }
}
