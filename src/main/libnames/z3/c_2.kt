// coil-compose's EqualityDelegate: a is its equals, b its hashCode
package z3

import coil.compose.EqualityDelegate

interface c_2 : EqualityDelegate {
    fun a(self: Any?, other: Any?): Boolean = equals(self, other)
    fun b(self: Any?): Int = hashCode(self)
}
