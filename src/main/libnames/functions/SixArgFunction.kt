// kotlin.jvm.functions.Function6, under an invented name
package functions

interface SixArgFunction : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
