/*
 * Builds the data payload for a frame whose control word has group "0001" and MID 0x0B, and turns
 * a reply status byte into text. The constructor splits a '|'-delimited parameter string and
 * appends bytes to a list in field order. It then flattens that list into the inherited _Data and
 * _Data_Len. GetReturnData looks up the first data byte in a static table of "code|message"
 * strings.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_0B extends BaseFrame
{
	public Frame_0001_0B()
	{
		
	}
    public Frame_0001_0B(String param)
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x0B;
            ArrayList<Byte> listData = new ArrayList<Byte>();
            // A limit of -1 keeps trailing empty fields, so "0|2||1" yields four fields with an
            // empty third one.
            String[] arrParam = param.split("[|]", -1);
            if (arrParam.length >= 4)
            {
                // Byte.parseByte rejects values outside -128..127; the NumberFormatException is
                // rewrapped below.
                listData.add(Byte.parseByte(arrParam[0]));
                listData.add(Byte.parseByte(arrParam[1]));
                byte[] bData = Helper_String.hexStringToBytes(arrParam[2]);
                // An empty hex field is replaced by the conversion of "0", so the length prefix
                // and data are still written.
                if (arrParam[2].equals(""))
                    bData = Helper_String.hexStringToBytes("0");
                // length-prefixed hex data
                listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) bData.length)));
                listData.addAll(Helper_String.BytesToArraylist(bData));
                listData.add(Byte.parseByte(arrParam[3]));
            }
            if (arrParam.length == 5)
            {
                // Each '&' item is "type,value": type 1 adds a reversed 16-bit value, type 2 adds
                // one byte, and other types are skipped.
                String[] varParams = arrParam[4].split("[&]", -1);
                for (String item : varParams)
                {
                    String[] varParam = item.split("[,]", -1);
                    if (varParam[0].equals("1"))
                    {
                        listData.add((byte) 1);
                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16(varParam[1])));
                    }
                    else if (varParam[0].equals("2"))
                    {
                        listData.add((byte) 2);
                        listData.add(Byte.parseByte(varParam[1]));
                    }
                }
            }
            // If there are fewer than four fields, the list stays empty and _Data has length 0.
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_0B(),Error！" + ex.getMessage());
        }
    }
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static
    {
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|The port parameter is not supported in hardware of reader");
        DIC_RESPONSE_CODE.put((byte) 0x02, "2|parameter miss");
    }
    @Override
    public String GetReturnData()
    {
        // Codes missing from the table give null.
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
