/*
 * Gives one static call per reader command. Each call builds the matching frame from the caller's
 * parameter text and hands it, with the connection id, to CLReader.SendFrame, returning that
 * call's string unchanged. The methods share no state and need no order among themselves. The
 * frame is built while the argument is evaluated, so text the constructor cannot parse fails
 * before SendFrame runs.
 */
package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Protocol.*;

/**
 * RFID operations (frames of category 0010) and test and calibration (category 0101).
 */
public class RFID_Option {

    /**
     * param is "antenna|mode|options", so "1|1|2,0006" becomes the request bytes 01 01 02 00 06.
     * An antenna of "-128" is taken as ANT8, sent as 0x80.
     */
    public static String GetEPC(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_10(param));
    }

    /**
     * A piece without a comma, such as the 0 in "5|1|0&10,0003", is the read mode and goes before
     * the ANT9-24 option, giving 05 01 00 0A 00 03.
     */
    public static String Get6B(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_11(param));
    }

    public static String GetGB(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_12(param));
    }

    public static String StopReader(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_1F());
    }

    /**
     * An antenna of 513 splits into ANT1 (01) and extension 2, which goes last as option 0A 00 02
     * 00 02. Option 5 carries the password.
     */
    public static String WriteEPC(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_13(param));
    }

    public static String WriteGB(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_16(param));
    }

    public static String LockEPC(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_14(param));
    }

    public static String LockGB(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_17(param));
    }

    public static String DestroyEPC(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_15(param));
    }

    public static String DestroyGB(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_18(param));
    }

    public static String Write6B(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_19(param));
    }

    public static String Lock6B(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_1A(param));
    }

    public static String GetLock6B(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_1B(param));
    }

    public static String GetReaderProperty(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_20());
    }

    public static String GetReaderRF(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_21());
    }

    public static String SetReaderRF(String connID, String param) {
        return CLReader.SendFrame(connID, new Frame_0010_22(param));
    }

    public static String GetReaderWorkFrequency(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_23());
    }

    public static String SetReaderWorkFrequency(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_24(param));
    }

    public static String GetReaderANT(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_25());
    }

    public static String SetReaderANT(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_26(param));
    }

    public static String GetANTPowerParam(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_27());
    }

    public static String SetANTPowerParam(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_28(param));
    }

    public static String GetReaderPower(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_29());
    }

    public static String SetReaderPower(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_2A(param));
    }

    public static String GetEPCBaseBandParam(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_2B());
    }

    public static String SetEPCBaseBandParam(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_2C(param));
    }

    public static String GetReaderAutoSleepParam(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_2D());
    }

    public static String SetReaderAutoSleepParam(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_2E(param));
    }

    public static String GetTagUpdateParam(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_2F());
    }

    public static String SetTagUpdateParam(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0010_30(param));
    }

    /**
     * param is "antBit|freqIndex", each field parsed to one byte. A missing or non-numeric field
     * makes the Frame_0101_02 constructor throw a RuntimeException whose message starts with its
     * class name.
     */
    public static String SendCarrier(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0101_02(param));
    }

    /**
     * param is "offset|save", for example "-5|1". The offset goes out as a signed U16 built by
     * GetReverseU16, followed by one save byte, where 1 keeps the value after a restart.
     */
    public static String Set_0101_01(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0101_01(param));
    }

    /**
     * param is "subBand|level|calibration|save", for example "2|5|300|1", sent as 1 + 1 + 2 + 1 =
     * 5 bytes.
     */
    public static String Set_0101_03(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0101_03(param));
    }

    /**
     * param is "subBand|level". The reply reads back as "subBand|level|calibration", with the
     * calibration cast to short so that 0xFFFB shows as -5.
     */
    public static String Get_0101_04(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0101_04(param));
    }

    /**
     * No parameter, and the request carries zero data bytes. The reply's two bytes read as
     * "forward|reflected", each from 0 to 255.
     */
    public static String Get_0101_05(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0101_05());
    }
}
