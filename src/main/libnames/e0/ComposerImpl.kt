// androidx.compose.runtime.ComposerImpl, under an invented name with the obfuscated members (the view is e0.q_2)
package e0

interface ComposerImpl : Composer {
    fun V(key: Int)
    fun p(isNode: Boolean)
    fun C(): Boolean
    fun P()
    fun L(): Any?
    fun f0(value: Any?)
    fun h(value: Any?): Boolean
    fun f(value: Any?): Boolean
    fun d(value: Int): Boolean
    fun e(value: Long): Boolean
    fun g(value: Boolean): Boolean
}
