// kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
package Qa

typealias n_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
