/*
 * Draws a bottom tab bar for a streaming screen: two groups of channel-type tabs split by an empty
 * gap, with a round go-live button floating over that gap. renderTabBar lays out a divider and a
 * gradient row, calls renderTabs once for the primary types and once for the secondary types, and
 * overlays renderGoLive centred at the bottom. Each tab reports its channel key through
 * onTabSelected, and the caller passes the selected key and go-live state back in, so the bar
 * holds no selection state of its own. The last renderTabs overload runs the same tab row on a
 * composer supplied from outside.
 */
@file:JvmName("EvleRo")

package app.evlero

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.channel.AccountChannelType
import app.channel.ChannelType
import app.channel.DevelopmentChannelType
import app.channel.FilmChannelType
import app.channel.ScheduleChannelType
import app.stream2.LocalStreamColors
import app.stream2.TextStyles
import java.util.Locale

/**
 * Fixed height of the tab row; the navigation-bar inset is added as padding below the row, not
 * inside it.
 */
private val BarHeight = 64.dp
/**
 * Serves as both the go-live button's diameter and the width of the gap between the two tab
 * groups, so the button lines up with the empty slot.
 */
private val SpacerSize = 56.dp
/**
 * Distance from the tab row's bottom edge to the button's bottom edge; the navigation-bar inset is
 * added to it in renderTabBar.
 */
private val GoLiveOffset = 14.dp

@Composable
fun renderTabs(
    selectedKey: String,
    channelTypes: List<ChannelType>,
    onTabSelected: (String) -> Unit,
    modifier: Modifier
) {
    // SpaceEvenly spreads the tabs across whatever width the caller's modifier gives the row,
    // which in renderTabBar is a weighted share.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        channelTypes.forEach { renderTab(it, selectedKey, onTabSelected) }
    }
}

@Composable
fun renderGoLive(
    state: GoLiveState,
    onGoLive: () -> Unit,
    modifier: Modifier
) {
    val colors = LocalStreamColors.current
    // Only ENDING blocks clicks; the ring keeps pulsing while the button is disabled.
    val enabled = state != GoLiveState.ENDING
    // Pulsing alpha for the ring around the button
    val ringAlpha by rememberInfiniteTransition(label = "golive-ring").animateFloat(
        initialValue = 0.4f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 900, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "golive-ring-alpha"
    )
    // The colour is picked by enum position, not by name: ordinal 1 gives dark gray, ordinal 2 the
    // accent variant, and every other ordinal, including 0, the plain accent, so reordering
    // GoLiveState's constants changes the colours.
    val buttonColor = when (state.ordinal) {
        1 -> Color.DarkGray
        2 -> colors.accentVariant
        else -> colors.accent
    }
    // Because clickable comes after size, the whole 56 dp circle is the touch target, and the
    // Button role lets accessibility services announce it as a button.
    Surface(
        modifier = modifier
            .size(SpacerSize)
            .testTag("stream_tab_go_live")
            .semantics { role = Role.Button }
            .clickable(enabled = enabled, onClick = onGoLive),
        shape = CircleShape,
        color = buttonColor,
        shadowElevation = 8.dp
    ) {
        // The ring is a 2 dp border whose alpha runs from 0.4 to 1.0 over 900 ms and then back, so
        // one full pulse takes 1.8 s.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(2.dp, colors.tabSelected.copy(alpha = ringAlpha), CircleShape)
        )
    }
}

@Composable
fun renderTabBar(
    selectedKey: String,
    go: GoLiveState,
    onTabSelected: (String) -> Unit,
    onGoLive: () -> Unit,
    modifier: Modifier
) {
    val colors = LocalStreamColors.current
    // A Box lets the go-live button overlap the tab row instead of being laid out beside it.
    Box(modifier = modifier.fillMaxWidth().testTag("stream_tab_bar")) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .windowInsetsPadding(WindowInsets.navigationBars)
        ) {
            HorizontalDivider(thickness = 1.dp, color = colors.divider)
            // The gradient runs from barTop at 60% opacity down to barBottom at 98%, so more of
            // what lies behind shows through near the top edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(BarHeight)
                    .background(
                        Brush.verticalGradient(
                            0.0f to colors.barTop.copy(alpha = 0.6f),
                            1.0f to colors.barBottom.copy(alpha = 0.98f)
                        )
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both groups get weight 1 and split the width left after the fixed gap evenly; on
                // a 360 dp wide bar each group gets (360 − 56) / 2 = 152 dp.
                renderTabs(selectedKey, ChannelType.primaryTypes, onTabSelected, Modifier.weight(1f))
                Spacer(modifier = Modifier.width(SpacerSize))
                renderTabs(selectedKey, ChannelType.secondaryTypes, onTabSelected, Modifier.weight(1f))
            }
        }
        // Lift the button above the navigation bar
        val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // A negative y offset moves the button up: with a 48 dp inset its bottom sits 14 + 48 = 62
        // dp above the Box's bottom, which is 14 dp above the row's bottom, so the 56 dp circle
        // rises 6 dp above the 64 dp row.
        renderGoLive(
            go,
            onGoLive,
            Modifier
                .align(Alignment.BottomCenter)
                .offset(y = -(GoLiveOffset + bottomInset))
        )
    }
}

@Composable
fun renderTab(channelType: ChannelType, selectedKey: String, onTabSelected: (String) -> Unit) {
    val colors = LocalStreamColors.current
    // A tab counts as selected only when its key equals selectedKey exactly; a key that matches no
    // tab leaves every tab unselected.
    val selected = selectedKey == channelType.key
    val tint = if (selected) colors.tabSelected else colors.tabUnselected
    // Remembered so the same source survives recomposition; passing indication = null means a
    // pressed tab shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Each of the four channel types gets a fixed test tag so UI tests can find its tab.
    val tag = when (channelType) {
        ScheduleChannelType -> "stream_tab_schedule"
        FilmChannelType -> "stream_tab_film"
        DevelopmentChannelType -> "stream_tab_development"
        AccountChannelType -> "stream_tab_account"
    }
    // Locale.ROOT keeps the upper-casing the same whatever the device language is.
    val labelText = channelType.title.uppercase(Locale.ROOT)
    Column(
        modifier = Modifier
            .testTag(tag)
            .semantics { contentDescription = channelType.title }
            .clickable(interactionSource = interactionSource, indication = null) {
                // Reports the key rather than the ChannelType, and the caller hands that key back
                // as selectedKey on the next composition.
                onTabSelected(channelType.key)
            }
            .padding(horizontal = 4.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = channelType.icon,
            contentDescription = null,
            modifier = Modifier.height(21.dp),
            tint = tint
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = labelText,
            color = tint,
            style = TextStyles.label.copy(
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        )
    }
}

/** [renderTabs] as its compiled restart lambda calls it, on the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun renderTabs(changed: Int, composer: Any?, selectedKey: String, channelTypes: List<*>, onTabSelected: Function1<*, *>, modifier: q0.r_2?) {
    // At runtime these casts check neither the list's element type nor the function's parameter
    // type, so a wrong type fails only when an element or argument is actually used.
    val content: @Composable () -> Unit = {
        renderTabs(selectedKey, channelTypes as List<ChannelType>, onTabSelected as (String) -> Unit, q0.r_2.unwrap(modifier))
    }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}
