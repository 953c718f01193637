package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * A frame: 0x5A | control word (4 bytes) | [RS485 address] | data length (U16) | data | CRC-16.
 * Numbers are high byte first; the CRC-16/XMODEM covers everything between the head and the CRC.
 */
public abstract class BaseFrame {
    public static final byte HEAD = 0x5A;

    public ControlWord _CW;
    public byte _RS485_Address;
    public byte[] _Data;
    public int _Data_Len;

    public BaseFrame() {
    }

    public byte[] GetByteData(boolean is485) {
        byte[] data = _Data == null ? new byte[0] : _Data;
        _CW._CW_13 = is485;
        int head = is485 ? 6 : 5;
        byte[] rt = new byte[head + 2 + data.length + 2];
        rt[0] = HEAD;
        int cw = _CW.ToInt();
        for (int i = 0; i < 4; i++) {
            rt[1 + i] = (byte) (cw >> (24 - 8 * i));
        }
        if (is485) {
            rt[5] = _RS485_Address;
        }
        rt[head] = (byte) (data.length >> 8);
        rt[head + 1] = (byte) data.length;
        System.arraycopy(data, 0, rt, head + 2, data.length);
        int crc = CRC16(rt, 1, rt.length - 3);
        rt[rt.length - 2] = (byte) (crc >> 8);
        rt[rt.length - 1] = (byte) crc;
        return rt;
    }

    public abstract String GetReturnData();

    /** CRC-16/XMODEM: polynomial 0x1021, initial value 0, no reflection. */
    public static int CRC16(byte[] data, int offset, int count) {
        int crc = 0;
        for (int i = offset; i < offset + count; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /**
     * The whole length of the frame whose head is at offset, or -1 while its length is not
     * buffered yet.
     */
    public static int GetFrameLength(byte[] buf, int offset, int count) {
        if (count < 5) {
            return -1;
        }
        int head = (buf[offset + 3] & 0x20) != 0 ? 6 : 5;
        if (count < head + 2) {
            return -1;
        }
        return head + 2 + (((buf[offset + head] & 0xFF) << 8) | (buf[offset + head + 1] & 0xFF)) + 2;
    }

    /**
     * Reads the frame of the given length at offset. It becomes an instance of its
     * Frame_&lt;category&gt;_&lt;MID&gt; class where that class has a no-argument constructor.
     * Returns null when the CRC is wrong.
     */
    public static BaseFrame ReadFrame(byte[] buf, int offset, int length) {
        int crc = ((buf[offset + length - 2] & 0xFF) << 8) | (buf[offset + length - 1] & 0xFF);
        if (buf[offset] != HEAD || CRC16(buf, offset + 1, length - 3) != crc) {
            return null;
        }
        int cw = 0;
        for (int i = 1; i <= 4; i++) {
            cw = (cw << 8) | (buf[offset + i] & 0xFF);
        }
        ControlWord controlWord = ControlWord.FromInt(cw);
        BaseFrame frame;
        try {
            frame = (BaseFrame) Class.forName(BaseFrame.class.getPackage().getName() + ".Frame_" + controlWord.GetKey())
                    .getConstructor().newInstance();
        } catch (Exception e) {
            frame = new RawFrame();
        }
        int head = controlWord._CW_13 ? 6 : 5;
        frame._CW = controlWord;
        frame._RS485_Address = controlWord._CW_13 ? buf[offset + 5] : 0;
        frame._Data_Len = length - head - 4;
        frame._Data = new byte[frame._Data_Len];
        System.arraycopy(buf, offset + head + 2, frame._Data, 0, frame._Data_Len);
        return frame;
    }

    /** A received frame that has no class of its own. */
    public static class RawFrame extends BaseFrame {
        @Override
        public String GetReturnData() {
            return Helper_String.ByteToString(_Data);
        }
    }
}
