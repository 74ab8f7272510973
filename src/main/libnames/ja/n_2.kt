// kotlin.jvm.functions.Function3
package ja

interface n_2 : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
