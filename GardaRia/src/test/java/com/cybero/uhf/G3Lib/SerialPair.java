package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Connect.SerialConnect;
import gnu.io.CommPortIdentifier;
import org.junit.Assume;
import simreader.SimReader;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertTrue;

/**
 * Test fixture: a socat pty pair; the library opens port (/dev/ttyS9&lt;pid&gt;, where gnu.io
 * looks), the simulated reader answers on the other end. Skips the test where socat or the
 * serial native library is missing.
 */
public class SerialPair {
    public String port;
    private Process socat;

    public SerialPair(SimReader reader, int rs485Address) throws Exception {
        long id = ProcessHandle.current().pid();
        port = "/dev/ttyS9" + id;
        String simPort = System.getProperty("java.io.tmpdir") + "/ttySim" + id;
        try {
            socat = new ProcessBuilder("socat", "pty,link=" + port + ",raw,echo=0", "pty,link=" + simPort + ",raw,echo=0")
                    .inheritIO().start();
        } catch (IOException e) {
            Assume.assumeTrue("socat missing: " + e.getMessage(), false);
        }
        assertTrue("socat pair", SimFixture.WaitFor(() -> new File(port).exists() && new File(simPort).exists()));
        try {
            SerialConnect.LoadNative();
        } catch (Exception e) {
            // On Java 17 it copies the native library and then fails to set the library path; on
            // Arm it has no native library (the check below skips then).
        }
        try {
            // gnu.io finds the ports that were there when it last listed them
            CommPortIdentifier.getPortIdentifiers();
        } catch (LinkageError e) {
            Close();
            Assume.assumeTrue("serial native library missing: " + e, false);
        }
        reader.StartSerial(simPort, rs485Address);
    }

    public void Close() throws InterruptedException {
        socat.destroy();
        socat.waitFor();
    }
}
