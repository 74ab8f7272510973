package app.text

/** A label given by its string resource, resolved where it is drawn. */
class LabelText(val resId: Int)
