package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Connect.BaseConnect;
import com.cybero.uhf.G3Lib.Enumeration.eAntennaNo;
import com.cybero.uhf.G3Lib.Enumeration.eReadType;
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
import static org.junit.Assert.assertTrue;

/**
 * Jobs 3, 5 and 6 through the library: RS232 and RS485 over a socat pty pair (SerialPair), and USB
 * HID.
 */
public class SerialUsbConnTest {
    private final SimFixture rec = new SimFixture();
    private SimReader reader;
    private SerialPair pair;
    private String connID;

    /** A socat pair with the simulated reader (on RS485 with that address) on its other end. */
    private String StartPair(int rs485Address) throws Exception {
        reader = new SimReader();
        pair = new SerialPair(reader, rs485Address);
        return pair.port;
    }

    private void AssertReadsTags() {
        assertEquals(0, Tag6C.GetEPC(connID, eAntennaNo._1.GetNum(), eReadType.Single));
        assertTrue(rec.WaitOver(1, 3000));
        assertFalse(rec.tags.isEmpty());
    }

    @After
    public void Close() throws Exception {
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
    public void Rs232ConnectsAndReadsTags() throws Exception {
        connID = StartPair(-1) + ":115200";
        assertTrue(CLReader.CreateSerialConn(connID, rec));
        AssertReadsTags();
    }

    @Test
    public void Rs485ConnectsWithTheReadersAddressAndReadsTags() throws Exception {
        connID = "7:" + StartPair(7) + ":115200";
        assertTrue(CLReader.Create485Conn(connID, rec));
        AssertReadsTags();
    }

    @Test
    public void Rs485WithAnotherAddressFails() throws Exception {
        connID = "8:" + StartPair(7) + ":115200";
        int timeout = BaseConnect.REPLY_TIMEOUT;
        BaseConnect.REPLY_TIMEOUT = 500;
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
        assertEquals(paths, CLReader.GetUsbHidDeviceList());
        assertFalse(CLReader.CreateUsbConn("/dev/no-such-hidraw", rec));
        assertFalse(CLReader.HP_CONNECT.containsKey("/dev/no-such-hidraw"));
    }
}
