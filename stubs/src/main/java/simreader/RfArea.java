/*
 * Stand-in for the UHF RFID reader, a device we don't have: the simulated reader's radio side
 * (frequency range and channels, antennas and their powers, hub sub-antennas, EPC baseband, auto
 * sleep, tag filter, test and calibration values) and its 6B and GB tag writes, locks and kills.
 */
package simreader;

import com.cybero.uhf.G3Lib.Models.Tag_Model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.ToIntFunction;

import simreader.TagArea.SimTag;

import static simreader.SimSession.Set;
import static simreader.SimSession.Status;

/**
 * The RF parameters of categories 0010 and 0101, in the layouts of the Frame_0010_20..30 and
 * Frame_0101_* classes (status bytes of Set replies: 0 OK, 1 not supported), and the GB and 6B
 * tag operations of Frame_0010_16..1B on TagArea's tags (status codes of
 * Frame_0010_13.DIC_RESPONSE_CODE). Disabled antennas see no tag (TagArea.seen); reads below the
 * RSSI threshold or repeated within the filter time are not reported (TagArea.beforeReport).
 */
public class RfArea {
    /** Channels of each frequency range index (0 GB 920, 1 GB 840, 2 GB both, 3 FCC, 4 ETSI, 5 JP, 6 TW, 7 ID, 8 RUS). */
    public static final int[] CHANNELS = {16, 16, 32, 50, 5, 4, 23, 9, 5};
    /** The first channel of each range and the step, in kHz. */
    private static final int[][] BANDS = {{920625, 250}, {840625, 250}, {840625, 250}, {902750, 500}, {865700, 600},
            {916800, 1200}, {922250, 250}, {923125, 250}, {866600, 200}};
    public static final int MAX_POWER = 36;

    /** GB lock types: 0 read-write, 1 read only, 2 write only, 3 no read no write, 17-19 safe modes. */
    public static final int[] GB_LOCK_TYPES = {0, 1, 2, 3, 17, 18, 19};

    private final TagArea tagArea;

    /** Antenna ports, 1 to 24. */
    public int antennaCount = 4;
    public int region = 0;
    /** 0 the channels given, 1 automatic. */
    public int frequencyMode = 1;
    public int[] channels = AllChannels(0);
    /** Enabled antennas, bit n-1 for ANT n. */
    public int antennaMask = 0xF;
    /** Enabled sub-antennas of the hub on main antenna g (1-8). */
    public final Map<Integer, int[]> hubs = new TreeMap<Integer, int[]>();
    /** Power in dBm of ANT n at index n. */
    public final int[] antPower = new int[25];
    /** Power in dBm of hub sub-antenna 16 * (main antenna - 1) + k. */
    public final int[] hubPower = new int[129];
    /** Speed (0-3, 255 automatic), Q value, session, search flag. */
    public final int[] baseband = {255, 4, 1, 2};
    public int sleepMode = 0;
    public int sleepTime = 255;
    /** A tag read again within this many 10 ms is not reported again. */
    public int repeatTime = 0;
    /** Tags read with a lower RSSI are not reported. */
    public int rssiThreshold = 0;
    public int dcOffset = 0;
    /** Calibration value by sub-band * 256 + power level. */
    public final Map<Integer, Integer> calibration = new HashMap<Integer, Integer>();
    /** The GB lock type of each area code (0x00 TID, 0x10 EPC, 0x20 security, 0x30+n user area n), per tag. */
    public final Map<SimTag, Map<Integer, Integer>> gbLocks = new HashMap<SimTag, Map<Integer, Integer>>();
    /** The antenna bit and channel index of the carrier being sent; 0 when none. */
    public int carrierAnt = 0;
    public int carrierChannel = 0;
    private final Map<String, Long> lastReport = new HashMap<String, Long>();
    private int hop = 0;

