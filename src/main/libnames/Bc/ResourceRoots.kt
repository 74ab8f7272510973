// okio's class-path resource file system (okio.internal.ResourceFileSystem is internal): f_2 holds the class loader (s)
// and the system file system (t); v is the root path a jar is opened at; b_2.d opens a jar as a file system (okio's
// public openZip; the entry filter is applied when the system reads through it)
package Bc

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.openZip

class f_2(@JvmField val s: ClassLoader, @JvmField val t: FileSystem = FileSystem.SYSTEM) {
    companion object {
        @JvmField val v: Path = "/".toPath()
    }
}

object b_2 {
    @JvmStatic
    fun d(zipPath: Path, fileSystem: FileSystem, keep: Function1<*, *>): FileSystem = fileSystem.openZip(zipPath)
}
