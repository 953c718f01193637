/*
 * Finds readers on the LAN by sending a search request repeatedly to a multicast group and turning
 * each answer into a Device_Model for the ISearchDevice. Start stops the search that ran before
 * it, then opens a socket on the group and runs a daemon thread that sends the request and
 * receives answers in turn. Only one search runs at a time. Stop closes the socket, which ends
 * that thread.
 */
package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.ClouInterface.ISearchDevice;
import com.cybero.uhf.G3Lib.Models.Device_Model;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

/**
 * Searches the LAN for readers (UDP multicast) and reports each one to its ISearchDevice.
 * <p>
 * The request SEARCH_REQUEST goes to SEARCH_IP:SEARCH_PORT (the group and port of
 * UdpConnect.RdrInfoUpload) when the search starts and every SEARCH_INTERVAL ms after. Each reader
 * answers on the same group and port in RdrInfoUpload's form, with its DHCP state, mask and gateway
 * added: "^RFID_READER_INFORMATION:name,IP:ip,MAC:mac,PORT:serverPort,HOST_SERVER_IP:ip,
 * HOST_SERVER_PORT:port,MODE:Server|Client,NET_STATE:ACTIVE,DHCP_SW:ON|OFF,MASK:mask,GATEWAY:gw$"
 * (items separated by ',' or '，').
 */
public class DeviceSearch {
    public static final String SEARCH_IP = "230.1.1.116";
    public static final int SEARCH_PORT = 5566;
    public static final String SEARCH_REQUEST = "^RFID_READER_SEARCH$";
    public static final String INFORMATION_KEY = "RFID_READER_INFORMATION";
    private static final int SEARCH_INTERVAL = 1000;

    /** The search started last; starting another one stops it, as both use the same port. */
    private static DeviceSearch running;

    private ISearchDevice searchDevice;
    private MulticastSocket socket;

    public DeviceSearch(ISearchDevice searchDevice) {
        this.searchDevice = searchDevice;
    }

    public void Start() throws IOException {
        // The class lock keeps two concurrent Starts from both staying registered. The old
        // search's socket is closed before this one binds the same port.
        synchronized (DeviceSearch.class) {
            if (running != null) {
                running.Stop();
            }
            running = this;
        }
        final InetAddress group = InetAddress.getByName(SEARCH_IP);
        socket = new MulticastSocket(SEARCH_PORT);
        socket.joinGroup(group);
        // A 100 ms receive timeout wakes the loop so it can resend on schedule and notice that the
        // socket has closed.
        socket.setSoTimeout(100);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] request = SEARCH_REQUEST.getBytes();
                // A datagram longer than 2048 bytes is cut to that length.
                byte[] buffer = new byte[2048];
                // Starting at 0 makes the first pass send at once. After that a request goes out
                // at most about 100 ms later than every SEARCH_INTERVAL.
                long next = 0;
                while (!socket.isClosed()) {
                    try {
                        if (System.currentTimeMillis() >= next) {
                            // The socket is in the group it sends to, so it may get its own
                            // request back. GetDevice rejects that request, since it lacks the
                            // information prefix.
                            socket.send(new DatagramPacket(request, request.length, group, SEARCH_PORT));
                            next = System.currentTimeMillis() + SEARCH_INTERVAL;
                        }
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        socket.receive(packet);
                        String text = new String(packet.getData(), 0, packet.getLength());
                        Device_Model device = GetDevice(text);
                        if (device != null) {
                            // Only answers that parse reach the callbacks, and the raw text goes
                            // to DebugMsg first.
                            searchDevice.DebugMsg(text);
                            searchDevice.DeviceInfo(device);
                        }
                    } catch (SocketTimeoutException e) {
                    } catch (IOException e) {
                        // An IOException on a closed socket is the normal end after Stop, so it
                        // ends the thread without a message.
                        if (!socket.isClosed()) {
                            searchDevice.DebugMsg("Search error：" + e.getMessage());
                        }
                        return;
                    } catch (RuntimeException e) {
                        // Runtime errors, including those thrown by the callbacks, are reported,
                        // and the search keeps going.
                        searchDevice.DebugMsg("Search error：" + e.getMessage());
                    }
                }
            }
        }, "DeviceSearch");
        thread.setDaemon(true);
        thread.start();
    }

    public void Stop() {
        // Does nothing before Start has opened a socket.
        if (socket != null) {
            socket.close();
        }
    }

    /** The reader that an answer describes; null for any other text. */
    static Device_Model GetDevice(String text) {
        text = text.trim();
        // Text without the information prefix or the trailing "$" is not an answer.
        if (!text.startsWith("^" + INFORMATION_KEY + ":") || !text.endsWith("$")) {
            return null;
        }
        Device_Model device = new Device_Model();
        // The substring drops "^" and "$". For example,
        // "^RFID_READER_INFORMATION:R1,MODE:client，PORT:9090$" gives _DeviceType "R1",
        // _WorkingMode "CLIENT" and _ServerPort "9090".
        for (String item : text.substring(1, text.length() - 1).split("[,，]")) {
            // Limit 2 keeps the colons inside a value such as a MAC address. An item without a
            // colon gets an empty value.
            String[] kv = item.split(":", 2);
            String value = kv.length > 1 ? kv[1].trim() : "";
            switch (kv[0].trim()) {
                case INFORMATION_KEY: device._DeviceType = value; break;
                case "IP": device._IP = value; break;
                case "MAC": device._MAC = value; break;
                case "PORT": device._ServerPort = value; break;
                case "HOST_SERVER_IP": device._RemoteIP = value; break;
                case "HOST_SERVER_PORT": device._RemotePort = value; break;
                case "MODE": device._WorkingMode = value.toUpperCase(); break;
                case "NET_STATE": device._ConnectMode = value; break;
                case "DHCP_SW": device._DHCP = value; break;
                case "MASK": device._Mask = value; break;
                case "GATEWAY": device._Gateway = value; break;
                // Unknown keys are skipped, and keys that are absent leave their fields as
                // Device_Model sets them.
                default: break;
            }
        }
        return device;
    }
}
