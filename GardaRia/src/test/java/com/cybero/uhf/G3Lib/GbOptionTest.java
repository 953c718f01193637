package com.cybero.uhf.G3Lib;

import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * RFID_Option's GB write and lock against the simulated reader: the access password option,
 * which the dialog's test (GardaRia.TagOperationsTest) does not send.
 */
public class GbOptionTest {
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
}
