package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

/**
 * 6C kill: CLReader.DestroyEPC and RFID_Option.DestroyEPC.
 * Request: ANT1-8 mask (1 byte) | kill password (4 bytes) | then options, each an id byte, a U16
 * length and the value: 01 match filter (as in Frame_0010_13); 0A ANT9-24 mask (U16).
 * Reply: one status byte (Frame_0010_13.DIC_RESPONSE_CODE).
 */
public class Frame_0010_15 extends BaseFrame {

    private static final int[] OPTION_SIZES = {0, TagParam.FILTER};

    public Frame_0010_15() {
    }

    /**
     * @param param "antMask|killPwd[|1,filter]", e.g. "1|87654321|1,01002020E2001234"
     */
    public Frame_0010_15(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x15;
            this._Data = Build(param);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_15(),Error\uff01" + ex.getMessage());
        }
    }

    /** The request data of "antMask|killPwd[|1,filter]", shared with Frame_0010_18. */
    static byte[] Build(String param) {
        ArrayList<Byte> listData = new ArrayList<Byte>();
        String[] arrParam = param.split("[|]", -1);
        int[] ant = TagParam.Antenna(arrParam[0]);
        listData.add((byte) ant[0]);
        listData.addAll(Helper_String.BytesToArraylist(TagParam.Hex(arrParam[1].trim(), 4)));
        TagParam.AddOptions(listData, TagParam.Items(arrParam, 2), OPTION_SIZES, true, ant[1]);
        return Helper_String.ArraylisttoBytes(listData);
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_10.StatusText(Frame_0010_13.DIC_RESPONSE_CODE, this._Data[0]);
    }
}
