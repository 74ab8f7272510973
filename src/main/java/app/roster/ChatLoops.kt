package app.roster

/** The message poll and the stale-poll heartbeat of [viewModel], in the form the chat's effect calls them. */
suspend fun chatPollLoop(viewModel: ChatViewModel) = viewModel.chatPollLoop()

suspend fun chatHeartbeatLoop(viewModel: ChatViewModel) = viewModel.chatHeartbeatLoop()
