package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.ClouInterface.ISearchDevice;
import com.cybero.uhf.G3Lib.Connect.BaseConnect;
import com.cybero.uhf.G3Lib.Connect.TcpConnect;
import com.cybero.uhf.G3Lib.Protocol.BaseFrame;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The library's entry point: the open connections by id, and the calls on them.
 */
public class CLReader {
    /** Connection id ("ip:port", "COM:baud", "addr:COM:baud", USB path) to its connection. */
    public static Hashtable<String, BaseConnect> HP_CONNECT = new Hashtable<String, BaseConnect>();
    public static Tag6C _Tag6C = new Tag6C();

    /**
     * Sends a command on the connection of that id and returns its reply text, or a failure text
     * starting with "-1".
     */
    public static String SendFrame(String connID, BaseFrame frame) {
        BaseConnect conn = connID == null ? null : HP_CONNECT.get(connID);
        if (conn == null) {
            return "-1|Not connected";
        }
        return conn.SendAndReceive(frame);
    }

    /**
     * Opens the connection, checks that a reader answers and keeps it under connID; otherwise
     * closes it and keeps nothing.
     */
    static boolean AddConn(String connID, BaseConnect conn, IAsynchronousMessage listener) {
        conn.myLog = listener;
        conn._ConnectName = connID;
        if (!conn.OpenConnect()) {
            return false;
        }
        HP_CONNECT.put(connID, conn);
        String info;
        try {
            info = Param_Set.GetReaderInformation(connID);
        } catch (InterruptedException e) {
            info = "";
        }
        if (info.split("[|]").length != 3) {
            HP_CONNECT.remove(connID);
            conn.CloseConnect();
            return false;
        }
        return true;
    }

    public static boolean CreateTcpConn(String connID, IAsynchronousMessage listener) {
        try {
            String[] arr = connID.split(":");
            return AddConn(connID, new TcpConnect(arr[0], Integer.parseInt(arr[1])), listener);
        } catch (Exception e) {
            return false;
        }
    }

    public static void CloseConn(String connID) {
        BaseConnect conn = connID == null ? null : HP_CONNECT.remove(connID);
        if (conn != null) {
            conn.CloseConnect();
        }
    }

    public static void CloseAllConnect() {
        for (String connID : new ArrayList<String>(HP_CONNECT.keySet())) {
            CloseConn(connID);
        }
    }

    public static String Read_EPC(String connID, String param) {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String WriteEPC(String connID, String param) {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String LockEPC(String connID, String param) {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String DestroyEPC(String connID, String param) {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static void Stop(String connID) {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static String GetBaseBand(String connID) {
        throw new UnsupportedOperationException("TODO frame");
    }

    public static boolean CreateSerialConn(String connID, IAsynchronousMessage listener) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean Create485Conn(String connID, IAsynchronousMessage listener) {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean CreateUsbConn(String connID, IAsynchronousMessage listener) {
        throw new UnsupportedOperationException("TODO");
    }

    public static ArrayList<String> GetUsbHidDeviceList() {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean OpenTcpServer(String ip, String port, IAsynchronousMessage listener) {
        throw new UnsupportedOperationException("TODO");
    }

    public static void CloseTcpServer() {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean GetServerStartUp() {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean StartSearchDevice(ISearchDevice searchDevice) {
        throw new UnsupportedOperationException("TODO");
    }

    public static void StopSearchDevice() {
        throw new UnsupportedOperationException("TODO");
    }

    public static void SendCustomCommand(String connID, String text) {
        throw new UnsupportedOperationException("TODO");
    }

    /** The status code at the head of a reply ("0|OK" gives 0); -1 for a reply without one. */
    public static int GetReturnData(String rtStr) {
        try {
            return Integer.parseInt(rtStr.split("[|]")[0].trim());
        } catch (Exception e) {
            return -1;
        }
    }
}
