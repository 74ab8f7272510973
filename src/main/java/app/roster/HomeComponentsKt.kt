/*
 * Composable building blocks for a team home screen, plus the screen that puts them together.
 * homeScreen collects HomeViewModel's uiState and refreshes on each resume and on pull-to-refresh.
 * It then shows an error, a loading spinner or the loaded content, which stacks the team header,
 * live events, upcoming events and archived game film. teamProfileSection chooses between
 * teamHeroPhoto and welcomeHeader and owns the photo-picker launcher that both use. gameCard keeps
 * its own menu and dialog state and sends a confirmed delete upward through onReplay, while
 * sportIcon and emptyState are shared by several sections.
 */
package app.roster

import analytics.TrackScreen
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.SportsBaseball
import androidx.compose.material.icons.filled.SportsBasketball
import androidx.compose.material.icons.filled.SportsFootball
import androidx.compose.material.icons.filled.SportsSoccer
import androidx.compose.material.icons.filled.SportsVolleyball
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import branding.activeBranding
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import events.UpcomingEventRow
import live.LiveBadge
import theme.CardBackground
import theme.PlaceholderBackground
import tv.privelor.appspace.data.model.RosterRoles
import tv.privelor.appspace.data.model.TeamEvent
import tv.privelor.appspace.data.model.parseISO8601

/**
 * Draws a red LIVE NOW heading, then one card per event. Every card uses the same
 * sportIcon(sport), so cards differ only by title. A tap anywhere in a card, padding included,
 * passes that event to onClick, because clickable comes before padding in the modifier chain.
 */
@Composable
fun liveEventsList(
    list: List<TeamEvent>,
    color: Color,
    sport: String,
    onClick: (TeamEvent) -> Unit,
) = Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(modifier = Modifier.size(10.dp).clip(CircleShape).background(Color.Red))
        Text(
            text = "LIVE NOW",
            color = Color.Red,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
    }
    // An empty list leaves only the heading; homeScreen calls this only when liveEvents is
    // non-empty.
    list.forEach { event ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(event) }
                .background(CardBackground, RoundedCornerShape(12.dp))
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(44.dp).background(Color.Red, RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(sportIcon(sport), null, Modifier.size(24.dp), tint = Color.White)
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = event.displayTitle,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(text = "Tap to watch", color = Color.Gray, style = MaterialTheme.typography.bodySmall)
            }
            LiveBadge()
        }
    }
}

/**
 * The card body comes from the first true branch: isLive shows only a spinner even when list has
 * events, an empty list shows emptyState, and otherwise there is one UpcomingEventRow per event.
 * Each callback is wrapped so it carries that row's own event.
 */
@Composable
@JvmName("nextUpSection")
fun nextUpSection(
    list: List<TeamEvent>,
    color: Color,
    isLive: Boolean,
    sport: String,
    onSelect: (TeamEvent) -> Unit,
    onReplay: (TeamEvent) -> Unit,
    onEdit: (TeamEvent) -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .background(CardBackground, RoundedCornerShape(16.dp))
        .padding(16.dp),
) {
    Text(
        text = "Next Up",
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )
    Spacer(Modifier.height(12.dp))
    when {
        isLive -> Box(Modifier.fillMaxWidth().height(60.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = color)
        }
        // When activeBranding() returns non-null, the logo URL passed is blank, so emptyState
        // falls back to the emoji; otherwise the fixed logo address is loaded.
        list.isEmpty() -> emptyState(
            icon = "📅",
            title = "No Upcoming Events",
            message = "Check back soon — your coaches will post upcoming games and practices here.",
            color = color,
            logoUrl = if (activeBranding() != null) "" else "https://cdn.example/storage/v1/object/public/org-assets/00000000-0000-0000-0000-000000000000/logo.png",
        )
        else -> list.forEachIndexed { index, event ->
            UpcomingEventRow(event, color, { onSelect(event) }, null, sport, { onReplay(event) }, { onEdit(event) })
            // Dividers go only between rows. With three events, indices 0 and 1 are below
            // lastIndex 2, which gives two dividers and none after the last row.
            if (index < list.lastIndex) {
                HorizontalDivider(Modifier.padding(vertical = 4.dp), color = Color.White.copy(alpha = 0.06f))
            }
        }
    }
}

/**
 * Centred placeholder made of an icon, a title and a message. A non-blank logoUrl replaces the
 * emoji with an image in a 64dp box tinted from color, and the emoji returns in the error slot if
 * the image fails. A null or blank logoUrl draws the emoji directly.
 */
