// kotlin.jvm.functions.Function2, under an invented name (every ja.m_2 is one)
package functions

interface SuspendFunction2 : Function2<Any?, Any?, Any?>, base.AnyFunction
