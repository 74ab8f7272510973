package app.roster

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import analytics.TrackScreen
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.privelor.appspace.data.model.ChatMessage
import tv.privelor.appspace.data.model.ChatPoll
import tv.privelor.appspace.data.model.parseISO8601

/**
 * List order sets the order of the long-press reaction picker.
 */
val reactionOptions: List<Pair<String, String>> =
    listOf(
        Pair("Thumbs Up", "👍"),
        Pair("Heart", "❤️"),
        Pair("Laugh", "😂"),
        Pair("Surprised", "😮"),
        Pair("Sad", "😢"),
        Pair("Fire", "🔥"),
    )

@Composable
fun ChannelChip(label: String, selected: Boolean, accentColor: Color, onClick: () -> Unit) {
    val bgColor by animateColorAsState(
        targetValue = if (selected) accentColor else CardSurface,
        label = "chipBg",
    )
    val textColor = if (selected) Color.White else Color.LightGray
    Surface(
        modifier = Modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = bgColor,
    ) {
        Text(
            text = label,
            color = textColor,
            fontSize = 14.sp,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        )
    }
}

@Composable
fun ChatScreen(viewModel: ChatViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val accent = MaterialTheme.colorScheme.primary

    val listState = rememberLazyListState()
    val context = LocalContext.current

    // Media picker
    val mediaPickerLauncher =
        rememberLauncherForActivityResult(
            contract = PickVisualMedia(),
            onResult = { uri ->
                uri?.let { viewModel.startImageUpload(context, it) }
            },
        )

    TrackScreen("Chat")

    // Keyed on the channel id, so switching channels runs onDispose first, unsubscribing from the
    // old channel, and then subscribes again for the new one. Leaving the screen also
    // unsubscribes.
    DisposableEffect(state.selectedChannelId) {
        viewModel.subscribeToMessages()
        onDispose {
            viewModel.unsubscribeFromMessages()
        }
    }

    // Scroll to bottom when new messages arrive
    LaunchedEffect(state.messages.size) {
        // The guard avoids scrolling to index -1 on an empty list.
        if (state.messages.size > 0) {
            listState.animateScrollToItem(state.messages.size - 1)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().background(ChatBackground),
    ) {
        // Error message
        if (!state.error.isNullOrBlank()) {
            Text(
                text = state.error ?: "",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        }

        // Channel selector
        if (state.channels.isNotEmpty()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(state.channels) { channel ->
                    ChannelChip(
                        label = channel.name,
                        selected = channel.id == state.selectedChannelId,
                        accentColor = accent,
                        onClick = { viewModel.selectChannel(channel.id) },
                    )
                }
            }
            HorizontalDivider(color = CardSurface)
        }

        // Message list
        Box(modifier = Modifier.weight(1f)) {
            // Channel loading takes precedence over everything else. The empty state appears only
            // once messages are not loading either, so it does not flash during a fetch.
            if (state.isLoadingChannels) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = accent,
                )
            } else if (state.messages.isEmpty() && !state.isLoadingMessages) {
                Column(
                    modifier = Modifier.fillMaxSize().align(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = "💬", fontSize = 48.sp)
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = "No Messages Yet",
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        text = "Start a conversation with your team!",
                        color = Color.Gray,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Poll data is looked up by message id and may be null until it loads.
                    items(state.messages) { message ->
                        MessageBubble(
                            message = message,
                            poll = state.polls[message.id],
                            isOwn = message.isOwn,
                            accentColor = accent,
                            resolveMediaUrl = { viewModel.resolveMediaUrl(it) },
                            onDelete = { viewModel.deleteMessage(it) },
                            onReport = { viewModel.reportMessage(it) },
                            onReact = { msg, emoji -> viewModel.toggleReaction(msg, emoji) },
                            onVote = { pollId, optionId -> viewModel.votePoll(pollId, optionId) },
                            canModerate = state.canModerate,
                        )
                    }
                }

                // Drawn over the existing list, so earlier messages stay visible while more load.
                if (state.isLoadingMessages) {
                    LinearProgressIndicator(
                        modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                        color = accent,
                    )
                }
            }
        }

        // Upload progress
        if (state.isUploading) {
            // A zero progress value shows the indeterminate bar, since a determinate bar at 0
            // would look empty and stalled.
            if (state.uploadProgress > 0f) {
                LinearProgressIndicator(
                    progress = { state.uploadProgress },
                    modifier = Modifier.fillMaxWidth(),
                    color = accent,
                    trackColor = CardSurface,
                )
            } else {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    color = accent,
                    trackColor = CardSurface,
                )
            }
        }

        // Input bar
        if (state.selectedChannelId != null) {
            HorizontalDivider(color = CardSurface)
            ChatInputBar(
                value = state.messageText,
                isSending = state.isSending,
                isUploading = state.isUploading,
                uploadStatus = state.uploadStatus,
                accentColor = accent,
                onValueChange = { viewModel.updateMessageText(it) },
                onSend = { viewModel.sendMessage() },
                onAttach = {
                    mediaPickerLauncher.launch(
                        PickVisualMediaRequest(PickVisualMedia.ImageAndVideo),
                    )
                },
                onCreatePoll = { question, options -> viewModel.createPoll(question, options) },
            )
        }
    }
}

