/*
 * Stand-in for the UHF RFID reader, a device we don't have: the hubs on its antenna ports, each
 * splitting its port into 16 sub-antennas.
 */
package simreader;

import com.cybero.uhf.G3Lib.Models.Tag_Model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import simreader.TagArea.SimTag;

/**
 * Which hub sub-antenna each tag is in front of. On an antenna with hub sub-antennas set
 * (RfArea.hubs, SetReaderANT "mask|g,a-b-c"), a read sees the tags in front of the enabled
 * sub-antennas and reports each with its sub-antenna number in _Bag; on an antenna without, a
 * read reaches sub-antenna 1 only, as before. Two tags of their own sit behind sub-antennas 2
 * and 3 of ANT1.
 */
public class HubArea {
    /** The sub-antenna (1-16) of a tag; a tag not listed is in front of sub-antenna 1. */
    private final Map<SimTag, Integer> positions = new ConcurrentHashMap<SimTag, Integer>();

    private final TagArea tagArea;
    private final RfArea rfArea;

    public HubArea(SimReader reader) {
        tagArea = reader.Area(TagArea.class);
        rfArea = reader.Area(RfArea.class);
        for (int sub = 2; sub <= 3; sub++) {
            SimTag tag = TagArea.Tag6C("E2000000123456789000B00" + sub, "E2801105200074C60000B00" + sub, 0, 0, 1, 52);
            positions.put(tag, sub);
            tagArea.tags.add(tag);
        }
        tagArea.seen.add((tag, ant) -> {
            int[] subs = rfArea.hubs.get(ant);
            int sub = positions.getOrDefault(tag, 1);
            if (subs == null) {
                return sub == 1;
            }
            for (int enabled : subs) {
                if (enabled == sub) {
                    return true;
                }
            }
            return false;
        });
        tagArea.beforeReport.add(this::MarkSubAntenna);
    }

    /** Puts the sub-antenna number into the report of a tag read through a hub. */
    private boolean MarkSubAntenna(Tag_Model model) {
        if (rfArea.hubs.containsKey(model._ANT_NUM)) {
            model._Bag = "1";
            for (SimTag tag : tagArea.tags) {
                if (tag.type.equals(model._TagType) && tag.antenna == model._ANT_NUM
                        && TagArea.Hex(tag.Epc()).equals(model._EPC) && positions.containsKey(tag)) {
                    model._Bag = String.valueOf(positions.get(tag));
                }
            }
        }
        return true;
    }
}
