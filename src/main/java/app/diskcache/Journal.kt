package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.FileSystem
import okio.Path
import okio.buffer
import java.io.Closeable

/**
 * The disk cache's store (as the image library's DiskLruCache): each entry is two files under
 * [directory] (index 0 metadata, 1 data), written as temporary files and moved into place when the
 * edit completes. The file "journal" lists the entries (CLEAN, DIRTY, REMOVE, READ lines) so a later
 * run finds them again. Least recently read entries are removed, on [cleanupDispatcher], while the
 * total size is above [maxSize]. Once writing the journal has failed, no edit starts.
 */
internal class Journal(
    private val fileSystem: FileSystem,
    private val directory: Path,
    cleanupDispatcher: CoroutineDispatcher,
    private val maxSize: Long,
) {
    var hasFailed = false

    private val journalFile = directory / "journal"
    private val entries = LinkedHashMap<String, Entry>(0, 0.75f, true)
    private val cleanupScope = CoroutineScope(SupervisorJob() + cleanupDispatcher)
    private var size = 0L
    private var writer: BufferedSink? = null

    inner class Entry(val key: String) {
        val cleanFiles = List(2) { directory / "$key.$it" }
        val dirtyFiles = List(2) { directory / "$key.$it.tmp" }
        var readable = false
        var currentEditor: Editor? = null
        var openSnapshots = 0
        var length = 0L
    }

    /** An edit of the entry [key], or null while it is being edited or read, or after a journal failure. */
    @Synchronized
    fun edit(key: String): Editor? {
        val journal = openJournal()
        val found = entries[key]
        if (found != null && (found.currentEditor != null || found.openSnapshots > 0)) return null
        if (hasFailed) return null
        journal.writeUtf8("DIRTY $key\n").flush()
        if (hasFailed) return null
        val entry = found ?: Entry(key).also { entries[key] = it }
        return Editor(entry).also { entry.currentEditor = it }
    }

    /** A read of the entry [key], or null when it has no completed edit. */
    @Synchronized
    operator fun get(key: String): Snapshot? {
        val journal = openJournal()
        val entry = entries[key]?.takeIf { it.readable } ?: return null
        entry.openSnapshots++
        journal.writeUtf8("READ $key\n")
        return Snapshot(entry)
    }

    inner class Editor(val entry: Entry) {
        val journal: Journal get() = this@Journal
        private var closed = false

        /** The file to write value [index] to; it becomes the entry's file when the edit succeeds. */
        fun newSink(index: Int): Path = synchronized(journal) {
            check(!closed) { "editor is closed" }
            entry.dirtyFiles[index].also { if (!fileSystem.exists(it)) fileSystem.write(it) {} }
        }

        fun complete(success: Boolean): Unit = synchronized(journal) {
            check(!closed) { "editor is closed" }
            closed = true
            completeEdit(entry, success)
        }
    }

    inner class Snapshot(val entry: Entry) : Closeable {
        val journal: Journal get() = this@Journal
        private var closed = false

        fun file(index: Int): Path {
            check(!closed) { "snapshot is closed" }
            return entry.cleanFiles[index]
        }

        override fun close(): Unit = synchronized(journal) {
            if (!closed) {
                closed = true
                entry.openSnapshots--
            }
        }
    }

    private fun completeEdit(entry: Entry, success: Boolean) {
        val journal = openJournal()
        entry.currentEditor = null
        if (success) {
            for (i in 0..1) {
                if (fileSystem.exists(entry.dirtyFiles[i])) fileSystem.atomicMove(entry.dirtyFiles[i], entry.cleanFiles[i])
                else if (!fileSystem.exists(entry.cleanFiles[i])) fileSystem.write(entry.cleanFiles[i]) {}
            }
            val length = entry.cleanFiles.sumOf { fileSystem.metadataOrNull(it)?.size ?: 0L }
            size += length - entry.length
            entry.length = length
            entry.readable = true
        } else {
            entry.dirtyFiles.forEach { fileSystem.delete(it) }
        }
        if (entry.readable) {
            journal.writeUtf8("CLEAN ${entry.key}\n")
        } else {
            entries.remove(entry.key)
            journal.writeUtf8("REMOVE ${entry.key}\n")
        }
        journal.flush()
        if (size > maxSize) cleanupScope.launch { synchronized(this@Journal) { trimToSize() } }
    }

    private fun trimToSize() {
        val journal = openJournal()
        val iterator = entries.values.iterator()
        while (size > maxSize && iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.currentEditor != null || entry.openSnapshots > 0) continue
            entry.cleanFiles.forEach { fileSystem.delete(it) }
            size -= entry.length
            iterator.remove()
            journal.writeUtf8("REMOVE ${entry.key}\n")
        }
        journal.flush()
    }

    /** Reads the journal on first use, writes it again with the surviving entries, then appends to it. */
    private fun openJournal(): BufferedSink {
        writer?.let { return it }
        fileSystem.createDirectories(directory)
        if (fileSystem.exists(journalFile)) readJournal()
        val rewritten = directory / "journal.tmp"
        fileSystem.write(rewritten) { entries.values.forEach { writeUtf8("CLEAN ${it.key}\n") } }
        fileSystem.atomicMove(rewritten, journalFile)
        return FaultHidingSink(fileSystem.appendingSink(journalFile), WriteFailureHandler(this)).buffer()
            .also { writer = it }
    }

    private fun readJournal() {
        val dirty = HashSet<String>()
        fileSystem.read(journalFile) {
            while (true) {
                val line = readUtf8Line() ?: break
                val op = line.substringBefore(' ')
                val key = line.substringAfter(' ', "")
                if (key.isEmpty()) continue
                when (op) {
                    "CLEAN" -> {
                        entries.getOrPut(key) { Entry(key) }.readable = true
                        dirty.remove(key)
                    }
                    "DIRTY" -> {
                        entries.getOrPut(key) { Entry(key) }
                        dirty.add(key)
                    }
                    "REMOVE" -> {
                        entries.remove(key)
                        dirty.remove(key)
                    }
                    // Reading the entry moves it to the most recently used end.
                    "READ" -> entries[key]
                }
            }
        }
        // An edit that never completed leaves no entry, nor does an entry whose files are gone.
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key in dirty || !entry.readable || entry.cleanFiles.any { !fileSystem.exists(it) }) {
                (entry.cleanFiles + entry.dirtyFiles).forEach { fileSystem.delete(it) }
                iterator.remove()
            } else {
                entry.length = entry.cleanFiles.sumOf { fileSystem.metadataOrNull(it)?.size ?: 0L }
                size += entry.length
            }
        }
    }
}
