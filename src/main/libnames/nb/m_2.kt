// kotlin-reflect's kotlin.reflect.jvm.internal.ReflectProperties.Val (a lazily computed property value)
package nb

typealias m_2 = kotlin.reflect.jvm.internal.ReflectProperties.Val<*>
