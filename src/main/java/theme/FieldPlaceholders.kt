package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.stream2.MusicTourScreenLambda
import obvarel.ReviewSheetColors

/** The review sheet's field placeholders: the first commit's [MusicTourScreenLambda] kind 6 (the jersey number's), kind 7 (the notes'). */
class FieldPlaceholders(private val colors: ReviewSheetColors, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { MusicTourScreenLambda(kind, colors.tokens)() }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}
