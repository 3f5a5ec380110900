/*
 * Defines the byte source a parser reads through: bulk and single-byte reads, a consumed-byte
 * position, skip, reset and close, plus openStream for an InputStream view. CountingInputStream
 * implements it by returning itself and counting what each call consumes.
 */
package app.stream;

import java.io.IOException;
import java.io.InputStream;

public interface ReadableStream {

    /**
     * 读取
     */
    int read(byte[] buffer, int offset, int length) throws IOException;

    /**
     * 读取一个字节
     */
    byte peek() throws IOException;

    /**
     * 位置
     */
    int position();

    /**
     * 跳过
     */
    long skip(long byteCount) throws IOException;

    /**
     * 重置
     */
    void reset() throws IOException;

    /**
     * 仍然可用
     *
     * @return <br/>可以从该输入流中读取（或跳过）的字节数
     */
    int available() throws IOException;

    /**
     * 关闭输入流并释放与其关联的任何系统资源
     */
    void close() throws IOException;

    /**
     * 打开流
     *
     * @return <br/>输入流
     */
    InputStream openStream() throws IOException;
}
