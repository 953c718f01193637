package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.Models.GPI_Model;
import com.cybero.uhf.G3Lib.Models.Tag_Model;
import org.junit.rules.ExternalResource;
import simreader.SimReader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * Test fixture: the simulated reader on a free local port, connected through
 * CLReader.CreateTcpConn with a listener that records what the connection reports.
 * Use it as a JUnit rule: {@code @Rule public SimFixture sim = new SimFixture();}
 */
public class SimFixture extends ExternalResource implements IAsynchronousMessage {
    /** How long the tests wait for what should come, generous for a slow machine. */
    public static final long WAIT = 10000;

    public SimReader reader;
    /** The connection id, "127.0.0.1:port". */
    public String connID;

    public final List<Tag_Model> tags = new CopyOnWriteArrayList<Tag_Model>();
    public final List<String> overs = new CopyOnWriteArrayList<String>();

    @Override
    protected void before() throws Throwable {
        reader = new SimReader();
        connID = "127.0.0.1:" + reader.StartTcpServer(0);
        if (!CLReader.CreateTcpConn(connID, this)) {
            reader.Close();
            throw new AssertionError("CreateTcpConn(" + connID + ") failed");
        }
    }

    @Override
    protected void after() {
        CLReader.CloseConn(connID);
        reader.Close();
    }

    /** Waits up to WAIT until the condition holds; returns whether it did. */
    public static boolean WaitFor(Supplier<Boolean> condition) {
        return WaitFor(condition, WAIT);
    }

    /** Waits up to timeoutMs until the condition holds; returns whether it did. */
    public static boolean WaitFor(Supplier<Boolean> condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.get()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** Waits until the end of a read has been reported count times in all. */
    public boolean WaitOver(int count) {
        return WaitFor(() -> overs.size() >= count);
    }

    @Override
    public void OutPutTags(Tag_Model model) {
        tags.add(model);
    }

    @Override
    public void OutPutTagsOver() {
        overs.add("over");
    }

    @Override
    public void PortConnecting(String connID) {
    }

    @Override
    public void PortClosing(String connID) {
    }

    @Override
    public void WriteDebugMsg(String msg) {
    }

    @Override
    public void WriteLog(String msg) {
    }

    @Override
    public void GPIControlMsg(GPI_Model gpi_model) {
    }
}
