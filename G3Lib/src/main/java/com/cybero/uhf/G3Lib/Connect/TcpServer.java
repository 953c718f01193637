package com.cybero.uhf.G3Lib.Connect;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.Consumer;

/**
 * The PC's TCP server that readers in client mode dial into.
 */
public class TcpServer {
    public String listenIP = "";
    public int listenPort = 0;

    private ServerSocket server;

    public TcpServer(String ip, int port) {
        listenIP = ip;
        listenPort = port;
    }

    /**
     * Listens on listenIP:listenPort (port 0 takes a free one, kept in listenPort) and hands each
     * reader that dials in to onAccept as a TcpConnect over its socket, named "ip:port".
     */
    public void Start(final Consumer<TcpConnect> onAccept) throws IOException {
        server = new ServerSocket(listenPort, 50, InetAddress.getByName(listenIP));
        listenPort = server.getLocalPort();
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!server.isClosed()) {
                    try {
                        onAccept.accept(Accepted(server.accept()));
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        }, "TcpServer " + listenIP + ":" + listenPort);
        accept.setDaemon(true);
        accept.start();
    }

    /** A TcpConnect whose Init takes the accepted socket instead of dialing. */
    private static TcpConnect Accepted(final Socket socket) {
        TcpConnect conn = new TcpConnect(socket.getInetAddress().getHostAddress(), socket.getPort()) {
            @Override
            public boolean Init() {
                try {
                    sConn = socket;
                    sConn.setKeepAlive(true);
                    inStream = sConn.getInputStream();
                    outStream = sConn.getOutputStream();
                    return true;
                } catch (IOException e) {
                    sConn = null;
                    return false;
                }
            }
        };
        conn._ConnectName = conn.serverIp + ":" + conn.serverPort;
        return conn;
    }

    public boolean IsRunning() {
        return server != null && !server.isClosed();
    }

    public void Close() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
        }
    }
}
