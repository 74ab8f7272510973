// kotlin.jvm.functions.Function0, under an invented name (every ja.a is one)
package ja

interface Function0 : kotlin.jvm.functions.Function0<Any?>
