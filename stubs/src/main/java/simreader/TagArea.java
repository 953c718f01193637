/*
 * Stand-in for the UHF RFID reader, a device we don't have: the tags in the simulated reader's
 * field, its reads of them and the 6C tag operations.
 */
package simreader;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Models.Tag_Model;
import com.cybero.uhf.G3Lib.Protocol.BaseFrame;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_00;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_01;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

/**
 * The tags in the field and the reads of them: the 6C, 6B and GB reads (0010_10, 11, 12), Stop
 * (0010_1F), and the 6C write, lock and kill (0010_13, 14, 15), in the layouts of those frame
 * classes. Other areas hook in through seen (which tags an antenna sees in a read) and
 * beforeReport (each tag report before it is sent).
 */
public class TagArea {
    /** Lock states, per eLockArea. */
    public static final int UNLOCKED = 0, LOCKED = 1, PERMA_LOCKED = 2, PERMA_UNLOCKED = 3;
    /** Option size in a read request: a match filter (code, start bit U16, bit length, pattern). */
    public static final int FILTER = -1;

    /** One tag in the field. */
    public static class SimTag {
        /** "6C", "6B" or "GB". */
        public final String type;
        /** 6C: the reserved bank, kill password (words 0-1) and access password (words 2-3); GB: the security area's passwords, the same way. */
        public byte[] reserved = new byte[8];
        /** 6C: CRC word, PC word (EPC words in bits 15-11), EPC; GB: header word (EPC words in the high byte), EPC. */
        public byte[] epcBank;
        /** The TID; on the 6B tag its UID (8 bytes). */
        public byte[] tid;
        /** 6C: the user bank. 6B: the whole byte-addressed memory, bytes 0-7 the UID. */
        public byte[] user;
        /** GB: the user areas 0-15. */
        public byte[][] userZones;
        /** Per eLockArea (0 kill password, 1 access password, 2 EPC, 3 TID, 4 user): UNLOCKED, LOCKED, PERMA_LOCKED or PERMA_UNLOCKED. */
        public final int[] locks = new int[5];
        /** 6B: a lock flag per memory byte. */
        public boolean[] byteLocks;
        /** A killed tag answers no more. */
        public volatile boolean killed;
        /** The antenna (1-24) that sees the tag. */
        public int antenna;
        public int rssi;

        public SimTag(String type) {
            this.type = type;
        }

        /** The EPC as the PC (6C) or header word (GB) gives its length; a 6B tag's UID. */
        public byte[] Epc() {
            if (type.equals("6B")) {
                return tid;
            }
            int from = type.equals("6C") ? 4 : 2;
            int words = type.equals("6C") ? (epcBank[2] & 0xFF) >> 3 : epcBank[0] & 0xFF;
            return Slice(epcBank, from, words * 2);
        }

        /** The memory a filter or an operation names: 6C banks 0-3, GB area codes; null for none. */
        public byte[] Bank(int code) {
            if (type.equals("6C")) {
                return code == 0 ? reserved : code == 1 ? epcBank : code == 2 ? tid : code == 3 ? user : null;
            }
            if (type.equals("GB")) {
                return code == 0x00 ? tid : code == 0x10 ? epcBank : code == 0x20 ? reserved
                        : code >= 0x30 && code < 0x40 ? userZones[code - 0x30] : null;
            }
            return user;
        }

        public long KillPassword() {
            return SimSession.Number(reserved, 0, 4);
        }

        public long AccessPassword() {
            return SimSession.Number(reserved, 4, 4);
        }

        /** Recomputes the 6C CRC word over PC and EPC. */
        public void UpdateCrc() {
            int crc = BaseFrame.CRC16(epcBank, 2, Math.min(2 + Epc().length, epcBank.length - 2));
            epcBank[0] = (byte) (crc >> 8);
            epcBank[1] = (byte) crc;
        }
    }

    /** One read: the tags' type, the antennas, the request's selection and what a report holds. */
    private class Inventory implements Runnable {
        public final String type;
        /** Bit n-1 is antenna n. */
        public final long antennas;
        public final boolean continuous;
        public final Predicate<SimTag> select;
        /** The report of a tag; type, antenna, RSSI, frequency, phase and time are filled in after. */
        public final Function<SimTag, Tag_Model> report;
        private volatile boolean stopped;
        private Thread thread;

