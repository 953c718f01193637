/*
 * Turns a "mode|1,time" string into the SetReaderAutoSleepParam request bytes, and any parse
 * failure comes back as a RuntimeException tagged with the class name.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

/**
 * SetReaderAutoSleepParam. Request: mode (1 byte: 0 off, 1 on) | then optionally 0x01 + free
 * time (U16, in 10 ms).
 * Reply: one result byte (Frame_0010_22.DIC_RESPONSE_CODE).
 */
public class Frame_0010_2E extends BaseFrame {

    public Frame_0010_2E() {
    }

    /**
     * @param param "0" or "1|1,&lt;time&gt;", e.g. "1|1,5"
     */
    public Frame_0010_2E(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x2E;
            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] arrParam = param.split("[|]", -1);
            // Only the low 8 bits of the mode are kept, so "256" would go out as 0.
            listData.add((byte) Integer.parseInt(arrParam[0].trim()));
            // The time item is added only when a second field exists and its id is "1"; "1|2,5"
            // sends just the mode byte.
            if (arrParam.length > 1) {
                String[] varParam = arrParam[1].split("[,]", -1);
                if (varParam[0].trim().equals("1")) {
                    listData.add((byte) 0x1);
                    // "1|1" with no comma leaves no varParam[1], so the index error is rethrown
                    // below.
                    listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16(varParam[1])));
                }
            }
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_2E(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // A reply code missing from the map gives null.
        return Frame_0010_22.DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
