package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Protocol.*;

/**
 * Reader configuration and management (frames of category 0001) and the software update.
 */
public class Param_Set {

    public static String GetReaderInformation(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_01());
    }

    public static String GetReaderBaseBandSoftVersion(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_34());
    }

    public static String GetReaderMacParam(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetReaderMacParam(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetReaderNetworkPortParam(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_36());
    }

    public static String SetReaderNetworkPortParam(String connID, String param) throws InterruptedException {
        try {
            return CLReader.SendFrame(connID, new Frame_0001_35(param));
        } catch (Exception e) {
            return "-1|" + e.getMessage();
        }
    }

    public static String GetReaderServerOrClient(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetReaderServerOrClient(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetReaderSerialPortParam(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetReaderSerialPortParam(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetReader485(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_16());
    }

    public static String SetReader485(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_15(param));
    }

    public static String GetDHCP(String connID) {
        return CLReader.SendFrame(connID, new Frame_0001_30());
    }

    public static String SetDHCP(String connID, String param) {
        return CLReader.SendFrame(connID, new Frame_0001_2F(param));
    }

    public static String GetReaderSelfCheck(String connID) {
        return CLReader.SendFrame(connID, new Frame_0001_2E());
    }

    public static String SetReaderSelfCheck(String connID, String param) {
        try {
            return CLReader.SendFrame(connID, new Frame_0001_2D(param));
        } catch (Exception e) {
            return "-1|" + e.getMessage();
        }
    }

    public static String GetReaderUTC(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetReaderUTC(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetReaderWG(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetReaderWG(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetReaderGPIParam(String connID, String gpiIndex) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetReaderGPIParam(String connID, String param) {
        return CLReader.SendFrame(connID, new Frame_0001_0B(param));
    }

    public static String GetReaderGPIState(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetReaderGPOState(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetBreakPointUpload(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetBreakPointUpload(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetBreakPointCacheTag(String connID) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String ClearBreakPointCache(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_1C());
    }

    public static String ReSetReader(String connID) {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String SetReaderRestoreFactory(String connID, String param) throws InterruptedException {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String UpdateApplication(String connID, long packetNo, byte[] data) {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String UpdateBaseBand(String connID, long packetNo, byte[] data) {
        throw new UnsupportedOperationException("TODO frame");
    }
}
