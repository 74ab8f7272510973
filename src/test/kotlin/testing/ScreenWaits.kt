package testing

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule

/** Waits until [text] is shown; on a timeout the failure lists what the screen shows. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = try {
    waitUntil(20_000) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }
} catch (e: Throwable) {
    val shown = onAllNodes(SemanticsMatcher("any") { true }, true).fetchSemanticsNodes().map { it.config.toString() }
    throw AssertionError("no \"$text\" in: ${shown.joinToString("\n")}", e)
}
