/*
 * Descriptor built from a name and element count that reports the fixed kind cc.j_2.n and creates
 * element descriptors lazily, on first index.
 */
@file:Suppress("VIRTUAL_MEMBER_HIDDEN")
package serialization

public class EnumSerialDescriptor(
    name: String,
    elementsCount: Int,
) : ec.d0_2(name, null, elementsCount) {
    private val kind: cc.j_2 = cc.j_2.n

    private val elementDescriptors: Array<cc.g_2> by lazy(Ab.o_2(elementsCount, name, this))

    override fun b(): X.c_2 = kind

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is cc.g_2) return false
        // Identity check: only descriptors reporting this exact kind object can be equal.
        if (other.b() !== cc.j_2.n) return false

        if (a_2 != other.d()) return false
        if (ec.b0_2.b(this) != ec.b0_2.b(other)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = a_2.hashCode()
        var elementsHashCode = 1
        // Folds each yielded string in with factor 31, null counting as 0: strings "A","B" give
        // (31 + h(A))*31 + h(B), then 31*a_2's hash is added.
        val iterator = K1.S_2(this)
        while (iterator.hasNext()) {
            val elementName = iterator.next() as String?
            elementsHashCode = elementsHashCode * 31 + (elementName?.hashCode() ?: 0)
        }
        result = 31 * result + elementsHashCode
        return result
    }

    override fun i(index: Int): cc.g_2 =
        elementDescriptors[index]

    override fun toString(): String =
        V9.n_2(2, this).joinToString(", ", "$a_2(", ")")
}
