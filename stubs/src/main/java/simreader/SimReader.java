/*
 * Stand-in for the UHF RFID reader, a device we don't have: the simulated reader. It speaks the
 * reader's frames (see com.cybero.uhf.G3Lib.Protocol) and keeps its own state.
 */
package simreader;

import com.cybero.uhf.G3Lib.Protocol.BaseFrame;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The simulated reader: its state, the handlers of each command ("category_MID" as in the frame
 * class names) and the sessions it talks to.
 */
public class SimReader {
    /** Answers a command: the reply's data, or null for no reply. */
    public interface Handler {
        byte[] Handle(SimSession session, BaseFrame request);
    }

    /** Carries out one line typed on standard input, split on blanks. */
    public interface Command {
        void Run(String[] args);
    }

    public final Map<String, Handler> handlers = new HashMap<String, Handler>();
    public final Map<String, Command> commands = new HashMap<String, Command>();
    public final List<SimSession> sessions = new CopyOnWriteArrayList<SimSession>();
    private final Map<Class<?>, Object> areas = new HashMap<Class<?>, Object>();
    /** Run by Close, e.g. to stop an area's own sockets and threads. */
    public final List<Runnable> onClose = new CopyOnWriteArrayList<Runnable>();

    public String appVersion = "V1.0.0";
    public String readerName = "SIM_Reader";
    public String baseBandVersion = "BB1.0.0";
    private final long startTime = System.currentTimeMillis();

    private ServerSocket server;

    public SimReader() {
        handlers.put("0001_01", (s, f) -> SimSession.Concat(SimSession.Text(appVersion), SimSession.Text(readerName),
                SimSession.Number((System.currentTimeMillis() - startTime) / 1000, 4)));
        handlers.put("0001_34", (s, f) -> SimSession.Text(baseBandVersion));
        for (Class<?> area : new Class<?>[]{ConfigArea.class, UpdateArea.class, RfArea.class, NetArea.class, TagArea.class, HubArea.class}) {
            Area(area);
        }
    }

    /** The state object of one area, made on first use; its constructor registers its handlers. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T Area(Class<T> type) {
        Object area = areas.get(type);
        if (area == null) {
            try {
                area = type.getConstructor(SimReader.class).newInstance(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            areas.put(type, area);
        }
        return (T) area;
    }

    /** Sends one of the reader's own messages to every session. */
    public void SendToAll(BaseFrame frame) {
        for (SimSession session : sessions) {
            session.Send(frame);
        }
    }

    /** Listens on 127.0.0.1:port (0 = a free port) and returns the port. */
    public int StartTcpServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new SimSession(this, socket.getInputStream(), socket.getOutputStream(), socket).Start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "SimReader accept");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    /**
     * Answers on a serial device, e.g. one end of a socat pty pair; with rs485Address >= 0 only
     * the RS485 frames for that address.
     */
    public void StartSerial(String path, int rs485Address) throws IOException {
        FileInputStream in = new FileInputStream(path);
        FileOutputStream out = new FileOutputStream(path);
        SimSession session = new SimSession(this, in, out, () -> {
            in.close();
            out.close();
        });
        session.rs485Address = rs485Address;
        session.Start();
    }

    /** Closes the server and every session. */
    public void Close() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
        }
        for (SimSession session : new ArrayList<SimSession>(sessions)) {
            session.Close();
        }
        for (Runnable action : onClose) {
            action.run();
        }
    }

    /** Carries out commands typed on standard input until it ends. */
    private void ReadCommands() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] args = line.trim().split("\\s+");
            Command command = commands.get(args[0]);
            if (command != null) {
                command.Run(args);
            } else if (!args[0].isEmpty()) {
                System.out.println("Commands: " + commands.keySet());
            }
        }
    }

    /** Arguments: [port] (default 9090), or --serial &lt;device path&gt; [RS485 address], or --client &lt;host:port&gt;. */
    public static void main(String[] args) throws IOException {
        SimReader reader = new SimReader();
        if (args.length > 1 && args[0].equals("--client")) {
            reader.Area(NetArea.class).Client(args[1]);
            System.out.println("Simulated reader in client mode, dialing " + args[1]);
        } else if (args.length > 1 && args[0].equals("--serial")) {
            reader.StartSerial(args[1], args.length > 2 ? Integer.parseInt(args[2]) : -1);
            System.out.println("Simulated reader on " + args[1]);
        } else {
            int port = reader.StartTcpServer(args.length > 0 ? Integer.parseInt(args[0]) : 9090);
            System.out.println("Simulated reader on 127.0.0.1:" + port);
        }
        reader.ReadCommands();
        while (true) {
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