    public RfArea(SimReader reader) {
        tagArea = reader.Area(TagArea.class);
        tagArea.seen.add((tag, ant) -> ant <= antennaCount && (antennaMask >> (ant - 1) & 1) != 0);
        tagArea.beforeReport.add(this::Reports);
        Arrays.fill(antPower, 30);
        Arrays.fill(hubPower, 30);
        reader.handlers.put("0010_20", (s, f) -> {
            byte[] rt = new byte[4 + CHANNELS.length];
            rt[1] = (byte) MAX_POWER;
            rt[2] = (byte) antennaCount;
            rt[3] = (byte) CHANNELS.length;
            for (int i = 0; i < CHANNELS.length; i++) {
                rt[4 + i] = (byte) i;
            }
            return rt;
        });
        reader.handlers.put("0010_21", (s, f) -> new byte[]{(byte) region});
        reader.handlers.put("0010_22", (s, f) -> Set(f._Data.length == 1 && f._Data[0] >= 0 && f._Data[0] < CHANNELS.length, () -> {
            region = f._Data[0];
            channels = AllChannels(region);
        }));
        reader.handlers.put("0010_23", (s, f) -> {
            byte[] rt = new byte[1 + channels.length];
            rt[0] = (byte) frequencyMode;
            for (int i = 0; i < channels.length; i++) {
                rt[1 + i] = (byte) channels[i];
            }
            return rt;
        });
        reader.handlers.put("0010_24", (s, f) -> SetWorkFrequency(f._Data));
        reader.handlers.put("0010_25", (s, f) -> GetAnt());
        reader.handlers.put("0010_26", (s, f) -> SetAnt(f._Data));
        reader.handlers.put("0010_27", (s, f) -> GetPowers(antPower, antennaCount));
        reader.handlers.put("0010_28", (s, f) -> SetPowers(f._Data, antPower, antennaCount));
        reader.handlers.put("0010_29", (s, f) -> GetPowers(hubPower, 16 * Math.min(antennaCount, 8)));
        reader.handlers.put("0010_2A", (s, f) -> SetPowers(f._Data, hubPower, 16 * Math.min(antennaCount, 8)));
        reader.handlers.put("0010_2B", (s, f) -> new byte[]{(byte) baseband[0], (byte) baseband[1], (byte) baseband[2], (byte) baseband[3]});
        reader.handlers.put("0010_2C", (s, f) -> SetBaseband(f._Data));
        reader.handlers.put("0010_2D", (s, f) -> SimSession.Concat(new byte[]{(byte) sleepMode}, SimSession.Number(sleepTime, 2)));
        reader.handlers.put("0010_2E", (s, f) -> {
            boolean valid = (f._Data.length == 1 || (f._Data.length == 4 && f._Data[1] == 1)) && (f._Data[0] == 0 || f._Data[0] == 1);
            return Set(valid, () -> {
                sleepMode = f._Data[0];
                if (f._Data.length == 4) {
                    sleepTime = TagArea.Word(f._Data, 2);
                }
            });
        });
        reader.handlers.put("0010_2F", (s, f) -> SimSession.Concat(SimSession.Number(repeatTime, 2), new byte[]{(byte) rssiThreshold}));
        reader.handlers.put("0010_30", (s, f) -> SetTagUpdate(f._Data));
        reader.handlers.put("0010_16", (s, f) -> new byte[]{WriteGB(f._Data)});
        reader.handlers.put("0010_17", (s, f) -> new byte[]{LockGB(f._Data)});
        reader.handlers.put("0010_18", (s, f) -> new byte[]{tagArea.Kill("GB", f._Data)});
        reader.handlers.put("0010_19", (s, f) -> new byte[]{Write6B(f._Data)});
        reader.handlers.put("0010_1A", (s, f) -> Lock6B(f._Data, true));
        reader.handlers.put("0010_1B", (s, f) -> Lock6B(f._Data, false));
        reader.handlers.put("0101_01", (s, f) -> Set(f._Data.length == 3, () -> dcOffset = (short) TagArea.Word(f._Data, 0)));
        reader.handlers.put("0101_02", (s, f) -> {
            int ant = f._Data.length == 2 ? f._Data[0] & 0xFF : 0;
            boolean valid = ant != 0 && Integer.bitCount(ant) == 1 && ant < (1 << antennaCount)
                    && (f._Data[1] & 0xFF) < channels.length;
            return Set(valid, () -> {
                carrierAnt = ant;
                carrierChannel = f._Data[1];
            });
        });
        reader.handlers.put("0101_03", (s, f) -> Set(f._Data.length == 5,
                () -> calibration.put((f._Data[0] & 0xFF) * 256 + (f._Data[1] & 0xFF), (int) (short) TagArea.Word(f._Data, 2))));
        reader.handlers.put("0101_04", (s, f) -> {
            if (f._Data.length != 2) {
                return Status(false);
            }
            int value = calibration.getOrDefault((f._Data[0] & 0xFF) * 256 + (f._Data[1] & 0xFF), 0);
            return SimSession.Concat(new byte[]{f._Data[0], f._Data[1]}, SimSession.Number(value, 2));
        });
        reader.handlers.put("0101_05", (s, f) -> {
            int forward = antPower[carrierAnt == 0 ? 1 : Integer.numberOfTrailingZeros(carrierAnt) + 1];
            return new byte[]{(byte) forward, (byte) Math.max(0, forward - 18)};
        });
    }