@Composable
@JvmName("emptyState")
fun emptyState(icon: String, title: String, message: String, color: Color, modifier: Modifier = Modifier, logoUrl: String? = null) {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (!logoUrl.isNullOrBlank()) {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(color.copy(alpha = 0.15f), RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // crossfade fades the logo in once it loads, and ContentScale.Fit keeps the whole
                // logo visible inside the 64dp box.
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(context).data(logoUrl).crossfade(true).build(),
                    contentDescription = "Team logo",
                    modifier = Modifier.fillMaxSize(),
                    error = { Text(text = icon, fontSize = 32.sp) },
                    contentScale = ContentScale.Fit,
                )
            }
        } else {
            Text(text = icon, fontSize = 32.sp)
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = title,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall,
        )
        Spacer(Modifier.height(4.dp))
        // Horizontal padding narrows the message so long text wraps inside the card; the fixed
        // lineHeight keeps wrapped lines evenly spaced.
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.Gray,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Header used when there is no hero photo: a 100dp gradient circle holding a logo or sport icon,
 * the title, an optional greeting and an optional button. Through teamProfileSection, the button
 * appears only for coach roles and opens the photo picker via onAction.
 */
@Composable
fun welcomeHeader(
    title: String,
    firstName: String,
    color: Color,
    sport: String,
    showAction: Boolean,
    onAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(CardBackground, RoundedCornerShape(20.dp))
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape)
                .background(Brush.verticalGradient(listOf(color, color.copy(alpha = 0.7f)))),
            contentAlignment = Alignment.Center,
        ) {
            // A non-null activeBranding() gives a blank URL, so the sport icon is drawn directly.
            // Otherwise the logo is loaded, and the sport icon stands in both while loading and
            // after a failure, so the circle is never empty.
            val logoUrl = if (activeBranding() != null) "" else "https://cdn.example/storage/v1/object/public/org-assets/00000000-0000-0000-0000-000000000000/logo.png"
            if (logoUrl.isNotBlank()) {
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(logoUrl).crossfade(true).build(),
                    contentDescription = "Team logo",
                    modifier = Modifier.size(78.dp),
                    loading = { Icon(sportIcon(sport), null, Modifier.size(50.dp), tint = Color.White) },
                    error = { Icon(sportIcon(sport), null, Modifier.size(50.dp), tint = Color.White) },
                    contentScale = ContentScale.Fit,
                )
            } else {
                Icon(sportIcon(sport), null, Modifier.size(50.dp), tint = Color.White)
            }
        }
        Spacer(Modifier.height(16.dp))
        Text(title, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        // A blank firstName drops the greeting line, so no bare "Welcome, " is shown.
        if (firstName.isNotBlank()) {
            Text("Welcome, $firstName", color = Color.Gray, style = MaterialTheme.typography.bodyMedium)
        }
        // The spacer sits inside the condition, so a hidden button leaves no extra gap under the
        // greeting.
        if (showAction) {
            Spacer(Modifier.height(16.dp))
            Button(
                onClick = onAction,
                colors = ButtonDefaults.buttonColors(containerColor = color.copy(alpha = 0.15f), contentColor = color),
            ) {
                Text("Action")
            }
        }
    }
}

/**
 * Horizontal strip of gameCards. The isLive parameter is passed on as each card's
 * isReplayAvailable, which homeScreen fills from RosterRoles.isStaff, so it decides whether cards
 * offer the delete menu. onEvent receives taps and onReplay receives confirmed deletes, each bound
 * to the card's own event.
 */
@Composable
@JvmName("gameFilmSection")
fun gameFilmSection(
    list: List<TeamEvent>,
    color: Color,
    isLive: Boolean,
    onEvent: (TeamEvent) -> Unit,
    onReplay: (TeamEvent) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = "Game Film",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        // LazyRow composes only the cards near the viewport; the end padding keeps the last card
        // off the edge when the strip is scrolled fully.
        LazyRow(contentPadding = PaddingValues(end = 4.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(list) { event ->
                gameCard(event, color, isLive, onClick = { onEvent(event) }, onReplay = { onReplay(event) })
            }
        }
    }
}

