// Stand-in for coil's renamed hardware-bitmap service and file-descriptor counter (internal to
// coil): j_2 says whether hardware bitmaps may be used; i_2.a counts the process's open file
// descriptors, as coil does, and allows them while fewer than 800 are open.
package r3

import java.io.File

interface j_2 {
    /** Whether a worker thread may decode to a hardware bitmap. */
    fun d(): Boolean

    /** Whether the main thread may use a hardware bitmap of this size. */
    fun e(size: n3.h_2): Boolean
}

class i_2 private constructor() {
    /** True while the process has fewer than 800 open file descriptors. */
    fun a(): Boolean = (File("/proc/self/fd").list()?.size ?: 0) < 800

    companion object {
        @JvmField
        val a = i_2()
    }
}
