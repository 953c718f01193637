/*
 * Applies UDP settings through UdpConnect.RdrInfoSetting to the simulated reader of a SimFixture
 * rule, once through the connection id and once by multicast to the reader's MAC, and reads the
 * results back through Param_Set.
 */
package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Connect.UdpConnect;
import org.junit.Rule;
import org.junit.Test;
import simreader.ConfigArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 54: a "^KEY:value,...$" setting applied to a connected reader through Param_Set. */
public class UdpConnectTest {
    @Rule
    public SimFixture sim = new SimFixture();

    @Test
    public void SettingOnAConnectedReaderChangesItsParameters() throws Exception {
        UdpConnect.RdrInfoSetting(sim.connID, "^DHCP_SW:ON,IP:127.0.0.7,MAC:02-00-00-00-00-07,MODE:SERVER,PORT:9191$");

        assertEquals("127.0.0.7|255.255.255.0|192.168.1.1", Param_Set.GetReaderNetworkPortParam(sim.connID));
        assertEquals("02-00-00-00-00-07", Param_Set.GetReaderMacParam(sim.connID));
        assertEquals("0|9191|192.168.1.100|9090", Param_Set.GetReaderServerOrClient(sim.connID));
        assertEquals("1", Param_Set.GetDHCP(sim.connID).split("[|]")[0]);
    }

    /** Job 9's multicast send: each setting goes to the port the reader listens on. */
    @Test
    public void SettingsSentOneAfterAnotherAllReachTheReader() throws Exception {
        ConfigArea config = sim.reader.Area(ConfigArea.class);
        // The setting names this MAC because the reader ignores settings for any other MAC.
        String mac = Param_Set.GetReaderMacParam(sim.connID);
        for (byte last = 8; last <= 9; last++) {
            UdpConnect.RdrInfoSetting("^TERMINAL_MAC:" + mac + ",IP:127.0.0." + last + "$");
            byte ip = last;
            // Delivery is asynchronous, so the test waits for the last IP byte.
            assertTrue(SimFixture.WaitFor(() -> config.ip[3] == ip));
        }
    }
}
