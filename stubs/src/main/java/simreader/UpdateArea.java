/*
 * Stand-in for the UHF RFID reader, a device we don't have: the simulated reader's software
 * update (frames of category 0100).
 */
package simreader;

import com.cybero.uhf.G3Lib.Protocol.BaseFrame;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

/**
 * Takes the packets of an application (0100_01) or baseband (0100_02) update in the layout of
 * Frame_0100_01 and checks the whole image at the end: its length and CRC-32 must be those the
 * library sent. Stdin command "damage &lt;packetNo&gt;": that packet of the next update arrives
 * damaged and is dropped unanswered, as a frame with a wrong CRC is.
 */
public class UpdateArea {
    /** The last image of each kind that passed the end check, by MID (1 application, 2 baseband). */
    public final Map<Integer, byte[]> images = new ConcurrentHashMap<Integer, byte[]>();
    /** The packets received since the start, by MID and packet number; no entry = no start. */
    private final Map<Integer, TreeMap<Long, byte[]>> packets = new TreeMap<Integer, TreeMap<Long, byte[]>>();
    /** The packet number that arrives damaged; -1 for none. */
    public volatile long damagedPacket = -1;

    public UpdateArea(SimReader reader) {
        reader.handlers.put("0100_01", (s, f) -> Update(f));
        reader.handlers.put("0100_02", (s, f) -> Update(f));
        reader.commands.put("damage", args -> damagedPacket = Long.parseLong(args[1]));
    }

    private synchronized byte[] Update(BaseFrame f) {
        int mid = f._CW._CW_MID;
        byte[] d = f._Data;
        TreeMap<Long, byte[]> received = packets.get(mid);
        switch (d[0]) {
            case 0x00:
                packets.put(mid, new TreeMap<Long, byte[]>());
                return new byte[]{0};
            case 0x01:
                long packetNo = SimSession.Number(d, 1, 4);
                if (packetNo == damagedPacket) {
                    damagedPacket = -1;
                    return null;
                }
                if (received == null) {
                    return new byte[]{1};
                }
                byte[] data = new byte[d.length - 5];
                System.arraycopy(d, 5, data, 0, data.length);
                received.put(packetNo, data);
                return new byte[]{0};
            default:
                packets.remove(mid);
                if (received == null) {
                    return new byte[]{1};
                }
                ByteArrayOutputStream image = new ByteArrayOutputStream();
                long next = 0;
                for (Map.Entry<Long, byte[]> packet : received.entrySet()) {
                    if (packet.getKey() != next++) {
                        return new byte[]{1};
                    }
                    image.write(packet.getValue(), 0, packet.getValue().length);
                }
                CRC32 crc = new CRC32();
                crc.update(image.toByteArray());
                if (image.size() != SimSession.Number(d, 1, 4) || crc.getValue() != SimSession.Number(d, 5, 4)) {
                    return new byte[]{1};
                }
                images.put(mid, image.toByteArray());
                return new byte[]{0};
        }
    }
}
