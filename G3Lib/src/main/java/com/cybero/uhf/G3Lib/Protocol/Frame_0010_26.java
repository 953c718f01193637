package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

/**
 * SetReaderANT. Request: enabled mask of ANT1-8 (1 byte) | then one item per '&' entry:
 * "25,HHHH" gives 0x19 + U16 (the mask of ANT9-24 shifted right by 8); "g,a-b-c" gives g +
 * count + one byte per enabled sub-antenna of the hub on antenna g.
 * Reply: one result byte (Frame_0010_22.DIC_RESPONSE_CODE).
 */
public class Frame_0010_26 extends BaseFrame {

    public Frame_0010_26() {
    }

    /**
     * @param param "5", "5|25,0003" or "3|1,1-2&2,1-3"
     */
    public Frame_0010_26(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x26;
            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] arrParam = param.split("[|]", -1);
            listData.add((byte) Integer.parseInt(arrParam[0].trim()));
            if (arrParam.length > 1) {
                for (String item : arrParam[1].split("[&]")) {
                    if (item.trim().length() == 0) {
                        continue;
                    }
                    String[] varParam = item.split("[,]", -1);
                    int id = Integer.parseInt(varParam[0].trim());
                    listData.add((byte) id);
                    if (id == 25) {
                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) Integer.parseInt(varParam[1].trim(), 16))));
                    } else {
                        String[] ants = varParam[1].trim().split("[-]");
                        listData.add((byte) ants.length);
                        for (String ant : ants) {
                            listData.add((byte) Integer.parseInt(ant.trim()));
                        }
                    }
                }
            }
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_26(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_22.DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
