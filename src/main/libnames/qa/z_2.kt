// kotlin.reflect.KVariance
package qa

typealias z_2 = kotlin.reflect.KVariance
