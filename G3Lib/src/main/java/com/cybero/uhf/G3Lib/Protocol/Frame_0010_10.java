package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * EPC (6C) read: CLReader.Read_EPC and RFID_Option.GetEPC.
 * Request: ANT1-8 mask (1 byte) | read type (1 byte: 0 once, 1 until Stop) | then options, each
 * an id byte and a value of fixed size:
 * 01 match filter: bank (1 EPC, 2 TID, 3 user; 0 no match), start bit (U16), bit length
 * (1 byte), pattern (bit length / 8 bytes, rounded up);
 * 02 TID read: mode (0 adaptive, 1 fixed length), length in words (1 byte);
 * 03 user data read: start word (U16), word count (1 byte);
 * 04 reserved bank read: start word (U16), word count (1 byte);
 * 05 access password (4 bytes);
 * 0A ANT9-24 mask (U16).
 * Example: "1|1|2,0006" gives 01 01 02 00 06, the GPI trigger command's data.
 * Reply: one status byte (DIC_RESPONSE_CODE). The tags come as Frame_0010_00 messages, the end
 * of the read as Frame_0010_01.
 */
public class Frame_0010_10 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x1, "1|Antenna port parameter error");
        DIC_RESPONSE_CODE.put((byte) 0x2, "2|Match parameter error");
        DIC_RESPONSE_CODE.put((byte) 0x3, "3|TID read parameter error");
        DIC_RESPONSE_CODE.put((byte) 0x4, "4|User data read parameter error");
        DIC_RESPONSE_CODE.put((byte) 0x5, "5|Reserved read parameter error");
        DIC_RESPONSE_CODE.put((byte) 0x6, "6|Other parameter error");
    }

    /** The value size of each option id (TagParam.AddOptions). */
    private static final int[] OPTION_SIZES = {0, TagParam.FILTER, 2, 3, 3, 4};

    public Frame_0010_10() {
    }

    /**
     * @param param "antMask|readType[|id,value&id,value...]", e.g. "5|1|2,0006&10,0003" or
     *              "1|1|1,01002020E2001234"; antMask may be a signed byte or carry ANT9-24 above
     *              its low byte
     */
    public Frame_0010_10(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x10;
            this._Data = Build(param, OPTION_SIZES);
            this._Data_Len = this._Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_10(),Error\uff01" + ex.getMessage());
        }
    }

    /**
     * The request data of "antMask|readType[|options]" with these option sizes, shared with
     * Frame_0010_12.
     */
    static byte[] Build(String param, int[] optionSizes) {
        ArrayList<Byte> listData = new ArrayList<Byte>();
        String[] arrParam = param.split("[|]", -1);
        int[] ant = TagParam.Antenna(arrParam[0]);
        listData.add((byte) ant[0]);
        listData.add((byte) Integer.parseInt(arrParam[1].trim()));
        TagParam.AddOptions(listData, TagParam.Items(arrParam, 2), optionSizes, false, ant[1]);
        return Helper_String.ArraylisttoBytes(listData);
    }

    @Override
    public String GetReturnData() {
        return StatusText(DIC_RESPONSE_CODE, this._Data[0]);
    }

    /** The text of a status byte; a code missing from the table gives "code|Error". */
    static String StatusText(HashMap<Byte, String> dic, byte code) {
        String rt = dic.get(code);
        return rt != null ? rt : (code & 0xFF) + "|Error";
    }
}
