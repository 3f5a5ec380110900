// The renamed okio file-system names that app.diskcache uses, joined to the real okio classes:
// FileSystem and Path as they are, v_2 the forwarding file system a cache is handed.
package bo

typealias FileSystem = okio.FileSystem

typealias Path = okio.Path

typealias v_2 = okio.ForwardingFileSystem
