// kotlin.jvm.functions.Function4
package ja

interface o_2 : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