/**
 * Card for one archived game: thumbnail with overlays, title, and a date and duration line.
 * isPlaying is the open state of the options menu and showDetails is the open state of the confirm
 * dialog. onReplay is reached only by opening the menu (button or long press), choosing Delete,
 * then confirming the dialog. Without isReplayAvailable the button is not drawn and a long press
 * does nothing, so onReplay cannot fire.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("gameCard")
fun gameCard(
    event: TeamEvent,
    color: Color,
    isReplayAvailable: Boolean,
    onClick: () -> Unit,
    onReplay: () -> Unit,
) {
    var isPlaying by remember { mutableStateOf(false) }
    var showDetails by remember { mutableStateOf(false) }
    // With a playback id, the thumbnail comes from the Mux image endpoint as a 640×360 frame at
    // time=10. A null id skips the request and shows the placeholder icon instead.
    val thumbUrl = event.muxArchivePlaybackId
        ?.let { "https://image.mux.com/$it/thumbnail.jpg?width=640&height=360&time=10" }
    // Builds a duration label from whole seconds; null, zero and negative values give no label and
    // no bullet. For example, 5400 s gives hr 1 and min (5400 % 3600) / 60 = 30, so "1h 30m"; 1800
    // s gives "30m" with no hour part; 45 s gives "0m" because leftover seconds are dropped.
    val duration = event.streamDurationSeconds?.toInt()?.takeIf { it > 0 }?.let { seconds ->
        val hr = seconds / 3600
        val min = (seconds % 3600) / 60
        buildString {
            if (hr > 0) { append(hr); append("h ") }
            append("${min}m")
        }
    }
    // The fixed 200dp width keeps cards uniform in the LazyRow. combinedClickable sends a short
    // tap to onClick and a long press to the menu.
    Column(
        modifier = Modifier
            .width(200.dp)
            .combinedClickable(
                onLongClick = { if (isReplayAvailable) isPlaying = true },
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(112.dp).clip(RoundedCornerShape(10.dp))) {
            if (thumbUrl != null) {
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(thumbUrl).crossfade(true).build(),
                    contentDescription = "Game replay thumbnail",
                    modifier = Modifier.fillMaxSize(),
                    loading = { Box(Modifier.fillMaxSize().background(PlaceholderBackground)) },
                    error = { Box(Modifier.fillMaxSize().background(PlaceholderBackground)) },
                    contentScale = ContentScale.Crop,
                )
            } else {
                Box(
                    modifier = Modifier.fillMaxSize().background(PlaceholderBackground),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(thumbnailPlaceholderIcon(), null, Modifier.size(36.dp), tint = Color.Gray)
                }
            }
            Icon(
                playIcon(),
                "Play",
                Modifier.align(Alignment.BottomStart).padding(8.dp).size(28.dp),
                tint = Color.White,
            )
            // The REPLAY tag is drawn on every card, whatever isReplayAvailable says.
            Text(
                text = "REPLAY",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(6.dp)
                    .background(Color.Black.copy(alpha = 0.65f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 5.dp, vertical = 2.dp),
                color = Color.White,
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
            )
            if (isReplayAvailable) {
                Box(modifier = Modifier.align(Alignment.TopStart)) {
                    IconButton(
                        onClick = { isPlaying = true },
                        modifier = Modifier
                            .padding(4.dp)
                            .size(32.dp)
                            .background(Color.Black.copy(alpha = 0.55f), CircleShape),
                    ) {
                        Icon(Icons.Filled.MoreVert, "More options", tint = Color.White)
                    }
                    // Choosing Delete closes the menu and opens the confirm dialog in the same
                    // step, so the two never show together.
                    DropdownMenu(expanded = isPlaying, onDismissRequest = { isPlaying = false }) {
                        DropdownMenuItem(
                            text = { Text("Delete") },
                            onClick = {
                                isPlaying = false
                                showDetails = true
                            },
                        )
                    }
                }
            }
        }
        // The title is limited to one line and ends in an ellipsis, so every card keeps the same
        // height.
        Text(
            event.displayTitle,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Shows the start time as abbreviated month, day and year in US English, in
            // displayTimeZone when it is set and in the device default zone otherwise. A parsed
            // time of exactly 0 ms, or any exception while parsing or formatting, falls back to
            // the raw startTime string.
            val dateStr = try {
                val date = parseISO8601(event.startTime)
                if (date.time != 0L) {
                    val sdf = java.text.SimpleDateFormat("MMM d, yyyy", java.util.Locale.US)
                    if (event.displayTimeZone != null) sdf.timeZone = event.displayTimeZone
                    sdf.format(date)
                } else event.startTime
            } catch (_: Exception) { event.startTime }
            Text(text = dateStr, color = Color.Gray, style = MaterialTheme.typography.labelSmall)
            if (duration != null) {
                Text("•", color = Color.Gray, style = MaterialTheme.typography.labelSmall)
                Text(text = duration, color = Color.Gray, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
    // The dialog is emitted outside the card's Column, so it is not laid out inside the 200dp
    // card. Only the confirm button calls onReplay; dismissing or pressing Cancel just closes the
    // dialog.
    if (showDetails) {
        AlertDialog(
            onDismissRequest = { showDetails = false },
            confirmButton = {
                TextButton(onClick = {
                    showDetails = false
                    onReplay()
                }) { Text("Delete") }
            },
            dismissButton = {
                TextButton(onClick = { showDetails = false }) { Text("Cancel") }
            },
            title = { Text("Delete replay?") },
            text = { Text(event.displayTitle) },
        )
    }
}

/**
 * Matches the sport name without regard to case, so "Soccer" and "SOCCER" both give the soccer
 * icon. Any unlisted name, such as "hockey", falls back to the basketball icon, the same one
 * basketball itself uses.
 */
