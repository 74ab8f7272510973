/*
 * Orders items of several model types, with key choosing the type and the field compared. Each
 * branch casts both arguments, so items of another type throw ClassCastException. Most keys sort
 * ascending by one field through compareValues, which places null before any value.
 */
package app.roster

import java.util.Comparator
import java.util.Locale
import tv.privelor.appspace.data.model.ChatMessage
import tv.privelor.appspace.data.model.ContentPhoto
import tv.privelor.appspace.data.model.ContentReel
import tv.privelor.appspace.data.model.MemberRole
import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.TeamEvent

class SortComparator(private val key: Int) : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        return when (key) {
            0 -> compareValues((o as ChatMessage).createdAt, (o1 as ChatMessage).createdAt)
            1 -> compareValues((o as ChatMessage).createdAt, (o1 as ChatMessage).createdAt)
            2 -> compareValues((o as ContentPhoto).sortOrder, (o1 as ContentPhoto).sortOrder)
            3 -> compareValues((o as ContentReel).sortOrder, (o1 as ContentReel).sortOrder)
            4 -> {
                val rA = roleRank((o as RosterMember).role)
                val rB = roleRank((o1 as RosterMember).role)
                compareValues(rA, rB)
            }
            5 -> compareValues(
                (o as RosterMember).memberRole.sortOrder,
                (o1 as RosterMember).memberRole.sortOrder,
            )
            6 -> compareValues((o as PhotoItem).photo.sortOrder, (o1 as PhotoItem).photo.sortOrder)
            7 -> compareValues((o as MemberRole).sortOrder, (o1 as MemberRole).sortOrder)
            // Key 8 sorts events by startDate, earliest first. Any key not listed swaps the
            // arguments, which gives latest first.
            8 -> compareValues((o as TeamEvent).startDate, (o1 as TeamEvent).startDate)
            else -> compareValues((o1 as TeamEvent).startDate, (o as TeamEvent).startDate)
        }
    }

    /**
     * Lowercasing with Locale.ROOT ignores case. For example, "Coach" becomes "coach" with rank 1,
     * so it sorts after "PARENT" at 0 and before "player" at 2.
     */
    private fun roleRank(role: String): Int = when (role.lowercase(Locale.ROOT)) {
        "parent" -> 0
        "coach", "director" -> 1
        else -> 2
    }
}
