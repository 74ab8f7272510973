package obvarel

/** The coach picker's view-model: the pro-dev view-model, whose state holds the coach list. */
typealias I0_2 = ObvaRelViewModel
