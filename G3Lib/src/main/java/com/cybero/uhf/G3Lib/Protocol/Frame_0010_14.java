package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

/**
 * 6C lock: CLReader.LockEPC and RFID_Option.LockEPC.
 * Request: ANT1-8 mask (1 byte) | area (1 byte, eLockArea: 0 kill password, 1 access password,
 * 2 EPC, 3 TID, 4 user) | action (1 byte, eLockType: 0 unlock, 1 lock, 2 permanent lock,
 * 3 permanent unlock) | then options, each an id byte, a U16 length and the value: 01 match
 * filter (as in Frame_0010_13); 02 access password (4 bytes); 0A ANT9-24 mask (U16).
 * Reply: one status byte (Frame_0010_13.DIC_RESPONSE_CODE).
 */
public class Frame_0010_14 extends BaseFrame {

    private static final int[] OPTION_SIZES = {0, TagParam.FILTER, 4};

    public Frame_0010_14() {
    }

    /**
     * @param param "antMask|area|action[|1,filter&2,pwd]", e.g. "1|4|1|1,01002020E2001234&2,11112222"
     */
    public Frame_0010_14(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x14;
            this._Data = Build(param);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_14(),Error\uff01" + ex.getMessage());
        }
    }

    /** The request data of "antMask|area|action[|1,filter&2,pwd]", shared with Frame_0010_17. */
    static byte[] Build(String param) {
        ArrayList<Byte> listData = new ArrayList<Byte>();
        String[] arrParam = param.split("[|]", -1);
        int[] ant = TagParam.Antenna(arrParam[0]);
        listData.add((byte) ant[0]);
        listData.add((byte) Integer.parseInt(arrParam[1].trim()));
        listData.add((byte) Integer.parseInt(arrParam[2].trim()));
        TagParam.AddOptions(listData, TagParam.Items(arrParam, 3), OPTION_SIZES, true, ant[1]);
        return Helper_String.ArraylisttoBytes(listData);
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_10.StatusText(Frame_0010_13.DIC_RESPONSE_CODE, this._Data[0]);
    }
}
