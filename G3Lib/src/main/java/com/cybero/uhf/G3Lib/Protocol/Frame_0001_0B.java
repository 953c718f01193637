/*
 * Builds the request payload for a frame whose control word is "0001" with MID 0xB, from a '|'
 * separated parameter string, and maps a status byte to a response text. The constructor fills a
 * byte list in a fixed order: two bytes, a hex block with its U16 length in front, one byte, then
 * optional typed items. That list becomes _Data and _Data_Len. GetReturnData looks up _Data[0] in
 * the static code table, which is filled once when the class loads.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_0B extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|The port parameter is not supported in hardware of reader");
        DIC_RESPONSE_CODE.put((byte) 0x2, "2|parameter miss");

    }

    public Frame_0001_0B() {

    }

    /**
     * @param param four '|' separated fields: byte, byte, hex data, byte;
     *              optionally a fifth field of '&' separated "type,value" items,
     *              where type 1 carries a U16 value and type 2 a byte value
     */
    public Frame_0001_0B(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0xB;
            ArrayList<Byte> listData = new ArrayList<Byte>();
            // The -1 limit keeps empty fields, so "1|2||3" still splits into four fields and
            // reaches the empty-hex case below.
            String[] arrParam = param.split("[|]", -1);
            // With fewer than four fields the fixed part is skipped. The variable field is read
            // only when there are exactly five fields, so any fields after a fifth are ignored.
            if (arrParam.length >= 4) {
                // Byte.parseByte accepts only -128..127; any other value throws
                // NumberFormatException, which is rewrapped below.
                listData.add(Byte.parseByte(arrParam[0]));

                listData.add(Byte.parseByte(arrParam[1]));

                // hex data, preceded by its length as U16
                byte[] bData = Helper_String.hexStringToBytes(arrParam[2]);
                // An empty hex field is replaced by "0" before conversion, so the length and data
                // that follow come from that string.
                if (arrParam[2].equals(""))
                    bData = Helper_String.hexStringToBytes("0");
                // The length counts the converted bytes. For example, a hex field that converts to
                // 3 bytes writes the value 3 as two bytes ahead of the data.
                listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) bData.length)));
                listData.addAll(Helper_String.BytesToArraylist(bData));

                listData.add(Byte.parseByte(arrParam[3]));
            }
            if (arrParam.length == 5) {
                String[] varParams = arrParam[4].split("[&]", -1);
                for (String item : varParams) {
                    String[] varParam = item.split("[,]", -1);
                    // Each item is "type,value". Types other than 1 and 2 add nothing, and an item
                    // without a comma fails on varParam[1] and is rewrapped below.
                    if (varParam[0].equals("1")) {
                        listData.add((byte) 0x1);
                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16(varParam[1])));
                    } else if (varParam[0].equals("2")) {
                        listData.add((byte) 0x2);
                        listData.add(Byte.parseByte(varParam[1]));
                    }
                }
            }
            this._Data = Helper_String.ArraylisttoBytes(listData);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            // Any runtime failure is rethrown with the class name in front of its message.
            throw new RuntimeException("Frame_0001_0B(),Error\uff01" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // HashMap.get returns null for a code that is not in the table.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
