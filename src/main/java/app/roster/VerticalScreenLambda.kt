/*
 * Renders one of six Compose contents chosen by kind: a full-screen image viewer, an event top
 * bar, an icon row with title and subtitle, a run of panel sections, a scrollable schedule list,
 * or a Material theme wrapped around other content. The four untyped slots are cast back to the
 * types the chosen branch expects, so each slot must hold what that branch reads. The secondary
 * constructors reorder their named arguments into the slot order of kinds 2, 4 and 1. Kinds 0 and
 * 3, and any other value, are reached only through the primary constructor. Callers build an
 * instance and call it as a composable, which reads the slots again on each recomposition.
 */
package app.roster

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.AppTopBar
import app.events.EventTopBarActions
import app.images.ImageHandler
import app.layout.SectionGap
import app.media.ImageAction
import app.navigation.NavigationBackButton
import app.panel.PanelActions
import app.panel.PanelBody
import app.panel.PanelHeader
import app.panel.PanelState
import app.schedule.ScheduleAction
import app.schedule.ScheduleSingletons
import app.schedule.ScheduleUiState
import app.schedule.ScheduleViewModel
import app.theme.ThemedContent
import app.themespec.ThemeColors
import app.themespec.ThemeShapes
import app.themespec.ThemeTypography
import app.themespec.normalizeTextStyle
import app.topbar.TopBarConfig
import app.ui.theme.AppColors
import app.viewer.StateAction
import coil.compose.AsyncImage
import coil.request.ImageRequest
import tv.privelor.appspace.data.model.TeamEvent
import tv.privelor.appspace.ui.screens.vertical.SkeletonRow
import tv.privelor.appspace.ui.screens.vertical.VerticalColors
import tv.privelor.appspace.ui.screens.vertical.VerticalDimens
import tv.privelor.appspace.ui.screens.vertical.VerticalIconTile
import tv.privelor.appspace.ui.screens.vertical.VerticalLoadState
import app.stream2.VerticalTokens
import tv.privelor.appspace.ui.screens.vertical.VerticalTypography

/**
 * Composable content for several screens; [kind] selects the content and the four slots
 * hold its inputs.
 */
class VerticalScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) {

    /**
     * Places title in second and tokens in third, the reverse of the parameter order, because
     * branch 2 casts second to String and third to VerticalTokens. Example: (icon, tokens, "Team",
     * "3 games") yields the slots icon, "Team", tokens, "3 games".
     */
    constructor(
        image: ImageVector,
        tokens: VerticalTokens,
        title: String,
        subtitle: String,
    ) : this(image, title, tokens, subtitle, 2)

    /**
     * Puts uiState first and tokens second to match branch 4. onEventClick goes to fourth, which
     * branch 4 casts only when there are events to list.
     */
    constructor(
        tokens: VerticalTokens,
        viewModel: ScheduleViewModel,
        uiState: MutableState<ScheduleUiState>,
        onEventClick: (TeamEvent) -> Unit,
    ) : this(uiState, tokens, viewModel, onEventClick, 4)

    /**
     * Moves state to first and shifts the other three arguments down one slot, matching the casts
     * in branch 1.
     */
    constructor(
        onBack: () -> Unit,
        event: TeamEvent,
        onEventChange: (TeamEvent) -> Unit,
        state: MutableState<*>,
    ) : this(state, onBack, event, onEventChange, 1)

