package com.cybero.uhf.G3Lib.Protocol;

/**
 * GB read: RFID_Option.GetGB.
 * Request: ANT1-8 mask (1 byte) | read type (1 byte: 0 once, 1 until Stop) | then options, id byte
 * and fixed-size value:
 * 01 match filter: area code (0x00 TID, 0x10 EPC, 0x20 security, 0x30+n user area n; 0xFF no
 * match), start bit (U16), bit length (1 byte), pattern (bit length / 8 bytes, rounded up);
 * 02 TID read: mode (0 adaptive, 1 fixed length), length in words (1 byte);
 * 03 user data read: area code (1 byte), start word (U16), word count (1 byte);
 * 05 access password (4 bytes);
 * 0A ANT9-24 mask (U16).
 * Reply: one status byte (Frame_0010_10.DIC_RESPONSE_CODE). The tags come as Frame_0010_00
 * messages, the end of the read as Frame_0010_01.
 */
public class Frame_0010_12 extends BaseFrame {

    private static final int[] OPTION_SIZES = {0, TagParam.FILTER, 2, 4, 0, 4};

    public Frame_0010_12() {
    }

    /**
     * @param param "antMask|readType[|id,value&id,value...]", e.g. "5|1|2,0006&10,0003" or
     *              "1|1|1,10001020E20012345678&3,30000004&5,00000000"
     */
    public Frame_0010_12(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x12;
            this._Data = Frame_0010_10.Build(param, OPTION_SIZES);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_12(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_10.StatusText(Frame_0010_10.DIC_RESPONSE_CODE, this._Data[0]);
    }
}
