// kotlin.reflect.KProperty
package qa

typealias u_2 = kotlin.reflect.KProperty<*>
