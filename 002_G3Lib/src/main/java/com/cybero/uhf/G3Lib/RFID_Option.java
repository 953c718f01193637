package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Protocol.*;

/**
 * RFID operations (frames of category 0010) and test and calibration (category 0101).
 */
public class RFID_Option {

    public static String GetEPC(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String Get6B(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetGB(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String StopReader(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String WriteEPC(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String WriteGB(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String LockEPC(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String LockGB(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String DestroyEPC(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String DestroyGB(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String Write6B(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String Lock6B(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetLock6B(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetReaderProperty(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetReaderRF(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetReaderRF(String connID, String param) {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetReaderWorkFrequency(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetReaderWorkFrequency(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetReaderANT(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetReaderANT(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetANTPowerParam(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetANTPowerParam(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetReaderPower(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetReaderPower(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetEPCBaseBandParam(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetEPCBaseBandParam(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetReaderAutoSleepParam(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetReaderAutoSleepParam(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetTagUpdateParam(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetTagUpdateParam(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SendCarrier(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String Set_0101_01(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String Set_0101_03(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String Get_0101_04(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String Get_0101_05(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }
}
