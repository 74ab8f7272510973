package testing

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.assertIsDisplayed

/** Waits until [text] is shown; on a timeout the failure lists what the screen shows. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = listingScreen("no \"$text\"") {
    waitUntil(20_000) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }
}

/** Runs [wait]; when it fails, the failure starts with [what] and lists what the screen shows. */
private fun ComposeTestRule.listingScreen(what: String, wait: () -> Unit) = try {
    wait()
} catch (e: Throwable) {
    val shown = onAllNodes(SemanticsMatcher("any") { true }, true).fetchSemanticsNodes().map { it.config.toString() }
    throw AssertionError("$what in: ${shown.joinToString("\n")}", e)
}

/** Signs in from the signed-out screen and waits for [shown], a text of the signed-in screen. */
fun ComposeTestRule.signIn(email: String, password: String, shown: String) {
    waitForText("Forgot Password?")
    onNodeWithText("Email").performTextInput(email)
    onNodeWithText("Password").performTextInput(password)
    onNodeWithText("Sign In").performClick()
    waitForText(shown)
}

/**
 * Scrolls the Account tab's settings list to [text]: a lazy list holds only the rows in view, so the scroll is repeated
 * until the list holds the row and shows it. The team switch loads late and moves every row below it down, out of view
 * of a scroll made before it; so each scroll first waits for it, by scrolling to it. On a timeout the failure lists what
 * the screen shows.
 */
fun ComposeTestRule.scrollAccountTo(text: String) {
    val list = androidx.compose.ui.test.hasScrollToNodeAction() and
        SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange)
    listingScreen("no \"$text\" scrolled to") {
        waitUntil(20_000) {
            runCatching {
                onAllNodes(list).onFirst().performScrollToNode(hasText("SWITCH TEAM"))
                onAllNodes(list).onFirst().performScrollToNode(hasText(text))
                waitForIdle()
                onAllNodes(hasText(text)).onFirst().assertIsDisplayed()
            }.isSuccess
        }
    }
}

/**
 * Makes [tap] until [opened] holds: a tap that a screen still settling loses opens nothing, which an idle wait after it
 * shows, and is made again. On a timeout the failure lists what the screen shows.
 */
fun ComposeTestRule.tapUntil(opened: () -> Boolean, tap: () -> Unit) = listingScreen("the tap opened nothing") {
    waitUntil(20_000) {
        if (!opened()) runCatching {
            tap()
            waitForIdle()
        }
        opened()
    }
}

/**
 * Scrolls the Account list to [row] and taps it until [opened] holds: a tap that misses leaves the list shown, and is
 * made again while the row is still there. On a timeout the failure lists what the screen shows.
 */
fun ComposeTestRule.openAccountRow(row: String, opened: () -> Boolean) {
    val tappable = hasText(row) and hasClickAction()
    scrollAccountTo(row)
    tapUntil(opened) {
        if (onAllNodes(tappable).fetchSemanticsNodes().isNotEmpty()) {
            scrollAccountTo(row)
            onAllNodes(tappable).onFirst().performClick()
        }
    }
}

/** [openAccountRow] until [shown], a text of the screen that the row opens, is there. */
fun ComposeTestRule.openAccountRow(row: String, shown: String) =
    openAccountRow(row) { onAllNodes(hasText(shown)).fetchSemanticsNodes().isNotEmpty() }
