package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Connect.UdpConnect;
import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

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
}
