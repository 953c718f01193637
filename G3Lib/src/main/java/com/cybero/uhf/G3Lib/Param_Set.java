/*
 * Wraps reader configuration and management commands as static calls. Each method builds the
 * request frame for one command and sends it through CLReader.SendFrame on the connection named by
 * connID. It then returns the string that call gives back. Setters pass their parameter text to
 * the frame constructor, which encodes it into the request bytes. Only SetReaderNetworkPortParam
 * and SetReaderSelfCheck catch exceptions and turn them into a "-1|message" string; every other
 * method lets them through to the caller.
 */
package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Protocol.*;

/**
 * Reader configuration and management (frames of category 0001) and the software update.
 */
public class Param_Set {

    /**
     * The reply decodes to "version|name|seconds since power-on", for example
     * "V1.0.2|RFID_Reader|3600".
     */
    public static String GetReaderInformation(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_01());
    }

    public static String GetReaderBaseBandSoftVersion(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_34());
    }

    /**
     * The reply's MAC bytes come back as upper-case hex joined with '-', as in
     * "00-1B-5A-00-00-01".
     */
    public static String GetReaderMacParam(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_03());
    }

    /**
     * The '-' and ':' separators are dropped before the hex is read, so "00-1B-5A-00-00-01" sends
     * 6 bytes. Text that is not hex throws a RuntimeException from the frame constructor, and it
     * is not caught here. Status byte 0 maps to "0|OK" and 1 to "1|MAC parameter error"; any other
     * code gives null.
     */
    public static String SetReaderMacParam(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_04(param));
    }

    public static String GetReaderNetworkPortParam(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_36());
    }

    /**
     * Any exception from building or sending the frame, a bad parameter included, comes back as
     * "-1|" plus its message rather than being thrown.
     */
    public static String SetReaderNetworkPortParam(String connID, String param) throws InterruptedException {
        try {
            return CLReader.SendFrame(connID, new Frame_0001_35(param));
        } catch (Exception e) {
            return "-1|" + e.getMessage();
        }
    }

    /**
     * The reply reads "mode|serverPort|hostIp|hostPort", where mode 0 is server and 1 is client.
     */
    public static String GetReaderServerOrClient(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_05());
    }

    public static String SetReaderServerOrClient(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_06(param));
    }

    public static String GetReaderSerialPortParam(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_07());
    }

    public static String SetReaderSerialPortParam(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_08(param));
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

    /**
     * As with SetReaderNetworkPortParam, a failure comes back as "-1|message" rather than as an
     * exception.
     */
    public static String SetReaderSelfCheck(String connID, String param) {
        try {
            return CLReader.SendFrame(connID, new Frame_0001_2D(param));
        } catch (Exception e) {
            return "-1|" + e.getMessage();
        }
    }

    public static String GetReaderUTC(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_09());
    }

    public static String SetReaderUTC(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_0A(param));
    }

    public static String GetReaderWG(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_0C());
    }

    public static String SetReaderWG(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_0D(param));
    }

    public static String GetReaderGPIParam(String connID, String gpiIndex) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_0E(gpiIndex));
    }

    public static String SetReaderGPIParam(String connID, String param) {
        return CLReader.SendFrame(connID, new Frame_0001_0B(param));
    }

    public static String GetReaderGPIState(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_0F());
    }

    public static String SetReaderGPOState(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_10(param));
    }

    public static String GetBreakPointUpload(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_11());
    }

    public static String SetBreakPointUpload(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_12(param));
    }

    public static String GetBreakPointCacheTag(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_13());
    }

    public static String ClearBreakPointCache(String connID) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_1C());
    }

    public static String ReSetReader(String connID) {
        return CLReader.SendFrame(connID, new Frame_0001_14());
    }

    public static String SetReaderRestoreFactory(String connID, String param) throws InterruptedException {
        return CLReader.SendFrame(connID, new Frame_0001_17(param));
    }

    /**
     * Each call sends one packet of data numbered packetNo, in a frame of category 0100 with MID
     * 01. SendFrame's result for that packet is returned.
     */
    public static String UpdateApplication(String connID, long packetNo, byte[] data) {
        return CLReader.SendFrame(connID, new Frame_0100_01(connID, packetNo, data));
    }

    /**
     * Works the same way as UpdateApplication, but sends a frame with MID 02.
     */
    public static String UpdateBaseBand(String connID, long packetNo, byte[] data) {
        return CLReader.SendFrame(connID, new Frame_0100_02(connID, packetNo, data));
    }
}
