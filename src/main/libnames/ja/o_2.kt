// kotlin.jvm.functions.Function4
package ja

interface o_2<P1, P2, P3, P4, R> : kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
