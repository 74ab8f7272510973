package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The context the app's background jobs launch in. */
val AppCoroutineContext: CoroutineContext = Dispatchers.IO