fun sportIcon(sport: String): ImageVector = when (sport.lowercase()) {
    "football" -> Icons.Filled.SportsFootball
    "basketball" -> Icons.Filled.SportsBasketball
    "soccer" -> Icons.Filled.SportsSoccer
    "baseball" -> Icons.Filled.SportsBaseball
    "volleyball" -> Icons.Filled.SportsVolleyball
    else -> Icons.Filled.SportsBasketball
}

/**
 * Chooses the team header: a non-blank heroPhotoUrl shows teamHeroPhoto, and anything else shows
 * welcomeHeader. Both headers get the same photo-picker action, and both gate editing on isCoach.
 * The isEditable parameter is forwarded as teamHeroPhoto's isUploading, so it drives the upload
 * spinner overlay, not editing rights.
 */
@Composable
fun teamProfileSection(
    teamName: String,
    firstName: String,
    color: Color,
    sport: String,
    heroPhotoUrl: String?,
    userRole: String,
    isEditable: Boolean,
    onEdit: (String) -> Unit,
    onDelete: () -> Unit,
) {
    // Exact, case-sensitive match against four role strings. Any other value, including one of
    // these in a different case, hides the edit controls.
    val isCoach = userRole in listOf("director", "coach", "head_coach", "assistant_coach")
    // Registered before the branch so both headers share one launcher. A cancelled pick returns
    // null and onEdit is not called; otherwise onEdit receives the image URI as a string.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { onEdit(it.toString()) }
    }
    // ImageOnly limits the system picker to images.
    val pickPhoto = {
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
    if (!heroPhotoUrl.isNullOrBlank()) {
        teamHeroPhoto(
            url = heroPhotoUrl,
            name = teamName,
            isEditable = isCoach,
            isUploading = isEditable,
            onEdit = pickPhoto,
            onDelete = onDelete,
        )
    } else {
        welcomeHeader(
            title = teamName,
            firstName = firstName,
            color = color,
            sport = sport,
            showAction = isCoach,
            onAction = pickPhoto,
        )
    }
}

/**
 * Full-width 260dp hero image, layered inside one Box: a top and bottom scrim, an options menu in
 * the top-right for editors, and the team name at the bottom. When isUploading is true, a dark
 * overlay with a spinner is drawn last, so it sits above the photo, the menu and the name.
 */
@Composable
fun teamHeroPhoto(
    url: String,
    name: String,
    isEditable: Boolean,
    isUploading: Boolean,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    var menuExpanded by remember { mutableStateOf(false) }
    // Read outside the Box so the scrim blends with the current theme's background colour.
    val scrimColor = MaterialTheme.colorScheme.background
    Box(modifier = Modifier.fillMaxWidth().height(260.dp).clip(RoundedCornerShape(20.dp))) {
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(true).build(),
            contentDescription = "Team hero photo",
            modifier = Modifier.fillMaxSize(),
            loading = { Box(Modifier.fillMaxSize().background(PlaceholderBackground)) },
            error = { Box(Modifier.fillMaxSize().background(PlaceholderBackground)) },
            contentScale = ContentScale.Crop,
        )
        // Darkens the top and bottom edges so the overlaid controls and name stay readable
        Box(
            Modifier.fillMaxSize().background(
                Brush.verticalGradient(
                    listOf(
                        scrimColor.copy(alpha = 0.65f),
                        Color.Transparent,
                        Color.Transparent,
                        scrimColor.copy(alpha = 0.85f),
                    ),
                ),
            ),
        )
        // SpaceBetween pins the menu row to the top and the name to the bottom of the padded area.
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Without isEditable the row stays empty but still takes its place, so the name
                // remains at the bottom.
                if (isEditable) {
                    Box {
                        IconButton(
                            onClick = { menuExpanded = true },
                            modifier = Modifier
                                .size(40.dp)
                                .background(Color.Black.copy(alpha = 0.45f), CircleShape),
                        ) {
                            Icon(Icons.Filled.MoreVert, "Photo options", tint = Color.White)
                        }
                        // Each item closes the menu before calling its callback, so the menu is
                        // already gone when the picker opens or the removal starts.
                        DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                            DropdownMenuItem(
                                text = { Text("Change photo") },
                                onClick = {
                                    menuExpanded = false
                                    onEdit()
                                },
                            )
                            DropdownMenuItem(
                                text = { Text("Remove photo") },
                                onClick = {
                                    menuExpanded = false
                                    onDelete()
                                },
                            )
                        }
                    }
                }
            }
            Text(name, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        }
        if (isUploading) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.35f)),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = Color.White)
            }
        }
    }
}

