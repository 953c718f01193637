package com.cybero.uhf.G3Lib.Helper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * String, hex and byte conversions shared by the frames, the connections and the GUI.
 */
public class Helper_String {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** Removes every trailing occurrence of c. */
    public static String trimEnd(String str, char c) {
        return trimEnd(str, new Character[]{c});
    }

    /** Removes every trailing character that is in chars. */
    public static String trimEnd(String str, Character[] chars) {
        int end = str.length();
        while (end > 0 && Arrays.asList(chars).contains(str.charAt(end - 1))) {
            end--;
        }
        return str.substring(0, end);
    }

    /** Removes every leading occurrence of c. */
    public static String trimStart(String str, char c) {
        int start = 0;
        while (start < str.length() && str.charAt(start) == c) {
            start++;
        }
        return str.substring(start);
    }

    /** Two uppercase hex digits. */
    public static String PrintHexString(byte b) {
        return String.format("%02X", b & 0xFF);
    }

    public static String PrintHexString(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(PrintHexString(b)).append(' ');
        }
        return sb.toString().trim();
    }

    public static String ByteToString(byte b) {
        return PrintHexString(b);
    }

    /** Continuous hex text, two digits per byte. */
    public static String ByteToString(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(PrintHexString(b));
        }
        return sb.toString();
    }

    /** Pads on the left up to width; never truncates. */
    public static String PadLeft(String str, int width, char c) {
        StringBuilder sb = new StringBuilder();
        for (int i = str.length(); i < width; i++) {
            sb.append(c);
        }
        return sb.append(str).toString();
    }

    /** Pads on the right up to width; never truncates. */
    public static String PadRight(String str, int width, char c) {
        StringBuilder sb = new StringBuilder(str);
        while (sb.length() < width) {
            sb.append(c);
        }
        return sb.toString();
    }

    public static ArrayList<Byte> BytesToArraylist(byte[] data) {
        ArrayList<Byte> list = new ArrayList<Byte>();
        for (byte b : data) {
            list.add(b);
        }
        return list;
    }

    public static byte[] ArraylisttoBytes(ArrayList<Byte> list) {
        byte[] data = new byte[list.size()];
        for (int i = 0; i < data.length; i++) {
            data[i] = list.get(i);
        }
        return data;
    }

    /** Two hex digits per byte; an odd last digit is read as the high half of a byte ("0" gives 00). */
    public static byte[] hexStringToBytes(String hex) {
        byte[] data = new byte[(hex.length() + 1) / 2];
        for (int i = 0; i < hex.length(); i++) {
            int v = Character.digit(hex.charAt(i), 16);
            if (v < 0) {
                throw new NumberFormatException("not a hex digit: " + hex.charAt(i));
            }
            data[i / 2] |= (byte) (i % 2 == 0 ? v << 4 : v);
        }
        return data;
    }

    /** A U16, high byte first. */
    public static byte[] GetReverseU16(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /** Decimal text as a U16, high byte first. */
    public static byte[] GetReverseU16(String value) {
        return GetReverseU16((short) Integer.parseInt(value.trim()));
    }

    public static String stringToHexString(String str) {
        return ByteToString(str.getBytes(StandardCharsets.UTF_8));
    }

    /** The low two bytes of value, low byte first (Helper_Protocol.Reverse gives them high byte first). */
    public static byte[] IntToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    /** The unsigned U16 at offset, high byte first. */
    public static int GetU16ByBytes(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }
}