        public Inventory(String type, long antennas, boolean continuous, Predicate<SimTag> select, Function<SimTag, Tag_Model> report) {
            this.type = type;
            this.antennas = antennas;
            this.continuous = continuous;
            this.select = select;
            this.report = report;
        }

        /** The reports of one pass over the antennas. */
        public List<Tag_Model> Round() {
            List<Tag_Model> models = new ArrayList<Tag_Model>();
            synchronized (TagArea.this) {
                for (SimTag tag : InField(type, antennas)) {
                    if (select.test(tag)) {
                        Tag_Model model = report.apply(tag);
                        model._TagType = type;
                        model._ANT_NUM = tag.antenna;
                        model._RSSI = tag.rssi;
                        model._Frequency = reader.Area(RfArea.class).FrequencyKHz();
                        model._Phase = random.nextInt(4096);
                        model._ReadTime = System.currentTimeMillis();
                        models.add(model);
                    }
                }
            }
            return models;
        }

        @Override
        public void run() {
            do {
                for (Tag_Model model : Round()) {
                    Report(model);
                }
                synchronized (this) {
                    if (continuous && !stopped) {
                        try {
                            wait(ROUND_MS);
                        } catch (InterruptedException e) {
                            stopped = true;
                        }
                    }
                }
            } while (continuous && !stopped);
            reader.SendToAll(new Frame_0010_01());
        }

