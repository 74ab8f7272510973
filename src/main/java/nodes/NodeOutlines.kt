package nodes

import P0.j_2

/** The node steps that the compiler outlined from the review sheet. */
object NodeOutlines {
    /** Sets the node's measure policy and composition locals; gives the key-hash setter. */
    @JvmStatic
    fun setPolicyAndLocals(composer: Any?, policy: Any?, composer2: Any?, locals: Any?): Function2<*, *, *> {
        e0.d_2.X(composer, j_2.c(), policy)
        e0.d_2.X(composer2, j_2.e(), locals)
        return j_2.b()
    }
}
