/*
 * Stand-in for the UHF RFID reader, a device we don't have: one connection of the simulated
 * reader.
 */
package simreader;

import com.cybero.uhf.G3Lib.Connect.ReceiveBufferManager;
import com.cybero.uhf.G3Lib.Protocol.BaseFrame;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * One link to the library: cuts the received bytes into frames, answers each command through its
 * handler, and sends the reader's own messages.
 */
public class SimSession {
    private final SimReader reader;
    private final InputStream in;
    private final OutputStream out;
    private final Closeable link;
    /** The RS485 bus address this session answers to; -1 when it is not on RS485. */
    public int rs485Address = -1;

    public SimSession(SimReader reader, InputStream in, OutputStream out, Closeable link) {
        this.reader = reader;
        this.in = in;
        this.out = out;
        this.link = link;
    }

    public void Start() {
        reader.sessions.add(this);
        Thread thread = new Thread(this::Run, "SimSession");
        thread.setDaemon(true);
        thread.start();
    }

    private void Run() {
        ReceiveBufferManager buffer = new ReceiveBufferManager();
        byte[] chunk = new byte[4096];
        try {
            int len;
            while ((len = in.read(chunk)) >= 0) {
                buffer.WriteBuffer(chunk, 0, len);
                BaseFrame frame;
                while ((frame = buffer.CutFrame()) != null) {
                    Process(frame);
                }
            }
        } catch (IOException ignored) {
        } finally {
            Close();
        }
    }

    private void Process(BaseFrame request) {
        if (rs485Address >= 0 && (!request._CW._CW_13 || (request._RS485_Address & 0xFF) != rs485Address)) {
            return;
        }
        SimReader.Handler handler = reader.handlers.get(request._CW.GetKey());
        if (handler == null) {
            System.out.println("No handler for " + request._CW.GetKey());
            return;
        }
        byte[] data = handler.Handle(this, request);
        if (data != null) {
            Reply(request, data);
        }
    }

    /** Sends the reply to a command: its control word with that data. */
    public void Reply(BaseFrame request, byte[] data) {
        BaseFrame reply = new BaseFrame.RawFrame();
        reply._CW = request._CW;
        reply._Data = data;
        reply._Data_Len = data.length;
        Send(reply);
    }

    /** Sends a frame; on RS485 it carries this session's address. */
    public synchronized void Send(BaseFrame frame) {
        try {
            frame._RS485_Address = (byte) rs485Address;
            out.write(frame.GetByteData(rs485Address >= 0));
            out.flush();
        } catch (IOException e) {
            Close();
        }
    }

    public void Close() {
        reader.sessions.remove(this);
        try {
            link.close();
        } catch (IOException ignored) {
        }
    }

    /** U16 length + ASCII text. */
    public static byte[] Text(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        return Concat(Number(bytes.length, 2), bytes);
    }

    /** A number of size bytes, high byte first. */
    public static byte[] Number(long value, int size) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) (value >> (8 * (size - 1 - i)));
        }
        return bytes;
    }

    /** The number in size bytes from offset, high byte first. */
    public static long Number(byte[] data, int offset, int size) {
        long value = 0;
        for (int i = 0; i < size; i++) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    public static byte[] Concat(byte[]... parts) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            all.write(part, 0, part.length);
        }
        return all.toByteArray();
    }

    /** Applies a setting when it is valid; the status byte of the reply. */
    public static byte[] Set(boolean valid, Runnable apply) {
        if (valid) {
            apply.run();
        }
        return Status(valid);
    }

    /** The status byte of a Set reply: 0 OK, 1 refused. */
    public static byte[] Status(boolean ok) {
        return new byte[]{(byte) (ok ? 0 : 1)};
    }
}
