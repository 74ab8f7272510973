/*
 * Gathers unrelated factory and callback implementations in one class: subtitle parsers picked by
 * MIME type, typeface creation, logging of profile-installer results, component wrapping, and two
 * suspend team sign-in flows that report through Result. The companion keeps a timeout queue
 * shared with a daemon watchdog thread. scheduleTimeout inserts nodes in order of expiry, and
 * takeNextTimeout waits for the first expired node and removes it. Both signal or await
 * TimeoutNode.condition, which requires the caller to hold the lock that condition belongs to.
 * parseTeam and firstNonBlank turn a JSON reply into a TeamSession and return null when any field
 * is missing or malformed.
 */
package app.profile

import android.graphics.Typeface
import clock.TimeSource
import com.google.firebase.components.ComponentRegistrar
import com.stripe.android.model.StripeIntent.Usage
import components.ComponentSpec
import dvb.DvbCueParser
import extract.ExtractorSink
import extract.Mp4VttCueParser
import extract.SeekIndex
import extract.TrackSink
import factory.InstanceFactory
import font.FontStyles
import font.GenericFamily
import font.TypefaceFactory
import font.Weight
import installer.ProfileCallback
import json.JsonMap
import json.JsonNode
import json.JsonValue
import media.MediaFormat
import model.SpecModel
import pgs.PgsCueParser
import request.RequestMode
import request.RequestOptions
import request.RequestTarget
import shape.CornerExtent
import spec.SimpleSpec
import spec.SpecFactory
import spec.SpecKind
import spec.SpecOptions
import ssa.SsaCueParser
import subrip.SubripCueParser
import subtitle.CueParser
import subtitle.CueParserFactory
import team.SessionTokens
import team.TeamSession
import timeout.TimeoutNode
import timeout.WatchdogThread
import ttml.TtmlCueParser
import tx3g.Tx3gCueParser
import typeface.TypefaceStyles
import unit.ScreenDensity
import vtt.VttCueParser
import wrapping.NamedComponentFactory
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

/**
 * kind has no effect except in toString, where 6 reports ZeroCornerSize.
 */
