// kotlin.jvm.functions.Function3, under an invented name
package functions

interface TernaryFunction : Function3<Any?, Any?, Any?, Any?>
