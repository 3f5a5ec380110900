/*
 * Holds one shared ByteBuffer that callers size with ensureCapacity, fill with write and read back
 * with toByteArray; as an a8_2 it reports its capacity and feeds regions of the buffer into
 * message digests. Because every method acts on that one buffer, b's changes to position and limit
 * carry over to later writes.
 */
package app.stream;

import com.github.penfeizhou.animation.io.ByteBufferWriter$ArrayOutOfBoundsException;
import com.google.android.gms.internal.ads.a8_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public class GrowableBuffer implements a8_2 {

    public ByteBuffer buffer;

    public GrowableBuffer(ByteBuffer byteBuffer) {
        // A slice starts at position zero over the source's remaining bytes and is always
        // big-endian.
        this.buffer = byteBuffer.slice();
    }

    public GrowableBuffer() {
        ensureCapacity(10 * 1024);
    }

    @Override
    public final long a() {
        return (long) this.buffer.capacity();
    }

    /**
     * 将指定区域的内容更新到每个摘要中
     */
    @Override
    public final void b(MessageDigest[] digests, long offset, int length) {
        ByteBuffer region;
        synchronized (this.buffer) {
            // The limit is set first, so an offset past the last call's limit is accepted.
            this.buffer.limit(((int) offset) + length);
            this.buffer.position((int) offset);
            region = this.buffer.slice();
        }
        // digest.update advances the region to its limit, so resetting it to 0 lets every digest
        // see the same bytes; offset 100 with length 50 feeds bytes 100 through 149 and leaves the
        // shared buffer at position 100, limit 150.
        for (MessageDigest digest : digests) {
            region.position(0);
            digest.update(region);
        }
    }

    public final int position2() {
        try {
            return buffer.position();
        } catch (ByteBufferWriter$ArrayOutOfBoundsException unused) {
            return 0;
        }
    }

    /**
     * 向字节缓冲区添加新数据
     */
    public final void write(byte data) {
        try {
            buffer.put(data);
        } catch (ByteBufferWriter$ArrayOutOfBoundsException ignored) {

        }
    }

    /**
     * 确保字节缓冲区具有足够的容量以容纳新数据
     *
     * @param capacity 新缓冲区容量
     */
    public void ensureCapacity(int capacity) {
        // A large enough buffer is kept with its current byte order: after the default 10240,
        // ensureCapacity(4096) reuses it, while 20000 allocates anew and drops the old contents.
        if (buffer == null || capacity > buffer.capacity()) {
            //当字节缓冲区未初始化或容量不足时
            //创建新缓冲区并将其设置为小端顺序
            buffer = ByteBuffer.allocate(capacity);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        //清除字节缓冲区：将位置重置为0、限制设为容量，并丢弃所有标记
        buffer.clear();
    }

    public final byte[] toByteArray() {
        try {
            // Returns the whole backing array, including bytes past the write position.
            return buffer.array();
        } catch (ByteBufferWriter$ArrayOutOfBoundsException unused) {
            return null;
        }
    }
}
