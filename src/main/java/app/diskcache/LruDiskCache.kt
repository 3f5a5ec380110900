/*
 * Exposes a Journal-backed directory cache through a wrapper around Journal.Editor and one around
 * Journal.Snapshot. Both entry points hash the caller's key the same way before reaching the
 * journal. Each wrapper member turns the cache's IOException into null or a silent no-op.
 */
package app.diskcache

import bo.ByteString
import bo.FileSystem
import bo.Path
import coil.disk.`RealDiskCache$IOException` as IOException

/**
 * A [DiskCache] implementation that caches values using a directory of files on the local disk.
 */
internal class LruDiskCache(
    maxSize: Long,
    directory: Path,
    fileSystem: bo.v_2,
    dispatcher: fn.b_2,
) : DiskCache {

    override val fileSystem: FileSystem = fileSystem
    val journal = Journal(
        fileSystem = fileSystem,
        directory = directory,
        cleanupDispatcher = dispatcher,
        maxSize = maxSize,
    )

    // Keys are stored under their SHA-256 digest.
    override fun openSnapshot(key: String): EditorWrapper? = try {
        journal
            .edit(ByteString.b(key).l("SHA-256").q())
            ?.let(::EditorWrapper)
    } catch (_: IOException) {
        null
    }

    /**
     * Uses the same key hashing as openSnapshot, so both reach the same journal entry; unlike
     * openSnapshot, an IOException from get is not caught here.
     */
    override fun openEditor(key: String): SnapshotWrapper? = journal
        .get(ByteString.b(key).l("SHA-256").q())
        ?.let(::SnapshotWrapper)

    internal class EditorWrapper(
        val editor: Journal.Editor,
    ) {

        fun commitAndOpen(): SnapshotWrapper? = try {
            // Completing and re-reading inside one lock on the journal keeps other code that locks
            // it from running between the commit and the lookup.
            synchronized(editor.journal) {
                editor.complete(success = true)
                editor.journal[editor.entry.key]
            }?.let(::SnapshotWrapper)
        } catch (_: IOException) {
            null
        }

        fun abort() {
            try {
                editor.complete(success = false)
            } catch (_: IOException) {
            }
        }

        fun getDirtySink(): Path? = try {
            // Index 1 is the slot SnapshotWrapper reads as data; getCleanSink uses index 0, which
            // SnapshotWrapper reads as metadata.
            editor.newSink(1)
        } catch (_: IOException) {
            null
        }

        fun getCleanSink(): Path? = try {
            editor.newSink(0)
        } catch (_: IOException) {
            null
        }
    }

    internal class SnapshotWrapper(
        val snapshot: Journal.Snapshot,
    ) : DiskCache.Snapshot {

        override val metadata: Path?
            get() = try { snapshot.file(0) } catch (_: IOException) { null }
        override val data: Path?
            get() = try { snapshot.file(1) } catch (_: IOException) { null }

        override fun edit() = try {
            synchronized(snapshot.journal) {
                // The snapshot is closed before edit is requested, both under the journal's lock,
                // and a failure in either yields null instead of an EditorWrapper.
                snapshot.close()
                snapshot.journal.edit(snapshot.entry.key)
            }
        } catch (_: IOException) {
            null
        }?.let(::EditorWrapper)

        override fun close() {
            try {
                return snapshot.close()
            } catch (_: IOException) {
            }
        }
    }
}