    /**
     * Whether an inventory reports this read (TagArea.beforeReport): its RSSI reaches the threshold
     * and the same tag was not reported within the repeat filter time.
     */
    private synchronized boolean Reports(Tag_Model tag) {
        if (tag._RSSI < rssiThreshold) {
            return false;
        }
        long now = System.currentTimeMillis();
        Long last = lastReport.get(tag._TagType + tag._EPC);
        if (last != null && now - last < repeatTime * 10L) {
            return false;
        }
        lastReport.put(tag._TagType + tag._EPC, now);
        return true;
    }

    /** The frequency in kHz of the next hop over the working channels. */
    public synchronized long FrequencyKHz() {
        int channel = channels[hop++ % channels.length];
        if (region == 2 && channel >= 16) {
            return 920625 + 250 * (channel - 16);
        }
        return BANDS[region][0] + (long) BANDS[region][1] * channel;
    }

    // ---- the GB and 6B tag operations ----

    /** 0010_16, Frame_0010_16: antenna mask, area code, start word, U16 length + data, options with lengths. */
    private byte WriteGB(byte[] d) {
        if (d.length < 6 || 6 + TagArea.Word(d, 4) > d.length) {
            return 3;
        }
        int area = d[1] & 0xFF;
        int start = TagArea.Word(d, 2);
        byte[] data = Arrays.copyOfRange(d, 6, 6 + TagArea.Word(d, 4));
        Map<Integer, byte[]> opts = TagArea.Options(d, 6 + data.length, null, true);
        if (opts == null || !TagArea.GbArea(area) || data.length == 0 || data.length % 2 != 0) {
            return 3;
        }
        return tagArea.Operate("GB", d[0], opts, tag -> {
            byte[] memory = tag.Bank(area);
            int lock = GbLock(tag, area);
            if (lock == 1 || lock == 3) {
                return 5;
            }
            if (lock >= 17 && !TagArea.Secured(tag, opts.get(2))) {
                return 6;
            }
            if (start * 2 + data.length > memory.length) {
                return 7;
            }
            System.arraycopy(data, 0, memory, start * 2, data.length);
            return 0;
        });
    }

    /** 0010_17, Frame_0010_17: antenna mask, area code, lock type, options with lengths. */
    private byte LockGB(byte[] d) {
        Map<Integer, byte[]> opts = d.length < 3 ? null : TagArea.Options(d, 3, null, true);
        if (opts == null || !TagArea.GbArea(d[1] & 0xFF) || Arrays.stream(GB_LOCK_TYPES).noneMatch(t -> t == (d[2] & 0xFF))) {
            return 3;
        }
        return tagArea.Operate("GB", d[0], opts, tag -> {
            if (!TagArea.Secured(tag, opts.get(2))) {
                return 6;
            }
            gbLocks.computeIfAbsent(tag, t -> new HashMap<Integer, Integer>()).put(d[1] & 0xFF, d[2] & 0xFF);
            return 0;
        });
    }