/**
 * Entry composable that collects uiState, refreshes on resume and on pull-to-refresh, and renders
 * one of three states. error takes priority over isLoading, so a failure shows its text even while
 * loading is set; only the loaded branch shows the sections.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun homeScreen(
    onEdit: (String) -> Unit,
    onSelect: (TeamEvent) -> Unit,
    onNavigate: (TeamEvent) -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    val primaryColor = MaterialTheme.colorScheme.primary
    TrackScreen("Home")
    // The observer calls refresh on every ON_RESUME, including the first resume after the screen
    // appears. Keying the effect on lifecycleOwner removes the old observer and adds a new one if
    // the owner changes. onDispose removes it when the screen leaves composition, so refresh is
    // not called afterwards.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_RESUME) viewModel.refresh()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    PullToRefreshBox(
        isRefreshing = uiState.isRefreshing,
        onRefresh = { viewModel.refresh() },
        modifier = Modifier.fillMaxSize(),
    ) {
        // The column scrolls vertically, which lets PullToRefreshBox detect a pull from the top of
        // the content.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            val error = uiState.error
            if (error != null) {
                emptyState("⚠️", "Unable to load", error, primaryColor)
            } else if (uiState.isLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = primaryColor)
                }
            } else {
                // Loaded: the team header, what is live now, what is next, and the game film.
                Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                    // heroUploading goes into the isEditable slot, which teamProfileSection
                    // forwards as isUploading to show the overlay spinner. The photo-pick and
                    // remove callbacks are empty lambdas here, and a null userRole becomes an
                    // empty string, which matches no coach role.
                    teamProfileSection(
                        uiState.teamName, uiState.firstName, primaryColor, uiState.sport, uiState.heroPhotoUrl,
                        uiState.userRole.orEmpty(), uiState.heroUploading, {}, {},
                    )
                    if (uiState.liveEvents.isNotEmpty()) {
                        liveEventsList(uiState.liveEvents, primaryColor, uiState.sport, onSelect)
                    }
                    // isLive is fixed to false, so nextUpSection's spinner branch is not taken
                    // from here. By position, nextUpSection's onSelect calls onEdit with the event
                    // id, its onReplay is onSelect, and its onEdit is onNavigate.
                    nextUpSection(uiState.upcomingEvents, primaryColor, false, uiState.sport, { onEdit(it.id) }, onSelect, onNavigate)
                    if (uiState.archivedGames.isNotEmpty()) {
                        // Staff status decides whether cards show the delete menu. A card tap
                        // calls onEdit with the event id, and a confirmed delete calls
                        // viewModel.deleteFilm with it.
                        gameFilmSection(uiState.archivedGames, primaryColor, RosterRoles.isStaff(uiState.userRole), { onEdit(it.id) }) { viewModel.deleteFilm(it.id) }
                    }
                }
            }
        }
    }
}

/** [welcomeHeader] as its restart lambda calls it: the packed colour and the project's composer. */
fun welcomeHeader(title: String, firstName: String, color: Long, sport: String, showAction: Boolean, onAction: () -> Any?, composer: Any?, changed: Int) {
    // Rebuilds the Color from the packed Long by reading its bits as a ULong, and wraps onAction
    // so its return value is dropped to fit the Unit callback.
    val content: @Composable () -> Unit = { welcomeHeader(title, firstName, Color(color.toULong()), sport, showAction) { onAction() } }
    // The composable lambda is invoked directly as a (Composer, Int) function, with the composer
    // from e0.q_2.unwrap and the caller's changed flags. The cast is unchecked, so a mismatched
    // function shape fails only at run time.
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}
