package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * Gets the reader's TCP mode. Request: no data. Reply: mode (0 server, 1 client) | U16 server
 * port | 4 bytes host IP | U16 host port. GetReturnData gives "mode|serverPort|hostIp|hostPort".
 */
public class Frame_0001_05 extends BaseFrame {

    public Frame_0001_05() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0001";
        _CW._CW_MID = 0x05;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        return (this._Data[0] & 0xFF) + "|" + Helper_String.GetU16ByBytes(this._Data, 1) + "|"
                + (this._Data[3] & 0xFF) + "." + (this._Data[4] & 0xFF) + "." + (this._Data[5] & 0xFF) + "."
                + (this._Data[6] & 0xFF) + "|" + Helper_String.GetU16ByBytes(this._Data, 7);
    }
}
