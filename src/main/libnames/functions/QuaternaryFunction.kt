// kotlin.jvm.functions.Function4, under an invented name
package functions

interface QuaternaryFunction : Function4<Any?, Any?, Any?, Any?, Any?>
