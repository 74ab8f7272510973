package app.descriptor

import ob.v_2

/** A receiver value: the type it stands for. */
interface TypeDescriptor {
    val type: v_2
}
