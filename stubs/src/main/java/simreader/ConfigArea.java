/*
 * Stand-in for the UHF RFID reader, a device we don't have: the simulated reader's configuration
 * and management (frames of category 0001), its GPI inputs, GPO outputs and its cache of tag reads.
 */
package simreader;

import com.cybero.uhf.G3Lib.Models.GPI_Model;
import com.cybero.uhf.G3Lib.Models.Tag_Model;
import com.cybero.uhf.G3Lib.Protocol.BaseFrame;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_00;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_00;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_01;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static simreader.SimSession.Set;
import static simreader.SimSession.Status;

/**
 * Every parameter of category 0001 with its factory value, in the layouts of the
 * Frame_0001_* classes. Status bytes of Set replies: 0 OK, 1 refused, 2 parameter missing.
 */
public class ConfigArea {
    private final SimReader reader;

    public byte[] ip;
    public byte[] mask;
    public byte[] gateway;
    public byte[] mac;
    /** 0 server, 1 client. */
    public int tcpMode;
    public int serverPort;
    public byte[] hostIp;
    public int hostPort;
    /** Index: 0 9600, 1 19200, 2 115200, 3 230400, 4 460800 bps. */
    public int serialBaud;
    public int rs485Address;
    public int rs485Baud;
    public int dhcp;
    public int selfCheck;
    public byte[] selfCheckIp;
    /** The reader's clock minus the computer's, in ms. */
    public long clockOffset;
    /** On-off, format, content. */
    public byte[] wiegand;
    /** Per GPI 0..3: start, stop, delay (10 ms), upload (0 on, 1 off). */
    public final int[][] gpiParam = new int[4][];
    /** Per GPI 0..3: the command run when the GPI starts a read. */
    public final byte[][] gpiCommand = new byte[4][];
    /** GPI1..4 input levels (not settings: a restore keeps them). */
    public final int[] gpiLevels = new int[4];
    /** GPO1..4 output levels. */
    public int[] gpoLevels;
    public int breakPointUpload;
    /** Tag reads that could not be sent. */
    public final List<Tag_Model> cache = new ArrayList<Tag_Model>();

