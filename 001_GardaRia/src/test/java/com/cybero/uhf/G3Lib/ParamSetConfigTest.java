package com.cybero.uhf.G3Lib;

import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Param_Set's reader configuration calls of the Advanced dialog and the library against the
 * simulated reader; the simple Configuration dialogs have their own tests in GardaRia.Setting.
 */
public class ParamSetConfigTest {
    @Rule
    public SimFixture sim = new SimFixture();

    @Test
    public void macSetThenGet() throws Exception {
        assertEquals("0|OK", Param_Set.SetReaderMacParam(sim.connID, "00-1B-5A-12-34-56"));
        assertEquals("00-1B-5A-12-34-56", Param_Set.GetReaderMacParam(sim.connID));
        assertEquals("1|MAC parameter error", Param_Set.SetReaderMacParam(sim.connID, "00-1B"));
    }

    @Test
    public void clockSetThenGet() throws Exception {
        assertEquals("0|OK", Param_Set.SetReaderUTC(sim.connID, "1700000000.1230"));
        double seconds = Double.valueOf(Param_Set.GetReaderUTC(sim.connID));
        assertTrue(String.valueOf(seconds), seconds >= 1700000000.123 && seconds < 1700000002);
    }

    @Test
    public void selfCheckAddressReadsUnsigned() {
        assertEquals("0|OK", Param_Set.SetReaderSelfCheck(sim.connID, "1|200.1.2.3"));
        assertEquals("1|200.1.2.3", Param_Set.GetReaderSelfCheck(sim.connID));
        assertEquals("-1|01", Param_Set.SetReaderSelfCheck(sim.connID, "1|200.1"));
    }

    @Test
    public void dhcpAndBreakPointUpload() throws Exception {
        assertEquals("0|OK", Param_Set.SetDHCP(sim.connID, "1"));
        assertTrue(Param_Set.GetDHCP(sim.connID).startsWith("1|"));
        assertEquals("0|OK", Param_Set.SetBreakPointUpload(sim.connID, "1"));
        assertEquals("1", Param_Set.GetBreakPointUpload(sim.connID));
    }

    @Test
    public void gpiCommandReportsTheChange() throws Exception {
        sim.reader.commands.get("gpi").Run(new String[]{"gpi", "2", "1"});
        assertTrue(SimFixture.WaitFor(() -> !sim.gpis.isEmpty(), 2000));
        assertEquals(2, sim.gpis.get(0).GpiIndex);
        assertEquals(1, sim.gpis.get(0).GpiState);
    }

    @Test
    public void gpiTriggerStartsAndStopsARead() throws Exception {
        assertEquals("0|OK", Param_Set.SetReaderGPIParam(sim.connID, "0|2|021000020101|1"));
        sim.reader.commands.get("gpi").Run(new String[]{"gpi", "1", "1"});
        assertTrue(sim.WaitTags(1, 2000));
        assertTrue(SimFixture.WaitFor(() -> sim.gpis.size() == 1, 2000));
        assertEquals(1, sim.gpis.get(0).StartOrStop);
        sim.reader.commands.get("gpi").Run(new String[]{"gpi", "1", "0"});
        assertTrue(sim.WaitOver(1, 2000));
        assertTrue(SimFixture.WaitFor(() -> sim.gpis.size() == 2, 2000));
        assertEquals(0, sim.gpis.get(1).StartOrStop);
    }

    @Test
    public void restoreFactoryRefusesAWrongCode() throws Exception {
        assertEquals("0|OK", Param_Set.SetReaderSerialPortParam(sim.connID, "4"));
        assertEquals("1|Check code error", Param_Set.SetReaderRestoreFactory(sim.connID, "12345678"));
        assertEquals("4", Param_Set.GetReaderSerialPortParam(sim.connID));
    }

    @Test
    public void resetAnswersAndKeepsTheLink() throws Exception {
        assertEquals("0|OK", Param_Set.ReSetReader(sim.connID));
        assertEquals(3, Param_Set.GetReaderInformation(sim.connID).split("[|]").length);
    }
}
