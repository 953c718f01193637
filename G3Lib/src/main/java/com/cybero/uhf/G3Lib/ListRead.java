package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads tags from a list of readers, one after another ("Single", readMode 0) or all at once
 * ("While", readMode 1).
 */
public class ListRead {
    /** The connection ids of the readers added, in order. */
    public List<String> readerIDList = new CopyOnWriteArrayList<String>();
    /** Connection id to its antenna mask (decimal text); a reader without one reads antenna 1. */
    public Map<String, String> dic_ReadANTParam = new ConcurrentHashMap<String, String>();
    /** readMode 0: the longest wait for one reader's read to end before the next one reads, in ms. */
    public int _WaitTime = 300;
    /** Notified at the end of each reader's read in readMode 0. */
    public Object _LockStep = new Object();

    private volatile boolean _IsRead = false;
    private Thread _ReadThread;

    public ListRead() {
    }

    /**
     * Connects a reader and adds it to the list. connType: 0 RS232 ("COM1:115200"), 1 TCP
     * ("ip:port"), 2 RS485 ("addr:COM1:115200"). False when it doesn't connect or is already in
     * the list.
     */
    public boolean AddSingleReader(int connType, String connStr, IAsynchronousMessage listener) {
        if (readerIDList.contains(connStr)) {
            return false;
        }
        boolean connected;
        if (connType == 0) {
            connected = CLReader.CreateSerialConn(connStr, listener);
        } else if (connType == 1) {
            connected = CLReader.CreateTcpConn(connStr, listener);
        } else if (connType == 2) {
            connected = CLReader.Create485Conn(connStr, listener);
        } else {
            connected = false;
        }
        if (connected) {
            readerIDList.add(connStr);
        }
        return connected;
    }

    /** Closes and removes the reader at this list index ("2"); false for no such index. */
    public boolean DeleteReader(String index) {
        try {
            String connID = readerIDList.remove(Integer.parseInt(index));
            dic_ReadANTParam.remove(connID);
            CLReader.CloseConn(connID);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Starts the reads; params follows the antenna mask in GetEPC's parameter ("|0", "|1|2,0006").
     * readMode 0: a thread reads each reader in turn, once, and goes on to the next when the
     * read ends (_LockStep) or after _WaitTime, until StopRead. readMode 1: every reader reads
     * until StopRead.
     */
    public void StartRead(int readMode, String params) {
        _IsRead = true;
        if (readMode != 0) {
            for (String connID : readerIDList) {
                Read(connID, params);
            }
            return;
        }
        _ReadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (_IsRead && !readerIDList.isEmpty()) {
                        for (String connID : readerIDList) {
                            if (!_IsRead) {
                                return;
                            }
                            Read(connID, params);
                            if (_WaitTime > 0) {
                                synchronized (_LockStep) {
                                    _LockStep.wait(_WaitTime);
                                }
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    // StopRead ends the reads.
                }
            }
        }, "ListRead");
        _ReadThread.setDaemon(true);
        _ReadThread.start();
    }

    private void Read(String connID, String params) {
        String ant = dic_ReadANTParam.get(connID);
        try {
            RFID_Option.GetEPC(connID, (ant == null ? "1" : ant) + params);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Ends the reads: the thread of readMode 0 stops, and every reader is told to stop. */
    public void StopRead() throws InterruptedException {
        _IsRead = false;
        Thread thread = _ReadThread;
        if (thread != null) {
            thread.interrupt();
            thread.join();
            _ReadThread = null;
        }
        for (String connID : readerIDList) {
            RFID_Option.StopReader(connID);
        }
    }

    /** Ends the reads and closes and removes every reader. */
    public void Release() {
        _IsRead = false;
        Thread thread = _ReadThread;
        if (thread != null) {
            thread.interrupt();
        }
        for (String connID : new ArrayList<String>(readerIDList)) {
            CLReader.CloseConn(connID);
        }
        readerIDList.clear();
        dic_ReadANTParam.clear();
    }
}
