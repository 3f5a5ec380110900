// Stand-in for Glide's renamed ByteBufferUtil (com.bumptech.glide.util.ByteBufferUtil): e writes a
// buffer to a file through the real class.
package d5

import com.bumptech.glide.util.ByteBufferUtil
import java.io.File
import java.nio.ByteBuffer

object a_2 {
    @JvmStatic
    fun e(buffer: ByteBuffer, file: File) = ByteBufferUtil.toFile(buffer, file)
}
