package com.cybero.uhf.G3Lib.Helper;

/**
 * Number encodings of the reader protocol, high byte first.
 */
public class Helper_Protocol {

    /** Four hex digits, high byte first: 48 gives "0030". */
    public static String GetHexStringByUInt16(int value) {
        return String.format("%04X", value & 0xFFFF);
    }

    /** Four bytes, high byte first. */
    public static byte[] ReverseLongToU32Bytes(long value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static byte[] Reverse(byte[] data) {
        byte[] rt = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            rt[i] = data[data.length - 1 - i];
        }
        return rt;
    }
}
