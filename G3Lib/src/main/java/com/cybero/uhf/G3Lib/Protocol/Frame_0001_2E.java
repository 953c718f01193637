/*
 * Defines a frame for control word "0001" with MID 0x2E that has an empty payload, and renders the
 * reply as a status with an optional dotted address.
 */
package com.cybero.uhf.G3Lib.Protocol;

public class Frame_0001_2E extends BaseFrame {

    public Frame_0001_2E() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x2E;

            this._Data_Len = 0x0;


        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_2E(),Error\uff01" + ex.getMessage());
        }

    }

    @Override
    public String GetReturnData() {
        if (_Data.length == 1) {
            return Byte.toString(_Data[0]);
        } else {
            return (Byte.toString(_Data[0])
                    + "|" + (_Data[2] & 0xFF)
                    + "." + (_Data[3] & 0xFF)
                    + "." + (_Data[4] & 0xFF)
                    + "." + (_Data[5] & 0xFF));
        }
    }
}