@Composable
fun PollCreatorDialog(
    accentColor: Color,
    onDismiss: () -> Unit,
    onCreate: (String, List<String>) -> Unit,
) {
    var question by remember { mutableStateOf("") }
    var pollOptions by remember { mutableStateOf(listOf("", "")) }

    // Requires a non-blank question and at least two non-blank options. Blank option fields are
    // allowed while editing and are dropped on create.
    val canSendPoll = question.isNotBlank() && pollOptions.count { it.isNotBlank() } >= 2

    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = CardSurface,
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = "Create Poll",
                    color = Color.White,
                    style = MaterialTheme.typography.titleMedium,
                )
                OutlinedTextField(
                    value = question,
                    onValueChange = { question = it },
                    label = { Text("Question") },
                    modifier = Modifier.fillMaxWidth(),
                )
                pollOptions.forEachIndexed { index, option ->
                    OutlinedTextField(
                        value = option,
                        onValueChange = { text ->
                            pollOptions = pollOptions.toMutableList().also { it[index] = text }
                        },
                        label = { Text("Option ${index + 1}") },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // Each tap appends one empty field. The count has no upper bound and fields can't
                // be removed.
                TextButton(onClick = { pollOptions = pollOptions + "" }) {
                    Text(text = "Add option", color = accentColor)
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    TextButton(onClick = onDismiss) {
                        Text(text = "Cancel", color = Color.Gray)
                    }
                    TextButton(
                        onClick = {
                            onCreate(question.trim(), pollOptions.map { it.trim() }.filter { it.isNotBlank() })
                        },
                        enabled = canSendPoll,
                    ) {
                        Text(text = "Create", color = accentColor)
                    }
                }
            }
        }
    }
}

