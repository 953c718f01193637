/*
 * Connects to a reader over USB HID by the device path that GetDeviceList reports. One HidServices
 * is built on first use and shared by every connection; auto-start and scanning are off, so
 * devices are listed only when asked. OpenConnect must find and open the device before the receive
 * and process threads start. Sends cut each frame into zero-padded reports, and the receive thread
 * feeds what it reads to the shared receive buffer through StartReceiveLoop.
 */
package com.cybero.uhf.G3Lib.Connect;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Protocol.BaseFrame;

import org.hid4java.HidDevice;
import org.hid4java.HidManager;
import org.hid4java.HidServices;
import org.hid4java.HidServicesSpecification;
import org.hid4java.ScanMode;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A connection to a reader over USB HID (hid4java). The frame bytes travel in reports of
 * REPORT_SIZE bytes (report id 0); the last report of a frame is padded with zeros, which the
 * receive buffer skips as bytes before a head.
 */
public class UsbConnect extends BaseConnect {
    /**
     * A 100-byte frame goes out as two reports: bytes 0 to 63, then 36 bytes followed by 28 zeros.
     */
    private static final int REPORT_SIZE = 64;

    private static HidServices hidServices;

    private String devicePath;
    private HidDevice device = null;

    public UsbConnect(String devicePath) {
        this.devicePath = devicePath;
    }

    /**
     * Synchronized so that callers racing on first use still build only one HidServices.
     */
    private static synchronized HidServices Services() {
        if (hidServices == null) {
            HidServicesSpecification spec = new HidServicesSpecification();
            spec.setAutoStart(false);
            spec.setScanMode(ScanMode.NO_SCAN);
            hidServices = HidManager.getHidServices(spec);
        }
        return hidServices;
    }

    /** The paths of the HID devices attached now. */
    public static ArrayList<String> GetDeviceList() {
        ArrayList<String> rt = new ArrayList<String>();
        for (HidDevice hid : Services().getAttachedHidDevices()) {
            rt.add(hid.getPath());
        }
        return rt;
    }

    @Override
    public Boolean IsConnected() {
        return device != null;
    }

    @Override
    public Boolean OpenConnect() {
        try {
            for (HidDevice hid : Services().getAttachedHidDevices()) {
                // The path must match exactly. A device whose open fails does not end the loop,
                // and when no device opens the method returns false without starting any thread.
                if (hid.getPath().equals(devicePath) && hid.open()) {
                    device = hid;
                    _IsStartReceive = true;
                    StartReceive();
                    StartProcess();
                    return true;
                }
            }
        } catch (Exception | LinkageError e) {
            // LinkageError is caught as well, so a native library that fails to load gives false
            // rather than an error.
            WriteDebugMsg("USB " + devicePath + "：" + e);
        }
        return false;
    }

    @Override
    public void CloseConnect() {
        // The receive loop is stopped first, so its thread leaves device.read before the device
        // closes.
        StopReceiveLoop();
        if (device != null) {
            device.close();
            device = null;
        }
    }

    @Override
    public boolean SendSingleFrame(BaseFrame frame) {
        // False here, so a USB frame never carries a bus address, even if _RS485_Address is set.
        byte[] sendData = frame.GetByteData(false);
        for (int offset = 0; offset < sendData.length; offset += REPORT_SIZE) {
            byte[] report = new byte[REPORT_SIZE];
            System.arraycopy(sendData, offset, report, 0, Math.min(REPORT_SIZE, sendData.length - offset));
            // A negative result fails the whole send, but the reports already written stay sent.
            if (device == null || device.write(report, REPORT_SIZE, (byte) 0) < 0) {
                WriteDebugMsg("Send failure：" + (device == null ? "" : device.getLastErrorMessage()));
                return false;
            }
        }
        WriteDebugMsg("Send：" + Helper_String.PrintHexString(sendData));
        return true;
    }

    /** Reads reports, 100 ms timeout each. */
    @Override
    public void StartReceive() {
        StartReceiveLoop("USB " + devicePath, buf -> {
            // After 100 ms with no data this returns 0, letting the loop check _IsStartReceive
            // again. A negative length becomes an IOException, which makes StartReceiveLoop close
            // the connection and drop it.
            int len = device.read(buf, 100);
            if (len < 0) {
                throw new IOException(device.getLastErrorMessage());
            }
            return len;
        });
    }
}
