package com.cybero.uhf.G3Lib.Connect;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Protocol.BaseFrame;

import com.jamierf.rxtx.RXTXLoader;

import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

/**
 * A connection to a reader over a serial port (RS232, RS485). On RS485 (_RS485_Address >= 0) the
 * frames carry CW bit 13 and the bus address. gnu.io needs its native library on
 * java.library.path (RXTXLoader.load() copies it to &lt;java.io.tmpdir&gt;/rxtx-loader).
 */
public class SerialConnect extends BaseConnect {

    private String portName;
    private int baudRate;
    private SerialPort serialPort = null;
    private InputStream inStream;
    private OutputStream outStream;
    private static boolean nativeCopied = false;

    public SerialConnect(String portName, int baudRate) {
        this.portName = portName;
        this.baudRate = baudRate;
    }

    /**
     * RXTXLoader.load(), once: it copies the native library over the file that may already be
     * loaded, which crashes the JVM.
     */
    public static synchronized void LoadNative() throws IOException {
        if (!nativeCopied) {
            nativeCopied = true;
            RXTXLoader.load();
        }
    }

    /** The ports gnu.io knows (CommPortIdentifier elements). */
    public static Enumeration CurrentExistComNum() {
        return CommPortIdentifier.getPortIdentifiers();
    }

    @Override
    public Boolean IsConnected() {
        return serialPort != null;
    }

    @Override
    public Boolean OpenConnect() {
        try {
            serialPort = (SerialPort) CommPortIdentifier.getPortIdentifier(portName).open("G3Lib", 2000);
            serialPort.setSerialPortParams(baudRate, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
            inStream = serialPort.getInputStream();
            outStream = serialPort.getOutputStream();
            _IsStartReceive = true;
            StartReceive();
            StartProcess();
            return true;
        } catch (Exception | LinkageError e) {
            WriteDebugMsg("Serial port " + portName + "：" + e);
            CloseConnect();
            return false;
        }
    }

    @Override
    public void CloseConnect() {
        StopReceiveLoop();
        if (serialPort != null) {
            serialPort.close();
            serialPort = null;
        }
    }

    @Override
    public boolean SendSingleFrame(BaseFrame frame) {
        try {
            byte[] sendData = frame.GetByteData(_RS485_Address >= 0);
            outStream.write(sendData);
            outStream.flush();
            WriteDebugMsg("Send：" + Helper_String.PrintHexString(sendData));
            return true;
        } catch (Exception ex) {
            WriteDebugMsg("Send failure：" + ex.getMessage());
            return false;
        }
    }

    /** Polls the port every 10 ms. */
    @Override
    public void StartReceive() {
        StartReceiveLoop("Serial port " + portName, buf -> {
            if (inStream.available() <= 0) {
                Thread.sleep(10);
                return 0;
            }
            return inStream.read(buf, 0, buf.length);
        });
    }
}
