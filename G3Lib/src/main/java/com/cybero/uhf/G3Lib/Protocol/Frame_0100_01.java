package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;

import java.util.Hashtable;
import java.util.zip.CRC32;

/**
 * Application update, one step of the transfer (Param_Set.UpdateApplication).
 * Request: step byte, then its data:
 * 00 start (packet number 0 with no data), no more data;
 * 01 packet: packet number (U32) | the packet's bytes;
 * 02 end (packet number Long.MAX_VALUE): length (U32) | CRC-32 (U32) of all the packets sent on
 * this connection since the start, in the order sent.
 * Reply: 1 status byte, 0 = done, 1 = failure (a packet without a start; at the end, an image that
 * is not the one sent). GetReturnData gives the status as a digit ("0"/"1"), as SoftUpdate
 * reads it with endsWith.
 */
public class Frame_0100_01 extends BaseFrame {
    /** The length and CRC-32 of what was sent since the start, by connection and update kind. */
    private static final Hashtable<String, Sent> SENT = new Hashtable<String, Sent>();

    private static class Sent {
        final CRC32 crc = new CRC32();
        long length;
    }

    public Frame_0100_01() {
    }

    public Frame_0100_01(String connID, long packetNo, byte[] data) {
        this(0x01, connID, packetNo, data);
    }

    protected Frame_0100_01(int mid, String connID, long packetNo, byte[] data) {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0100";
        _CW._CW_MID = mid;
        String key = connID + "_" + _CW.GetKey();
        byte[] rt;
        if (packetNo == 0 && data.length == 0) {
            SENT.put(key, new Sent());
            rt = new byte[]{0x00};
        } else {
            Sent sent = SENT.computeIfAbsent(key, k -> new Sent());
            if (packetNo == Long.MAX_VALUE) {
                SENT.remove(key);
                rt = new byte[9];
                rt[0] = 0x02;
                System.arraycopy(Helper_Protocol.ReverseLongToU32Bytes(sent.length), 0, rt, 1, 4);
                System.arraycopy(Helper_Protocol.ReverseLongToU32Bytes(sent.crc.getValue()), 0, rt, 5, 4);
            } else {
                sent.crc.update(data);
                sent.length += data.length;
                rt = new byte[5 + data.length];
                rt[0] = 0x01;
                System.arraycopy(Helper_Protocol.ReverseLongToU32Bytes(packetNo), 0, rt, 1, 4);
                System.arraycopy(data, 0, rt, 5, data.length);
            }
        }
        this._Data = rt;
        this._Data_Len = rt.length;
    }

    @Override
    public String GetReturnData() {
        return String.valueOf(this._Data[0] & 0xFF);
    }
}
