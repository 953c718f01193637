package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

/**
 * 6B write: RFID_Option.Write6B.
 * Request: ANT1-8 mask (1 byte) | UID of the tag (8 bytes) | start byte address (1 byte) | U16
 * length + data bytes | then 0A + ANT9-24 mask (U16) when the antenna field carries one.
 * Reply: one status byte (Frame_0010_13.DIC_RESPONSE_CODE).
 */
public class Frame_0010_19 extends BaseFrame {

    public Frame_0010_19() {
    }

    /**
     * @param param "antMask|uid|startHex|dataHex", e.g. "1|E004010012345678|12|FFFF"
     */
    public Frame_0010_19(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x19;
            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] arrParam = param.split("[|]", -1);
            int[] ant = TagParam.Antenna(arrParam[0]);
            listData.add((byte) ant[0]);
            listData.addAll(Helper_String.BytesToArraylist(TagParam.Hex(arrParam[1].trim(), 8)));
            listData.add((byte) Integer.parseInt(arrParam[2].trim(), 16));
            byte[] bData = Helper_String.hexStringToBytes(arrParam[3].replaceAll("\\s", ""));
            listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) bData.length)));
            listData.addAll(Helper_String.BytesToArraylist(bData));
            TagParam.AddOptions(listData, TagParam.Items(arrParam, 4), new int[0], true, ant[1]);
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_19(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_10.StatusText(Frame_0010_13.DIC_RESPONSE_CODE, this._Data[0]);
    }
}
