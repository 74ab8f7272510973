// kotlin.ranges.IntRange
package pa

typealias g_2 = kotlin.ranges.IntRange
