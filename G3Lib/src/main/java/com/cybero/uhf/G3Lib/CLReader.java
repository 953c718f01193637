package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.ClouInterface.ISearchDevice;
import com.cybero.uhf.G3Lib.Connect.BaseConnect;
import com.cybero.uhf.G3Lib.Connect.SerialConnect;
import com.cybero.uhf.G3Lib.Connect.UsbConnect;
import com.cybero.uhf.G3Lib.Connect.TcpConnect;
import com.cybero.uhf.G3Lib.Connect.TcpServer;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Protocol.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

/**
 * The library's entry point: the open connections by id, and the calls on them.
 */
public class CLReader {
    /** Connection id ("ip:port", "COM:baud", "addr:COM:baud", USB path) to its connection. */
    public static Hashtable<String, BaseConnect> HP_CONNECT = new Hashtable<String, BaseConnect>();
    public static Tag6C _Tag6C = new Tag6C();
    /** The running TCP server (OpenTcpServer); null while none runs. */
    public static TcpServer LISTENER = null;
    public static DeviceSearch _DeviceSearch = null;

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

    /** A 6C read, "antMask|readType[|options]" (Frame_0010_10); the tags come to the listener. */
    public static String Read_EPC(String connID, String param) {
        return SendFrame(connID, new Frame_0010_10(param));
    }

    /** A 6C write, "antMask|bank|startHex|dataHex[|options]" (Frame_0010_13). */
    public static String WriteEPC(String connID, String param) {
        return SendFrame(connID, new Frame_0010_13(param));
    }

    /** A 6C lock, "antMask|area|action[|options]" (Frame_0010_14). */
    public static String LockEPC(String connID, String param) {
        return SendFrame(connID, new Frame_0010_14(param));
    }

    /** A 6C kill, "antMask|killPwd[|options]" (Frame_0010_15). */
    public static String DestroyEPC(String connID, String param) {
        return SendFrame(connID, new Frame_0010_15(param));
    }

    /** Ends a read (Frame_0010_1F). */
    public static void Stop(String connID) {
        SendFrame(connID, new Frame_0010_1F());
    }

    /** The baseband software version (Frame_0001_34). */
    public static String GetBaseBand(String connID) {
        return SendFrame(connID, new Frame_0001_34());
    }

    /** connID "port:baud", e.g. "COM3:115200" or "/dev/ttyS0:115200". */
    public static boolean CreateSerialConn(String connID, IAsynchronousMessage listener) {
        try {
            String[] arr = connID.split(":");
            return AddConn(connID, new SerialConnect(arr[0], Integer.parseInt(arr[1])), listener);
        } catch (Exception e) {
            return false;
        }
    }

    /** connID "address:port:baud", e.g. "1:COM3:115200". */
    public static boolean Create485Conn(String connID, IAsynchronousMessage listener) {
        try {
            String[] arr = connID.split(":");
            SerialConnect conn = new SerialConnect(arr[1], Integer.parseInt(arr[2]));
            conn._RS485_Address = Integer.parseInt(arr[0]);
            return AddConn(connID, conn, listener);
        } catch (Exception e) {
            return false;
        }
    }

    /** connID: a device path from GetUsbHidDeviceList. */
    public static boolean CreateUsbConn(String connID, IAsynchronousMessage listener) {
        return AddConn(connID, new UsbConnect(connID), listener);
    }

    public static ArrayList<String> GetUsbHidDeviceList() {
        return UsbConnect.GetDeviceList();
    }

    /**
     * Listens on ip:port for readers in client mode. A reader that dials in and answers becomes the
     * connection "ip:port" of its socket, and the listener gets PortConnecting with that id.
     */
    public static boolean OpenTcpServer(String ip, String port, final IAsynchronousMessage listener) {
        CloseTcpServer();
        try {
            TcpServer server = new TcpServer(ip, Integer.parseInt(port));
            server.Start(conn -> {
                if (AddConn(conn._ConnectName, conn, listener) && listener != null) {
                    listener.PortConnecting(conn._ConnectName);
                }
            });
            LISTENER = server;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void CloseTcpServer() {
        if (LISTENER != null) {
            LISTENER.Close();
            LISTENER = null;
        }
    }

    public static boolean GetServerStartUp() {
        return LISTENER != null && LISTENER.IsRunning();
    }

    public static boolean StartSearchDevice(ISearchDevice searchDevice) {
        try {
            _DeviceSearch = new DeviceSearch(searchDevice);
            _DeviceSearch.Start();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void StopSearchDevice() {
        if (_DeviceSearch != null) {
            _DeviceSearch.Stop();
        }
    }

    /**
     * Sends a frame given as hex text without its head and CRC (control word, [RS485 address],
     * data length, data); its reply shows only in the debug messages. Bad text sends nothing.
     */
    public static void SendCustomCommand(String connID, String text) {
        BaseConnect conn = connID == null ? null : HP_CONNECT.get(connID);
        try {
            byte[] b = Helper_String.hexStringToBytes(text.replaceAll("\\s", ""));
            // Only the control word's low 2 bytes, as in the GPI commands ("021000020101"):
            // the length after them matches the data.
            if (b.length >= 4 && (((b[2] & 0xFF) << 8) | (b[3] & 0xFF)) == b.length - 4) {
                byte[] full = new byte[b.length + 2];
                System.arraycopy(b, 0, full, 2, b.length);
                b = full;
            }
            int cw = ((b[0] & 0xFF) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
            BaseFrame frame = new BaseFrame.RawFrame();
            frame._CW = ControlWord.FromInt(cw);
            int head = frame._CW._CW_13 ? 5 : 4;
            frame._RS485_Address = frame._CW._CW_13 ? b[4] : 0;
            frame._Data = Arrays.copyOfRange(b, head + 2, b.length);
            frame._Data_Len = frame._Data.length;
            if (conn != null) {
                conn.SendSingleFrame(frame);
            }
        } catch (RuntimeException e) {
            if (conn != null) {
                conn.WriteDebugMsg("Custom command error：" + e.getMessage());
            }
        }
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
