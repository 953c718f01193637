package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 6C write: CLReader.WriteEPC and RFID_Option.WriteEPC.
 * Request: ANT1-8 mask (1 byte) | bank (1 byte: 0 reserved, 1 EPC, 2 TID, 3 user) | start word
 * (U16) | U16 length + data bytes | then options, each an id byte, a U16 length and the value:
 * 01 match filter: bank, start bit (U16), bit length (1 byte), pattern (bit length / 8 bytes,
 * rounded up); 02 access password (4 bytes; the caller's "2," or "5,"); 03 block write, words
 * per block (1 byte); 0A ANT9-24 mask (U16).
 * Reply: one status byte (DIC_RESPONSE_CODE, shared by the 6C write, lock and kill).
 */
public class Frame_0010_13 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|Antenna port parameter error");
        DIC_RESPONSE_CODE.put((byte) 0x2, "2|Match parameter error");
        DIC_RESPONSE_CODE.put((byte) 0x3, "3|Operation parameter error");
        DIC_RESPONSE_CODE.put((byte) 0x4, "4|No tag found");
        DIC_RESPONSE_CODE.put((byte) 0x5, "5|Tag area locked");
        DIC_RESPONSE_CODE.put((byte) 0x6, "6|Password error");
        DIC_RESPONSE_CODE.put((byte) 0x7, "7|Data area overflow");
    }

    private static final int[] OPTION_SIZES = {0, TagParam.FILTER, 4, TagParam.DECIMAL};

    public Frame_0010_13() {
    }

    /**
     * @param param "antMask|bank|startHex|dataHex[|id,value&...]", e.g. "1|1|0001|1000E2001000",
     *              "1|3|0000|ABCD0000|1,02000060&2,00000000&3,1" or "1|0|0002|12345678|2,11112222"
     */
    public Frame_0010_13(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x13;
            String[] arrParam = param.split("[|]", -1);
            List<String[]> items = TagParam.Items(arrParam, 4);
            for (String[] item : items) {
                // WriteUserData_Match* send the access password as option 5
                if (item[0].equals("5")) {
                    item[0] = "2";
                }
            }
            this._Data = Build(arrParam, items, OPTION_SIZES);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_13(),Error\uff01" + ex.getMessage());
        }
    }

    /**
     * The request data of "antMask|bank|startHex|dataHex" and the option items with these sizes,
     * shared with Frame_0010_16.
     */
    static byte[] Build(String[] arrParam, List<String[]> items, int[] optionSizes) {
        ArrayList<Byte> listData = new ArrayList<Byte>();
        int[] ant = TagParam.Antenna(arrParam[0]);
        listData.add((byte) ant[0]);
        listData.add((byte) Integer.parseInt(arrParam[1].trim()));
        listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) Integer.parseInt(arrParam[2].trim(), 16))));
        byte[] bData = Helper_String.hexStringToBytes(arrParam[3].replaceAll("\\s", ""));
        listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) bData.length)));
        listData.addAll(Helper_String.BytesToArraylist(bData));
        TagParam.AddOptions(listData, items, optionSizes, true, ant[1]);
        return Helper_String.ArraylisttoBytes(listData);
    }

    @Override
    public String GetReturnData() {
        return Frame_0010_10.StatusText(DIC_RESPONSE_CODE, this._Data[0]);
    }
}
