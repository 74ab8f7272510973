// kotlin.jvm.functions.Function0, under an invented name (every ja.a is one)
package callbacks

interface Callback : Function0<Any?>
