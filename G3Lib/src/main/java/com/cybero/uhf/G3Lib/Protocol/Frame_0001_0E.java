package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * Gets the trigger parameters of one GPI. Parameter: the GPI index ("0" to "3"). Request: 1 byte.
 * Reply: start (0 off, 1 low, 2 high, 3 rising, 4 falling, 5 any edge) | U16 length + the
 * command run on the trigger | stop (as start, 6 delay) | U16 delay in 10 ms | upload
 * (0 on, 1 off); GetReturnData gives "start|commandHex|stop|delay|upload". A 1-byte reply is a
 * failure code: 1 the port is not supported.
 */
public class Frame_0001_0E extends BaseFrame {

    public Frame_0001_0E(String gpiIndex) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x0E;

            this._Data = new byte[]{Byte.parseByte(gpiIndex.trim())};
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_0E(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        if (this._Data.length == 1) {
            return this._Data[0] + "|The port parameter is not supported in hardware of reader";
        }
        int len = Helper_String.GetU16ByBytes(this._Data, 1);
        byte[] bData = new byte[len];
        System.arraycopy(this._Data, 3, bData, 0, len);
        int i = 3 + len;
        return this._Data[0] + "|" + Helper_String.ByteToString(bData) + "|" + this._Data[i] + "|"
                + Helper_String.GetU16ByBytes(this._Data, i + 1) + "|" + this._Data[i + 3];
    }
}
