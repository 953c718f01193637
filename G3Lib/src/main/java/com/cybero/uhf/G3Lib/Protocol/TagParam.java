package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of the tag commands' parameter text (category 0010) that several frames share: the
 * antenna field, the "id,value" option items and the match filter.
 */
class TagParam {
    /** Option size: a match filter, "BBSSSSLL" + pattern. */
    static final int FILTER = -1;
    /** Option size: one byte given in decimal. */
    static final int DECIMAL = -2;

    /**
     * The antenna field as {ANT1-8 mask, ANT9-24 mask}. The GUI sends a signed byte ("-128" is
     * ANT8); Tag6C may send an int whose bits above the low byte are ANT9-24 (513 is ANT1 + ANT10).
     */
    static int[] Antenna(String field) {
        int ant = Integer.parseInt(field.trim());
        if (ant < 0) {
            ant &= 0xFF;
        }
        return new int[]{ant & 0xFF, (ant >> 8) & 0xFFFF};
    }

    /**
     * The "id,value" items of the fields from index from on, each field split on '&'. A piece
     * without a comma is not an item: it is returned as {piece} (Get6B's read mode).
     */
    static List<String[]> Items(String[] fields, int from) {
        List<String[]> items = new ArrayList<String[]>();
        for (int i = from; i < fields.length; i++) {
            for (String piece : fields[i].split("[&]")) {
                piece = piece.trim();
                if (piece.length() == 0) {
                    continue;
                }
                int comma = piece.indexOf(',');
                items.add(comma < 0 ? new String[]{piece}
                        : new String[]{piece.substring(0, comma).trim(), piece.substring(comma + 1).replaceAll("\\s", "")});
            }
        }
        return items;
    }

    /** The hex text as exactly size bytes: zeros are added on the left, or only its last bytes kept. */
    static byte[] Hex(String hex, int size) {
        byte[] bData = Helper_String.hexStringToBytes(Helper_String.PadLeft(hex, size * 2, '0'));
        byte[] rt = new byte[size];
        System.arraycopy(bData, bData.length - size, rt, 0, size);
        return rt;
    }

    /**
     * A match filter "BBSSSSLL" + pattern: bank or area code (1 byte), start bit (U16), bit length
     * (1 byte), then the pattern in bit length / 8 bytes, rounded up.
     */
    private static byte[] Filter(String value) {
        byte[] head = Hex(value.substring(0, 8), 4);
        int patternLen = ((head[3] & 0xFF) + 7) / 8;
        byte[] rt = new byte[4 + patternLen];
        System.arraycopy(head, 0, rt, 0, 4);
        byte[] pattern = Helper_String.hexStringToBytes(value.substring(8));
        System.arraycopy(pattern, 0, rt, 4, Math.min(patternLen, pattern.length));
        return rt;
    }

    /**
     * Appends the option items: the id byte, a U16 length when withLength, then the value as
     * sizes[id] says (a number of hex bytes, FILTER or DECIMAL; 0 refuses the id). Item 10, the
     * ANT9-24 mask, is added to ext, and ext goes last as item 0A when it is not zero.
     */
    static void AddOptions(ArrayList<Byte> listData, List<String[]> items, int[] sizes, boolean withLength, int ext) {
        for (String[] item : items) {
            if (item.length < 2 || item[1].length() == 0) {
                continue;
            }
            int id = Integer.parseInt(item[0]);
            if (id == 10) {
                ext |= Integer.parseInt(item[1], 16) & 0xFFFF;
                continue;
            }
            int size = id < sizes.length ? sizes[id] : 0;
            byte[] value;
            if (size == FILTER) {
                value = Filter(item[1]);
            } else if (size == DECIMAL) {
                value = new byte[]{(byte) Integer.parseInt(item[1])};
            } else if (size > 0) {
                value = Hex(item[1], size);
            } else {
                throw new RuntimeException("unknown option " + id);
            }
            Add(listData, id, value, withLength);
        }
        if (ext != 0) {
            Add(listData, 0x0A, Helper_String.GetReverseU16((short) ext), withLength);
        }
    }

    private static void Add(ArrayList<Byte> listData, int id, byte[] value, boolean withLength) {
        listData.add((byte) id);
        if (withLength) {
            listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) value.length)));
        }
        listData.addAll(Helper_String.BytesToArraylist(value));
    }
}
