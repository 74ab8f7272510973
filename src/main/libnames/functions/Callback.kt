// kotlin.jvm.functions.Function0, under an invented name (every ja.a is one)
package functions

interface Callback : Function0<Any?>, base.AnyFunction
