package app.diskcache

import okio.FileSystem
import okio.Path
import java.io.Closeable

/**
 * A cache of entries on disk, each a metadata file and a data file, found by string key. As
 * LruDiskCache names them, openSnapshot starts an edit of an entry and openEditor reads one.
 */
internal interface DiskCache {
    val fileSystem: FileSystem

    fun openSnapshot(key: String): LruDiskCache.EditorWrapper?

    fun openEditor(key: String): LruDiskCache.SnapshotWrapper?

    /** A read of one entry: its two files; edit closes the read and starts an edit of the entry. */
    interface Snapshot : Closeable {
        val metadata: Path?

        val data: Path?

        fun edit(): LruDiskCache.EditorWrapper?
    }
}
