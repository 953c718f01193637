package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.List;

/**
 * 6B read: RFID_Option.Get6B.
 * Request: ANT1-8 mask (1 byte) | read type (1 byte: 0 once, 1 until Stop) | read mode (1 byte:
 * 0 UID only, 1 UID and user data, 2 user data only) | then options, id byte and fixed-size value:
 * 01 user data: start byte address (1 byte), byte count (1 byte);
 * 02 match UID (8 bytes);
 * 0A ANT9-24 mask (U16).
 * Reply: one status byte (Frame_0010_10.DIC_RESPONSE_CODE). The tags come as Frame_0010_00
 * messages with the UID as their EPC, the end of the read as Frame_0010_01.
 */
public class Frame_0010_11 extends BaseFrame {

    private static final int[] OPTION_SIZES = {0, 2, 8};

    public Frame_0010_11() {
    }

    /**
     * @param param "antMask|readType[|mode][|id,value&...]": the read mode is the first piece
     *              without a comma and defaults to 0, e.g. "5|1", "5|1|0&10,0003",
     *              "5|1|1|1,0008&2,E004010012345678"
     */
    public Frame_0010_11(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x11;
            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] arrParam = param.split("[|]", -1);
            int[] ant = TagParam.Antenna(arrParam[0]);
            listData.add((byte) ant[0]);
            listData.add((byte) Integer.parseInt(arrParam[1].trim()));
            List<String[]> items = TagParam.Items(arrParam, 2);
            byte mode = 0;
            for (String[] item : items) {
                if (item.length == 1) {
                    mode = (byte) Integer.parseInt(item[0]);
                    break;
                }
            }
            listData.add(mode);
            TagParam.AddOptions(listData, items, OPTION_SIZES, false, ant[1]);
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_11(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_10.StatusText(Frame_0010_10.DIC_RESPONSE_CODE, this._Data[0]);
    }
}
