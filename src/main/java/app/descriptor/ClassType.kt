/*
 * Adapts a class descriptor to TypeDescriptor, reading its type afresh on every access.
 */
package app.descriptor

import ob.v_2
import za.e_2

data class ClassType(val classDescriptor: e_2) : TypeDescriptor {
    override val type: v_2
        get() = classDescriptor.g()

    override fun toString(): String {
        return "Class{$type}"
    }
}
