package app.roster

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bootstrap.AppComponent
import app.repository.AuthRepository
import app.repository.EdgeFunctionClient
import app.state.TeamStateManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import tv.privelor.appspace.AppSpaceApp
import java.io.File
import java.net.URL

/** The chat and poll jobs through ChatViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    private val org = "0d3347b8-eed2-4b21-ad7c-41bade42433f"
    private lateinit var server: BackendServer
    private lateinit var viewModel: ChatViewModel
    private val state get() = viewModel.uiState.value

    @Before
    fun setUp() {
        server = BackendServer().start()
        val component = ApplicationProvider.getApplicationContext<AppSpaceApp>().d() as AppComponent
        val auth = component.repositoryProvider.get() as AuthRepository
        val teams = component.cacheProvider.get() as TeamStateManager
        runBlocking {
            auth.signInWithPassword("owner@riverside.test", "owner-pass-1", org).getOrThrow()
            teams.loadTeams()
        }
        // As the app component's binding for the chat builds it.
        viewModel = ChatViewModel(component.networkProvider.get() as EdgeFunctionClient, auth, teams)
    }

    @After
    fun tearDown() {
        viewModel.unsubscribeFromMessages()
        server.stop()
    }

    /** Runs the main looper until [done] holds. */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; state: $state" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun reload() {
        val before = state
        viewModel.loadMessages(null)
        await("reload") { state !== before && !state.isLoading }
    }

    /** Reloads the channel until [done] holds: the calls the view-model launched have reached the backend. */
    private fun reloadUntil(what: String, done: () -> Boolean) = await(what) { reload(); done() }

    private fun send(text: String) {
        viewModel.updateMessageText(text)
        viewModel.sendMessage()
        await("send of $text") { !state.isSending }
    }

    @Test
    fun reactionsAndImagesComeBackFromTheBackend() {
        await("channels") { state.channels.isNotEmpty() && state.selectedChannelId != null && !state.isLoading }
        send("Hello team")
        reload()
        viewModel.toggleReaction(state.messages.single(), "👍")
        // The reactions are the backend's on every reload: the counts and the user's own.
        reloadUntil("reaction") { state.messages.single().reactions.isNotEmpty() }
        assertEquals(mapOf("👍" to 1), state.messages[0].reactions)
        assertEquals(setOf("👍"), state.messages[0].myReactions)

        // A picked image goes to storage under the pick's time; the message holds its path, which resolves to a
        // signed URL of the same bytes.
        val image = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        val picked = File.createTempFile("photo", ".png").apply { writeBytes(image) }
        viewModel.startImageUpload(ApplicationProvider.getApplicationContext<AppSpaceApp>(), Uri.fromFile(picked))
        await("image message") { state.messages.last().content.startsWith("[image:") && !state.isUploading }
        val content = state.messages.last().content
        assertTrue(content, content.matches(Regex("\\[image:chat/${state.selectedChannelId}/[0-9]+\\.jpg]")))
        val auth = (ApplicationProvider.getApplicationContext<AppSpaceApp>().d() as AppComponent).repositoryProvider.get() as AuthRepository
        val token = auth.accessToken()
        val url = runBlocking { viewModel.resolveMediaUrl(content.removePrefix("[image:").removeSuffix("]")) }!!
        assertArrayEquals(image, URL(url).readBytes())
        // The signed URL is asked for with the session's own token: the session is not renewed for it.
        assertEquals(token, auth.accessToken())
    }

    @Test
    fun aPollWithOneOptionIsRefusedAndVotesComeBack() {
        await("channels") { state.selectedChannelId != null && !state.isLoading }
        // A poll needs two options: the backend refuses one, and the chat says so.
        viewModel.createPoll("Snack duty?", listOf("Ava"))
        await("poll refusal") { state.error != null }
        assertEquals("Failed to create poll", state.error)

        viewModel.createPoll("Snack duty?", listOf("Ava", "Ben"))
        await("poll") { state.polls.isNotEmpty() }
        val poll = state.polls.values.single()
        assertEquals(listOf("Ava", "Ben"), poll.options)
        assertEquals("[poll:${poll.id}]", state.messages.single { it.id == poll.messageId }.content)

        viewModel.votePoll(poll.id, "1")
        reloadUntil("vote") { state.polls[poll.messageId]?.totalVotes == 1 }
        val voted = state.polls.getValue(poll.messageId)
        assertEquals(mapOf(0 to 0, 1 to 1), voted.counts)
        assertEquals(1, voted.totalVotes)
        assertEquals(1, voted.myVote)
    }

    @Test
    fun videoIsUploadedThenSentWhenReady() {
        await("channels") { state.selectedChannelId != null && !state.isLoading }
        val video = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val resolver = ApplicationProvider.getApplicationContext<AppSpaceApp>().contentResolver
        val channel = state.selectedChannelId!!
        runBlocking { UploadFromUriJob(viewModel, Uri.fromFile(video), resolver, video.length(), channel, 0.004, channel, "")() }
        val sent = state.messages.last().content
        assertTrue(sent, sent.matches(Regex("\\[mux-video:[0-9a-f-]{36}]")))
        reload()
        assertEquals(sent, state.messages.last().content)
    }
}
