// androidx.compose.ui.focus: FocusInvalidationManager's node sets and owner callback, FocusOwnerImpl's root node and
// clear-focus callback (private fields of the final classes, javap on ui-android 1.7.6), and a target's focusState;
// declared in app.roster, where ActionDispatcher reads them without an import
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.roster

import androidx.collection.MutableScatterSet
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

private val focusPropertiesNodes = field(FocusInvalidationManager::class.java, "focusPropertiesNodes")
private val focusEventNodes = field(FocusInvalidationManager::class.java, "focusEventNodes")
private val focusTargetNodes = field(FocusInvalidationManager::class.java, "focusTargetNodes")
private val focusTargetsWithInvalidatedFocusEvents = field(FocusInvalidationManager::class.java, "focusTargetsWithInvalidatedFocusEvents")
private val invalidateOwnerFocusState = field(FocusInvalidationManager::class.java, "invalidateOwnerFocusState")
private val onClearFocusForOwner = field(FocusOwnerImpl::class.java, "onClearFocusForOwner")

@Suppress("UNCHECKED_CAST")
val FocusInvalidationManager.propertiesNodes: MutableScatterSet<FocusPropertiesModifierNode>
    get() = focusPropertiesNodes.get(this) as MutableScatterSet<FocusPropertiesModifierNode>

@Suppress("UNCHECKED_CAST")
val FocusInvalidationManager.eventNodes: MutableScatterSet<FocusEventModifierNode>
    get() = focusEventNodes.get(this) as MutableScatterSet<FocusEventModifierNode>

@Suppress("UNCHECKED_CAST")
val FocusInvalidationManager.targetNodes: MutableScatterSet<FocusTargetNode>
    get() = focusTargetNodes.get(this) as MutableScatterSet<FocusTargetNode>

/** The targets whose event nodes were queued too: they refresh their event nodes even without a state change. */
@Suppress("UNCHECKED_CAST")
val FocusInvalidationManager.eventTargets: MutableScatterSet<FocusTargetNode>
    get() = focusTargetsWithInvalidatedFocusEvents.get(this) as MutableScatterSet<FocusTargetNode>

@Suppress("UNCHECKED_CAST")
val FocusInvalidationManager.onInvalidated: () -> Unit
    get() = invalidateOwnerFocusState.get(this) as () -> Unit

val FocusOwnerImpl.rootTarget: FocusTargetNode
    get() = rootFocusNode

@Suppress("UNCHECKED_CAST")
val FocusOwnerImpl.onClearFocus: () -> Unit
    get() = onClearFocusForOwner.get(this) as () -> Unit

fun FocusTargetNode.focusState(): FocusState = focusState
