/*
 * Renders one of several small Compose fragments, chosen by an integer index fixed at
 * construction, with colours and corner radius taken from the supplied VerticalTokens. Calling the
 * instance as a function emits that fragment. Most indices show a single line of muted text. Index
 * 2 is an accent-marked heading card, 4 is a grey loading skeleton, and 3 and every unmatched
 * index show a close icon.
 */
package app.stream2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Both fields are read-only, so an instance draws the same fragment on every recomposition; only
 * the token colours can change what it looks like.
 */
class MusicTourScreenLambda(val index: Int, val tokens: VerticalTokens) {
    @Composable
    operator fun invoke() {
        // Indices 0 through 7 have their own branch; negative values and anything above 7 fall
        // through to the else branch.
        when (this.index) {
            0 -> {
                // Muted-colour text with no style, so it uses the surrounding default text style.
                Text(
                        text = "OPP",
                        color = tokens.muted
                    )
            }
            1 -> {
                Text(
                        text = "What happened? (optional)",
                        color = tokens.muted
                    )
            }
            2 -> {
                // Stacks the heading row above the body text inside 16dp padding, aligned to the
                // top start.
                Column(
                            modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The clip comes before the background so only the 8dp circle is painted;
                        // in the other order the full square would be filled.
                        Box(modifier = Modifier.size(8.dp).clip(CircleShape).background(tokens.accent))
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                                    text = "PLAYER DEVELOPMENT",
                                    color = tokens.accent,
                                    style = TextStyles.headlineSmall
                                )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The body uses ink2 instead of accent, so it reads as secondary to the
                    // heading above it.
                    Text(
                                text = "Coach film reviews are available for basketball and volleyball today. More sports are coming soon.",
                                color = tokens.ink2,
                                style = TextStyles.captionMedium
                            )
                }
            }
            3 -> {
                // The content description gives screen readers a label for an icon that has no
                // visible text.
                Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = tokens.ink
                    )
            }
            4 -> {
                // Loading skeleton: an avatar block followed by two text bars
                Row(
                            modifier = Modifier.padding(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                    // The avatar block follows tokens.cornerMd, while the text bars below keep
                    // a fixed 3dp corner.
                    Box(modifier = Modifier.size(56.dp).clip(RoundedCornerShape(tokens.cornerMd)).background(tokens.panel))
                    // The text column is 12 + 6 + 10 = 28dp tall, so the row's vertical centring
                    // places it midway beside the 56dp avatar block.
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        // The bars are 140dp and 100dp wide, so the second line looks shorter,
                        // like a subtitle.
                        Box(modifier = Modifier.width(140.dp).height(12.dp).clip(RoundedCornerShape(3.dp)).background(tokens.panel))
                        Spacer(modifier = Modifier.height(6.dp))
                        Box(modifier = Modifier.width(100.dp).height(10.dp).clip(RoundedCornerShape(3.dp)).background(tokens.panel))
                    }
                }
            }
            5 -> {
                // Muted sample text, drawn the same way as indices 0, 1, 6 and 7.
                Text(
                        text = "you@email.com",
                        color = tokens.muted
                    )
            }
            6 -> {
                Text(
                        text = "e.g. 23",
                        color = tokens.muted
                    )
            }
            7 -> {
                Text(
                        text = "e.g. focus on his defense in the 3rd",
                        color = tokens.muted
                    )
            }
            else -> {
                // Draws the same icon, tint and description as index 3.
                Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = tokens.ink
                    )
            }
        }
    }
}
