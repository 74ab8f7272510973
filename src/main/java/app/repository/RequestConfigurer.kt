/*
 * Implements a one-argument function whose behavior is fixed by kind when it is constructed. Each
 * invoke casts its argument to the type that kind expects, so passing the wrong type throws
 * ClassCastException. The setup kinds return Unit. The others return a Boolean, a String key, a
 * tab value, the argument itself, or whatever the matching BuildersJvmKt call returns.
 */
package app.repository

import app.auth2.RequestHooks
import app.feature.ItemState
import app.feature.MatchedItemState
import app.player.QueueEntry
import app.player.TrackEntry
import app.screens.ScreenSlots
import app.screens.TabOption
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder

/**
 * Single-argument callbacks selected by [kind]: JSON builder setup, request
 * header and plugin setup, UI helpers and request builder steps.
 */
class RequestConfigurer(val kind: Int) : (Any?) -> Any? {

    /**
     * The when is checked on every call; kind is never changed after construction.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Kinds 0 and 2 perform identical steps.
        0 -> {
            val builder = arg as fc.i_2
            builder.c = true
            builder.b = false
            Unit
        }
        // Kinds 1 and 4 set only c and leave b as it was.
        1 -> {
            val builder = arg as fc.i_2
            builder.c = true
            Unit
        }
        2 -> {
            val builder = arg as fc.i_2
            builder.c = true
            builder.b = false
            Unit
        }
        // Same as kind 0, plus setting g.
        3 -> {
            val builder = arg as fc.i_2
            builder.c = true
            builder.b = false
            builder.g = true
            Unit
        }
        4 -> {
            val builder = arg as fc.i_2
            builder.c = true
            Unit
        }
        // append adds a value, so any Accept value already present stays alongside this one.
        5 -> {
            (arg as HeadersBuilder).append("Accept", "application/json")
            Unit
        }
        6 -> {
            (arg as ClientPluginBuilder<*>).onRequest(RequestHooks(4, null))
            Unit
        }
        7 -> {
            // Only checks that the argument is a String; it has no other effect.
            arg as String
            Unit
        }
        // Returns true only for a MatchedItemState; any other ItemState gives false.
        8 -> (arg as ItemState) is MatchedItemState
        9 -> {
            W0.u_2.g(arg as W0.x_2, 1)
            Unit
        }
        10 -> {
            // The argument must be a W0.k as well as a W0.x_2, or the second cast throws.
            val receiver = arg as W0.x_2
            (receiver as W0.k).d(W0.s_2.m, Unit)
            Unit
        }
        11 -> {
            // The argument is only type-checked; the result is always ScreenSlots.content.
            arg as B.v_2
            ScreenSlots.content
        }
        // Returns the argument unchanged once it is confirmed to be an Int.
        12 -> arg as Int
        13 -> {
            val entry = arg as QueueEntry
            // Track entries append their media id to the key
            val mediaId = (entry as? TrackEntry)?.media?.id
            // Null parts are dropped, so key "q7" with media id "42" gives "q7-42", and a
            // non-track entry gives "q7".
            listOfNotNull(entry.key(), mediaId).joinToString("-")
        }
        14 -> (arg as TabOption).value
        // Kinds 15 to 28 each map to one BuildersJvmKt function; any other kind, including
        // negatives, falls to the else branch.
        15 -> BuildersJvmKt.n(arg as HttpRequestBuilder)
        16 -> BuildersJvmKt.m(arg as HttpRequestBuilder)
        17 -> BuildersJvmKt.d(arg as HttpRequestBuilder)
        18 -> BuildersJvmKt.a(arg as HttpRequestBuilder)
        19 -> BuildersJvmKt.p(arg as HttpRequestBuilder)
        20 -> BuildersJvmKt.g(arg as HttpRequestBuilder)
        21 -> BuildersJvmKt.i(arg as HttpRequestBuilder)
        22 -> BuildersJvmKt.o(arg as HttpRequestBuilder)
        23 -> BuildersJvmKt.l(arg as HttpRequestBuilder)
        24 -> BuildersJvmKt.h(arg as HttpRequestBuilder)
        25 -> BuildersJvmKt.f(arg as HttpRequestBuilder)
        26 -> BuildersJvmKt.k(arg as HttpRequestBuilder)
        27 -> BuildersJvmKt.c(arg as HttpRequestBuilder)
        28 -> BuildersJvmKt.e(arg as HttpRequestBuilder)
        else -> BuildersJvmKt.j(arg as HttpRequestBuilder)
    }
}
