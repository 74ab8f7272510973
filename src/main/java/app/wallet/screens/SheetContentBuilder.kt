/*
 * Supplies composable content in two variants chosen by arity. Variant 0 draws the wallet menu
 * sheet for one ItemModel and remembers four callbacks: three SheetActionCallback values, each
 * built from the dismiss callback, an action function and the item, plus a DismissCallback. It
 * hands all four to WalletMenuSheet.menuSheet. Any other arity draws EntryList over a list, with a
 * remembered state-update callback and an entry callback built from a RosterScreenState. Each
 * remembered value has its own replace group, so the slot positions stay stable across
 * recompositions.
 */
package app.wallet.screens

import app.roster.RosterScreenState
import callbacks.EntryCallback
import dialogs.DismissCallback
import entries.EntryList
import functions.Callback
import functions.TernaryFunction
import items.ItemModel
import layout.SheetContentScope
import menus.WalletMenuSheet
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.MutableState
import runtime.skipping
import ui.ModifierHolder
import updates.StateUpdateCallback

/**
 * Field names do not follow use. In variant 0, target is the item, isPublicCallback is the dismiss
 * callback and the other three are action functions. Otherwise, target is a list, isPublicCallback
 * is a RosterScreenState, and threadCallback and messageCallback are MutableState values.
 */
class SheetContentBuilder(
    val target: Any?,
    val isPublicCallback: Any?,
    val isBlockedCallback: Function1<*, *>,
    val threadCallback: Any?,
    val messageCallback: Any?,
    val arity: Int,
) : TernaryFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (arity) {
            0 -> {
                p1 as SheetContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when bit 4 of the change flags is set, bit 0 is clear and the
                // composer is skipping. For example, changed = 16 masks to 16 and may skip, while
                // changed = 17 masks to 17 and always recomposes.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.platform.a.a(ModifierHolder.root, "wallet_screen_menu_sheet_tag")
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1401255270)
                    val dismiss = isPublicCallback as Callback
                    val dismissChanged = composerImpl.changed(dismiss)
                    val action = isBlockedCallback
                    val changedFirst = dismissChanged or composerImpl.changed(action)
                    val item = target as ItemModel
                    // The callback is rebuilt when the dismiss callback, the action or the item
                    // instance changes, or when the slot is still empty on first composition.
                    val invalidFirst = changedFirst or composerImpl.changedInstance(item)
                    var first = composerImpl.rememberedValue()
                    val empty = ComposerEmpty.empty
                    if (invalidFirst || first === empty) {
                        first = SheetActionCallback(dismiss, action, item, 0)
                        composerImpl.updateRememberedValue(first)
                    }
                    val firstAction = first as Callback
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(1401261346)
                    val dismissChanged1 = composerImpl.changed(dismiss)
                    val thread = threadCallback as Function1<*, *>
                    val invalidSecond = dismissChanged1 or composerImpl.changed(thread) or composerImpl.changedInstance(item)
                    var second = composerImpl.rememberedValue()
                    if (invalidSecond || second === empty) {
                        second = SheetActionCallback(dismiss, thread, item, 1)
                        composerImpl.updateRememberedValue(second)
                    }
                    val secondAction = second as Callback
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(1401267246)
                    val dismissChanged2 = composerImpl.changed(dismiss)
                    var dismissValue = composerImpl.rememberedValue()
                    if (dismissChanged2 || dismissValue === empty) {
                        // This callback depends only on dismiss, so it is rebuilt only when
                        // dismiss changes.
                        dismissValue = DismissCallback(4, dismiss)
                        composerImpl.updateRememberedValue(dismissValue)
                    }
                    val dismissAction = dismissValue as Callback
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(1401271586)
                    val dismissChanged3 = composerImpl.changed(dismiss)
                    val message = messageCallback as Function1<*, *>
                    val invalidThird = dismissChanged3 or composerImpl.changed(message) or composerImpl.changedInstance(item)
                    var third = composerImpl.rememberedValue()
                    if (invalidThird || third === empty) {
                        third = SheetActionCallback(dismiss, message, item, 2)
                        composerImpl.updateRememberedValue(third)
                    }
                    val thirdAction = third as Callback
                    composerImpl.end(false)
                    // The target is cast again here; the four callbacks go in the order first
                    // action, second action, dismiss, third action.
                    WalletMenuSheet.menuSheet(modifier, target as ItemModel, firstAction, secondAction, dismissAction, thirdAction, composerImpl, 6)
                }
                return Unit
            }
            else -> {
                p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(454278105)
                    var firstValue = composerImpl.rememberedValue()
                    val empty = ComposerEmpty.empty
                    // Keyed only on the empty slot, so this callback is created once and keeps the
                    // MutableState captured on first composition, even if threadCallback later
                    // changes.
                    if (firstValue === empty) {
                        firstValue = StateUpdateCallback(threadCallback as MutableState<*>, 15)
                        composerImpl.updateRememberedValue(firstValue)
                    }
                    val onFirst = firstValue as Function1<*, *>
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(454281572)
                    val state = isPublicCallback as RosterScreenState
                    val stateChanged = composerImpl.changedInstance(state)
                    val action = isBlockedCallback
                    val invalid = stateChanged or composerImpl.changed(action)
                    var secondValue = composerImpl.rememberedValue()
                    // Rebuilt when the RosterScreenState instance or the action changes.
                    // messageCallback is not part of the check, so a new MutableState alone does
                    // not rebuild it.
                    if (invalid || secondValue === empty) {
                        secondValue = EntryCallback(state, action, messageCallback as MutableState<*>, 8)
                        composerImpl.updateRememberedValue(secondValue)
                    }
                    val onSecond = secondValue as Function1<*, *>
                    composerImpl.end(false)
                    // The entry list reads target as a list, so this variant needs a List in
                    // target.
                    EntryList.entryList(target as List<*>, onFirst, onSecond, composerImpl, 48)
                }
                return Unit
            }
        }
    }
}
