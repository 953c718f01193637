package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * GetReaderANT; the request carries no data. Reply: enabled mask of ANT1-8 (1 byte) | then items
 * as in Frame_0010_26: 0x19 (25) + U16 = the mask of ANT9-24 shifted right by 8; or g (1-24) +
 * count + one byte per enabled sub-antenna of the hub on antenna g.
 * Text: "mask[|item&item..]", items "25,HHHH" and "g,a-b-c", e.g. "5|25,0003&1,1-2".
 */
public class Frame_0010_25 extends BaseFrame {

    public Frame_0010_25() {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 0x25;
        this._Data_Len = 0x0;
    }

    @Override
    public String GetReturnData() {
        StringBuilder items = new StringBuilder();
        int i = 1;
        while (i < _Data.length) {
            int id = _Data[i++] & 0xFF;
            items.append(items.length() == 0 ? "" : "&").append(id).append(",");
            if (id == 25) {
                items.append(String.format("%04X", Helper_String.GetU16ByBytes(_Data, i)));
                i += 2;
            } else {
                int count = _Data[i++] & 0xFF;
                for (int k = 0; k < count; k++) {
                    items.append(k == 0 ? "" : "-").append(_Data[i++] & 0xFF);
                }
            }
        }
        return (_Data[0] & 0xFF) + (items.length() == 0 ? "" : "|" + items);
    }
}
