package theme

import obvarel.ReviewSheetColors

/** The review sheet's field placeholders: kind 6 the jersey number's, kind 7 the notes'. */
class FieldPlaceholders(private val colors: ReviewSheetColors, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = if (kind == 6) "e.g. 23" else "Moments to look at, what to work on…"
        app.ui2.I3_2.b(text, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        return Unit
    }
}
