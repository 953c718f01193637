package com.cybero.uhf.G3Lib.Connect;

import com.cybero.uhf.G3Lib.Protocol.BaseFrame;

/**
 * The bytes a connection has received and not yet cut into frames. Callers hold the
 * connection's _LockReceiveBuffer.
 */
public class ReceiveBufferManager {
    private byte[] buffer = new byte[1048576 + 65536];
    private int count = 0;

    public void WriteBuffer(byte[] src, int offset, int len) {
        if (count + len > buffer.length) {
            byte[] bigger = new byte[Math.max(buffer.length * 2, count + len)];
            System.arraycopy(buffer, 0, bigger, 0, count);
            buffer = bigger;
        }
        System.arraycopy(src, offset, buffer, count, len);
        count += len;
    }

    public int getDataCount() {
        return count;
    }

    public void Clear() {
        count = 0;
    }

    /**
     * Cuts the next whole frame out of the buffer. Bytes before a head, and a head whose frame
     * has a wrong CRC, are dropped. Returns null while no whole frame is buffered.
     */
    public BaseFrame CutFrame() {
        int start = 0;
        try {
            while (start < count) {
                if (buffer[start] != BaseFrame.HEAD) {
                    start++;
                    continue;
                }
                int length = BaseFrame.GetFrameLength(buffer, start, count - start);
                if (length < 0 || length > count - start) {
                    return null;
                }
                BaseFrame frame = BaseFrame.ReadFrame(buffer, start, length);
                if (frame == null) {
                    start++;
                    continue;
                }
                start += length;
                return frame;
            }
            return null;
        } finally {
            System.arraycopy(buffer, start, buffer, 0, count - start);
            count -= start;
        }
    }
}
