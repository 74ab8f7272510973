// R8-merged small predicates: 3 keeps a resource path unless it names a compiled class
package B7

class a(private val kind: Int) : Function1<Any?, Boolean> {
    override fun invoke(path: Any?): Boolean = !path.toString().endsWith(".class", ignoreCase = true)
}
