package obvarel

/** A tag shown as a chip on a coach's card: [r] its label. */
class M_2(@JvmField val r: String)
