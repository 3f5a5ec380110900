// Stand-in (what it stands in for: the class comment below).
package bo

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Source

/**
 * Stand-in for the renamed okio file system under the member names the code calls; each member
 * hands the work to the real [okio.FileSystem].
 */
class l_2(val delegate: FileSystem) {

    /** A source that reads the bytes of [file]. */
    fun l(file: Path): Source = delegate.source(file)

    companion object {
        /** The file system of the host, [okio.FileSystem.SYSTEM]. */
        @JvmField
        val a_5: l_2 = l_2(FileSystem.SYSTEM)
    }
}
