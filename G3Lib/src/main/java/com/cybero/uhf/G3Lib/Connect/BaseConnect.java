package com.cybero.uhf.G3Lib.Connect;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Protocol.BaseFrame;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_00;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_00;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_01;
import com.cybero.uhf.G3Lib.Models.Tag_Model;

/**
 * A connection to one reader. The transport's receive thread fills receiveBufferManager; the
 * thread of StartProcess cuts frames out of it, hands replies to the waiting sender and passes
 * the reader's own messages to myLog.
 */
public abstract class BaseConnect {
    /** How long a command waits for its reply. */
    public static int REPLY_TIMEOUT = 3000;

    public String _ConnectName = "";
    public volatile boolean _IsStartReceive = false;
    public volatile boolean _IsReConnect = false;
    public Object _LockReceiveBuffer = new Object();
    public byte[] receiveBuffer = new byte[4096];
    public ReceiveBufferManager receiveBufferManager = new ReceiveBufferManager();
    public BaseFrame lastProcessFrame = null;
    public IAsynchronousMessage myLog;
    public long ProcessCount = 0;
    /** The bus address of an RS485 reader; -1 for the other transports. */
    public int _RS485_Address = -1;

    private final Object _LockReply = new Object();
    private final Object _LockCommand = new Object();
    private Thread rcvThread;

    public BaseConnect() {
    }

    public abstract Boolean IsConnected();

    public abstract Boolean OpenConnect();

    public abstract void CloseConnect();

    public abstract boolean SendSingleFrame(BaseFrame frame);

    public abstract void StartReceive();

    /** What StartReceiveLoop reads from. */
    protected interface Input {
        /**
         * Reads what has come into buf and returns its length, 0 when nothing came; throws when
         * the link broke.
         */
        int Read(byte[] buf) throws Exception;
    }

    /**
     * The receive thread of SerialConnect and UsbConnect: copies what input reads into
     * receiveBufferManager while _IsStartReceive is set. A read error closes the connection, drops
     * it from CLReader and tells myLog.
     */
    protected void StartReceiveLoop(final String name, final Input input) {
        rcvThread = new Thread(() -> {
            while (_IsStartReceive) {
                try {
                    int len = input.Read(receiveBuffer);
                    if (len > 0) {
                        synchronized (_LockReceiveBuffer) {
                            receiveBufferManager.WriteBuffer(receiveBuffer, 0, len);
                            _LockReceiveBuffer.notify();
                        }
                    }
                } catch (Exception ex) {
                    WriteDebugMsg(name + "：" + ex.getMessage());
                    CloseConnect();
                    CLReader.CloseConn(_ConnectName);
                    if (myLog != null) {
                        myLog.PortClosing(_ConnectName);
                    }
                }
            }
        }, "Receive " + name);
        rcvThread.setDaemon(true);
        rcvThread.start();
    }

    /**
     * Ends the thread of StartReceiveLoop and empties the receive buffer. The port is to be closed
     * only after this, once the thread has left it: gnu.io may crash when a port closes under a
     * read.
     */
    protected void StopReceiveLoop() {
        _IsStartReceive = false;
        if (rcvThread != null && rcvThread != Thread.currentThread()) {
            try {
                rcvThread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        synchronized (_LockReceiveBuffer) {
            _LockReceiveBuffer.notifyAll();
            receiveBufferManager.Clear();
        }
    }

    public void WriteDebugMsg(String msg) {
        if (myLog != null) {
            myLog.WriteDebugMsg(msg);
        }
    }

    public void StartProcess() {
        Thread processThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (_IsStartReceive) {
                    BaseFrame frame;
                    synchronized (_LockReceiveBuffer) {
                        frame = receiveBufferManager.CutFrame();
                        _LockReceiveBuffer.notifyAll();
                        if (frame == null) {
                            try {
                                _LockReceiveBuffer.wait(100);
                            } catch (InterruptedException e) {
                                return;
                            }
                            continue;
                        }
                    }
                    try {
                        ProcessFrame(frame);
                    } catch (RuntimeException ex) {
                        WriteDebugMsg("Process error：" + ex.getMessage());
                    }
                }
            }
        }, "Process " + _ConnectName);
        processThread.setDaemon(true);
        processThread.start();
    }

    /** A reply goes to the waiting sender; the reader's own messages go to myLog. */
    protected void ProcessFrame(BaseFrame frame) {
        if (_RS485_Address >= 0 && (frame._RS485_Address & 0xFF) != _RS485_Address) {
            return;
        }
        WriteDebugMsg("Receive：" + Helper_String.PrintHexString(frame.GetByteData(frame._CW._CW_13)));
        if (!frame._CW._CW_12) {
            synchronized (_LockReply) {
                lastProcessFrame = frame;
                _LockReply.notifyAll();
            }
        } else if (frame instanceof Frame_0010_00) {
            Tag_Model tag = ((Frame_0010_00) frame).GetTag();
            tag._ReaderName = _ConnectName;
            ProcessCount++;
            if (myLog != null) {
                myLog.OutPutTags(tag);
            }
        } else if (frame instanceof Frame_0010_01) {
            if (myLog != null) {
                myLog.OutPutTagsOver();
            }
        } else if (frame instanceof Frame_0001_00) {
            if (myLog != null) {
                myLog.GPIControlMsg(((Frame_0001_00) frame).GetGPI());
            }
        }
    }

    /**
     * Sends a command and waits for the reply of the same category and MID. Returns the reply
     * as the frame's GetReturnData() gives it, or a failure text starting with "-1".
     */
    public String SendAndReceive(BaseFrame frame) {
        synchronized (_LockCommand) {
            if (_RS485_Address >= 0) {
                frame._RS485_Address = (byte) _RS485_Address;
            }
            synchronized (_LockReply) {
                lastProcessFrame = null;
            }
            if (!SendSingleFrame(frame)) {
                return "-1|Send failure";
            }
            long end = System.currentTimeMillis() + REPLY_TIMEOUT;
            BaseFrame reply;
            synchronized (_LockReply) {
                while (lastProcessFrame == null || !lastProcessFrame._CW.GetKey().equals(frame._CW.GetKey())) {
                    long rest = end - System.currentTimeMillis();
                    if (rest <= 0) {
                        return "-1|Timeout";
                    }
                    try {
                        _LockReply.wait(rest);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return "-1|Interrupted";
                    }
                }
                reply = lastProcessFrame;
                lastProcessFrame = null;
            }
            frame._Data = reply._Data;
            frame._Data_Len = reply._Data_Len;
            try {
                return frame.GetReturnData();
            } catch (RuntimeException ex) {
                return "-1|" + ex.getMessage();
            }
        }
    }
}
