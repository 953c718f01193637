/*
 * Stand-in for the UHF RFID reader, a device we don't have: the simulated reader's network side.
 * It answers the device search, applies the UDP settings sent to its MAC and, in client mode,
 * dials the host server.
 */
package simreader;

import com.cybero.uhf.G3Lib.DeviceSearch;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Search: a DeviceSearch.SEARCH_REQUEST on its group and port is answered there with
 * "^RFID_READER_INFORMATION:...$" (the layout DeviceSearch reads), from ConfigArea's values.
 * Setting: UdpConnect.RdrInfoSetting(String) sends "^TERMINAL_MAC:mac,KEY:value,...$" to
 * SETTING_IP on port SETTING_PORT, where the reader listens; it applies a setting only when
 * TERMINAL_MAC is its MAC. Client mode (ConfigArea.tcpMode 1): dials hostIp:hostPort while it has
 * no link there; the simulated reader stays on this machine, so it dials only 127.x.x.x.
 */
public class NetArea {
    public static final String SETTING_IP = "230.1.1.117";
    public static final int SETTING_PORT = 62345;

    private final SimReader reader;
    private final ConfigArea config;
    private final Set<MulticastSocket> sockets = ConcurrentHashMap.newKeySet();
    private volatile boolean closed;
    private SimSession client;

    public NetArea(SimReader reader) {
        this.reader = reader;
        this.config = reader.Area(ConfigArea.class);
        reader.onClose.add(this::Close);
        Listen(DeviceSearch.SEARCH_IP, DeviceSearch.SEARCH_PORT);
        Listen(SETTING_IP, SETTING_PORT);
        Thread dial = new Thread(this::Dial, "SimReader client");
        dial.setDaemon(true);
        dial.start();
    }

    /** Client mode towards host:port, e.g. "127.0.0.1:9090". */
    public void Client(String hostPort) throws IOException {
        String[] arr = hostPort.split(":");
        config.hostIp = InetAddress.getByName(arr[0]).getAddress();
        config.hostPort = Integer.parseInt(arr[1]);
        config.tcpMode = 1;
    }

    /** The search answer: the parameters that Param_Set sets. */
    private String Information() {
        return "^" + DeviceSearch.INFORMATION_KEY + ":" + reader.readerName.split("_")[0] + ",IP:" + Ip(config.ip)
                + ",MAC:" + Mac(config.mac) + ",PORT:" + config.serverPort + ",HOST_SERVER_IP:" + Ip(config.hostIp)
                + ",HOST_SERVER_PORT:" + config.hostPort + ",MODE:" + (config.tcpMode == 0 ? "Server" : "Client")
                + ",NET_STATE:ACTIVE,DHCP_SW:" + (config.dhcp == 1 ? "ON" : "OFF") + ",MASK:" + Ip(config.mask)
                + ",GATEWAY:" + Ip(config.gateway) + "$";
    }

    /**
     * Applies a UDP setting addressed to this reader's MAC; returns false, changing nothing, for
     * any other setting or a wrong value.
     */
    private synchronized boolean ApplySetting(String text) {
        text = text.trim();
        if (!text.startsWith("^") || !text.endsWith("$")) {
            return false;
        }
        ConfigArea c = config;
        byte[] ip = c.ip, mask = c.mask, gateway = c.gateway, mac = c.mac, hostIp = c.hostIp;
        int dhcp = c.dhcp, serverPort = c.serverPort, hostPort = c.hostPort, tcpMode = c.tcpMode;
        boolean addressed = false;
        try {
            for (String item : text.substring(1, text.length() - 1).split("[,，]")) {
                String[] kv = item.split(":", 2);
                String value = kv.length > 1 ? kv[1].trim() : "";
                switch (kv[0].trim()) {
                    case "TERMINAL_MAC": addressed = Arrays.equals(MacBytes(value), c.mac); break;
                    case "DHCP_SW": dhcp = value.equals("ON") ? 1 : 0; break;
                    case "IP": ip = IpBytes(value); break;
                    case "MASK": mask = IpBytes(value); break;
                    case "GATEWAY": gateway = IpBytes(value); break;
                    case "MAC": mac = MacBytes(value); break;
                    case "PORT": serverPort = PortNumber(value); break;
                    case "HOST_SERVER_IP": hostIp = IpBytes(value); break;
                    case "HOST_SERVER_PORT": hostPort = PortNumber(value); break;
                    case "MODE": tcpMode = value.equals("SERVER") ? 0 : 1; break;
                    default: break;
                }
            }
        } catch (RuntimeException | IOException e) {
            return false;
        }
        if (!addressed || mac == null) {
            return false;
        }
        c.ip = ip;
        c.mask = mask;
        c.gateway = gateway;
        c.mac = mac;
        c.dhcp = dhcp;
        c.serverPort = serverPort;
        c.hostIp = hostIp;
        c.hostPort = hostPort;
        c.tcpMode = tcpMode;
        return true;
    }