        /** Ends the read and waits until its end message is sent. */
        public void Stop() {
            synchronized (this) {
                stopped = true;
                notifyAll();
            }
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The pause between two passes of a read until Stop. */
    private static final long ROUND_MS = 150;

    /** The tags in the field. */
    public final List<SimTag> tags = new CopyOnWriteArrayList<SimTag>();
    /** Whether an antenna (1-24) sees a tag in a read or an operation; all must agree. */
    public final List<BiPredicate<SimTag, Integer>> seen = new CopyOnWriteArrayList<BiPredicate<SimTag, Integer>>();
    /** Called with each tag report before it is sent; one returning false keeps it from being sent. */
    public final List<Predicate<Tag_Model>> beforeReport = new CopyOnWriteArrayList<Predicate<Tag_Model>>();

    private final SimReader reader;
    private final Random random = new Random();
    private Inventory running;

    public TagArea(SimReader reader) {
        this.reader = reader;
        tags.add(Tag6C("E20000001234567890ABCDEF", "E2801105200074C60000A001", 0, 0, 1, 62));
        tags.add(Tag6C("E20000001234567890ABCD02", "E2801105200074C60000A002", 0, 0, 2, 58));
        SimTag locked = Tag6C("E20000001234567890ABCD03", "E2801105200074C60000A003", 0x87654321L, 0x11112222L, 3, 55);
        locked.locks[4] = LOCKED;
        tags.add(locked);
        tags.add(Tag6C("E20000001234567890ABCD04", "E2801105200074C60000A004", 0x12345678L, 0, 4, 49));

        SimTag tag6B = new SimTag("6B");
        tag6B.tid = Helper_String.hexStringToBytes("E004010012345678");
        tag6B.user = new byte[224];
        System.arraycopy(tag6B.tid, 0, tag6B.user, 0, 8);
        tag6B.byteLocks = new boolean[224];
        Arrays.fill(tag6B.byteLocks, 0, 8, true);
        tag6B.antenna = 1;
        tag6B.rssi = 57;
        tags.add(tag6B);

        SimTag tagGB = new SimTag("GB");
        tagGB.tid = Helper_String.hexStringToBytes("A0000000000000000000B001");
        tagGB.epcBank = new byte[2 + 16];
        tagGB.epcBank[0] = 6;
        System.arraycopy(Helper_String.hexStringToBytes("C00000001234567890ABCDEF"), 0, tagGB.epcBank, 2, 12);
        tagGB.userZones = new byte[16][32];
        tagGB.antenna = 1;
        tagGB.rssi = 60;
        tags.add(tagGB);

        reader.handlers.put("0010_10", (s, f) -> Begin(s, f, Read6C(f._Data)));
        reader.handlers.put("0010_11", (s, f) -> Begin(s, f, Read6B(f._Data)));
        reader.handlers.put("0010_12", (s, f) -> Begin(s, f, ReadGB(f._Data)));
        reader.handlers.put("0010_13", (s, f) -> new byte[]{Write6C(f._Data)});
        reader.handlers.put("0010_14", (s, f) -> new byte[]{Lock6C(f._Data)});
        reader.handlers.put("0010_15", (s, f) -> new byte[]{Kill("6C", f._Data)});
        reader.onClose.add(() -> Stop());
        reader.handlers.put("0010_1F", (s, f) -> {
            Stop();
            return new byte[]{0};
        });
    }

    /** A 6C tag: 8 words of EPC bank, 32 bytes of user bank, its TID permanently locked. */
    public static SimTag Tag6C(String epc, String tid, long killPwd, long accessPwd, int antenna, int rssi) {
        SimTag tag = new SimTag("6C");
        byte[] bEpc = Helper_String.hexStringToBytes(epc);
        tag.epcBank = new byte[4 + 16];
        tag.epcBank[2] = (byte) ((bEpc.length / 2) << 3);
        System.arraycopy(bEpc, 0, tag.epcBank, 4, bEpc.length);
        tag.UpdateCrc();
        tag.tid = Helper_String.hexStringToBytes(tid);
        tag.user = new byte[32];
        System.arraycopy(SimSession.Number(killPwd, 4), 0, tag.reserved, 0, 4);
        System.arraycopy(SimSession.Number(accessPwd, 4), 0, tag.reserved, 4, 4);
        tag.locks[3] = PERMA_LOCKED;
        tag.antenna = antenna;
        tag.rssi = rssi;
        return tag;
    }

    /** Whether the antenna sees the tag, by every seen predicate. */
    private boolean Seen(SimTag tag, int antenna) {
        for (BiPredicate<SimTag, Integer> predicate : seen) {
            if (!predicate.test(tag, antenna)) {
                return false;
            }
        }
        return true;
    }

    /** The live tags of that type that the selected antennas (bit n-1 = antenna n) see. */
    public List<SimTag> InField(String type, long antennas) {
        List<SimTag> rt = new ArrayList<SimTag>();
        for (int ant = 1; ant <= 24; ant++) {
            if ((antennas >> (ant - 1) & 1) == 0) {
                continue;
            }
            for (SimTag tag : tags) {
                if (tag.type.equals(type) && !tag.killed && tag.antenna == ant && Seen(tag, ant)) {
                    rt.add(tag);
                }
            }
        }
        return rt;
    }

    /** Sends one tag report to every link, unless a beforeReport hook holds it back. */
    public void Report(Tag_Model model) {
        for (Predicate<Tag_Model> hook : beforeReport) {
            if (!hook.test(model)) {
                return;
            }
        }
        reader.SendToAll(new Frame_0010_00(model));
    }

    /** Starts a read; a read still running ends first. */
    private void Start(Inventory inventory) {
        Stop();
        synchronized (this) {
            running = inventory;
            inventory.thread = new Thread(inventory, "SimReader read");
            inventory.thread.setDaemon(true);
            inventory.thread.start();
        }
    }

    /** Ends the running read, which sends its end message; false when none runs. */
    public boolean Stop() {
        Inventory inventory;
        synchronized (this) {
            inventory = running;
            running = null;
        }
        if (inventory == null || !inventory.thread.isAlive()) {
            return false;
        }
        inventory.Stop();
        return true;
    }

    // ---- the requests ----

    /**
     * Answers a read request: an error status, or status 0 and the read. A read still running
     * ends first, and the answer goes out before the first tag; without a link (a GPI trigger)
     * the answer is returned.
     */
    private byte[] Begin(SimSession s, BaseFrame request, Object read) {
        if (!(read instanceof Inventory)) {
            return (byte[]) read;
        }
        Stop();
        if (s == null) {
            Start((Inventory) read);
            return new byte[]{0};
        }
        s.Reply(request, new byte[]{0});
        Start((Inventory) read);
        return null;
    }

    private static final int[] READ_6C = {0, FILTER, 2, 3, 3, 4};
    private static final int[] READ_6B = {0, 2, 8};
    private static final int[] READ_GB = {0, FILTER, 2, 4, 0, 4};

    /** 0010_10, Frame_0010_10: antenna mask, read type, options. */
    private Object Read6C(byte[] d) {
        Map<Integer, byte[]> opts = d.length < 2 ? null : Options(d, 2, READ_6C, false);
        byte code = ReadCheck("6C", d, opts);
        if (code != 0) {
            return new byte[]{code};
        }
        byte[] userRead = opts.get(3);
        byte[] reservedRead = opts.get(4);
        byte[] pwd = opts.get(5);
        return ReadEpc("6C", d, opts, (tag, model) -> {
            if (userRead != null) {
                model._UserData = Hex(Slice(tag.user, Word(userRead, 0) * 2, (userRead[2] & 0xFF) * 2));
            }
            if (reservedRead != null && ReservedReadable(tag, Word(reservedRead, 0), reservedRead[2] & 0xFF, pwd)) {
                model._TagetData = Hex(Slice(tag.reserved, Word(reservedRead, 0) * 2, (reservedRead[2] & 0xFF) * 2));
            }
        });
    }

    /** 0010_11, Frame_0010_11: antenna mask, read type, read mode, options. */
    private Object Read6B(byte[] d) {
        Map<Integer, byte[]> opts = d.length < 3 ? null : Options(d, 3, READ_6B, false);
        if (opts == null || (d[1] != 0 && d[1] != 1) || (d[2] & 0xFF) > 2) {
            return new byte[]{6};
        }
        long antennas = Antennas(d[0], opts);
        int mode = d[2];
        byte[] userRead = opts.containsKey(1) ? opts.get(1) : new byte[]{8, 8};
        byte[] uid = opts.get(2);
        if (antennas == 0) {
            return new byte[]{1};
        }
        return new Inventory("6B", antennas, d[1] == 1, tag -> uid == null || Arrays.equals(uid, tag.tid), tag -> {
            Tag_Model model = new Tag_Model();
            model._EPC = Hex(tag.tid);
            if (mode != 2) {
                model._TID = Hex(tag.tid);
            }
            if (mode != 0) {
                model._UserData = Hex(Slice(tag.user, userRead[0] & 0xFF, userRead[1] & 0xFF));
            }
            return model;
        });
    }

    /** 0010_12, Frame_0010_12: antenna mask, read type, options. */
    private Object ReadGB(byte[] d) {
        Map<Integer, byte[]> opts = d.length < 2 ? null : Options(d, 2, READ_GB, false);
        byte code = ReadCheck("GB", d, opts);
        if (code != 0) {
            return new byte[]{code};
        }
        byte[] userRead = opts.get(3);
        if (userRead != null && ((userRead[0] & 0xFF) < 0x30 || (userRead[0] & 0xFF) >= 0x40)) {
            return new byte[]{4};
        }
        return ReadEpc("GB", d, opts, (tag, model) -> {
            if (userRead != null) {
                model._UserData = Hex(Slice(tag.userZones[(userRead[0] & 0xFF) - 0x30], Word(userRead, 1) * 2, (userRead[3] & 0xFF) * 2));
            }
        });
    }

    /**
     * Checks the read type and the options that 6C and GB reads share: 6 a request that doesn't
     * parse, 1 no antenna, 2 a filter of no memory, 3 a wrong TID read; 0 when they are right.
     */
    private static byte ReadCheck(String type, byte[] d, Map<Integer, byte[]> opts) {
        if (opts == null || (d[1] != 0 && d[1] != 1)) {
            return 6;
        }
        if (Antennas(d[0], opts) == 0) {
            return 1;
        }
        if (opts.get(1) != null && !ValidFilter(type, opts.get(1))) {
            return 2;
        }
        if (opts.get(2) != null && (opts.get(2)[0] & 0xFF) > 1) {
            return 3;
        }
        return 0;
    }

    /** A 6C or GB read of the tags the filter selects, reporting their EPC, the TID when asked and what more adds. */
    private Inventory ReadEpc(String type, byte[] d, Map<Integer, byte[]> opts, BiConsumer<SimTag, Tag_Model> more) {
        byte[] filter = opts.get(1);
        byte[] tidRead = opts.get(2);
        return new Inventory(type, Antennas(d[0], opts), d[1] == 1, tag -> Selects(tag, filter), tag -> {
            Tag_Model model = new Tag_Model();
            model._EPC = Hex(tag.Epc());
            if (tidRead != null) {
                model._TID = Hex(tidRead[0] == 1 ? Slice(tag.tid, 0, (tidRead[1] & 0xFF) * 2) : tag.tid);
            }
            more.accept(tag, model);
            return model;
        });
    }

    /** 0010_13, Frame_0010_13: antenna mask, bank, start word, U16 length + data, options with lengths. */
    private byte Write6C(byte[] d) {
        if (d.length < 6 || 6 + Word(d, 4) > d.length) {
            return 3;
        }
        int bank = d[1] & 0xFF;
        int start = Word(d, 2);
        // an odd byte count is padded to a whole word
        byte[] data = Arrays.copyOf(Arrays.copyOfRange(d, 6, 6 + Word(d, 4)), Word(d, 4) + Word(d, 4) % 2);
        Map<Integer, byte[]> opts = Options(d, 6 + Word(d, 4), null, true);
        if (opts == null || bank > 3 || data.length == 0) {
            return 3;
        }
        return Operate("6C", d[0], opts, tag -> {
            byte[] memory = tag.Bank(bank);
            if (start * 2 + data.length > memory.length) {
                return 7;
            }
            boolean secured = Secured(tag, opts.get(2));
            for (int word = start; word < start + data.length / 2; word++) {
                int state = tag.locks[bank == 0 ? (word < 2 ? 0 : 1) : bank + 1];
                if (state == PERMA_LOCKED || (state == LOCKED && !secured)) {
                    return 5;
                }
            }
            System.arraycopy(data, 0, memory, start * 2, data.length);
            if (bank == 1) {
                tag.UpdateCrc();
            }
            return 0;
        });
    }

    /** 0010_14, Frame_0010_14: antenna mask, area, action, options with lengths. */
    private byte Lock6C(byte[] d) {
        Map<Integer, byte[]> opts = d.length < 3 ? null : Options(d, 3, null, true);
        int area = d.length < 3 ? 9 : d[1] & 0xFF;
        int action = d.length < 3 ? 9 : d[2] & 0xFF;
        if (opts == null || area > 4 || action > 3) {
            return 3;
        }
        return Operate("6C", d[0], opts, tag -> {
            if (!Secured(tag, opts.get(2))) {
                return 6;
            }
            int state = tag.locks[area];
            if ((state == PERMA_LOCKED || state == PERMA_UNLOCKED) && state != action) {
                return 5;
            }
            tag.locks[area] = action;
            return 0;
        });
    }

    /** 0010_15 (6C) and 0010_18 (GB), Frame_0010_15 and Frame_0010_18: antenna mask, kill password, options with lengths. */
    public byte Kill(String type, byte[] d) {
        Map<Integer, byte[]> opts = d.length < 5 ? null : Options(d, 5, null, true);
        if (opts == null) {
            return 3;
        }
        long killPwd = SimSession.Number(d, 1, 4);
        return Operate(type, d[0], opts, tag -> {
            // a tag whose kill password is zero can't be killed
            if (killPwd == 0 || killPwd != tag.KillPassword()) {
                return 6;
            }
            tag.killed = true;
            return 0;
        });
    }

    /**
     * Carries out a 6C or GB operation on the tag First gives, under the tags' lock, after
     * checking its antennas, filter and access password (option 02: a wrong one that is not zero
     * fails). Returns the status code: the checks' or the operation's.
     */
    public synchronized byte Operate(String type, byte ant, Map<Integer, byte[]> opts, ToIntFunction<SimTag> operation) {
        long antennas = Antennas(ant, opts);
        byte[] filter = opts.get(1);
        if (antennas == 0) {
            return 1;
        }
        if (filter != null && (filter.length < 4 || !ValidFilter(type, filter))) {
            return 2;
        }
        SimTag tag = First(type, antennas, filter);
        if (tag == null) {
            return 4;
        }
        byte[] pwd = opts.get(2);
        if (pwd != null && SimSession.Number(pwd, 0, pwd.length) != 0 && SimSession.Number(pwd, 0, pwd.length) != tag.AccessPassword()) {
            return 6;
        }
        return (byte) operation.applyAsInt(tag);
    }

    /** The first live tag of that type that the antennas see and the filter (null for none) selects. */
    private SimTag First(String type, long antennas, byte[] filter) {
        for (SimTag tag : InField(type, antennas)) {
            if (Selects(tag, filter)) {
                return tag;
            }
        }
        return null;
    }

    /** Whether an area code names a memory of a GB tag: 0x00 TID, 0x10 EPC, 0x20 security, 0x30+n user area n. */
    public static boolean GbArea(int code) {
        return code == 0x00 || code == 0x10 || code == 0x20 || (code >= 0x30 && code < 0x40);
    }

    /** Whether a filter names a memory of that tag type (or "no match": 6C bank 0, GB 0xFF). */
    private static boolean ValidFilter(String type, byte[] filter) {
        int code = filter[0] & 0xFF;
        return type.equals("6C") ? code <= 3 : GbArea(code) || code == 0xFF;
    }

    /** Whether the filter (null for none) selects the tag. */
    private static boolean Selects(SimTag tag, byte[] filter) {
        int code = filter == null ? -1 : filter[0] & 0xFF;
        if (code < 0 || (tag.type.equals("6C") && code == 0) || (tag.type.equals("GB") && code == 0xFF)) {
            return true;
        }
        return Matches(tag.Bank(code), filter);
    }

    /** A tag is in the secured state when its access password is zero or was given (pwd, null for none). */
    public static boolean Secured(SimTag tag, byte[] pwd) {
        return tag.AccessPassword() == 0 || (pwd != null && SimSession.Number(pwd, 0, pwd.length) == tag.AccessPassword());
    }

    /** The password words of the reserved bank read only when not locked, or when secured. */
    private static boolean ReservedReadable(SimTag tag, int start, int count, byte[] pwd) {
        boolean secured = Secured(tag, pwd);
        for (int word = start; word < start + count && word < 4; word++) {
            int state = tag.locks[word < 2 ? 0 : 1];
            if ((state == LOCKED || state == PERMA_LOCKED) && !secured) {
                return false;
            }
        }
        return true;
    }

    // ---- the byte layouts ----

    /**
     * The options from offset: id byte, a U16 length when withLength, then the value; without
     * lengths, sizes[id] gives the value size (FILTER for a match filter) and id 0A is the ANT9-24
     * mask (U16). Null when the data doesn't parse.
     */
    public static Map<Integer, byte[]> Options(byte[] data, int offset, int[] sizes, boolean withLength) {
        Map<Integer, byte[]> rt = new HashMap<Integer, byte[]>();
        int i = offset;
        while (i < data.length) {
            int id = data[i++] & 0xFF;
            int size;
            if (withLength) {
                if (i + 2 > data.length) {
                    return null;
                }
                size = Word(data, i);
                i += 2;
            } else if (id == 0x0A) {
                size = 2;
            } else if (id < sizes.length && sizes[id] == FILTER) {
                if (i + 4 > data.length) {
                    return null;
                }
                size = 4 + ((data[i + 3] & 0xFF) + 7) / 8;
            } else if (id < sizes.length && sizes[id] > 0) {
                size = sizes[id];
            } else {
                return null;
            }
            if (i + size > data.length) {
                return null;
            }
            rt.put(id, Arrays.copyOfRange(data, i, i + size));
            i += size;
        }
        return rt;
    }

    /** The antennas of a request: the ANT1-8 mask byte and option 0A (ANT9-24). */
    public static long Antennas(byte ant, Map<Integer, byte[]> opts) {
        byte[] ext = opts.get(0x0A);
        return (ant & 0xFF) | (ext != null && ext.length == 2 ? (long) Word(ext, 0) << 8 : 0);
    }

    /** Whether memory holds the filter's pattern: filter = code, start bit (U16), bit length, pattern. */
    private static boolean Matches(byte[] memory, byte[] filter) {
        if (memory == null) {
            return false;
        }
        int start = Word(filter, 1);
        int len = filter[3] & 0xFF;
        for (int b = 0; b < len; b++) {
            int bit = start + b;
            if (bit / 8 >= memory.length || 4 + b / 8 >= filter.length) {
                return false;
            }
            if (((memory[bit / 8] >> (7 - bit % 8)) & 1) != ((filter[4 + b / 8] >> (7 - b % 8)) & 1)) {
                return false;
            }
        }
        return true;
    }

    /** Up to len bytes from offset; fewer where the memory ends. */
    public static byte[] Slice(byte[] memory, int offset, int len) {
        int from = Math.min(offset, memory.length);
        return Arrays.copyOfRange(memory, from, Math.min(from + len, memory.length));
    }

    public static int Word(byte[] data, int offset) {
        return Helper_String.GetU16ByBytes(data, offset);
    }

    public static String Hex(byte[] data) {
        return Helper_String.ByteToString(data);
    }
}
