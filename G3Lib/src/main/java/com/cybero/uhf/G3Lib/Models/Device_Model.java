package com.cybero.uhf.G3Lib.Models;

/**
 * A reader found by the device search, with its network parameters.
 */
public class Device_Model {
    public String _MAC = "";
    /** "ON" or "OFF". */
    public String _DHCP = "";
    public String _IP = "";
    public String _Mask = "";
    public String _Gateway = "";
    public String _ServerPort = "";
    public String _RemoteIP = "";
    public String _RemotePort = "";
    /** "SERVER" or "CLIENT". */
    public String _WorkingMode = "";
    public String _ConnectMode = "";
    public String _DeviceType = "";

    public Device_Model() {
    }
}
