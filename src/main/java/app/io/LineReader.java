package app.io;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Reads '\n'- or "\r\n"-terminated lines from a FileInputStream through an 8192-byte buffer. Only
 * US-ASCII is accepted, so one byte is one character.
 */
public final class LineReader implements Closeable {
    public byte[] buffer;
    public final FileInputStream in;
    public final Charset charset;

    /**
     * Position within buffer of next byte to read.
     */
    public int pos;

    /**
     * Number of valid bytes in the buffer.
     */
    public int end;

    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Any charset other than FileUtils.ASCII is rejected, even one that can encode ASCII,
        // because the scan treats every byte as a character.
        if (!charset.equals(FileUtils.ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.in = in;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    /**
     * Reads the next line of text from this reader. A line is terminated by
     * {@code '\n'} or {@code "\r\n"}. The string does not include the
     * terminator.
     *
     * @return the contents of the line
     * @throws EOFException if the end of the stream is reached before a line
     * terminator
     */
    public String readLine() throws IOException {
        // The lock is on the stream, so readLine and close on the same reader run one at a time.
        synchronized (in) {
            // Read more data if we are at the end of the buffered data.
            // Though it's an error to read after an exception, we will let {@code fillBuf()}
            // throw again if that happens; thus we need to handle end == -1 as well as end == pos.
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // At end of stream fillBuf throws EOFException, so a read with no data left ends here.
            if (pos >= end) {
                fillBuf();
            }
            // This local copy is the scan start; this.pos keeps marking where the line begins
            // until the line is returned.
            int pos = this.pos;
            byte[] buf = this.buffer;
            // Scan until we find a line terminator.
            for (int i = pos; i != end; ++i) {
                byte c = buf[i];
                if (c == '\n') {
                    // We've found a line terminator. Create the string without a preceding '\r'.
                    final int startOfLine = this.pos;
                    int lineEnd = i;
                    // The i != startOfLine check keeps buf[i - 1] from reading before the line,
                    // for example a bare "\n" at the line start.
                    if (i != startOfLine) {
                        if (buf[i - 1] == '\r') {
                            lineEnd = i - 1;
                        }
                    }
                    // Example: bytes "ab\r\n" from pos 0 put '\n' at 3 and lineEnd at 2, giving
                    // "ab", and pos becomes 4.
                    String result = new String(buf, startOfLine, lineEnd - startOfLine, charset.name());
                    this.pos = i + 1;
                    return result;
                }
            }
            // Let's anticipate up to 80 characters on top of those already read.
            LineBuffer line = new LineBuffer(this, end - pos + 80);

            loop:
            while (true) {
                // The unterminated tail is copied out before fillBuf overwrites the buffer from
                // index 0.
                line.write(buf, this.pos, end - this.pos);
                // Mark the buffer as exhausted in case the read fails.
                end = -1;
                // If the stream ends mid-line, EOFException propagates and the partial line is
                // dropped. Because end is -1, the next readLine refills instead of rescanning
                // stale bytes.
                fillBuf();
                // Scan the newly read data.
                pos = this.pos;
                buf = this.buffer;
                for (int i = pos; i != end; ++i) {
                    byte c = buf[i];
                    if (c == '\n') {
                        final int lineLength = i - this.pos;
                        // A '\n' at the first byte of the refilled buffer adds nothing.
                        if (lineLength > 0) {
                            line.write(buf, this.pos, lineLength);
                        }
                        this.pos = i + 1;
                        break loop;
                    }
                }
            }
            return line.toString();
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (in) {
            // A second close does nothing, and a later readLine throws IOException because buffer
            // is null.
            if (buffer != null) {
                buffer = null;
                in.close();
            }
        }
    }

    private void fillBuf() throws IOException {
        // The read may return fewer bytes than the buffer holds, and end records the actual count.
        int result = in.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }
}