    private void Listen(String group, int port) {
        final MulticastSocket socket;
        try {
            socket = new MulticastSocket(port);
            socket.joinGroup(InetAddress.getByName(group));
        } catch (IOException e) {
            System.out.println("UDP " + group + ":" + port + ": " + e.getMessage());
            return;
        }
        sockets.add(socket);
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[2048];
            while (!closed) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (IOException e) {
                    return;
                }
                String text = new String(packet.getData(), 0, packet.getLength()).trim();
                if (port == DeviceSearch.SEARCH_PORT) {
                    if (text.equals(DeviceSearch.SEARCH_REQUEST)) {
                        byte[] answer = Information().getBytes();
                        try {
                            socket.send(new DatagramPacket(answer, answer.length, InetAddress.getByName(group), port));
                        } catch (IOException ignored) {
                        }
                    }
                } else {
                    System.out.println((ApplySetting(text) ? "UDP setting applied: " : "UDP setting refused: ") + text);
                }
            }
        }, "SimReader UDP " + port);
        thread.setDaemon(true);
        thread.start();
    }

    /** In client mode, links to the host server whenever there is no such link. */
    private void Dial() {
        while (!closed) {
            if (config.tcpMode == 1 && (client == null || !reader.sessions.contains(client))
                    && (config.hostIp[0] & 0xFF) == 127) {
                try {
                    Socket socket = new Socket();
                    socket.connect(new InetSocketAddress(InetAddress.getByAddress(config.hostIp), config.hostPort), 1000);
                    client = new SimSession(reader, socket.getInputStream(), socket.getOutputStream(), socket);
                    client.Start();
                } catch (IOException ignored) {
                }
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void Close() {
        closed = true;
        for (MulticastSocket socket : sockets) {
            socket.close();
        }
    }

    private static String Ip(byte[] ip) {
        return (ip[0] & 0xFF) + "." + (ip[1] & 0xFF) + "." + (ip[2] & 0xFF) + "." + (ip[3] & 0xFF);
    }

    private static String Mac(byte[] mac) {
        StringBuilder sb = new StringBuilder();
        for (byte b : mac) {
            sb.append(sb.length() > 0 ? "-" : "").append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    private static byte[] IpBytes(String text) throws IOException {
        String[] parts = text.split("\\.");
        if (parts.length != 4) {
            throw new IOException("IP " + text);
        }
        byte[] ip = new byte[4];
        for (int i = 0; i < 4; i++) {
            int part = Integer.parseInt(parts[i]);
            if (part < 0 || part > 255) {
                throw new IOException("IP " + text);
            }
            ip[i] = (byte) part;
        }
        return ip;
    }

    /** "00-1B-5A-00-01-74" (or with ':' or no separators) as 6 bytes; null when it is no MAC. */
    private static byte[] MacBytes(String text) {
        String hex = text.replaceAll("[-:]", "");
        if (!hex.matches("[0-9A-Fa-f]{12}")) {
            return null;
        }
        byte[] mac = new byte[6];
        for (int i = 0; i < 6; i++) {
            mac[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return mac;
    }

    private static int PortNumber(String text) {
        int port = Integer.parseInt(text);
        if (port < 0 || port > 65535) {
            throw new NumberFormatException("port " + text);
        }
        return port;
    }
}
