// R8-merged small lambdas without captures: 4 is an action that does nothing more than return (an empty click handler)
package S7

class b_2(private val kind: Int) : ja.a {
    override fun invoke(): Any? = Unit
}
