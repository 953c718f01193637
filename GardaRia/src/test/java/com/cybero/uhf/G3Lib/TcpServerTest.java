package com.cybero.uhf.G3Lib;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

/**
 * Job 7 through the library: a server with a wrong port does not start; the dialog's test
 * (GardaRia.Connect.TcpServerDialogTest) has a reader dial in.
 */
public class TcpServerTest {
    @Test
    public void ServerWithAWrongPortDoesNotStart() {
        assertFalse(CLReader.OpenTcpServer("127.0.0.1", "port", new SimFixture()));
        assertFalse(CLReader.GetServerStartUp());
    }
}