    /** 0010_19, Frame_0010_19: antenna mask, UID, start byte, U16 length + data, options with lengths. */
    private byte Write6B(byte[] d) {
        if (d.length < 12 || 12 + TagArea.Word(d, 10) > d.length) {
            return 3;
        }
        int start = d[9] & 0xFF;
        int len = TagArea.Word(d, 10);
        Map<Integer, byte[]> opts = TagArea.Options(d, 12 + len, null, true);
        if (opts == null || len == 0) {
            return 3;
        }
        return Operate6B(d, opts, tag -> {
            if (start + len > tag.user.length) {
                return 7;
            }
            for (int i = start; i < start + len; i++) {
                if (tag.byteLocks[i]) {
                    return 5;
                }
            }
            System.arraycopy(d, 12, tag.user, start, len);
            return 0;
        });
    }

    /**
     * 0010_1A and 0010_1B, Frame_0010_1A: antenna mask, UID, byte address, options. Lock locks
     * the byte and replies the status; otherwise the reply is the status, then the byte's state.
     */
    private byte[] Lock6B(byte[] d, boolean lock) {
        Map<Integer, byte[]> opts = d.length < 10 ? null : TagArea.Options(d, 10, null, true);
        if (opts == null) {
            return new byte[]{3};
        }
        byte[] rt = new byte[2];
        rt[0] = Operate6B(d, opts, tag -> {
            int addr = d[9] & 0xFF;
            if (addr >= tag.user.length) {
                return 7;
            }
            if (lock) {
                tag.byteLocks[addr] = true;
            }
            rt[1] = (byte) (tag.byteLocks[addr] ? 1 : 0);
            return 0;
        });
        return rt[0] != 0 || lock ? new byte[]{rt[0]} : rt;
    }

    /**
     * Carries out a 6B operation on the tag of the UID at bytes 1-8 that the request's antennas
     * see, under the tags' lock. Returns the status code: 1 no antenna, 4 no such tag, else the
     * operation's.
     */
    private byte Operate6B(byte[] d, Map<Integer, byte[]> opts, ToIntFunction<SimTag> operation) {
        synchronized (tagArea) {
            long antennas = TagArea.Antennas(d[0], opts);
            if (antennas == 0) {
                return 1;
            }
            byte[] uid = Arrays.copyOfRange(d, 1, 9);
            for (SimTag tag : tagArea.InField("6B", antennas)) {
                if (Arrays.equals(uid, tag.tid)) {
                    return (byte) operation.applyAsInt(tag);
                }
            }
            return 4;
        }
    }

    private int GbLock(SimTag tag, int area) {
        Map<Integer, Integer> locks = gbLocks.get(tag);
        return locks == null ? 0 : locks.getOrDefault(area, 0);
    }

    private static int[] AllChannels(int region) {
        int[] rt = new int[CHANNELS[region]];
        for (int i = 0; i < rt.length; i++) {
            rt[i] = i;
        }
        return rt;
    }

    private byte[] SetWorkFrequency(byte[] data) {
        if (data.length < 1 || data[0] < 0 || data[0] > 1 || (data[0] == 0 && data.length == 1)) {
            return Status(false);
        }
        int[] list = new int[data.length - 1];
        for (int i = 1; i < data.length; i++) {
            list[i - 1] = data[i] & 0xFF;
            if (list[i - 1] >= CHANNELS[region]) {
                return Status(false);
            }
        }
        frequencyMode = data[0];
        if (list.length > 0) {
            channels = list;
        }
        return Status(true);
    }

