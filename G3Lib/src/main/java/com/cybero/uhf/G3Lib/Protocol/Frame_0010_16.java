package com.cybero.uhf.G3Lib.Protocol;

/**
 * GB write: RFID_Option.WriteGB.
 * Request: ANT1-8 mask (1 byte) | area code (1 byte: 0x00 TID, 0x10 EPC, 0x20 security, 0x30+n
 * user area n) | start word (U16) | U16 length + data bytes | then options, each an id byte, a
 * U16 length and the value: 01 match filter (area code, start bit U16, bit length, pattern, as in
 * Frame_0010_12); 02 access password (4 bytes); 0A ANT9-24 mask (U16).
 * Reply: one status byte (Frame_0010_13.DIC_RESPONSE_CODE).
 */
public class Frame_0010_16 extends BaseFrame {

    private static final int[] OPTION_SIZES = {0, TagParam.FILTER, 4};

    public Frame_0010_16() {
    }

    /**
     * @param param "antMask|area|startHex|dataHex[|1,filter&2,pwd]", e.g.
     *              "1|16|0000|0600E2001234567890ABCDEF|1,00000040E004010012345678&2,00000000"
     */
    public Frame_0010_16(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x16;
            String[] arrParam = param.split("[|]", -1);
            this._Data = Frame_0010_13.Build(arrParam, TagParam.Items(arrParam, 4), OPTION_SIZES);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_16(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_10.StatusText(Frame_0010_13.DIC_RESPONSE_CODE, this._Data[0]);
    }
}
