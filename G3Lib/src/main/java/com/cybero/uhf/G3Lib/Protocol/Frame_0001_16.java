/*
 * Defines a frame for control word "0001" with MID 0x16 that has no payload, and renders a
 * two-byte reply as text.
 */
package com.cybero.uhf.G3Lib.Protocol;

public class Frame_0001_16 extends BaseFrame {

    public Frame_0001_16() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x16;

            // Zero length with no _Data assigned means the frame is sent with an empty payload.
            this._Data_Len = 0x0;


        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_16(),Error\uff01" + ex.getMessage());
        }

    }

    @Override
    public String GetReturnData() {
        // The first byte is read unsigned and the second signed; for example, bytes 0xC8 and 0xFF
        // give "200|-1".
        return ((_Data[0] & 0xff) + "|" + Byte.toString(_Data[1]));
    }
}
