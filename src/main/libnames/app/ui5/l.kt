// kotlin.reflect.KProperty1 (a property found through a reference)
package app.ui5

typealias l = kotlin.reflect.KProperty1<*, *>
