/*
 * Converts between a Tag_Model and the tag data message. The Tag_Model constructor writes the type
 * index, the length-prefixed EPC, the antenna and id-tagged items through addHex and addNumber.
 * GetTag walks the same layout back with readHex and readNumber, dispatching on each item id until
 * the data ends. Numbers are written and read with the high byte first. GetReturnData parses the
 * whole tag only to return its EPC.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Models.Tag_Model;

import java.util.ArrayList;

/**
 * Tag data, sent by the reader on its own (bit 12) for each tag it reads:
 * tag type (0 6C, 1 6B, 2 GB) | U16 length + EPC (6B: the UID) | antenna number |
 * then "id value" items: 01 RSSI (1 byte), 02 U16 length + TID, 03 U16 length + user data,
 * 04 frequency in kHz (U32), 05 phase (U16), 06 read time in ms (U64),
 * 07 sub-antenna number (1 byte), 08 U16 length + reserved data.
 */
public class Frame_0010_00 extends BaseFrame {
    /**
     * An entry's position is the tag type byte on the wire, so the order has to stay 6C, 6B, GB
     * for both the constructor's indexOf and GetTag's lookup.
     */
    private static final String[] TAG_TYPES = {"6C", "6B", "GB"};

    public Frame_0010_00() {
    }

    public Frame_0010_00(Tag_Model tag) {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 0x00;
        _CW._CW_12 = true;
        ArrayList<Byte> listData = new ArrayList<Byte>();
        listData.add((byte) java.util.Arrays.asList(TAG_TYPES).indexOf(tag._TagType));
        addHex(listData, tag._EPC);
        listData.add((byte) tag._ANT_NUM);
        // RSSI, frequency, phase and read time are written on every call; TID, user data,
        // sub-antenna and reserved data only when their text is non-empty.
        listData.add((byte) 0x01);
        listData.add((byte) tag._RSSI);
        if (!Helper_String.isNullOrEmpty(tag._TID)) {
            listData.add((byte) 0x02);
            addHex(listData, tag._TID);
        }
        if (!Helper_String.isNullOrEmpty(tag._UserData)) {
            listData.add((byte) 0x03);
            addHex(listData, tag._UserData);
        }
        listData.add((byte) 0x04);
        addNumber(listData, tag._Frequency, 4);
        listData.add((byte) 0x05);
        addNumber(listData, tag._Phase, 2);
        listData.add((byte) 0x06);
        addNumber(listData, tag._ReadTime, 8);
        if (!Helper_String.isNullOrEmpty(tag._Bag)) {
            listData.add((byte) 0x07);
            // _Bag is parsed as decimal into one byte, so "3" is sent as 0x03.
            listData.add((byte) Integer.parseInt(tag._Bag));
        }
        if (!Helper_String.isNullOrEmpty(tag._TagetData)) {
            listData.add((byte) 0x08);
            addHex(listData, tag._TagetData);
        }
        _Data = Helper_String.ArraylisttoBytes(listData);
        _Data_Len = _Data.length;
    }

    private static void addHex(ArrayList<Byte> listData, String hex) {
        byte[] bData = Helper_String.hexStringToBytes(hex);
        // The length prefix counts bytes, not hex characters: "E2001234" gives 4.
        listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) bData.length)));
        listData.addAll(Helper_String.BytesToArraylist(bData));
    }

    private static void addNumber(ArrayList<Byte> listData, long value, int size) {
        // Writes the high byte first: 0x01020304 with size 4 gives 01 02 03 04, and bits above
        // size*8 are dropped.
        for (int i = size - 1; i >= 0; i--) {
            listData.add((byte) (value >> (8 * i)));
        }
    }

    private long readNumber(int offset, int size) {
        long value = 0;
        for (int i = 0; i < size; i++) {
            // Masking with 0xFF keeps a byte such as 0x80 from sign-extending and setting all the
            // upper bits of value.
            value = (value << 8) | (_Data[offset + i] & 0xFF);
        }
        return value;
    }

    private String readHex(int offset) {
        int len = Helper_String.GetU16ByBytes(_Data, offset);
        byte[] bData = new byte[len];
        System.arraycopy(_Data, offset + 2, bData, 0, len);
        return Helper_String.ByteToString(bData);
    }

    public Tag_Model GetTag() {
        Tag_Model tag = new Tag_Model();
        tag._TagType = TAG_TYPES[_Data[0]];
        tag._EPC = readHex(1);
        // Skips the type byte, the U16 length and the EPC bytes, at two hex characters per byte: a
        // 12-byte EPC puts the antenna at index 15.
        int i = 3 + tag._EPC.length() / 2;
        tag._ANT_NUM = _Data[i++] & 0xFF;
        // Each case must advance i by exactly its value's size; otherwise the next id is read from
        // the middle of a value.
        while (i < _Data.length) {
            switch (_Data[i++]) {
                case 0x01:
                    tag._RSSI = _Data[i++] & 0xFF;
                    break;
                case 0x02:
                    tag._TID = readHex(i);
                    i += 2 + tag._TID.length() / 2;
                    break;
                case 0x03:
                    tag._UserData = readHex(i);
                    i += 2 + tag._UserData.length() / 2;
                    break;
                case 0x04:
                    tag._Frequency = readNumber(i, 4);
                    i += 4;
                    break;
                case 0x05:
                    tag._Phase = (int) readNumber(i, 2);
                    i += 2;
                    break;
                case 0x06:
                    tag._ReadTime = readNumber(i, 8);
                    i += 8;
                    break;
                case 0x07:
                    tag._Bag = String.valueOf(_Data[i++] & 0xFF);
                    break;
                case 0x08:
                    tag._TagetData = readHex(i);
                    i += 2 + tag._TagetData.length() / 2;
                    break;
                default:
                    // An unknown id has no known size, so the rest of the data cannot be located
                    // and parsing stops.
                    throw new RuntimeException("Frame_0010_00(),Error！unknown item");
            }
        }
        // one read, on its antenna; antennas outside 1-24 have no count
        tag._TotalCount = 1;
        try {
            // The field name is built from the antenna number: antenna 3 sets _ANT3_COUNT to 1.
            Tag_Model.class.getField("_ANT" + tag._ANT_NUM + "_COUNT").setInt(tag, 1);
        } catch (ReflectiveOperationException ignored) {
        }
        return tag;
    }

    @Override
    public String GetReturnData() {
        // Every call parses _Data again and builds a new Tag_Model.
        return GetTag()._EPC;
    }
}
