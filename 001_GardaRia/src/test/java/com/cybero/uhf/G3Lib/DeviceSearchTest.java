package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.ClouInterface.ISearchDevice;
import com.cybero.uhf.G3Lib.Connect.UdpConnect;
import com.cybero.uhf.G3Lib.Models.Device_Model;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import simreader.ConfigArea;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 8 and 9 through the library: the multicast search finds the simulated reader, and a UDP
 * setting sent to its MAC changes it. The reader gets a MAC of its own, so that other readers on
 * this machine neither answer for it nor take its settings.
 */
public class DeviceSearchTest implements ISearchDevice {
    @Rule
    public SimFixture sim = new SimFixture();

    private final List<Device_Model> devices = new CopyOnWriteArrayList<Device_Model>();
    private final List<String> texts = new CopyOnWriteArrayList<String>();
    private String mac;

    @Before
    public void setUp() {
        ConfigArea config = sim.reader.Area(ConfigArea.class);
        byte[] bytes = new byte[6];
        new Random().nextBytes(bytes);
        bytes[0] = 0x02;
        config.mac = bytes;
        mac = String.format("%02X-%02X-%02X-%02X-%02X-%02X", bytes[0], bytes[1], bytes[2], bytes[3], bytes[4], bytes[5]);
        config.ip = new byte[]{127, 0, 0, 1};
        config.serverPort = sim.port;
        assertTrue(CLReader.StartSearchDevice(this));
    }

    @After
    public void tearDown() {
        CLReader.StopSearchDevice();
    }

    @Test
    public void SearchFindsTheReaderWithItsParameters() {
        Device_Model device = WaitDevice(d -> true);
        assertEquals(mac, device._MAC);
        assertEquals("OFF", device._DHCP);
        assertEquals("127.0.0.1", device._IP);
        assertEquals("255.255.255.0", device._Mask);
        assertEquals("192.168.1.1", device._Gateway);
        assertEquals(String.valueOf(sim.port), device._ServerPort);
        assertEquals("192.168.1.100", device._RemoteIP);
        assertEquals("9090", device._RemotePort);
        assertEquals("SERVER", device._WorkingMode);
        assertEquals("ACTIVE", device._ConnectMode);
        assertEquals("SIM", device._DeviceType);
        assertTrue(SimFixture.WaitFor(() -> texts.stream().anyMatch(
                t -> t.startsWith("^RFID_READER_INFORMATION:SIM,") && t.contains("MAC:" + mac + ",")), 3000));
    }

    @Test
    public void SettingToItsMacChangesTheReaderAndOneWithoutMacIsRefused() throws Exception {
        WaitDevice(d -> true);
        UdpConnect.RdrInfoSetting("^PORT:1111$");
        UdpConnect.RdrInfoSetting("^TERMINAL_MAC:" + mac + ",IP:127.0.0.2,MASK:255.0.0.0,GATEWAY:127.0.0.1$");

        Device_Model device = WaitDevice(d -> d._IP.equals("127.0.0.2"));
        assertEquals("255.0.0.0", device._Mask);
        assertEquals(String.valueOf(sim.port), device._ServerPort);
        assertEquals("127.0.0.2|255.0.0.0|127.0.0.1", Param_Set.GetReaderNetworkPortParam(sim.connID));
    }

    private Device_Model WaitDevice(Predicate<Device_Model> condition) {
        Predicate<Device_Model> ours = d -> d._MAC.equals(mac) && condition.test(d);
        SimFixture.WaitFor(() -> devices.stream().anyMatch(ours), 5000);
        Device_Model device = devices.stream().filter(ours).findFirst().orElse(null);
        assertNotNull(device);
        return device;
    }

    @Override
    public void DeviceInfo(Device_Model model) {
        devices.add(model);
    }

    @Override
    public void DebugMsg(String msg) {
        texts.add(msg);
    }
}
