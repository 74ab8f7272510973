/*
 * Bundles many small one-argument functions into one class, choosing the body from an integer kind
 * fixed at construction. Most kinds cast the argument to a model type and return an id or a
 * derived key string. A few set a flag on the argument and return Unit, several return Unit
 * outright, and kinds 23 and 25 throw. A cast to the wrong type fails with ClassCastException, and
 * any kind not listed, such as 29 or -1, falls to the SessionBooking branch.
 */
package app.launch

import tv.privelor.appspace.data.model.ChatMessage
import tv.privelor.appspace.data.model.ContentPhoto
import tv.privelor.appspace.data.model.DevelopmentNote
import tv.privelor.appspace.data.model.FilmGalleryItem
import tv.privelor.appspace.data.model.FilmTag
import tv.privelor.appspace.data.model.MoveSessionSummary
import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.SessionBooking
import tv.privelor.appspace.data.model.TeamEvent
import app.filmdetail.PlayerPick
import l3.b

/**
 * Single-argument function whose behaviour is chosen by [kind].
 */
internal class ProjectionLambda(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Ignores its argument and always selects kind 5, which returns Unit.
     */
    constructor(owner: U7.U_2) : this(5)

    /** The content types of a list's items: the kind's answer for each index ([items] gives the count only). */
    constructor(kind: Int, items: List<*>) : this(kind)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { (p1 as l3.L_2).b = true; Unit }
        1 -> p1.toString()
        2 -> p1.toString()
        // Reads the JVM system property named by the argument and gives an empty string when it is
        // unset.
        3 -> { System.getProperty(p1 as String) ?: "" }
        4 -> Unit
        5 -> Unit
        6 -> Ab.t_2.a1(1, p1 as String).uppercase()
        7 -> { (p1 as fc.i_2).c = true; Unit }
        8 -> { (p1 as fc.i_2).c = true; Unit }
        // Builds a change key from the id, the content hash, the update time and the reactions in
        // map order. For example, id 7 with no update time and reactions {a=2} gives
        // "7|<hash>||a:2".
        9 -> { (p1 as ChatMessage).let { m ->
            val reactions = m.reactions.entries.joinToString(",") { e -> "${e.key}:${e.value}" }
            "${m.id}|${m.content.hashCode()}|${m.updatedAt ?: ""}|$reactions" } }
        10 -> { (p1 as Map.Entry<*, *>).let { e -> "${e.key}:${e.value}" } }
        11 -> (p1 as ContentPhoto).id
        12 -> (p1 as DevelopmentNote).id
        13 -> (p1 as TeamEvent).id
        14 -> (p1 as RosterMember).displayName
        15 -> (p1 as RosterMember).id
        16 -> (p1 as TeamEvent).id
        17 -> Unit
        18 -> (p1 as PlayerPick).rosterId
        19 -> (p1 as FilmGalleryItem).eventId
        20 -> "film_" + (p1 as FilmGalleryItem).eventId
        21 -> { (p1 as DevelopmentNote).let {
            var id = it.id
            // A blank id falls back to the creation time, so id " " with createdAt "t1" gives
            // "note_t1", and a blank id with a null createdAt gives "note_".
            if (id.isBlank()) {
                id = it.createdAt ?: ""
            }
            "note_$id" } }
        22 -> (p1 as FilmTag).id
        23 -> throw IllegalStateException("`CustomerSheet` does not implement `Link` and should not receive `InlineSignUpViewState` updates")
        24 -> Unit
        25 -> throw IllegalStateException("`CustomerSheet` does not implement `Link` and should not receive `InlineSignUpViewState` updates")
        26 -> V9.p_2.Q0(p1 as List<*>)
        27 -> Unit
        28 -> (p1 as MoveSessionSummary).id
        else -> (p1 as SessionBooking).id
    }
}