open class PlatformHelper(val kind: Int) : ExtractorSink, CornerExtent, CueParserFactory, TypefaceFactory, TimeSource, ProfileCallback, SpecFactory, InstanceFactory
{
    companion object
    {
        var instance: PlatformHelper? = null

        // Inserts the node into the queue ordered by remaining time and wakes the watchdog when it becomes first.
        fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean)
        {
            var next: TimeoutNode?
            val lock: ReentrantLock = TimeoutNode.lock
            // The first call creates an empty sentinel head and starts the watchdog. Because it is
            // a daemon thread, it does not keep the process alive.
            if (TimeoutNode.head == null)
            {
                TimeoutNode.head = TimeoutNode()
                val thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val nanoTime = System.nanoTime()
            // Expiry is the sooner of the timeout and the deadline: with timeoutNanos 5000 and a
            // deadline 3000 ns away, timeoutAt is nanoTime + 3000. A node with neither a timeout
            // nor a deadline throws AssertionError, so callers must not schedule one.
            if (timeoutNanos != 0L && hasDeadline)
            {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - nanoTime) + nanoTime
            }
            else if (timeoutNanos != 0L)
            {
                node.timeoutAt = timeoutNanos + nanoTime
            }
            else
            {
                if (!hasDeadline)
                {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            // Times remaining from one nanoTime reading are compared instead of raw timeoutAt
            // values, which keeps the ordering correct if System.nanoTime wraps.
            val remainingNanos = node.timeoutAt - nanoTime
            var prev: TimeoutNode = TimeoutNode.head!!
            // Walks from the head to the first node that expires strictly later, so a new node
            // goes after any node with the same expiry.
            while (true)
            {
                next = prev.next
                if (next == null || remainingNanos < next.timeoutAt - nanoTime)
                {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // Only a new first node can shorten the watchdog's current wait, so the watchdog is
            // woken only then.
            if (prev == TimeoutNode.head)
            {
                TimeoutNode.condition.signal()
            }
        }

        // Returns the expired node, the head itself once the queue stayed idle, or null after waiting.
        @Throws(InterruptedException::class)
        fun takeNextTimeout(): TimeoutNode?
        {
            val head: TimeoutNode = TimeoutNode.head!!
            val node = head.next
            var none: TimeoutNode? = null
            // With an empty queue the call waits up to idleTimeoutMillis. A signal, a new node or
            // an early wakeup yields null, so the caller loops and checks again.
            if (node == null)
            {
                val nanoTime = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                val currentHead: TimeoutNode = TimeoutNode.head as TimeoutNode
                return if (currentHead.next != null || System.nanoTime() - nanoTime < TimeoutNode.idleTimeoutNanos)
                {
                    none
                }
                else
                {
                    TimeoutNode.head
                }
            }
            val nanoTime = System.nanoTime()
            val remainingNanos = node.timeoutAt - nanoTime
            // The first node has not expired yet, so the call waits up to its remaining time and
            // returns null, because a signal may mean an earlier node now sits at the front.
            if (remainingNanos > 0L)
            {
                TimeoutNode.condition.await(remainingNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // An expired node is unlinked from the front, its next is cleared and its state is set
            // to 2 before it is returned.
            val currentHead: TimeoutNode = TimeoutNode.head!!
            currentHead.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        fun createTypeface(family: String?, weight: Weight, style: Int): Typeface
        {
            // Style 0, normal weight and no family name give the shared Typeface.DEFAULT.
            // Otherwise the style is derived from weight and style and applied to the named family
            // or to the default one.
            if (FontStyles.equal(style, 0) && weight == Weight.NORMAL && (family == null || family.isEmpty()))
            {
                return Typeface.DEFAULT
            }
            var typefaceStyle = TypefaceStyles.styleOf(weight, style)
            return if (family != null && family.isNotEmpty()) Typeface.create(family, typefaceStyle) else Typeface.defaultFromStyle(typefaceStyle)
        }

        fun createRequest(primary: Int?, secondary: Int?, mode: RequestMode, target: RequestTarget, values: Set<*>): RequestOptions
        {
            return RequestOptions(primary, secondary, mode, target, values, null)
        }

        fun findUsage(code: String?): Usage?
        {
            // Scans every Usage entry in order. The first entry whose code equals the argument
            // wins, and no match gives null.
            val entries = Usage.entries
            for (usage in entries)
            {
                if (usage.code == code)
                {
                    return usage
                }
            }
            return null
        }

        fun parseTeam(email: String, json: JsonMap?): TeamSession?
        {
            if (json == null)
            {
                return null
            }
            val successValue = json.get("success")
            val successPrimitive = successValue as? JsonValue
            // success must be a non-string JSON primitive that reads exactly true or false. A
            // quoted "true" or a missing key gives null, and any value other than true ends
            // parsing.
            val success = successPrimitive?.let { if (it.isString) null else it.content.toBooleanStrictOrNull() }
            if (success != true)
            {
                return null
            }
            // Alternate key spellings are tried in order. If any required id is missing or blank,
            // the whole result is null.
            val orgId: String? = firstNonBlank(json, "orgId", "organizationId", "organization_id")
            if (orgId == null)
            {
                return null
            }
            val slug: String? = firstNonBlank(json, "slug")
            if (slug == null)
            {
                return null
            }
            val userId: String? = firstNonBlank(json, "userId", "user_id")
            if (userId == null)
            {
                return null
            }
            val createdValue = json.get("created")
            val createdPrimitive = createdValue as? JsonValue
            // created follows the same strict rule for non-string booleans. When it is absent or
            // malformed, the else branch returns null.
            val created = createdPrimitive?.let { if (it.isString) null else it.content.toBooleanStrictOrNull() }
            if (created != null)
            {
                val booleanValue: Boolean = created
                val sessionValue = json.get("session")
                val session = sessionValue as? JsonMap
                // Both tokens come from the nested session object and must be non-blank strings. A
                // missing session object leaves them null, which rejects the reply.
                var accessElement: JsonNode? = if (session != null) session.get("access_token") else null
                val accessPrimitive = accessElement as? JsonValue
                var accessToken: String? = accessPrimitive?.let { if (it.isString) it.content else null }
                var refreshElement: JsonNode? = if (session != null) session.get("refresh_token") else null
                val refreshPrimitive = refreshElement as? JsonValue
                var refreshToken: String? = refreshPrimitive?.let { if (it.isString) it.content else null }
                if (accessToken == null || accessToken.isBlank() || refreshToken == null || refreshToken.isBlank())
                {
                    return null
                }
                // email comes from the caller, not from the JSON.
                return TeamSession(orgId, slug, userId, booleanValue, accessToken, refreshToken, email)
            }
            else
            {
                return null
            }
        }

        // Returns the value of the first key that holds a non-blank JSON string, skipping
        // non-strings and blanks. With keys userId and user_id, a blank userId and user_id "u1"
        // give "u1". Returns null when no key qualifies.
        fun firstNonBlank(json: JsonMap, vararg keys: String): String?
        {
            for (key in keys)
            {
                var element: JsonNode? = json.get(key)
                val primitive = element as? JsonValue
                if (primitive != null && primitive.isString)
                {
                    var content: String = primitive.content
                    if (!content.isBlank())
                    {
                        return content
                    }
                }
            }
            return null
        }

    }

    override fun createSpec(specKind: SpecKind, options: SpecOptions): SpecModel
    {
        return SimpleSpec(specKind, options)
    }

    override fun toPx(size: Long, density: ScreenDensity): Float
    {
        return 0.0F
    }

    override fun onResultReceived(code: Int, data: Serializable?)
    {
        // Code 9 and any unlisted value map to an empty message.
        var s: String = when (code)
        {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6 to 8 are logged as errors with data cast to Throwable. For these codes data must
        // be null or a Throwable, or the cast throws ClassCastException.
        if (code == 6 || code == 7 || code == 8)
        {
            android.util.Log.e("ProfileInstaller", s, data as Throwable?)
        }
        else
        {
            android.util.Log.d("ProfileInstaller", s)
        }
    }

    override fun cueBehavior(format: MediaFormat): Int
    {
        // The MIME types listed here, in createParser and in supportsFormat are the same eight and
        // must stay in step. A null or any other type throws.
        val mimeType = format.mimeType
        if (mimeType != null)
        {
            when (mimeType)
            {
                "text/x-ssa", "text/vtt", "application/x-subrip", "application/ttml+xml" -> return 1
                "application/x-mp4-vtt", "application/pgs", "application/dvbsubs", "application/x-quicktime-tx3g" -> return 2
            }
        }
        throw IllegalArgumentException("Unsupported MIME type: " + mimeType)
    }

    // endTracks, track and seekMap all throw UnsupportedOperationException, so none of the
    // ExtractorSink calls can be used here.
    override fun endTracks()
    {
        throw UnsupportedOperationException()
    }

    override fun createDefault(weight: Weight, style: Int): Typeface
    {
        // A null family makes the result a default-family typeface.
        return createTypeface(null, weight, style)
    }

    override fun createParser(format: MediaFormat): CueParser
    {
        val mimeType = format.mimeType
        if (mimeType != null)
        {
            // Only the SSA, tx3g and DVB parsers receive the format's initialization data.
            val initData = format.initData
            when (mimeType)
            {
                "text/vtt" -> return VttCueParser(25)
                "text/x-ssa" -> return SsaCueParser(initData)
                "application/x-mp4-vtt" -> return Mp4VttCueParser(1)
                "application/x-subrip" -> return SubripCueParser()
                "application/ttml+xml" -> return TtmlCueParser()
                "application/x-quicktime-tx3g" -> return Tx3gCueParser(initData)
                "application/pgs" -> return PgsCueParser(13)
                "application/dvbsubs" -> return DvbCueParser(initData)
            }
        }
        throw IllegalArgumentException("Unsupported MIME type: " + mimeType)
    }

    override fun supportsFormat(format: MediaFormat): Boolean
    {
        val mimeType = format.mimeType
        // A null MIME type matches none of the constants and gives false rather than throwing.
        return mimeType == "text/x-ssa" || mimeType == "text/vtt" || mimeType == "application/x-mp4-vtt" || mimeType == "application/x-subrip" || mimeType == "application/x-quicktime-tx3g" || mimeType == "application/pgs" || mimeType == "application/dvbsubs" || mimeType == "application/ttml+xml"
    }


    override fun now(): Long
    {
        // Returns wall-clock milliseconds, unlike the nanoTime readings used by the timeout queue.
        return System.currentTimeMillis()
    }

    override fun onDiagnosticReceived()
    {
        android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun track(id: Int, type: Int): TrackSink
    {
        throw UnsupportedOperationException()
    }

    override fun createNamed(family: GenericFamily, weight: Weight, style: Int): Typeface
    {
        var name: String = family.name
        // Weight is bucketed by hundreds. 300 gives 3 and the suffix -light, 500 gives -medium and
        // 900 gives -black. 400, 600, 700 and values of 1100 or more leave the name without a
        // suffix.
        var weightClass: Int = weight.value / 100
        if (weightClass >= 0 && weightClass < 2)
        {
            name = name + "-thin"
        }
        else if (2 <= weightClass && weightClass < 4)
        {
            name = name + "-light"
        }
        else if (weightClass == 4)
        {
        }
        else if (weightClass == 5)
        {
            name = name + "-medium"
        }
        else if (6 > weightClass || weightClass >= 8)
        {
            if (8 <= weightClass && weightClass < 11)
            {
                name = name + "-black"
            }
        }
        var typeface: Typeface? = null
        if (!name.isEmpty())
        {
            val candidate: Typeface = createTypeface(name, weight, style)
            // A suffixed family that falls back to a default typeface is not used.
            if (candidate != Typeface.create(Typeface.DEFAULT, TypefaceStyles.styleOf(weight, style)) && candidate != createTypeface(null, weight, style))
            {
                typeface = candidate
            }
        }
        // Without a usable suffixed typeface, the plain family name is used.
        return if (typeface != null) typeface else createTypeface(family.name, weight, style)
    }

    override fun seekMap(index: SeekIndex)
    {
        throw UnsupportedOperationException()
    }

    override fun construct(): Any
    {
        // Each call returns a new empty list.
        return ArrayList<Any?>()
    }

    fun accepts(sequence: CharSequence): Boolean
    {
        return false
    }

    override fun toString(): String
    {
        return when (kind)
        {
            6 -> "ZeroCornerSize"
            else -> super.toString()
        }
    }

    // Named components get their factory wrapped; the others are kept as they are.
    fun wrapComponents(registrar: ComponentRegistrar): List<*>
    {
        val list = ArrayList<ComponentSpec>()
        for (component in registrar.getComponents() as List<ComponentSpec>)
        {
            var spec = component
            var name = spec.name
            if (name != null)
            {
                // The new spec copies every other field unchanged, so only the factory differs.
                var factory = NamedComponentFactory(name, 5, spec)
                var type = spec.type
                var events = spec.publishedEvents
                var interfaces = spec.providedInterfaces
                var dependencies = spec.dependencies
                var instantiation = spec.instantiation
                spec = ComponentSpec(name, interfaces, dependencies, instantiation, type, factory, events)
            }
            list.add(spec)
        }
        return list
    }

    override fun createDefaultSpec(): SpecModel
    {
        return SimpleSpec(SpecKind.DEFAULT, null)
    }

    @JvmName("activateTeam")
    suspend fun activateTeam(createTeam: suspend () -> Result<TeamSession>, isActivated: (TeamSession) -> Boolean, onActivate: (TeamSession) -> Unit, cleanup: () -> Unit, onError: (Throwable) -> Unit): Result<SessionTokens>
    {
        // A failed createTeam is passed to onError and returned as it is. On success the session
        // is checked in order: first the created flag, then isActivated.
        var result: Result<TeamSession> = createTeam()
        var e = result.exceptionOrNull()
        if (e == null)
        {
            var it = result.getOrThrow()
            // A session whose created flag is true is returned as a failure without calling
            // onActivate or cleanup.
            if (it.created)
            {
                return Result.failure(Exception("No team yet on this account. Go back and tap Get started to create your team."))
            }
            else if (isActivated(it))
            {
                try
                {
                    onActivate(it)
                    return Result.success(SessionTokens(it.accessToken, it.refreshToken, it.userId))
                }
                catch (e1: Throwable)
                {
                    // CancellationException is rethrown so that coroutine cancellation is not
                    // turned into a Result.
                    if (e1 is CancellationException)
                    {
                        throw e1
                    }
                    else
                    {
                        onError(e1)
                        try
                        {
                            cleanup()
                        }
                        catch (e2: Throwable)
                        {
                            // An exception thrown by cleanup is caught and discarded, so the
                            // returned error describes the activation failure.
                            Result.failure<Unit>(e2)
                        }
                        return Result.failure(Exception("Sign in could not complete on this device. Please try again.", e1))
                    }
                }
            }
            else
            {
                try
                {
                    // Any exception from cleanup is dropped, and the not-activated failure is
                    // returned regardless.
                    cleanup()
                }
                catch (e1: Throwable)
                {
                    Result.failure<Unit>(e1)
                }
                return Result.failure(Exception("Could not activate your team on this build."))
            }
        }
        else
        {
            onError(e)
            return Result.failure(e)
        }
    }

    @JvmName("signInTeam")
    suspend fun signInTeam(email: String, token: String, signIn: suspend (String) -> Result<SessionTokens>, isActivated: (String) -> Boolean, cleanup: () -> Unit, uiAction: () -> Unit, onError: (Throwable) -> Unit): Result<SessionTokens>
    {
        // The activation check is skipped when email equals token. Otherwise an email that is not
        // activated leads to cleanup and a failure.
        var result: Result<SessionTokens> = signIn(email)
        var e = result.exceptionOrNull()
        if (e == null)
        {
            var it = result.getOrThrow()
            try
            {
                if (email != token && !isActivated(email))
                {
                    // This cleanup runs inside the try, so an exception from it reaches the catch
                    // below, which calls onError and runs cleanup a second time.
                    cleanup()
                    return Result.failure(Exception("Could not activate your team on this build."))
                }
                uiAction()
            }
            catch (e1: Throwable)
            {
                if (e1 is CancellationException)
                {
                    throw e1
                }
                else
                {
                    onError(e1)
                    try
                    {
                        cleanup()
                    }
                    catch (e2: Throwable)
                    {
                        Result.failure<Unit>(e2)
                    }
                    return Result.failure(Exception("Sign in could not complete on this device. Please try again.", e1))
                }
            }
            // Success returns the tokens from signIn unchanged, after uiAction has run without
            // throwing.
            return Result.success(it)
        }
        else
        {
            onError(e)
            return Result.failure(e)
        }
    }

}