    private byte[] GetAnt() {
        byte[] rt = {(byte) antennaMask};
        if (antennaCount > 8) {
            rt = SimSession.Concat(rt, new byte[]{25}, SimSession.Number(antennaMask >> 8, 2));
        }
        for (Map.Entry<Integer, int[]> hub : hubs.entrySet()) {
            byte[] item = new byte[2 + hub.getValue().length];
            item[0] = (byte) (int) hub.getKey();
            item[1] = (byte) hub.getValue().length;
            for (int i = 0; i < hub.getValue().length; i++) {
                item[2 + i] = (byte) hub.getValue()[i];
            }
            rt = SimSession.Concat(rt, item);
        }
        return rt;
    }

    private byte[] SetAnt(byte[] data) {
        if (data.length < 1) {
            return Status(false);
        }
        int mask = (data[0] & 0xFF) | (antennaMask & ~0xFF);
        Map<Integer, int[]> groups = new TreeMap<Integer, int[]>(hubs);
        int i = 1;
        while (i < data.length) {
            int id = data[i++] & 0xFF;
            if (id == 25 && i + 2 <= data.length) {
                mask = (mask & 0xFF) | (TagArea.Word(data, i) << 8);
                i += 2;
            } else if (id >= 1 && id <= Math.min(antennaCount, 8) && i < data.length && i + 1 + (data[i] & 0xFF) <= data.length) {
                int[] subs = new int[data[i] & 0xFF];
                for (int k = 0; k < subs.length; k++) {
                    subs[k] = data[i + 1 + k] & 0xFF;
                    if (subs[k] < 1 || subs[k] > 16) {
                        return Status(false);
                    }
                }
                groups.put(id, subs);
                i += 1 + subs.length;
            } else {
                return Status(false);
            }
        }
        if (mask >= (1 << antennaCount)) {
            return Status(false);
        }
        antennaMask = mask;
        hubs.clear();
        hubs.putAll(groups);
        return Status(true);
    }

    /** The powers of ANT (or sub-antenna) 1 to count: number and power, each one byte. */
    private static byte[] GetPowers(int[] powers, int count) {
        byte[] rt = new byte[2 * count];
        for (int n = 1; n <= count; n++) {
            rt[2 * n - 2] = (byte) n;
            rt[2 * n - 1] = (byte) powers[n];
        }
        return rt;
    }

    private static byte[] SetPowers(byte[] data, int[] powers, int count) {
        if (data.length == 0 || data.length % 2 != 0) {
            return Status(false);
        }
        for (int i = 0; i < data.length; i += 2) {
            if ((data[i] & 0xFF) < 1 || (data[i] & 0xFF) > count || data[i + 1] < 0 || data[i + 1] > MAX_POWER) {
                return Status(false);
            }
        }
        for (int i = 0; i < data.length; i += 2) {
            powers[data[i] & 0xFF] = data[i + 1];
        }
        return Status(true);
    }

    private byte[] SetBaseband(byte[] data) {
        int[] max = {3, 15, 3, 2};
        int[] values = baseband.clone();
        if (data.length == 0 || data.length % 2 != 0) {
            return Status(false);
        }
        for (int i = 0; i < data.length; i += 2) {
            int id = data[i];
            int value = data[i + 1] & 0xFF;
            if (id < 1 || id > 4 || (value > max[id - 1] && !(id == 1 && value == 255))) {
                return Status(false);
            }
            values[id - 1] = value;
        }
        System.arraycopy(values, 0, baseband, 0, 4);
        return Status(true);
    }

    private byte[] SetTagUpdate(byte[] data) {
        int time = repeatTime;
        int rssi = rssiThreshold;
        int i = 0;
        while (i < data.length) {
            if (data[i] == 1 && i + 3 <= data.length) {
                time = TagArea.Word(data, i + 1);
                i += 3;
            } else if (data[i] == 2 && i + 2 <= data.length) {
                rssi = data[i + 1] & 0xFF;
                i += 2;
            } else {
                return Status(false);
            }
        }
        synchronized (this) {
            repeatTime = time;
            rssiThreshold = rssi;
        }
        return Status(true);
    }
}