@Composable
fun ChatInputBar(
    value: String,
    isSending: Boolean,
    isUploading: Boolean,
    uploadStatus: String?,
    accentColor: Color,
    onValueChange: (String) -> Unit,
    onSend: () -> Unit,
    onAttach: () -> Unit,
    onCreatePoll: ((String, List<String>) -> Unit)?,
) {
    var showPollCreator by remember { mutableStateOf(false) }

    // The dialog only exists when polls are supported. It closes itself after a successful create.
    if (showPollCreator && onCreatePoll != null) {
        PollCreatorDialog(
            accentColor = accentColor,
            onDismiss = { showPollCreator = false },
            onCreate = { question, options ->
                onCreatePoll(question, options)
                showPollCreator = false
            },
        )
    }

    Row(
        modifier =
            Modifier.fillMaxWidth()
                .background(InputBarBackground)
                .imePadding()
                .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Buttons
        IconButton(
            onClick = onAttach,
            enabled = !isUploading,
            colors = IconButtonDefaults.iconButtonColors(contentColor = Color.Gray),
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = "Attach media")
        }
        if (onCreatePoll != null) {
            IconButton(
                onClick = { showPollCreator = true },
                enabled = !isUploading && !isSending,
                colors = IconButtonDefaults.iconButtonColors(contentColor = Color.Gray),
            ) {
                Icon(imageVector = Icons.AutoMirrored.Filled.List, contentDescription = "Create poll")
            }
        }

        // Input field
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            placeholder = {
                Text(
                    text = if (isUploading && uploadStatus != null) uploadStatus else "Type a message...",
                    color = Color.Gray,
                )
            },
            maxLines = 4,
            shape = RoundedCornerShape(24.dp),
            colors =
                TextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    focusedContainerColor = CardSurface,
                    unfocusedContainerColor = CardSurface,
                    cursorColor = accentColor,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
        )

        // Priority: uploading shows a spinner. Otherwise, non-blank text with no send in flight
        // shows Send, and an active send shows a spinner. Blank idle input shows nothing.
        if (isUploading) {
            CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                color = accentColor,
                strokeWidth = 2.dp,
            )
        } else if (value.isNotBlank() && !isSending) {
            IconButton(
                onClick = onSend,
                colors = IconButtonDefaults.iconButtonColors(contentColor = accentColor),
            ) {
                Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = "Send")
            }
        } else if (isSending) {
            CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                color = accentColor,
                strokeWidth = 2.dp,
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageViewer(url: String) {
    var showFullscreen by remember { mutableStateOf(false) }
    var showMenu by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    Box {
        AsyncImage(
            model = ImageRequest.Builder(context).data(url).crossfade(true).build(),
            contentDescription = "Image",
            modifier =
                Modifier
                    .widthIn(max = 220.dp)
                    .heightIn(max = 220.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .combinedClickable(
                        onLongClick = { showMenu = true },
                        onClick = { showFullscreen = true },
                    ),
            contentScale = ContentScale.Fit,
        )

        DropdownMenu(
            expanded = showMenu,
            onDismissRequest = { showMenu = false },
        ) {
            DropdownMenuItem(
                text = { Text("Save image") },
                onClick = {
                    showMenu = false
                    scope.launch {
                        saveMedia(context, url, false)
                    }
                },
            )
        }
    }

    if (showFullscreen) {
        Dialog(
            onDismissRequest = { showFullscreen = false },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black),
            ) {
                // Full-size image
                AsyncImage(
                    model = url,
                    contentDescription = "Image",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )

                // Close and save buttons
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    IconButton(onClick = { showFullscreen = false }) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close",
                            tint = Color.White,
                        )
                    }
                    TextButton(
                        onClick = {
                            scope.launch {
                                saveMedia(context, url, false)
                            }
                        },
                    ) {
                        Text(text = "Save", color = Color.White)
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("MessageBubble")
fun MessageBubble(
    message: ChatMessage,
    poll: ChatPoll?,
    isOwn: Boolean,
    accentColor: Color,
    resolveMediaUrl: suspend (String) -> String?,
    onDelete: (ChatMessage) -> Unit,
    onReport: (ChatMessage) -> Unit,
    onReact: (ChatMessage, String) -> Unit,
    onVote: (String, String) -> Unit,
    canModerate: Boolean,
) {
    var showMenu by remember { mutableStateOf(false) }

    Box {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 2.dp)
                    .combinedClickable(
                        onLongClick = { showMenu = true },
                        onClick = {},
                    ),
            horizontalArrangement = if (isOwn) Arrangement.End else Arrangement.Start,
        ) {
            if (isOwn) {
                // The 60dp gap sits on the side opposite the sender, so bubbles never span the
                // full width.
                Spacer(modifier = Modifier.width(60.dp))
            } else {
                // Avatar
                val senderName = message.senderName ?: "?"
                val parts = senderName.split(" ")
                // Two or more words take the first letter of each of the first two words: "Ada
                // Lovelace" gives "AL". A single word takes its first two letters: "plato" gives
                // "PL". A null name gives "?".
                val initials =
                    if (parts.size >= 2) {
                        (parts[0].take(1) + parts[1].take(1)).uppercase(Locale.ROOT)
                    } else {
                        senderName.take(2).uppercase(Locale.ROOT)
                    }
                if (message.senderAvatar != null) {
                    AsyncImage(
                        model =
                            ImageRequest.Builder(LocalContext.current)
                                .data(message.senderAvatar)
                                .crossfade(true)
                                .build(),
                        contentDescription = "Avatar",
                        modifier = Modifier.size(36.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Box(
                        modifier =
                            Modifier
                                .size(36.dp)
                                .clip(CircleShape)
                                .background(Color.Gray),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = initials,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
            }

            Column(
                horizontalAlignment = if (isOwn) Alignment.End else Alignment.Start,
            ) {
                if (!isOwn) {
                    Text(
                        text = message.senderName ?: "Team Member",
                        color = Color.Gray,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // Message content
                val content = message.content
                // Branch order matters. Anything not matching a tagged form, including an
                // unterminated "[image:" tag, falls through and shows as plain text.
                when {
                    // Polls are matched on the prefix alone, with no closing-bracket check. The
                    // poll body is not parsed from the text but looked up in state.polls by
                    // message id.
                    content.startsWith("[poll:") -> {
                        PollMessage(poll, accentColor, isOwn, onVote)
                    }
                    content.startsWith("[image:") && content.endsWith("]") -> {
                        val url = content.drop(7).removeSuffix("]")
                        if (url.startsWith("http")) {
                            ImageViewer(url)
                        } else {
                            ImageMessage(url, resolveMediaUrl)
                        }
                    }
                    content.startsWith("[mux-video:") && content.endsWith("]") -> {
                        // Strips the 11-character "[mux-video:" prefix. split with limit 2 keeps
                        // any later "|" inside the second part, so "[mux-video:abc|1:05]" gives
                        // ["abc", "1:05"]. split always returns at least one element, so parts[0]
                        // is safe even with no "|".
                        val parts = content.drop(11).removeSuffix("]").split("|", limit = 2)
                        MuxVideoMessage(parts[0], parts.getOrNull(1), accentColor, resolveMediaUrl)
                    }
                    content.startsWith("[video:") && content.endsWith("]") -> {
                        // Same scheme with the 7-character "[video:" prefix: "[video:u|t]" gives
                        // url "u" and thumbnail "t". With no "|", getOrNull(1) is null and
                        // VideoMessage extracts a frame itself.
                        val parts = content.drop(7).removeSuffix("]").split("|", limit = 2)
                        VideoMessage(parts[0], parts.getOrNull(1), accentColor)
                    }
                    else -> {
                        Surface(
                            shape = RoundedCornerShape(18.dp),
                            color = if (isOwn) accentColor else CardSurface,
                        ) {
                            Text(
                                text = content,
                                color = Color.White,
                                fontSize = 15.sp,
                                modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                            )
                        }
                    }
                }

                // Reactions
                if (message.reactions.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    ReactionBar(message.reactions, message.myReactions, accentColor) { emoji ->
                        onReact(message, emoji)
                    }
                }

                // Time
                val timeText =
                    try {
                        val date = parseISO8601(message.createdAt)
                        // A zero epoch time is treated as "no time" and shows an empty label, as
                        // does any parse failure. For example, a timestamp at 15:07 local time
                        // shows "3:07 PM" because of the US locale.
                        if (date.time != 0L) {
                            val format = SimpleDateFormat("h:mm a", Locale.US)
                            format.format(date)
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        ""
                    }

                Text(
                    text = timeText,
                    modifier = Modifier.padding(top = 2.dp),
                    color = Color.Gray,
                    fontSize = 10.sp,
                )
            }

            if (!isOwn) {
                Spacer(modifier = Modifier.width(60.dp))
            }
        }

        DropdownMenu(
            expanded = showMenu,
            onDismissRequest = { showMenu = false },
        ) {
            Row(modifier = Modifier.padding(horizontal = 8.dp)) {
                // Only the emoji is used. The label half of each pair is not shown here.
                for ((_, emoji) in reactionOptions) {
                    Text(
                        text = emoji,
                        fontSize = 20.sp,
                        modifier =
                            Modifier
                                .clickable {
                                    onReact(message, emoji)
                                    showMenu = false
                                }.padding(8.dp),
                    )
                }
            }
            // Delete is offered for the user's own messages or for moderators. Report is offered
            // only for other people's messages.
            if (isOwn || canModerate) {
                DropdownMenuItem(
                    text = { Text("Delete") },
                    onClick = {
                        showMenu = false
                        onDelete(message)
                    },
                )
            }
            if (!isOwn) {
                DropdownMenuItem(
                    text = { Text("Report") },
                    onClick = {
                        showMenu = false
                        onReport(message)
                    },
                )
            }
        }
    }
}

@Composable
fun ImageMessage(
    url: String,
    resolveMediaUrl: suspend (String) -> String?,
) {
    var resolvedUrl by remember { mutableStateOf<String?>(null) }
    var isLoading by remember { mutableStateOf(true) }

    // Turns the stored path into a loadable URL
    LaunchedEffect(url) {
        // A null result leaves resolvedUrl null and ends loading, which selects the "Image
        // unavailable" branch below.
        resolvedUrl = resolveMediaUrl(url)
        isLoading = false
    }

    if (resolvedUrl != null) {
        ImageViewer(resolvedUrl!!)
    } else if (isLoading) {
        Box(
            modifier =
                Modifier
                    .size(220.dp, 160.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(CardSurface),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        }
    } else {
        Box(
            modifier =
                Modifier
                    .size(220.dp, 160.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(CardSurface),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(
                    imageVector = Icons.Default.Warning,
                    contentDescription = "Failed to load image",
                    modifier = Modifier.size(32.dp),
                    tint = Color.Gray,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "Image unavailable",
                    color = Color.Gray,
                    fontSize = 11.sp,
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VideoMessage(
    url: String,
    thumbnailUrl: String?,
    accentColor: Color,
) {
    // Keyed on url so a new video discards the old frame. Frame extraction runs only when no
    // thumbnail URL was supplied.
    val thumbnail = remember(url) { mutableStateOf<Bitmap?>(null) }
    val showPlayer = remember { mutableStateOf(false) }

    if (thumbnailUrl == null) {
        LaunchedEffect(url) {
            thumbnail.value = loadVideoThumbnail(url)
        }
    }

    val showMenu = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    Box {
        Box(
            modifier =
                Modifier
                    .widthIn(max = 220.dp)
                    .heightIn(max = 160.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .combinedClickable(
                        onLongClick = { showMenu.value = true },
                        onClick = { showPlayer.value = true },
                    ),
            contentAlignment = Alignment.Center,
        ) {
            if (thumbnailUrl != null) {
                AsyncImage(
                    model = ImageRequest.Builder(context).data(thumbnailUrl).crossfade(true).build(),
                    contentDescription = "Video thumbnail",
                    modifier = Modifier.width(220.dp).height(160.dp),
                    contentScale = ContentScale.Crop,
                )
            } else if (thumbnail.value != null) {
                Image(
                    bitmap = thumbnail.value!!.asImageBitmap(),
                    contentDescription = "Video thumbnail",
                    modifier = Modifier.width(220.dp).height(160.dp),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Surface(
                    modifier = Modifier.size(220.dp, 160.dp),
                    shape = RoundedCornerShape(12.dp),
                    color = CardSurface,
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(
                            imageVector = Icons.Default.PlayArrow,
                            contentDescription = null,
                            tint = Color.Gray,
                        )
                    }
                }
            }

            // Play button overlay
            Surface(
                modifier = Modifier.size(48.dp),
                shape = CircleShape,
                color = Color.Black.copy(alpha = 0.5f),
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = Icons.Default.PlayArrow,
                        contentDescription = "Play",
                        tint = Color.White,
                    )
                }
            }

            Box(
                modifier = Modifier.size(220.dp, 160.dp).padding(6.dp),
                contentAlignment = Alignment.TopEnd,
            ) {
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = Color.Black.copy(alpha = 0.65f),
                ) {
                    Icon(
                        imageVector = Icons.Default.PlayArrow,
                        contentDescription = null,
                        modifier = Modifier.padding(2.dp).size(14.dp),
                        tint = Color.White,
                    )
                }
            }
        }

        DropdownMenu(
            expanded = showMenu.value,
            onDismissRequest = { showMenu.value = false },
        ) {
            DropdownMenuItem(
                text = { Text("Save video") },
                onClick = {
                    showMenu.value = false
                    scope.launch {
                        saveMedia(context, url, true)
                    }
                },
            )
        }
    }

    if (showPlayer.value) {
        VideoPlayer(url) { showPlayer.value = false }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MuxVideoMessage(
    playbackId: String,
    durationText: String?,
    accentColor: Color,
    resolveMediaUrl: suspend (String) -> String?,
) {
    var showPlayer by remember { mutableStateOf(false) }
    var showMenu by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // All three URLs are derived from the playback id alone. Playback streams the HLS playlist,
    // while saving fetches the single MP4 rendition, because the playlist is not one downloadable
    // file.
    val thumbnailUrl = "https://image.mux.com/$playbackId/thumbnail.jpg"
    val streamUrl = "https://stream.mux.com/$playbackId.m3u8"
    val mp4Url = "https://stream.mux.com/$playbackId/highest.mp4"

    Box {
        Box(
            modifier =
                Modifier
                    .widthIn(max = 220.dp)
                    .heightIn(max = 160.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .combinedClickable(
                        onLongClick = { showMenu = true },
                        onClick = { showPlayer = true },
                    ),
            contentAlignment = Alignment.Center,
        ) {
            AsyncImage(
                model = ImageRequest.Builder(context).data(thumbnailUrl).crossfade(true).build(),
                contentDescription = "Video thumbnail",
                modifier = Modifier.width(220.dp).height(160.dp),
                contentScale = ContentScale.Crop,
            )

            // Play button overlay
            Surface(
                modifier = Modifier.size(48.dp),
                shape = CircleShape,
                color = Color.Black.copy(alpha = 0.5f),
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = Icons.Default.PlayArrow,
                        contentDescription = "Play",
                        tint = Color.White,
                    )
                }
            }

            Box(
                modifier = Modifier.size(220.dp, 160.dp).padding(6.dp),
                contentAlignment = Alignment.TopEnd,
            ) {
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = Color.Black.copy(alpha = 0.65f),
                ) {
                    Icon(
                        imageVector = Icons.Default.PlayArrow,
                        contentDescription = null,
                        modifier = Modifier.padding(2.dp).size(14.dp),
                        tint = Color.White,
                    )
                }
            }
        }

        DropdownMenu(
            expanded = showMenu,
            onDismissRequest = { showMenu = false },
        ) {
            DropdownMenuItem(
                text = { Text("Save video") },
                onClick = {
                    showMenu = false
                    scope.launch {
                        saveMedia(context, mp4Url, true)
                    }
                },
            )
        }
    }

    if (showPlayer) {
        VideoPlayer(streamUrl) { showPlayer = false }
    }
}

@Composable
fun PollMessage(
    pollState: ChatPoll?,
    accentColor: Color,
    isOwn: Boolean,
    onVote: (String, String) -> Unit,
) {
    Surface(
        modifier = Modifier.widthIn(max = 280.dp),
        shape = RoundedCornerShape(14.dp),
        color = if (isOwn) accentColor.copy(alpha = 0.3f) else CardSurface,
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            if (pollState == null) {
                Text(text = "Loading poll...", color = Color.Gray, fontSize = 13.sp)
            } else {
                Text(
                    text = pollState.question,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Each tap calls onVote. No local selection is kept, so a chosen option is not
                // highlighted here.
                for ((index, option) in pollState.options.withIndex()) {
                    Surface(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 3.dp)
                                .clickable { onVote(pollState.id, "$index") },
                        shape = RoundedCornerShape(8.dp),
                        color = accentColor.copy(alpha = 0.15f),
                    ) {
                        Text(
                            text = "$option · ${pollState.counts[index] ?: 0}",
                            color = Color.White,
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ReactionBar(
    reactions: Map<String, Int>,
    userReactions: Set<String>,
    accentColor: Color,
    onToggle: (String) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Chips follow the map's iteration order. The user's own reactions are highlighted with a
        // tint and a border, and tapping toggles them.
        for ((emoji, count) in reactions) {
            val isUserReacted = userReactions.contains(emoji)
            Surface(
                modifier = Modifier.clickable { onToggle(emoji) },
                shape = RoundedCornerShape(12.dp),
                color = if (isUserReacted) accentColor.copy(alpha = 0.25f) else CardSurface,
                border = if (isUserReacted) BorderStroke(1.dp, accentColor) else null,
            ) {
                Text(
                    text = "$emoji $count",
                    fontSize = 12.sp,
                    color = Color.White,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                )
            }
        }
    }
}

@Composable
fun VideoPlayer(url: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Remembered without a key, so one player lives for as long as this dialog is shown. A new url
    // while open would not reload it; the caller recreates the player on every open.
    val player =
        remember {
            ExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(Uri.parse(url)))
                prepare()
                playWhenReady = true
            }
        }

    // Releases the player when the dialog leaves composition. Without this the decoder and its
    // resources would outlive the dialog.
    DisposableEffect(Unit) {
        onDispose {
            player.release()
        }
    }

    // Playback is stopped before the caller hides the dialog. The actual release then happens in
    // onDispose above.
    Dialog(
        onDismissRequest = {
            player.stop()
            onDismiss()
        },
        properties = DialogProperties(dismissOnClickOutside = true),
    ) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
        ) {
            AndroidView(
                factory = { viewContext ->
                    PlayerView(viewContext).apply { this.player = player }
                },
                modifier = Modifier.fillMaxSize(),
            )
            IconButton(
                onClick = {
                    player.stop()
                    onDismiss()
                },
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close",
                    tint = Color.White,
                )
            }
        }
    }
}

suspend fun saveMedia(
    context: Context,
    url: String,
    isVideo: Boolean,
) {
    // Downloads run on the IO dispatcher to keep network and disk work off the main thread.
    withContext(Dispatchers.IO) {
        if (isVideo) {
            downloadVideo(context, url)
        } else {
            downloadImage(context, url)
        }
    }
}
