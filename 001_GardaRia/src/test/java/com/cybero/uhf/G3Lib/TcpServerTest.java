package com.cybero.uhf.G3Lib;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import simreader.NetArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 7: a reader in client mode dials the PC's TCP server and is then used like any connection. */
public class TcpServerTest {
    @Rule
    public SimFixture sim = new SimFixture();

    @After
    public void tearDown() {
        CLReader.CloseTcpServer();
        for (String connID : sim.connectings) {
            CLReader.CloseConn(connID);
        }
    }

    @Test
    public void ReaderDialsInAndTagsAreReadOverThatConnection() throws Exception {
        assertTrue(CLReader.OpenTcpServer("127.0.0.1", "0", sim));
        assertTrue(CLReader.GetServerStartUp());
        assertEquals("127.0.0.1", CLReader.LISTENER.listenIP);

        sim.reader.Area(NetArea.class).Client("127.0.0.1:" + CLReader.LISTENER.listenPort);
        assertTrue(SimFixture.WaitFor(() -> !sim.connectings.isEmpty(), 5000));
        String dialID = sim.connectings.get(0);
        assertTrue(dialID.startsWith("127.0.0.1:"));
        assertTrue(CLReader.HP_CONNECT.containsKey(dialID));

        assertTrue(RFID_Option.GetEPC(dialID, "1|0").startsWith("0"));
        // The reader sends its tags on every link it has: some come over the fixture's.
        assertTrue(SimFixture.WaitFor(() -> sim.tags.stream().anyMatch(t -> dialID.equals(t._ReaderName)), 3000));

        CLReader.CloseTcpServer();
        assertFalse(CLReader.GetServerStartUp());
    }

    @Test
    public void ServerWithAWrongPortDoesNotStart() {
        assertFalse(CLReader.OpenTcpServer("127.0.0.1", "port", sim));
        assertFalse(CLReader.GetServerStartUp());
    }
}
