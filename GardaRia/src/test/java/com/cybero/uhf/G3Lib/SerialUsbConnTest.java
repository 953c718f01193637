/*
 * Checks two CLReader connections that must fail: RS485 to an address the simulated reader does
 * not answer on, and a USB HID path that does not exist. The RS485 test puts the simulated reader
 * on one end of a SerialPair and dials the other end with a shortened reply timeout. Each failed
 * connect must leave no entry in CLReader.HP_CONNECT.
 */
package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Connect.BaseConnect;
import org.hid4java.HidDevice;
import org.hid4java.HidManager;
import org.hid4java.HidServicesSpecification;
import org.hid4java.ScanMode;
import org.junit.After;
import org.junit.Test;
import simreader.SimReader;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Jobs 5 and 6 through the library: RS485 to another bus address over a socat pty pair
 * (SerialPair), and USB HID; the RS232 and RS485 dialogs' tests (GardaRia.SerialConnectTest)
 * connect.
 */
public class SerialUsbConnTest {
    private final SimFixture rec = new SimFixture();
    private SimReader reader;
    private SerialPair pair;
    private String connID;

    @After
    public void Close() throws Exception {
        // Each field may be null, since the USB test sets none of them; the connection closes
        // before the reader and the pty pair under it.
        if (connID != null) {
            CLReader.CloseConn(connID);
        }
        if (reader != null) {
            reader.Close();
        }
        if (pair != null) {
            pair.Close();
        }
    }

    @Test
    public void Rs485WithAnotherAddressFails() throws Exception {
        reader = new SimReader();
        pair = new SerialPair(reader, 7);
        // The id starts with 8 while the simulated reader was started on address 7.
        connID = "8:" + pair.port + ":115200";
        int timeout = BaseConnect.REPLY_TIMEOUT;
        BaseConnect.REPLY_TIMEOUT = 500;
        // REPLY_TIMEOUT is static and shared, so finally puts it back even when the assertion
        // fails.
        try {
            assertFalse(CLReader.Create485Conn(connID, rec));
        } finally {
            BaseConnect.REPLY_TIMEOUT = timeout;
        }
        assertFalse(CLReader.HP_CONNECT.containsKey(connID));
    }

    @Test
    public void UsbListsHidDevicesAndAMissingPathFails() {
        HidServicesSpecification spec = new HidServicesSpecification();
        spec.setAutoStart(false);
        spec.setScanMode(ScanMode.NO_SCAN);
        List<String> paths = new ArrayList<String>();
        for (HidDevice hid : HidManager.getHidServices(spec).getAttachedHidDevices()) {
            paths.add(hid.getPath());
        }
        // The list comparison includes order.
        assertEquals(paths, CLReader.GetUsbHidDeviceList());
        assertFalse(CLReader.CreateUsbConn("/dev/no-such-hidraw", rec));
        assertFalse(CLReader.HP_CONNECT.containsKey("/dev/no-such-hidraw"));
    }
}
