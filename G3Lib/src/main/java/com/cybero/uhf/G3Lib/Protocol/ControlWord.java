package com.cybero.uhf.G3Lib.Protocol;

/**
 * The 4-byte control word of a frame: bits 0-7 MID, bits 8-11 category, bit 12 set when the reader
 * sends on its own, bit 13 set on an RS485 frame.
 */
public class ControlWord {
    public String _CW_8_11 = "0000";
    public int _CW_MID;
    public boolean _CW_12;
    public boolean _CW_13;

    public ControlWord() {
    }

    public int ToInt() {
        return (_CW_MID & 0xFF) | (Integer.parseInt(_CW_8_11, 2) << 8) | (_CW_12 ? 1 << 12 : 0) | (_CW_13 ? 1 << 13 : 0);
    }

    public static ControlWord FromInt(int value) {
        ControlWord cw = new ControlWord();
        cw._CW_MID = value & 0xFF;
        String bits = "000" + Integer.toBinaryString((value >> 8) & 0xF);
        cw._CW_8_11 = bits.substring(bits.length() - 4);
        cw._CW_12 = (value & (1 << 12)) != 0;
        cw._CW_13 = (value & (1 << 13)) != 0;
        return cw;
    }

    /** Category and MID, as in the frame class names: "0001_0B". */
    public String GetKey() {
        return _CW_8_11 + "_" + String.format("%02X", _CW_MID & 0xFF);
    }
}
