package com.cybero.uhf.G3Lib.Protocol;

/**
 * GB lock: RFID_Option.LockGB.
 * Request: ANT1-8 mask (1 byte) | area code (1 byte, as in Frame_0010_16) | lock type (1 byte:
 * 0 read-write, 1 read only, 2 write only, 3 no read no write, 17-19 the safe modes) | then
 * options, each an id byte, a U16 length and the value: 01 match filter (as in Frame_0010_16);
 * 02 access password (4 bytes); 0A ANT9-24 mask (U16).
 * Reply: one status byte (Frame_0010_13.DIC_RESPONSE_CODE).
 */
public class Frame_0010_17 extends BaseFrame {

    public Frame_0010_17() {
    }

    /**
     * @param param "antMask|area|lockType[|1,filter&2,pwd]", e.g. "1|48|1|2,00000000"
     */
    public Frame_0010_17(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x17;
            this._Data = Frame_0010_14.Build(param);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_17(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_10.StatusText(Frame_0010_13.DIC_RESPONSE_CODE, this._Data[0]);
    }
}