    public ConfigArea(SimReader reader) {
        this.reader = reader;
        RestoreFactory();
        reader.handlers.put("0001_03", (s, f) -> mac);
        reader.handlers.put("0001_04", (s, f) -> Set(f._Data.length == 6, () -> mac = f._Data));
        reader.handlers.put("0001_05", (s, f) -> SimSession.Concat(new byte[]{(byte) tcpMode}, SimSession.Number(serverPort, 2),
                hostIp, SimSession.Number(hostPort, 2)));
        reader.handlers.put("0001_06", (s, f) -> SetTcpMode(f._Data));
        reader.handlers.put("0001_07", (s, f) -> new byte[]{(byte) serialBaud});
        reader.handlers.put("0001_08", (s, f) -> Set(f._Data.length == 1 && InRange(f._Data[0], 4), () -> serialBaud = f._Data[0]));
        reader.handlers.put("0001_09", (s, f) -> {
            long now = System.currentTimeMillis() + clockOffset;
            return SimSession.Concat(SimSession.Number(now / 1000, 4), SimSession.Number(now % 1000 * 1000, 4));
        });
        reader.handlers.put("0001_0A", (s, f) -> {
            if (f._Data.length != 8) {
                return Status(false);
            }
            clockOffset = SimSession.Number(f._Data, 0, 4) * 1000 + SimSession.Number(f._Data, 4, 4) / 1000 - System.currentTimeMillis();
            return Status(true);
        });
        reader.handlers.put("0001_0B", (s, f) -> SetGpiParam(f._Data));
        reader.handlers.put("0001_0C", (s, f) -> wiegand);
        reader.handlers.put("0001_0D", (s, f) -> Set(f._Data.length == 3 && InRange(f._Data[0], 1) && InRange(f._Data[1], 2)
                && InRange(f._Data[2], 1), () -> wiegand = f._Data));
        reader.handlers.put("0001_0E", (s, f) -> {
            if (f._Data.length != 1 || !InRange(f._Data[0], 3)) {
                return Status(false);
            }
            int[] p = gpiParam[f._Data[0]];
            byte[] cmd = gpiCommand[f._Data[0]];
            return SimSession.Concat(new byte[]{(byte) p[0]}, SimSession.Number(cmd.length, 2), cmd, new byte[]{(byte) p[1]},
                    SimSession.Number(p[2], 2), new byte[]{(byte) p[3]});
        });
        reader.handlers.put("0001_0F", (s, f) -> {
            synchronized (gpiLevels) {
                return new byte[]{(byte) gpiLevels[0], (byte) gpiLevels[1], (byte) gpiLevels[2], (byte) gpiLevels[3]};
            }
        });
        reader.handlers.put("0001_10", (s, f) -> SetGpo(f._Data));
        reader.handlers.put("0001_11", (s, f) -> new byte[]{(byte) breakPointUpload});
        reader.handlers.put("0001_12", (s, f) -> Set(f._Data.length == 1 && InRange(f._Data[0], 1), () -> breakPointUpload = f._Data[0]));
        reader.handlers.put("0001_13", (s, f) -> {
            synchronized (cache) {
                if (cache.isEmpty()) {
                    return new byte[]{1};
                }
                for (Tag_Model tag : cache) {
                    s.Send(new Frame_0010_00(tag));
                }
            }
            s.Send(new Frame_0010_01());
            return new byte[]{0};
        });
        reader.handlers.put("0001_14", (s, f) -> {
            reader.Area(TagArea.class).Stop();
            return new byte[]{0};
        });
        reader.handlers.put("0001_15", (s, f) -> {
            if (f._Data.length == 3 && f._Data[1] == 1 && InRange(f._Data[2], 4)) {
                rs485Baud = f._Data[2];
            } else if (f._Data.length != 1) {
                return Status(false);
            }
            rs485Address = f._Data[0] & 0xFF;
            return Status(true);
        });
        reader.handlers.put("0001_16", (s, f) -> new byte[]{(byte) rs485Address, (byte) rs485Baud});
        reader.handlers.put("0001_17", (s, f) -> {
            if (!Arrays.equals(f._Data, new byte[]{0x5A, (byte) 0xA5, (byte) 0xA5, 0x5A})) {
                return Status(false);
            }
            RestoreFactory();
            return Status(true);
        });
        reader.handlers.put("0001_1C", (s, f) -> {
            synchronized (cache) {
                cache.clear();
            }
            return Status(true);
        });
        reader.handlers.put("0001_2D", (s, f) -> Set((f._Data.length == 1 || f._Data.length == 5) && InRange(f._Data[0], 1), () -> {
            selfCheck = f._Data[0];
            if (f._Data.length == 5) {
                selfCheckIp = Arrays.copyOfRange(f._Data, 1, 5);
            }
        }));
        reader.handlers.put("0001_2E", (s, f) -> SimSession.Concat(new byte[]{(byte) selfCheck, 0}, selfCheckIp));
        reader.handlers.put("0001_2F", (s, f) -> Set(f._Data.length == 1 && InRange(f._Data[0], 1), () -> dhcp = f._Data[0]));
        reader.handlers.put("0001_30", (s, f) -> new byte[]{(byte) dhcp});
        reader.handlers.put("0001_35", (s, f) -> {
            if (f._Data.length != 12) {
                return Status(false);
            }
            ip = Arrays.copyOfRange(f._Data, 0, 4);
            mask = Arrays.copyOfRange(f._Data, 4, 8);
            gateway = Arrays.copyOfRange(f._Data, 8, 12);
            return Status(true);
        });
        reader.handlers.put("0001_36", (s, f) -> SimSession.Concat(ip, mask, gateway));
        // A tag report that no link can take goes into the cache.
        reader.Area(TagArea.class).beforeReport.add(tag -> {
            synchronized (cache) {
                if (reader.sessions.isEmpty()) {
                    cache.add(tag);
                    return false;
                }
            }
            return true;
        });
        reader.commands.put("gpi", args -> {
            try {
                Gpi(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
            } catch (RuntimeException e) {
                System.out.println("gpi <1-4> <0|1>");
            }
        });
    }

    /** Puts back the factory settings; the GPI inputs and the tag cache are not settings. */
    private synchronized void RestoreFactory() {
        ip = new byte[]{(byte) 192, (byte) 168, 1, 116};
        mask = new byte[]{(byte) 255, (byte) 255, (byte) 255, 0};
        gateway = new byte[]{(byte) 192, (byte) 168, 1, 1};
        mac = new byte[]{0x00, 0x1B, 0x5A, 0x00, 0x01, 0x74};
        tcpMode = 0;
        serverPort = 9090;
        hostIp = new byte[]{(byte) 192, (byte) 168, 1, 100};
        hostPort = 9090;
        serialBaud = 2;
        rs485Address = 1;
        rs485Baud = 2;
        dhcp = 0;
        selfCheck = 0;
        selfCheckIp = new byte[]{(byte) 192, (byte) 168, 1, 116};
        clockOffset = 0;
        wiegand = new byte[]{0, 0, 0};
        for (int i = 0; i < 4; i++) {
            gpiParam[i] = new int[]{0, 0, 0, 0};
            gpiCommand[i] = new byte[]{0x02, 0x10, 0x00, 0x02, 0x01, 0x01};
        }
        gpoLevels = new int[4];
        breakPointUpload = 0;
    }

    /**
     * Sets the level of GPI index (1-4). A change that meets the GPI's trigger start runs its
     * command (a read), one that meets its stop ends the read; stop 6 ends it after the delay.
     * The change is reported to every link.
     */
    public void Gpi(int index, int level) {
        GPI_Model gpi = new GPI_Model();
        int old;
        synchronized (gpiLevels) {
            if (index < 1 || index > 4 || level < 0 || level > 1) {
                throw new IllegalArgumentException("gpi " + index + " " + level);
            }
            old = gpiLevels[index - 1];
            gpiLevels[index - 1] = level;
        }
        int[] p = gpiParam[index - 1];
        if (Triggers(p[0], old, level) && RunCommand(gpiCommand[index - 1])) {
            gpi.StartOrStop = 1;
            if (p[1] == 6) {
                Thread delay = new Thread(() -> {
                    try {
                        Thread.sleep(p[2] * 10L);
                    } catch (InterruptedException e) {
                        return;
                    }
                    reader.Area(TagArea.class).Stop();
                }, "SimReader GPI delay");
                delay.setDaemon(true);
                delay.start();
            }
        } else if (Triggers(p[1], old, level) && reader.Area(TagArea.class).Stop()) {
            gpi.StartOrStop = 0;
        }
        gpi.GpiIndex = index;
        gpi.GpiState = level;
        reader.SendToAll(new Frame_0001_00(gpi));
    }

    /** Trigger conditions: 1 low level, 2 high level, 3 rising, 4 falling, 5 any edge; 0 and 6 none. */
    private static boolean Triggers(int condition, int old, int level) {
        return old != level && (condition == 1 && level == 0 || condition == 2 && level == 1 || condition == 3 && level == 1
                || condition == 4 && level == 0 || condition == 5);
    }

    /**
     * Runs a trigger command: control word low bytes, U16 length and data, as in
     * "021000020101"; false when it is no command the reader knows.
     */
    private boolean RunCommand(byte[] command) {
        if (command.length < 4) {
            return false;
        }
        byte[] buf = SimSession.Concat(new byte[]{BaseFrame.HEAD, 0, 0}, command, new byte[2]);
        int crc = BaseFrame.CRC16(buf, 1, buf.length - 3);
        buf[buf.length - 2] = (byte) (crc >> 8);
        buf[buf.length - 1] = (byte) crc;
        if (BaseFrame.GetFrameLength(buf, 0, buf.length) != buf.length) {
            return false;
        }
        BaseFrame frame = BaseFrame.ReadFrame(buf, 0, buf.length);
        SimReader.Handler handler = reader.handlers.get(frame._CW.GetKey());
        try {
            byte[] reply = handler == null ? null : handler.Handle(null, frame);
            return reply != null && reply.length > 0 && reply[0] == 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private byte[] SetTcpMode(byte[] data) {
        if (data.length < 1 || !InRange(data[0], 1)) {
            return Status(false);
        }
        int port = serverPort;
        byte[] host = hostIp;
        int hPort = hostPort;
        int i = 1;
        while (i < data.length) {
            int id = data[i++];
            int size = id == 2 ? 4 : 2;
            if (id < 1 || id > 3 || i + size > data.length) {
                return Status(false);
            }
            if (id == 1) {
                port = (int) SimSession.Number(data, i, 2);
            } else if (id == 2) {
                host = Arrays.copyOfRange(data, i, i + 4);
            } else {
                hPort = (int) SimSession.Number(data, i, 2);
            }
            i += size;
        }
        tcpMode = data[0];
        serverPort = port;
        hostIp = host;
        hostPort = hPort;
        return Status(true);
    }

    private byte[] SetGpiParam(byte[] data) {
        if (data.length < 5) {
            return new byte[]{2};
        }
        int len = (int) SimSession.Number(data, 2, 2);
        int i = 4 + len;
        if (!InRange(data[0], 3) || !InRange(data[1], 5) || data.length <= i || !InRange(data[i], 6)) {
            return Status(false);
        }
        int[] p = {data[1], data[i], gpiParam[data[0]][2], gpiParam[data[0]][3]};
        for (i++; i < data.length; ) {
            if (data[i] == 1 && i + 3 <= data.length) {
                p[2] = (int) SimSession.Number(data, i + 1, 2);
                i += 3;
            } else if (data[i] == 2 && i + 2 <= data.length && InRange(data[i + 1], 1)) {
                p[3] = data[i + 1];
                i += 2;
            } else {
                return Status(false);
            }
        }
        gpiParam[data[0]] = p;
        gpiCommand[data[0]] = Arrays.copyOfRange(data, 4, 4 + len);
        return Status(true);
    }

    private byte[] SetGpo(byte[] data) {
        if (data.length == 0) {
            return new byte[]{2};
        }
        int[] levels = gpoLevels.clone();
        for (int i = 0; i < data.length; i += 2) {
            if (i + 1 >= data.length || data[i] < 1 || data[i] > 4 || !InRange(data[i + 1], 1)) {
                return Status(false);
            }
            levels[data[i] - 1] = data[i + 1];
        }
        gpoLevels = levels;
        return Status(true);
    }

    private static boolean InRange(byte value, int max) {
        return value >= 0 && value <= max;
    }
}
