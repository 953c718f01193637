package com.cybero.uhf.G3Lib;

import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * RFID_Option's GB and 6B tag operations against the simulated reader: the refusals the dialogs'
 * tests (GardaRia.TagOperationsTest) do not reach.
 */
public class GbAnd6BOptionTest {
    @Rule
    public SimFixture sim = new SimFixture();

    @Test
    public void gbAccessPasswordGuardsWritesAndLocks() throws Exception {
        assertEquals("0|OK", RFID_Option.WriteGB(sim.connID, "1|32|0002|11112222"));
        assertEquals("6|Password error", RFID_Option.WriteGB(sim.connID, "1|48|0000|ABCD|2,12345678"));
        assertEquals("6|Password error", RFID_Option.LockGB(sim.connID, "1|48|3"));
        assertEquals("0|OK", RFID_Option.LockGB(sim.connID, "1|48|17|2,11112222"));
        assertEquals("6|Password error", RFID_Option.WriteGB(sim.connID, "1|48|0000|ABCD"));
        assertEquals("0|OK", RFID_Option.WriteGB(sim.connID, "1|48|0000|ABCD|2,11112222"));
    }

    @Test
    public void gbTagWithoutKillPasswordCannotBeKilled() throws Exception {
        assertEquals("6|Password error", RFID_Option.DestroyGB(sim.connID, "1|00000000"));
        assertEquals("4|No tag found", RFID_Option.DestroyGB(sim.connID, "2|00000000"));
    }

    @Test
    public void sixBOperationsNeedTheUidOfATagInTheField() throws Exception {
        assertEquals("4|No tag found", RFID_Option.Write6B(sim.connID, "1|E004010012345679|12|ABCD"));
        assertEquals("7|Data area overflow", RFID_Option.Write6B(sim.connID, "1|E004010012345678|DF|ABCD"));
        assertEquals("4|No tag found", RFID_Option.GetLock6B(sim.connID, "2|E004010012345678|12"));
    }
}
