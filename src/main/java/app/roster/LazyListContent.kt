/*
 * Fills lazy lists for several screens: a notes list, a row of five items, a roster grouped under
 * headers, and a filter list of event types. A fifth case forwards a ByteBuffer write to a Ktor
 * channel helper. The kind field picks the branch in invoke. Because stateHolder and context are
 * untyped and cast per branch, the constructor that built the instance must supply the types that
 * branch expects. Each list branch reads the MutableState value once while it builds, then hands
 * seed and its dependencies to the content lambdas that render each row.
 */
package app.roster

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import app.common.IndexedContentTypeLambda
import app.compose.IndexedKeyLambda
import app.invite.ui.InviteScreenContent
import app.launch.ProjectionLambda
import app.ui.ListIndexLambda
import io.ktor.utils.io.ByteReadChannelOperations_jvmKt
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import tv.privelor.appspace.data.model.EventType
import tv.privelor.appspace.data.model.TeamEvent

// Builds the contents of several lazy lists; kind selects which list is built.
class LazyListContent(
    private val kind: Int,
    private val seed: Long,
    private val stateHolder: Any?,
    private val context: Any?,
) : Function1<Any?, Any?> {

    /**
     * Reorders the arguments so the MutableState becomes stateHolder and the ViewModel becomes
     * context, and the caller chooses kind.
     */
    constructor(seed: Long, viewModel: ViewModel, stateHolder: MutableState<*>, kind: Int) :
        this(kind, seed, stateHolder, viewModel)

    /**
     * Always produces kind 4, which reaches the else branch of invoke.
     */
    constructor(seed: Long, counter: kotlin.jvm.internal.y_2, channel: WritableByteChannel) :
        this(4, seed, counter, channel)

    /**
     * Returns Unit for kinds 0 to 3 and the Ktor helper's result otherwise. The receiver must be a
     * LazyListScope for kinds 0 to 3 and a ByteBuffer for all others, or a ClassCastException is
     * thrown.
     */
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val lazyListScope = receiver as LazyListScope
                val members = (stateHolder as MutableState<DevInboxUiState>).value.notes
                val itemCount = members.size
                // u and v fill the key and content-type slots of items(count, key, contentType,
                // itemContent).
                val u = IndexedKeyLambda(ProjectionLambda(12), 11, members)
                val v = ListIndexLambda(5, members)
                val l = seed
                // In this branch the context must be an Android Context, unlike kind 2, which
                // needs a Function1.
                val r = RosterListItemContent(members, l, context as Context, 0)
                lazyListScope.items(itemCount, u, v, r)
                return Unit
            }
            1 -> {
                val lazyListScope = receiver as LazyListScope
                val vm = context as TeamMembersViewModel
                val selectedRole = stateHolder as MutableState<*>
                val l = seed
                // Indices 0 to 4 each become a separate item, all sharing the same seed, view
                // model and selection state.
                lazyListScope.item(content = RoleFilterTabsContent(l, vm, selectedRole, 0))
                lazyListScope.item(content = RoleFilterTabsContent(l, vm, selectedRole, 1))
                lazyListScope.item(content = RoleFilterTabsContent(l, vm, selectedRole, 2))
                lazyListScope.item(content = RoleFilterTabsContent(l, vm, selectedRole, 3))
                lazyListScope.item(content = RoleFilterTabsContent(l, vm, selectedRole, 4))
                return Unit
            }
            2 -> {
                val lazyListScope = receiver as LazyListScope
                // Each entry pairs a group name with its member list, and the iteration order sets
                // the order of the groups on screen.
                val itemsList = (stateHolder as MutableState<RosterUiState>).value.groupedMembers
                var idx = 0
                val iterator = itemsList.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Pair<*, *>
                    val groupInfo = entry.first as String
                    val groupMembers = entry.second as List<*>

                    // A group named "Coach" gets the key "header_Coach", so group names must be
                    // unique because lazy list keys must be unique. idx is the group's position, 0
                    // for the first group.
                    lazyListScope.item(key = "header_" + groupInfo, content = UpperCaseLabelItem(groupInfo, idx, 0))

                    val v = IndexedKeyLambda(ProjectionLambda(15), 15, groupMembers)
                    val x = ListIndexLambda(9, groupMembers)
                    val l = seed
                    // Here the context must be a Function1, not the Context that kind 0 casts to.
                    val r = RosterListItemContent(groupMembers, l, context as Function1<*, *>, 1)

                    lazyListScope.items(groupMembers.size, v, x, r)

                    idx += 1
                }

                // A single footer item follows the last group, and it is added even when there are
                // no groups.
                lazyListScope.item(content = PlayerFormLambdas.footerItem)
                return Unit
            }
            3 -> {
                val lazyListScope = receiver as LazyListScope
                val inviteVm = context as ScheduleViewModel2
                val stateHolder1 = stateHolder as MutableState<ScheduleUiState>
                val l = seed

                // This item is placed first, ahead of the event type rows.
                lazyListScope.item(content = InviteScreenContent(8, l, stateHolder1, inviteVm))

                val holder = stateHolder1.value
                val usedTypes = holder.allEvents
                    .map { (it as TeamEvent).eventTypeEnum }
                    .toSet()
                // Games and practices are always listed, other types only when used or selected.
                val itemsEvents = ArrayList<EventType>()
                for (type in EventType.entries) {
                    // The order follows EventType.entries, and the selected type stays in the list
                    // even when no event uses it.
                    if (holder.selectedType != type && type != EventType.GAME && type != EventType.PRACTICE) {
                        if (!usedTypes.contains(type)) {
                            continue
                        }
                    }
                    itemsEvents += type
                }
                // The key is null, so the list keys rows by position, and IndexedContentTypeLambda
                // supplies the content type.
                lazyListScope.items(
                    itemsEvents.size,
                    null,
                    IndexedContentTypeLambda(
                        4,
                        itemsEvents
                    ),
                    TeamItemContent(
                        itemsEvents,
                        l,
                        inviteVm,
                        stateHolder1,
                        2,
                    )
                )
                return Unit
            }
            else -> {
                // The arguments go to the Ktor helper in the order seed, state, channel, buffer,
                // and its return value is passed back unchanged.
                val buffer = receiver as ByteBuffer
                val targetState = stateHolder as kotlin.jvm.internal.y_2
                return ByteReadChannelOperations_jvmKt.a(seed, targetState, context as WritableByteChannel, buffer)
            }
        }
    }
}
