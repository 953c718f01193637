/*
 * Runs MainClass.main on its own thread against a simulated reader on a local port, feeding its
 * menu keys through a pipe that replaces System.in and capturing System.out and System.err in one
 * buffer. Type sends a key and waits until a text appears once more than before, so a repeated
 * output, such as the second stop reply, is told apart from the first. After each test the streams
 * are put back and the reader is closed.
 */
package com.cybero.uhf.G3Lib;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import simreader.SimReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.*;

/** Job 51: the console demo against the simulated reader, its address from the arguments. */
public class MainClassTest {
    private SimReader reader;
    private final InputStream stdin = System.in;
    private final PrintStream stdout = System.out;
    private final PrintStream stderr = System.err;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PipedOutputStream keys;

    @Before
    public void setUp() throws IOException {
        reader = new SimReader();
        keys = new PipedOutputStream();
        // The pipe is in place before main starts reading System.in, so each line written to keys
        // arrives as a typed line.
        System.setIn(new PipedInputStream(keys));
        PrintStream capture = new PrintStream(out, true, "UTF-8");
        System.setOut(capture);
        System.setErr(capture);
    }

    @After
    public void tearDown() {
        System.setIn(stdin);
        System.setOut(stdout);
        System.setErr(stderr);
        reader.Close();
    }

    private String Output() {
        synchronized (out) {
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private int Count(String text) {
        // Splitting with limit -1 keeps trailing empty parts, so n occurrences give n+1 parts even
        // when the text ends the output; for example "ab" split on "b" gives ["a", ""], a count of
        // 1.
        return Output().split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    /** Types a key and waits until the output shows expect once more. */
    private void Type(String key, String expect) throws IOException {
        int before = Count(expect);
        keys.write((key + "\n").getBytes(StandardCharsets.US_ASCII));
        keys.flush();
        assertTrue("no \"" + expect + "\" after " + key, SimFixture.WaitFor(() -> Count(expect) > before));
    }

    @Test
    public void readStopWriteBaseBandAndDisconnect() throws Exception {
        int port = reader.StartTcpServer(0);
        String connID = "127.0.0.1:" + port;
        Thread demo = new Thread(() -> MainClass.main(new String[]{connID}));
        demo.start();
        assertTrue(SimFixture.WaitFor(() -> Output().contains("Connect Success...")));
        Type("1", "EPC：E20000001234567890ABCDEFTID：E2801105200074C60000A001 ANTNUM：1");
        assertTrue(SimFixture.WaitFor(() -> Output().contains("开始读取EPC...0")));
        Type("2", "Receive：5A 00 00 12 01");
        Type("3", "Receive：5A 00 00 02 13 00 01 00");
        // The read after key 3 reports EPC 1234.
        Type("1", "EPC：1234TID：");
        Type("2", "Receive：5A 00 00 12 01");
        Type("8", reader.baseBandVersion);
        // Key 9 is written without Type because no output is awaited; the thread ending within
        // WAIT and the id missing from HP_CONNECT show that the demo exited and disconnected.
        keys.write("9\n".getBytes(StandardCharsets.US_ASCII));
        keys.flush();
        demo.join(SimFixture.WAIT);
        assertFalse(demo.isAlive());
        assertFalse(CLReader.HP_CONNECT.containsKey(connID));
    }
}
