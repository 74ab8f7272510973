/*
 * Supplies the content drawn inside the streaming screens' buttons as enum constants, each
 * overriding a composable invoke that emits a label and, for some, a leading icon. Callers call
 * invoke on a constant with a RowScope, or use the companion's lambda fields, which wrap the same
 * invoke so it fits a RowScope-receiver content slot. Nothing is stored, so each call emits the
 * same fixed text, colors and sizes. Icon constants wrap their pieces in an inner Row, except the
 * fallback, which emits them straight into the caller's row.
 */
package app.livestream

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.GameIcons
import app.roster.EdgeRequestParams
import app.ui2.Icon
import app.ui2.Text

/**
 * Each constant is an anonymous subclass, so a new constant must override invoke or the enum will
 * not compile.
 */
enum class StreamButtons {
    GotItButton
    {
        @Composable
        override fun invoke(scope: RowScope)
        {
            Text(
                text = "Got it",
                fontWeight = FontWeight.Normal,
            )
        }
    },
    StopStreamingButton
    {
        @Composable
        override fun invoke(scope: RowScope)
        {
            // The inner Row has 12 dp of padding on the sides and 4 dp above and below.
            // spacedBy(8.dp) puts 8 dp between the 20 dp icon and the text, and both are centered
            // vertically.
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            )
            {
                // No content description is given, so only the label beside the icon names the
                // action.
                Icon(
                    imageVector = EdgeRequestParams
                        .stopIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )

                // 14.dp.value takes the raw float 14f from the Dp, and .sp turns that float into
                // 14 sp.
                Text(
                    text = "Stop Streaming",
                    fontSize = 14.dp.value.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    },
    /**
     * EndGameIconButtonAlt emits the same icon, padding, text, size and weight, so a change here
     * is not carried over to it.
     */
    EndGameIconButton
    {
        @Composable
        override fun invoke(scope: RowScope)
        {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ){
                Icon(
                    imageVector = GameIcons.endGameIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )

                Text(
                    text = "End Game",
                    fontSize = 14.dp.value.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    },
    EndGameIconButtonAlt
    {
        @Composable
        override fun invoke(scope: RowScope)
        {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ){
                Icon(
                    imageVector = GameIcons.endGameIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )

                Text(
                    text = "End Game",
                    fontSize = 14.dp.value.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    },
    EndGameTextButton
    {
        @Composable
        override fun invoke(scope: RowScope)
        {
            // Red is the only color set on any End Game label; the icon variants and the fallback
            // leave color unset.
            Text(
                text = "End Game",
                color = Color.Red,
                fontWeight = FontWeight.Normal,
            )
        }
    },
    CancelTextButton
    {
        @Composable
        override fun invoke(scope: RowScope)
        {
            Text(text = "Cancel")
        }
    },
    NextButton
    {
        @Composable
        override fun invoke(scope: RowScope)
        {
            // At 11 sp, this is the smallest text size set in the enum, using the same dp-to-sp
            // step (11.dp.value is 11f).
            Text(
                text = "Next >>",
                color = Color.White,
                fontSize = 11.dp.value.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    },
    CancelButton
    {
        @Composable
        override fun invoke(scope: RowScope)
        {
            Text(
                text = "Cancel",
                color = Color.White,
            )
        }
    },
    EndStreamButton
    {
        @Composable
        override fun invoke(scope: RowScope)
        {
            Text(
                text = "End Stream",
                color = Color.White,
            )
        }
    },
    RetryButton
    {
        @Composable
        override fun invoke(scope: RowScope)
        {
            Text(text = "Retry")
        }
    },
    CloseButton
    {
        @Composable
        override fun invoke(scope: RowScope)
        {
            Text(
                text = "Close",
                color = Color.White,
            )
        }
    },
    WatchReplayButton
    {
        @Composable
        override fun invoke(scope: RowScope)
        {
            Text(text = "Watch Replay")
        }
    },
    EndGameFallbackButton
    {
        @Composable
        override fun invoke(scope: RowScope)
        {
            // There is no inner Row here, so the caller's row places the 18 dp icon, the spacer
            // and the text using its own arrangement and alignment.
            Icon(
                imageVector = EdgeRequestParams
                    .stopIcon(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
            )

            // This fixed 4 dp gap does the job that spacedBy(8.dp) does in the Row-based
            // constants.
            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = "End Game",
                fontSize = 12.dp.value.sp,
            )
        }
    },
    /**
     * The semicolon ends the constant list; Kotlin requires it because members follow.
     */
    ;

    /** Content of the button, drawn inside the button's row. */
    @Composable
    abstract fun invoke(scope: RowScope)

    /** Each constant as the button content slot that the control singletons wrap. */
    companion object {
        // Inside each lambda, this is the RowScope receiver, which is passed on as invoke's scope.
        // @JvmField makes each lambda a plain static field, with no getter.
        @JvmField val gotItButton: @Composable RowScope.() -> Unit = { GotItButton.invoke(this) }
        @JvmField val stopStreamingButton: @Composable RowScope.() -> Unit = { StopStreamingButton.invoke(this) }
        @JvmField val endGameIconButton: @Composable RowScope.() -> Unit = { EndGameIconButton.invoke(this) }
        @JvmField val endGameIconButtonAlt: @Composable RowScope.() -> Unit = { EndGameIconButtonAlt.invoke(this) }
        @JvmField val endGameTextButton: @Composable RowScope.() -> Unit = { EndGameTextButton.invoke(this) }
        @JvmField val cancelTextButton: @Composable RowScope.() -> Unit = { CancelTextButton.invoke(this) }
        @JvmField val nextButton: @Composable RowScope.() -> Unit = { NextButton.invoke(this) }
        @JvmField val cancelButton: @Composable RowScope.() -> Unit = { CancelButton.invoke(this) }
        @JvmField val endStreamButton: @Composable RowScope.() -> Unit = { EndStreamButton.invoke(this) }
        @JvmField val retryButton: @Composable RowScope.() -> Unit = { RetryButton.invoke(this) }
        @JvmField val closeButton: @Composable RowScope.() -> Unit = { CloseButton.invoke(this) }
        @JvmField val watchReplayButton: @Composable RowScope.() -> Unit = { WatchReplayButton.invoke(this) }
        // Nothing generates these fields from the entries, so each new constant needs its own line
        // in this list.
        @JvmField val endGameFallbackButton: @Composable RowScope.() -> Unit = { EndGameFallbackButton.invoke(this) }
    }
}
