// kotlin.collections: plus (a list with one element appended) and joinToString, as R8 outlined them
package app.util

object ListUtils {
    @JvmStatic
    fun <T> append(list: List<T>, element: T): List<T> = list + element

    @JvmStatic
    fun join(items: Iterable<String>, separator: String): String = items.joinToString(separator)
}
