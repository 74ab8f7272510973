/*
 * Draws a watch-link label in one of two layouts. The layout is chosen by which public constructor
 * built the instance, and the constructors differ only in argument order. A headed, centred card
 * is drawn for (tokens, label) and a plain muted line for (label, tokens).
 */
package app.stream2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class WatchLinkContent private constructor(val index: Int, val label: String, val tokens: VerticalTokens) {
    /**
     * Tokens first selects index 0, the headed card; the parameter named watchLink holds the
     * colour tokens, not a link.
     */
    constructor(watchLink: VerticalTokens, label: String) : this(0, label, watchLink)
    /**
     * Label first selects index 1, the plain muted text.
     */
    constructor(label: String, watchLink: VerticalTokens) : this(1, label, watchLink)

    @Composable
    operator fun invoke() {
        when (this.index) {
            0 -> {
                // Fills the width and centres its children horizontally, so the heading and the
                // label line up on one axis.
                Column(
                        modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                    Text(
                            text = "YOUR WATCH LINK",
                            color = tokens.muted,
                            style = TextStyles.displaySmall
                        )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The label colour is the fixed Mist value rather than a token, so it does not
                    // follow tokens. Its text is centred so wrapped lines stay balanced.
                    Text(
                            text = label,
                            color = Mist,
                            textAlign = TextAlign.Center,
                            style = TextStyles.titleSmall
                        )
                }
            }
            else -> {
                // This branch is reachable only through the label-first constructor, because the
                // primary constructor is private.
                Text(
                        text = label,
                        color = tokens.muted
                    )
            }
        }
    }
}
