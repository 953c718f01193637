package com.cybero.uhf.G3Lib.Protocol;

/**
 * Baseband update, one step of the transfer (Param_Set.UpdateBaseBand). Same request and reply
 * as Frame_0100_01; the reader keeps the two images apart.
 */
public class Frame_0100_02 extends Frame_0100_01 {

    public Frame_0100_02() {
    }

    public Frame_0100_02(String connID, long packetNo, byte[] data) {
        super(0x02, connID, packetNo, data);
    }
}
