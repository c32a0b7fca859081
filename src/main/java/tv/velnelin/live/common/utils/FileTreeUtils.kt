package tv.velnelin.live.common.utils

import java.io.File

/** Counting files of a directory tree. */
object FileTreeUtils {
    /** Files (not directories) under [dir], at any depth, that [filter] accepts; 0 without [dir]. */
    fun countFiles(dir: File?, filter: (File) -> Boolean): Int =
        dir?.walkTopDown()?.count { it.isFile && filter(it) } ?: 0
}
