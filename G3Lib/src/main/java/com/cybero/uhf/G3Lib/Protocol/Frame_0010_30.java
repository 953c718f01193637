package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

/**
 * SetTagUpdateParam. Request: optional items: 0x01 + repeat filter time (U16, in 10 ms), 0x02 +
 * RSSI threshold (1 byte); an item left out keeps its value.
 * Reply: one result byte (Frame_0010_22.DIC_RESPONSE_CODE).
 */
public class Frame_0010_30 extends BaseFrame {

    public Frame_0010_30() {
    }

    /**
     * @param param "1,&lt;time&gt;&amp;2,&lt;rssi&gt;" (either part may be missing), e.g. "1,10&amp;2,200"
     */
    public Frame_0010_30(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x30;
            ArrayList<Byte> listData = new ArrayList<Byte>();
            for (String item : param.split("[&]")) {
                String[] varParam = item.split("[,]", -1);
                if (varParam[0].trim().equals("1")) {
                    listData.add((byte) 0x1);
                    listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16(varParam[1])));
                } else if (varParam[0].trim().equals("2")) {
                    listData.add((byte) 0x2);
                    listData.add((byte) Integer.parseInt(varParam[1].trim()));
                }
            }
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_30(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_22.DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
