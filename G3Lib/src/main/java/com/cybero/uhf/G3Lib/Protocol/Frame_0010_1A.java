package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

/**
 * 6B lock: RFID_Option.Lock6B locks one byte of a 6B tag for good.
 * Request: ANT1-8 mask (1 byte) | UID of the tag (8 bytes) | byte address (1 byte) | then 0A +
 * ANT9-24 mask (U16) when the antenna field carries one.
 * Reply: one status byte (Frame_0010_13.DIC_RESPONSE_CODE).
 */
public class Frame_0010_1A extends BaseFrame {

    public Frame_0010_1A() {
    }

    /**
     * @param param "antMask|uid|addrHex", e.g. "1|E004010012345678|12"
     */
    public Frame_0010_1A(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x1A;
            this._Data = Build(param);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_1A(),Error\uff01" + ex.getMessage());
        }
    }

    /** The request data of "antMask|uid|addrHex", shared with Frame_0010_1B. */
    static byte[] Build(String param) {
        ArrayList<Byte> listData = new ArrayList<Byte>();
        String[] arrParam = param.split("[|]", -1);
        int[] ant = TagParam.Antenna(arrParam[0]);
        listData.add((byte) ant[0]);
        listData.addAll(Helper_String.BytesToArraylist(TagParam.Hex(arrParam[1].trim(), 8)));
        listData.add((byte) Integer.parseInt(arrParam[2].trim(), 16));
        TagParam.AddOptions(listData, TagParam.Items(arrParam, 3), new int[0], true, ant[1]);
        return Helper_String.ArraylisttoBytes(listData);
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_10.StatusText(Frame_0010_13.DIC_RESPONSE_CODE, this._Data[0]);
    }
}
