package com.cybero.uhf.G3Lib;

import org.junit.Rule;
import org.junit.Test;
import simreader.RfArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * RFID_Option's radio settings against the simulated reader: the rules the dialogs' own tests
 * (GardaRia.Setting, GardaRia.Menu) do not reach.
 */
public class RfOptionTest {
    @Rule
    public SimFixture sim = new SimFixture();

    @Test
    public void newRangeResetsChannelsAndRefusesOthers() throws Exception {
        assertEquals("0|OK", RFID_Option.SetReaderWorkFrequency(sim.connID, "0|1,2"));
        assertEquals("0|OK", RFID_Option.SetReaderRF(sim.connID, "4"));
        assertEquals("0|0,1,2,3,4", RFID_Option.GetReaderWorkFrequency(sim.connID));
        assertEquals("1|Parameter not supported by the reader", RFID_Option.SetReaderWorkFrequency(sim.connID, "0|5"));
        assertEquals("1|Parameter not supported by the reader", RFID_Option.SetReaderRF(sim.connID, "9"));
    }

    @Test
    public void antennasBeyondTheReaderAreRefused() throws Exception {
        assertEquals("1|Parameter not supported by the reader", RFID_Option.SetReaderANT(sim.connID, "16"));
        sim.reader.Area(RfArea.class).antennaCount = 24;
        assertEquals("0|OK", RFID_Option.SetReaderANT(sim.connID, "5|25,0003"));
        assertEquals("5|25,0003", RFID_Option.GetReaderANT(sim.connID));
    }

    @Test
    public void disabledAntennaSeesNoTag() throws Exception {
        assertEquals("0|OK", RFID_Option.SetReaderANT(sim.connID, "5"));
        assertEquals("0|OK", RFID_Option.GetEPC(sim.connID, "15|0"));
        assertTrue(sim.WaitOver(1, 3000));
        assertEquals(2, sim.tags.size());
        assertEquals(1, sim.tags.get(0)._ANT_NUM);
        assertEquals(3, sim.tags.get(1)._ANT_NUM);
    }

    @Test
    public void repeatedReadsWithinTheFilterTimeAreReportedOnce() throws Exception {
        assertEquals("0|OK", RFID_Option.SetTagUpdateParam(sim.connID, "1,500"));
        assertEquals("0|OK", RFID_Option.GetEPC(sim.connID, "1|1"));
        Thread.sleep(600);
        assertEquals("0|OK", RFID_Option.StopReader(sim.connID));
        assertEquals(1, sim.tags.size());
    }

    @Test
    public void hubGroupsAreKeptBesideTheHighMask() throws Exception {
        sim.reader.Area(RfArea.class).antennaCount = 24;
        assertEquals("0|OK", RFID_Option.SetReaderANT(sim.connID, "3|25,0001&2,1-3"));
        assertEquals("0|OK", RFID_Option.SetReaderANT(sim.connID, "3|25,0001&2,4&1,1-2"));
        assertEquals("3|25,0001&1,1-2&2,4", RFID_Option.GetReaderANT(sim.connID));
    }

    @Test
    public void powersOfAntennasAndSubAntennas() throws Exception {
        assertEquals("0|OK", RFID_Option.SetANTPowerParam(sim.connID, "1,20&3,25"));
        assertEquals("1,20&2,30&3,25&4,30", RFID_Option.GetANTPowerParam(sim.connID));
        assertEquals("1|Parameter not supported by the reader", RFID_Option.SetANTPowerParam(sim.connID, "2,37"));
        assertEquals("0|OK", RFID_Option.SetReaderPower(sim.connID, "33,10&35,0"));
        String[] hub = RFID_Option.GetReaderPower(sim.connID).split("&");
        assertEquals(64, hub.length);
        assertEquals("33,10", hub[32]);
        assertEquals("35,0", hub[34]);
    }

    @Test
    public void basebandKeepsWhatIsLeftOut() throws Exception {
        assertEquals("0|OK", RFID_Option.SetEPCBaseBandParam(sim.connID, "2,0&3,3"));
        assertEquals("255|0|3|2", RFID_Option.GetEPCBaseBandParam(sim.connID));
        assertEquals("1|Parameter not supported by the reader", RFID_Option.SetEPCBaseBandParam(sim.connID, "1,4"));
    }
}