    /**
     * Chooses a branch from kind and casts only the slots that branch needs. A slot of the wrong
     * class fails with a ClassCastException at its cast. A generic mismatch, such as a function
     * taking other parameter types, passes the cast because only the raw type is checked, and
     * fails later when it is called.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // viewerState is used only to build the StateAction callbacks. actionContext goes
                // to the action button, while the image request uses the composition's own
                // LocalContext.
                val viewerState = first as MutableState<*>
                val imageUrl = second as String
                val imageHandler = third as ImageHandler
                val actionContext = fourth as Context
                // Tapping the black backdrop, or the image itself since it has no click handling
                // of its own, runs the backdrop's StateAction. That remember has no keys, so the
                // action built on first composition is kept even if a later call passes another
                // state object; the close button behaves the same way.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black, RectangleShape)
                        .clickable(onClick = remember { StateAction(viewerState, 28) }),
                    contentAlignment = Alignment.Center,
                ) {
                    val context = LocalContext.current
                    // Coil loads imageUrl. Fit at full width keeps the whole image visible, with
                    // the black Box filling the space on the other axis.
                    AsyncImage(
                        model = ImageRequest.Builder(context).data(imageUrl).build(),
                        contentDescription = "Full screen image",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Fit,
                    )
                    // Drawn after the image, so it sits on top in the top-right corner, and its
                    // 40%-alpha black circle keeps the icon readable over light images. The
                    // remember keys rebuild the ImageAction whenever the handler, context or URL
                    // changes.
                    IconButton(
                        onClick = remember(imageHandler, actionContext, imageUrl) {
                            ImageAction(imageHandler, actionContext, imageUrl, 6)
                        },
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(16.dp)
                            .background(Color.Black.copy(alpha = 0.4f), CircleShape),
                        content = ImageViewerSingletons.actionButtonContent,
                    )
                    // Top-left counterpart of the action button, with no backdrop circle. It runs
                    // a StateAction on the same viewerState as the backdrop.
                    IconButton(
                        onClick = remember { StateAction(viewerState, 29) },
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(16.dp),
                        content = ImageViewerSingletons.closeButtonContent,
                    )
                }
            }
            1 -> {
                val state = first as MutableState<*>
                val onBack = second as () -> Unit
                val event = third as TeamEvent
                val onEventChange = fourth as (TeamEvent) -> Unit
                // The back button calls onBack, and event, onEventChange and state are passed
                // unchanged to the action area. The bar uses the app background colour with a
                // white title.
                TopAppBar(
                    title = RosterSingletons.topBarTitle,
                    navigationIcon = { NavigationBackButton(onBack) },
                    actions = { EventTopBarActions(event, onEventChange, state) },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = AppColors.background,
                        titleContentColor = Color.White,
                    ),
                )
            }
            2 -> {
                val image = first as ImageVector
                val title = second as String
                val tokens = third as VerticalTokens
                val subtitle = fourth as String
                // Lays out the icon tile, a 12 dp gap, then the title over the subtitle 3 dp
                // apart, all inside 14 dp padding. Text colours come from tokens, and text styles
                // come from VerticalTypography.
                Row(
                    modifier = Modifier.padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    VerticalIconTile(image)
                    Spacer(Modifier.size(12.dp))
                    Column {
                        Text(
                            text = title,
                            color = tokens.textPrimary,
                            style = VerticalTypography.title,
                        )
                        Spacer(Modifier.height(3.dp))
                        Text(
                            text = subtitle,
                            color = tokens.textSecondary,
                            style = VerticalTypography.body,
                        )
                    }
                }
            }
            // Emits its parts in sequence with no layout of its own, so the caller's layout
            // arranges them. PanelActions receives third and fourth as its two callbacks in that
            // order, and both must be functions with no parameters.
            3 -> {
                val panelState = second as PanelState
                AppTopBar(first as TopBarConfig, false)
                PanelHeader(panelState)
                PanelBody(panelState)
                SectionGap()
                PanelActions(panelState, third as () -> Unit, fourth as () -> Unit)
                SectionGap()
            }
            4 -> {
                val uiState = first as MutableState<ScheduleUiState>
                val tokens = second as VerticalTokens
                val viewModel = third as ScheduleViewModel
                // The whole schedule, header included, scrolls as one column, and
                // rememberScrollState keeps the offset across recompositions.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = VerticalDimens.screenPadding)
                            .padding(top = 8.dp, bottom = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1 lets the label take all the width the add button leaves, which
                        // pushes the button to the end of the row.
                        Text(
                            text = "UPCOMING",
                            modifier = Modifier.weight(1f),
                            color = VerticalColors.sectionLabel,
                            style = VerticalTypography.sectionLabel,
                        )
                        // Clip comes before clickable so the press ripple keeps the rounded
                        // corners. Padding comes after clickable so the padded area is part of the
                        // touch target.
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(tokens.cornerRadius))
                                .clickable(onClick = remember(viewModel) { ScheduleAction(viewModel, 1) })
                                .padding(horizontal = 8.dp, vertical = 6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Add,
                                contentDescription = "Add a game",
                                modifier = Modifier.size(18.dp),
                                tint = tokens.accent,
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(
                                text = "ADD A GAME",
                                color = tokens.accent,
                                style = VerticalTypography.actionLabel,
                            )
                        }
                    }
                    // Skeleton rows while loading, an error with retry, an empty hint, or the events.
                    if (uiState.value.loadState is VerticalLoadState.Loading && uiState.value.events.isEmpty()) {
                        // Three placeholder rows stand in for the list only when nothing has
                        // loaded yet. A reload with events already present falls through to the
                        // list branch instead.
                        repeat(3) {
                            SkeletonRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = VerticalDimens.screenPadding, vertical = 5.dp),
                                content = ScheduleSingletons.skeletonContent,
                            )
                        }
                    } else if (uiState.value.loadState is VerticalLoadState.Error && uiState.value.events.isEmpty()) {
                        // Reached only for an error with no events, so the cast below is valid. An
                        // error while events exist still shows the list: loadState Error with two
                        // cached events renders the two rows, not this message.
                        Column(modifier = Modifier.padding(horizontal = 32.dp, vertical = 24.dp)) {
                            val error = uiState.value.loadState as VerticalLoadState.Error
                            Text(
                                text = error.message,
                                color = tokens.textSecondary,
                                style = VerticalTypography.body,
                            )
                            Spacer(Modifier.height(12.dp))
                            // Tapping retry runs a ScheduleAction on the view model, and remember
                            // rebuilds it only when the view model changes.
                            Text(
                                text = "Tap to retry",
                                modifier = Modifier
                                    .clickable(onClick = remember(viewModel) { ScheduleAction(viewModel, 2) })
                                    .padding(vertical = 6.dp),
                                color = tokens.accent,
                                style = VerticalTypography.link,
                            )
                        }
                    } else if (uiState.value.events.isEmpty()) {
                        // Shown when events are empty and the state is neither Loading nor Error.
                        Column(
                            modifier = Modifier.padding(horizontal = VerticalDimens.screenPadding, vertical = 28.dp),
                        ) {
                            Text(
                                text = "No games yet.",
                                color = tokens.textPrimary,
                                style = VerticalTypography.emptyTitle,
                            )
                            Spacer(Modifier.height(8.dp))
                            Text(
                                text = "Games you stream show up here \u2014 tap GO LIVE and it's on the schedule.",
                                color = tokens.textSecondary,
                                style = VerticalTypography.body,
                            )
                        }
                    } else {
                        Column(
                            modifier = Modifier.padding(horizontal = VerticalDimens.screenPadding),
                            verticalArrangement = Arrangement.spacedBy(VerticalDimens.itemSpacing),
                        ) {
                            // fourth is cast only here, so an instance whose list is empty never
                            // checks it.
                            val onEventClick = fourth as (TeamEvent) -> Unit
                            // Events render in list order, spaced by VerticalDimens.itemSpacing.
                            for (event in uiState.value.events) {
                                // Keyed on the callback and the event, so each row keeps the same
                                // lambda until one of them changes. Remember slots inside the loop
                                // are matched by position, so after a reorder, any row whose event
                                // differs simply rebuilds its lambda.
                                val onClick = remember(onEventClick, event) { { onEventClick(event) } }
                                ScheduleEventRow(event, onClick)
                            }
                        }
                    }
                    // Leaves 32 dp below the last item at the end of the scroll.
                    Spacer(Modifier.height(32.dp))
                }
            }
            else -> {
                // Material theme built from the app's theme spec; a configured font replaces every family.
                val themeColors = first as ThemeColors
                val spec = second as ThemeTypography
                // fontRes, when set, becomes the single family for the seven rebuilt styles, ahead
                // of each style's own family. Without it, each style uses its own spec family,
                // then FontFamily.Default.
                val fontOverride = spec.fontRes?.let { FontFamily(Font(it)) }
                val base = normalizeTextStyle(TextStyle.Default)
                // Sizes are multiplied by fontScale: an h4Size of 20.sp with fontScale 1.2 gives
                // 24.sp. FontWeight rejects values outside 1 to 1000, so the spec's weights must
                // lie in that range.
                val h4 = base.copy(
                    fontSize = spec.h4Size * spec.fontScale,
                    fontWeight = FontWeight(spec.h4Weight),
                    fontFamily = fontOverride ?: spec.h4Family ?: FontFamily.Default,
                )
                // h5, h6 and caption share titleWeight. h5 gets the tightest letter spacing, -0.32
                // sp against -0.15 sp for h6, subtitle1 and body2.
                val h5 = base.copy(
                    fontSize = spec.h5Size * spec.fontScale,
                    fontWeight = FontWeight(spec.titleWeight),
                    fontFamily = fontOverride ?: spec.h5Family ?: FontFamily.Default,
                    letterSpacing = (-0.32).sp,
                )
                val h6 = base.copy(
                    fontSize = spec.h6Size * spec.fontScale,
                    fontWeight = FontWeight(spec.titleWeight),
                    fontFamily = fontOverride ?: spec.h6Family ?: FontFamily.Default,
                    letterSpacing = (-0.15).sp,
                )
                val body1 = base.copy(
                    fontSize = spec.bodySize * spec.fontScale,
                    fontWeight = FontWeight(spec.bodyWeight),
                    fontFamily = fontOverride ?: spec.body1Family ?: FontFamily.Default,
                )
                // subtitle1 reuses the body size and weight, so it differs from body1 only in
                // family and letter spacing.
                val subtitle1 = base.copy(
                    fontSize = spec.bodySize * spec.fontScale,
                    fontWeight = FontWeight(spec.bodyWeight),
                    fontFamily = fontOverride ?: spec.subtitle1Family ?: FontFamily.Default,
                    letterSpacing = (-0.15).sp,
                )
                val caption = base.copy(
                    fontSize = spec.captionSize * spec.fontScale,
                    fontWeight = FontWeight(spec.titleWeight),
                    fontFamily = fontOverride ?: spec.captionFamily ?: FontFamily.Default,
                )
                val body2 = base.copy(
                    fontSize = spec.body2Size * spec.fontScale,
                    fontWeight = FontWeight(spec.bodyWeight),
                    fontFamily = fontOverride ?: spec.body2Family ?: FontFamily.Default,
                    letterSpacing = (-0.15).sp,
                )
                // Reads the typography of the enclosing theme. h1 to h3, subtitle2, button and
                // overline keep those values after normalizeTextStyle, while the other seven
                // styles are replaced.
                val typography = MaterialTheme.typography
                val themedTypography = typography.copy(
                    h1 = normalizeTextStyle(typography.h1),
                    h2 = normalizeTextStyle(typography.h2),
                    h3 = normalizeTextStyle(typography.h3),
                    h4 = h4,
                    h5 = h5,
                    h6 = h6,
                    subtitle1 = subtitle1,
                    subtitle2 = normalizeTextStyle(typography.subtitle2),
                    body1 = body1,
                    body2 = body2,
                    button = normalizeTextStyle(typography.button),
                    caption = caption,
                    overline = normalizeTextStyle(typography.overline),
                )
                val themeShapes = third as ThemeShapes
                val currentShapes = MaterialTheme.shapes
                // Small and medium shapes get the spec's corner radius, and large is carried over
                // from the enclosing theme.
                val shapes = Shapes(
                    small = RoundedCornerShape(themeShapes.cornerRadius),
                    medium = RoundedCornerShape(themeShapes.cornerRadius),
                    large = currentShapes.large,
                )
                val content = fourth as @Composable () -> Unit
                // Content is wrapped in ThemedContent inside this MaterialTheme, so it reads the
                // new colors, typography and shapes.
                MaterialTheme(
                    colors = themeColors.materialColors,
                    typography = themedTypography,
                    shapes = shapes,
                    content = { ThemedContent(content) },
                )
            }
        }
    }
}
