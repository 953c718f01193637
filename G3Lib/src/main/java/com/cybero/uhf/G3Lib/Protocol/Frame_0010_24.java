package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

/**
 * SetReaderWorkFrequency. Request: mode (1 byte: 0 the channels given, 1 automatic) | one byte
 * per channel index of the current range (none for mode 1).
 * Reply: one result byte (Frame_0010_22.DIC_RESPONSE_CODE).
 */
public class Frame_0010_24 extends BaseFrame {

    public Frame_0010_24() {
    }

    /**
     * @param param "0|0,3,7" or "1"
     */
    public Frame_0010_24(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x24;
            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] arrParam = param.split("[|]", -1);
            listData.add((byte) Integer.parseInt(arrParam[0].trim()));
            if (arrParam.length > 1) {
                for (String channel : arrParam[1].split("[,]")) {
                    if (channel.trim().length() > 0) {
                        listData.add((byte) Integer.parseInt(channel.trim()));
                    }
                }
            }
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_24(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_22.DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
