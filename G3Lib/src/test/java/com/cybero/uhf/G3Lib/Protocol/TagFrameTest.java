package com.cybero.uhf.G3Lib.Protocol;

import org.junit.Test;

import static org.junit.Assert.*;

public class TagFrameTest {

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    @Test
    public void readRequestTakesTheAntennaFormsOfItsCallers() {
        // the GPI trigger command 021000050101020006 is this request
        assertArrayEquals(bytes(0x01, 0x01, 0x02, 0x00, 0x06), new Frame_0010_10("1|1|2,0006")._Data);
        // the GUI's signed byte for ANT8, its ANT9-24 option, and a filter of 32 bits
        assertArrayEquals(bytes(0x80, 0x00, 0x01, 0x01, 0x00, 0x20, 0x20, 0xE2, 0x00, 0x12, 0x34, 0x0A, 0x00, 0x03),
                new Frame_0010_10("-128|0|1,01002020E2001234&10,0003")._Data);
        // Tag6C's antenna 512 + 1 on a write: ANT1 plus the extension 2; option 5 is the password
        assertArrayEquals(bytes(0x01, 0x03, 0x00, 0x00, 0x00, 0x02, 0xAB, 0xCD, 0x02, 0x00, 0x04, 0x11, 0x11, 0x22, 0x22,
                0x0A, 0x00, 0x02, 0x00, 0x02), new Frame_0010_13("513|3|0000|ABCD|5,11112222")._Data);
        // Get6B's read mode rides in front of the ANT9-24 option
        assertArrayEquals(bytes(0x05, 0x01, 0x00, 0x0A, 0x00, 0x03), new Frame_0010_11("5|1|0&10,0003")._Data);
    }
}
