/*
 * Starts two simulated readers on free local ports and adds each to one ListRead with a shared
 * SimFixture as listener and antenna parameter "1". The test checks that While mode gets tags from
 * both readers, that none arrive after StopRead, and that Release drops both ids from
 * CLReader.HP_CONNECT. tearDown releases again and closes both readers even when the test fails.
 */
package com.cybero.uhf.G3Lib;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import simreader.SimReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 49 through the library: ListRead's "While" mode over two simulated readers; the window's
 * test (GardaRia.Menu.PerformanceListTest) reads in "Single" mode and removes a reader.
 */
public class ListReadTest {
    private final SimReader[] readers = {new SimReader(), new SimReader()};
    private final String[] ids = new String[2];
    private final SimFixture listener = new SimFixture();
    private final ListRead list = new ListRead();

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < 2; i++) {
            // Port 0 lets the reader take a free port; StartTcpServer returns it and the reader's
            // id is built from it.
            ids[i] = "127.0.0.1:" + readers[i].StartTcpServer(0);
            assertTrue(list.AddSingleReader(1, ids[i], listener));
            list.dic_ReadANTParam.put(ids[i], "1");
        }
    }

    @After
    public void tearDown() {
        list.Release();
        for (SimReader reader : readers) {
            reader.Close();
        }
    }

    private boolean readBy(String connID) {
        return listener.tags.stream().anyMatch(t -> connID.equals(t._ReaderName));
    }

    @Test
    public void whileModeReadsEveryReaderUntilStop() throws Exception {
        list.StartRead(1, "|1");
        assertTrue(SimFixture.WaitFor(() -> readBy(ids[0]) && readBy(ids[1])));
        list.StopRead();
        assertTrue(listener.WaitOver(2));
        // Counting, pausing 400 ms and counting again shows that no tags arrive after the stop.
        int count = listener.tags.size();
        Thread.sleep(400);
        assertEquals(count, listener.tags.size());
        list.Release();
        assertFalse(CLReader.HP_CONNECT.containsKey(ids[0]) || CLReader.HP_CONNECT.containsKey(ids[1]));
    }
}
