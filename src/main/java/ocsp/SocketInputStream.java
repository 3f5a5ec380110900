/*
 * Presents a non-blocking SocketChannel as an InputStream with a read timeout. Reads serve bytes
 * from a 4 KB buffer between readPos and writePos. Once those are used up, fill() waits on a
 * Selector for up to OcspUtil.READ_TIMEOUT and appends one channel read to the buffer. A timeout
 * or a thread interrupt becomes an IOException, and a -1 from the channel sets endOfStream so that
 * drained reads return -1. close() closes the Selector.
 */
package ocsp;

import com.ixvano.android.ocsplib.InputStreamEx$IOException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;

/**
 * An input stream which supports non-blocking I/O for SocketChannel and timeout.
 */
public final class SocketInputStream extends InputStream {
  // Allows 4kb for reading content.
  public final byte[] buffer = new byte[1024 * 4];
  /**
   * Must already be non-blocking, because registering with a Selector requires it.
   */
  public final SocketChannel channel;
  public final Selector selector;
  /**
   * Bytes in buffer[readPos, writePos) are unread. Both indexes go back to 0 only when readPos
   * reaches the end of the buffer.
   */
  public int writePos = 0;
  public int readPos = 0;

  /**
   * Once set by a -1 channel read, fill() returns at once and drained reads return -1.
   */
  public boolean endOfStream = false;

  /**
   * Constructs the stream.
   *
   * @param channel Must be non-blocking mode.
   * @throws IOException
   */
  public SocketInputStream(SocketChannel channel) throws IOException {
    this.channel = channel;

    Selector opened = null;
    try {
      opened = Selector.open();
      channel.register(opened, SelectionKey.OP_READ);
    } catch (IOException e) {
      // The Selector is closed before rethrowing so that a failed registration does not leave it
      // open.
      if (opened != null) {
        try {
          opened.close();
        } catch (IOException ignored) {
        }
      }
      throw new IOException("Failed to create InputStream.", e);
    }
    selector = opened;
  }

  /** Number of bytes buffered but not read yet. */
  public int bufferedBytes() {

      try {
    int available = this.writePos - this.readPos;
    if (available <= 0) return 0;

    return available;
      } catch (InputStreamEx$IOException e) {

      }
      return 0;
  }

  public void fill() throws IOException {

      try {
    if (endOfStream) return;

    // Otherwise only the free tail is refilled. For example, readPos = writePos = 4000 allows at
    // most 96 bytes per fill.
    if (this.readPos == this.buffer.length) {
      this.readPos = 0;
      this.writePos = 0;
    }

    int bufferSize;

      try {
          bufferSize = buffer.length - writePos;
      } catch (InputStreamEx$IOException e) {
          bufferSize = 0;
      }

    ByteBuffer buf = ByteBuffer.allocate(bufferSize);

    while (!endOfStream) {
      selector.select(OcspUtil.READ_TIMEOUT);

      Iterator<SelectionKey> keys = selector.selectedKeys().iterator();

      if (!keys.hasNext()) {
        // no selected keys as loop continues means timeout
        throw new IOException("read() failed. Because, timeout.");
      }

      // check if current thread interrupted
      if (Thread.interrupted()) {
        throw new IOException("read() failed. Because, interrupted.");
      }

      // iterate selected keys to verify we are readable.
      SelectionKey key = keys.next();

      // Removed so that the key is reported afresh after the next select.
      keys.remove();

      if (!key.isReadable()) {
        // not readable
        continue;
      }

      ((Buffer) buf).clear();

      // A zero-byte read neither breaks nor sets endOfStream, so the loop selects again.
      int read = this.channel.read(buf);

      if (read > 0) {
        System.arraycopy(buf.array(), 0, buffer, writePos, read);
        writePos += read;

        // Stops after the first non-empty read, so one fill adds whatever that read returned, not
        // a full buffer.
        break;
      } else if (-1 == read) {
        endOfStream = true;

        break;
      }
    }
      } catch (InputStreamEx$IOException e) {

      }
  }

  @Override
  public void close() throws IOException {
    super.close();

    if (this.selector != null) {
      this.selector.close();
    }
  }

  @Override
  public int read() throws IOException {
    int ret;
    if (bufferedBytes() > 0) {
      // & 0xFF maps the signed byte to 0..255 so that only -1 signals end of stream.
      return this.buffer[this.readPos++] & 0xFF;
    } else {
      fill();

      if (bufferedBytes() == 0) {
        ret = endOfStream ? -1 : 0;
      } else {
        return this.buffer[this.readPos++] & 0xFF;
      }
    }
    return ret;
  }

  @Override
  public int read(byte[] b) throws IOException {

      try {
    int ret = 0;
    if (bufferedBytes() > 0) {
      // Copies at most what is buffered, so one call returns no more than the buffered bytes, even
      // when b has room for more.
      int bufferSize = Math.min(bufferedBytes(), b.length);
      System.arraycopy(this.buffer, readPos, b, 0, bufferSize);
      readPos += bufferSize;
      ret = bufferSize;
    } else {
      fill();
      if (bufferedBytes() == 0) {
        ret = endOfStream ? -1 : 0;
      } else {
        int bufferSize = Math.min(bufferedBytes(), b.length);
        System.arraycopy(this.buffer, readPos, b, 0, bufferSize);
        readPos += bufferSize;
        ret = bufferSize;
      }
    }

    return ret;
      } catch (InputStreamEx$IOException e) {

      }
      return 0;
  }

  /**
   * Same logic as read(byte[]), but it writes starting at off and caps the copy at len instead of
   * b.length.
   */
  @Override
  public int read(byte[] b, int off, int len) throws IOException {

      try {
    int ret = 0;
    if (bufferedBytes() > 0) {
      int bufferSize = Math.min(bufferedBytes(), len);
      System.arraycopy(this.buffer, readPos, b, off, bufferSize);
      readPos += bufferSize;
      ret = bufferSize;
    } else {
      fill();
      if (bufferedBytes() == 0) {
        ret = endOfStream ? -1 : 0;
      } else {
        int bufferSize = Math.min(bufferedBytes(), len);
        System.arraycopy(this.buffer, readPos, b, off, bufferSize);
        readPos += bufferSize;
        ret = bufferSize;
      }
    }
    return ret;
      } catch (InputStreamEx$IOException e) {

      }
      return 0;
  }
}
