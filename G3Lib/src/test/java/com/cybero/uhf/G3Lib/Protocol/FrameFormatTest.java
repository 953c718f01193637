/*
 * Checks the wire layout of request frames and how ReceiveBufferManager cuts received bytes back
 * into typed frame objects. Requests are built through GetByteData. The receiving tests pass a
 * stream through cut, which writes it into a fresh buffer and returns what CutFrame gives.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Connect.ReceiveBufferManager;
import org.junit.Test;

import static org.junit.Assert.*;

public class FrameFormatTest {

    /**
     * Each int is cut to its low byte, so values such as 0xC8 or crc >> 8 need no casts.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    private static BaseFrame cut(byte[] stream) {
        ReceiveBufferManager buffer = new ReceiveBufferManager();
        buffer.WriteBuffer(stream, 0, stream.length);
        return buffer.CutFrame();
    }

    @Test
    public void requestHasHeadControlWordLengthDataAndCrc() {
        byte[] frame = new Frame_0001_15("12|1,3").GetByteData(false);
        // head, CW 0x00000115, length 3, data 0C 01 03, CRC-16/XMODEM of the bytes between
        byte[] body = bytes(0x00, 0x00, 0x01, 0x15, 0x00, 0x03, 0x0C, 0x01, 0x03);
        int crc = BaseFrame.CRC16(body, 0, body.length);
        // The CRC goes last, high byte first, and it does not cover the 0x5A head byte.
        assertArrayEquals(bytes(0x5A, 0x00, 0x00, 0x01, 0x15, 0x00, 0x03, 0x0C, 0x01, 0x03, crc >> 8, crc), frame);
        // the CRC itself: XMODEM check value of "123456789" is 0x31C3
        assertEquals(0x31C3, BaseFrame.CRC16("123456789".getBytes(), 0, 9));
        // a frame without data
        assertArrayEquals(bytes(0x00, 0x00), java.util.Arrays.copyOfRange(new Frame_0001_16().GetByteData(false), 5, 7));
    }

    @Test
    public void gpiFrameEncodesAnEmptyCommandAsZero() {
        // The empty third field still takes a U16 length of 1 and a 00 byte. The leading 00 06 in
        // the copied range is the data length.
        byte[] frame = new Frame_0001_0B("0|2||1").GetByteData(false);
        // data: 00 02, U16 length 1, 00, 01
        assertArrayEquals(bytes(0x00, 0x06, 0x00, 0x02, 0x00, 0x01, 0x00, 0x01), java.util.Arrays.copyOfRange(frame, 5, 13));
    }

    @Test
    public void receivedFrameIsReadBackIntoItsClass() {
        Frame_0001_16 reply = new Frame_0001_16();
        reply._Data = bytes(0xC8, 0x03);
        // The two leading bytes are not a frame head, and CutFrame is expected to skip them.
        byte[] stream = new byte[]{0x11, 0x22};
        stream = concat(stream, reply.GetByteData(false));
        BaseFrame frame = cut(stream);
        assertTrue(frame instanceof Frame_0001_16);
        assertEquals("200|3", frame.GetReturnData());
    }

    @Test
    public void frameWithWrongCrcIsDropped() {
        Frame_0001_2F good = new Frame_0001_2F("1");
        byte[] bad = good.GetByteData(false);
        // Flipping the CRC's lowest bit makes this frame fail its check, so CutFrame must drop it
        // and return the frame that follows.
        bad[bad.length - 1] ^= 0x01;
        Frame_0001_16 next = new Frame_0001_16();
        next._Data = bytes(0x01, 0x02);
        BaseFrame frame = cut(concat(bad, next.GetByteData(false)));
        assertTrue(frame instanceof Frame_0001_16);
        assertEquals("1|2", frame.GetReturnData());
    }

    @Test
    public void rs485FrameCarriesItsAddress() {
        Frame_0001_2F request = new Frame_0001_2F("1");
        request._RS485_Address = 7;
        byte[] frame = request.GetByteData(true);
        // RS-485 sets control word bit 13, which turns byte 3 from 0x01 into 0x21. The address
        // sits at index 5, right after the control word.
        assertEquals(0x21, frame[3]);
        assertEquals(7, frame[5]);
        BaseFrame back = cut(frame);
        assertTrue(back._CW._CW_13);
        assertEquals(7, back._RS485_Address);
        assertArrayEquals(bytes(0x01), back._Data);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = new byte[a.length + b.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
