/*
 * Runs one of many no-argument actions, chosen by caseIndex, against the bound receiver, which
 * each case casts to the type it expects. Most view-model cases read a state flow, check its
 * fields, install a changed copy with a compare-and-set retry loop, and then launch a coroutine in
 * the view model's scope. Other cases finish or dismiss UI holders, move payment-sheet state, or
 * flush focus invalidations. The focus flush runs three phases in order (properties nodes, event
 * nodes, targets): each later phase reads the sets the earlier ones filled, and at the end the
 * sets are cleared and onInvalidated is called. Each caseIndex must be paired with a receiver of
 * the matching type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INCONSISTENT_TYPE_PARAMETER_VALUES")

package app.roster

import errors.Preconditions
import focus.FocusEventModifier
import focus.FocusEvents
import focus.FocusInvalidator
import focus.FocusOwnerCallbacks
import focus.FocusPropertiesModifier
import focus.FocusStateKind
import focus.FocusTarget
import layout.DelegatingTreeNode
import layout.TreeOps
import modifier.TreeNode
import vector.NodeVector

/**
 * Holds a bound receiver plus a caseIndex and exposes them as a () -> Any. The constructor takes
 * boundReceiver second and flags sixth, but passes them to j_2 in a different order, so arguments
 * must follow this constructor's parameter list. A caseIndex paired with a receiver of the wrong
 * type fails with ClassCastException at the cast inside its branch.
 */
class ActionDispatcher(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) : kotlin.jvm.internal.j_2(arity, flags, owner, boundReceiver, name, signature), () -> Any {
    /**
     * Always returns Unit once the selected branch finishes. Any caseIndex not listed explicitly
     * goes to the final else branch, which treats the receiver as a ChatStreamOwnerLite.
     */
    override fun invoke(): Any {
        // These three values are read on every call, but only the payment-form, payment-sheet and
        // focus branches use them.
        val cancelledResult = embeddedform.FormCancelled
        val closeRequest = signals.CloseRequest
        val idleState = FocusStateKind.Inactive
        // Each branch reads the receiver from this.receiver rather than from a field of its own,
        // so one class can serve every action.
        when (caseIndex) {
            0 -> {
                val receiver = this.receiver as ChatViewModel
                val stateFlow = receiver.uiState
                val value = stateFlow.value
                // No message is sent until a channel is selected, and a missing channel leaves the
                // draft text in place.
                val channelId = value.selectedChannelId
                if (channelId != null) {
                    // Text is trimmed before the blank check, so a whitespace-only draft sends
                    // nothing and keeps its text.
                    val text = regex.StringUtils.trim(value.messageText).toString()
                    if (!regex.StringUtils.isBlank(text)) {
                        // The breadcrumb records only the channel id and the text length, not the
                        // message content.
                        tv.privelor.appspace.feature.roster.util.BreadcrumbFactory.create("chat.send")
                            .apply {
                                message = "Sending message: channelId=$channelId, length=${text.length}"
                                level = io.sentry.SentryLevel.INFO
                            }.also { io.sentry.Sentry.addBreadcrumb(it) }

                        // Retries until compareAndSet wins against an unchanged snapshot, so an
                        // update made concurrently by another writer is not overwritten. Clearing
                        // the input and setting isSending together means the UI sees both changes
                        // at once.
                        while (true) {
                            val cur = stateFlow.value
                            if (stateFlow.compareAndSet(cur, cur.copy(messageText = "", isSending = true))) break
                        }
                        // Builds the id of a local placeholder message from the current time and
                        // the "pending-" text; the same id goes to the send coroutine below.
                        val pendingId = app.util.CommonUtils.concatLong(System.currentTimeMillis(), "pending-")
                        // Adds the message to the list right away, before the network send. The
                        // sender name is fixed to "You", and senderId comes from the auth
                        // repository, with an empty string if there is no user id.
                        tv.privelor.appspace.data.model.ChatMessage(
                            id = pendingId,
                            channelId = channelId,
                            senderId = receiver.authRepository.userId ?: "",
                            content = text,
                            senderName = "You",
                            createdAt = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
                                .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
                                .format(java.util.Date()),
                        ).also { temp ->
                            while (true) {
                                // Appends to the latest messages list inside the retry loop, so
                                // messages added concurrently are kept.
                                val cur = stateFlow.value
                                if (stateFlow.compareAndSet(cur, cur.copy(messages = app.util.ListUtils.append(cur.messages, temp)))) break
                            }
                        }
                        // The send coroutine gets the channel, the trimmed text and pendingId, so
                        // it can tell which placeholder it is sending.
                        coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(receiver), null, null, SendMessageContinuation(receiver, channelId, text, pendingId, null), 3)
                    }
                }
            }
            // Submits feedback only when at least one choice is picked, the note and
            // playerRosterId are not blank, and no submission is already running.
            1 -> {
                val receiver = this.receiver as AccountViewModel
                val stateFlow = receiver.formState
                val value = stateFlow.value
                // The isSending check stops a second tap from starting a duplicate submission
                // while one is in progress.
                if (value.choices.isNotEmpty() &&
                    !regex.StringUtils.isBlank(value.note) &&
                    !value.isSending &&
                    !regex.StringUtils.isBlank(value.playerRosterId)) {
                    // Sets isSending and clears any previous error and success flag before the
                    // launch, so stale results don't show during the new attempt.
                    while (true) {
                        val cur = stateFlow.value
                        if (stateFlow.compareAndSet(cur, cur.copy(isSending = true, error = null, isSuccess = false))) break
                    }
                    // SubmitFeedback receives the snapshot read before isSending was set, not the
                    // updated state.
                    coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(receiver), app.auth2.AppDispatchers.background, null, SubmitFeedback(receiver, value, null), 2)
                }
            }
            // Sends an invite using the trimmed child name, email and phone.
            2 -> {
                val receiver = this.receiver as SettingsViewModel2
                val value = receiver.uiState.value
                val nameTrimmed = regex.StringUtils.trim(value.childName).toString()
                val emailTrimmed = regex.StringUtils.trim(value.childEmail).toString()
                val phoneTrimmed = regex.StringUtils.trim(value.childPhone).toString()

                // A blank phone becomes null, so the phone is optional while name and email are
                // required.
                val phoneValue = if (regex.StringUtils.isBlank(phoneTrimmed)) null else phoneTrimmed

                // If name or email is blank, nothing happens and no error is set in this branch.
                if (!regex.StringUtils.isBlank(nameTrimmed) && !regex.StringUtils.isBlank(emailTrimmed)) {
                    coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(receiver), app.auth2.AppDispatchers.background, null, SendInviteAction(receiver, nameTrimmed, emailTrimmed, value, phoneValue, null), 2)
                }
            }
            3 -> (this.receiver as SettingsViewModel2)._clearError()
            // Saves the edited first and last name, or shows an error if either is blank after
            // trimming.
            4 -> {
                val r = this.receiver as SettingsViewModel2
                val stateFlow = r.uiState
                val first = regex.StringUtils.trim(stateFlow.value.editFirstName).toString()
                val last = regex.StringUtils.trim(stateFlow.value.editLastName).toString()
                // Either name being blank sets the error text and skips the launch. The coroutine
                // only ever receives non-blank, trimmed names.
                if (regex.StringUtils.isBlank(first) || regex.StringUtils.isBlank(last)) {
                    while (true) {
                        val cur = stateFlow.value
                        if (stateFlow.compareAndSet(cur, cur.copy(error = "First and last name are required"))) break
                    }
                } else coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(r), app.auth2.AppDispatchers.background, null, TeamNameUpdater(r, first, last, null), 2)
            }
            5 -> (this.receiver as SettingsViewModel2).clearSuccess()

            6 -> (this.receiver as app.roster.ComposeLambda).invoke()
            // Starts loading the film on the background dispatcher in the view model's scope.
            7 -> {
                val vm = this.receiver as app.filmdetail.PlayerFilmViewModel
                coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), app.auth2.AppDispatchers.background, null, app.filmdetail.LoadFilmContinuation(vm, null), 2)
            }
            8 -> {
                val vm = this.receiver as app.filmdetail.FilmDetailViewModel
                coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), app.auth2.AppDispatchers.background, null, app.filmdetail.FetchRosterContinuation(vm, null), 2)
            }
            // Opens the development-tag dialog at the current playback position and pauses
            // playback.
            9 -> {
                val r = this.receiver as app.filmdetail.FilmDetailViewModel
                // Negative positions are clamped to zero before dividing. For example, 12345 ms
                // gives 12.345 seconds, and a missing player gives 0.0.
                val positionSeconds = MathUtils.maxLong(r.player?.positionMs() ?: 0L, 0L) / 1000.0
                // Pausing comes after the position is read, so the tag time is the position at the
                // moment of the tap.
                r.player?.pause(false)
                val stateFlow = r.uiState
                while (true) {
                    val cur = stateFlow.value
                    // Resets the dialog's player choice, areas, note and error, so nothing from an
                    // earlier tag carries over.
                    if (stateFlow.compareAndSet(cur, cur.copy(showDevTagDialog = true, devTagSeconds = positionSeconds, selectedDevPlayerId = null, selectedDevAreas = emptySet(), devNote = "", devTagError = null))) break
                }
            }
            // Saves a development tag only when canSaveDevTag is true and a non-blank player id is
            // selected.
            10 -> {
                val r = this.receiver as app.filmdetail.FilmDetailViewModel
                val stateFlow = r.uiState
                val value = stateFlow.value
                val playerId = value.selectedDevPlayerId
                if (value.canSaveDevTag && playerId != null && !regex.StringUtils.isBlank(playerId)) {
                    // The note joins the selected areas with ", ", then joins that with the
                    // trimmed free-text note using " — ". Blank parts are removed before the
                    // second join.
                    val formattedNote = listOf(app.util.ListUtils.join(value.selectedDevAreas, ", "), regex.StringUtils.trim(value.devNote).toString())
                        .filter { !regex.StringUtils.isBlank(it) }
                        .let { app.util.ListUtils.join(it, " — ") }
                    // Marks the save as in progress and clears the previous error before the
                    // coroutine starts.
                    while (true) {
                        val cur = stateFlow.value
                        if (stateFlow.compareAndSet(cur, cur.copy(isSavingDevTag = true, devTagError = null))) break
                    }
                    // The coroutine gets the player id, the combined note and the pre-save
                    // snapshot, which still holds devTagSeconds.
                    coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(r), app.auth2.AppDispatchers.background, null, app.filmdetail.AddGameTagContinuation(r, playerId, formattedNote, value, null), 2)
                }
            }
            // Closes the dialog and resets the saving flag and error, whether or not a save is
            // still running.
            11 -> {
                val stateFlow = (this.receiver as app.filmdetail.FilmDetailViewModel).uiState
                while (true) {
                    val cur = stateFlow.value
                    if (stateFlow.compareAndSet(cur, cur.copy(showDevTagDialog = false, isSavingDevTag = false, devTagError = null))) break
                }
            }

            // Two case indexes lead to the same dismiss call.
            12, 13 -> (this.receiver as devsend.DevSendHolder).dismiss()
            // Both indexes hand the cancelled result to the activity and then finish it.
            14, 15 -> {
                val r = this.receiver as com.stripe.android.paymentelement.embedded.form.FormActivity
                r.y(cancelledResult)
                r.finish()
            }
            // Hands the activity a FormCompleted built from null and true, then finishes it.
            16 -> {
                val r = this.receiver as com.stripe.android.paymentelement.embedded.form.FormActivity
                r.y(embeddedform.FormCompleted(null, true))
                r.finish()
            }
            17 -> (this.receiver as paymentsheet.SavedPaymentMutator).refresh()
            // Launches with CheckoutResult.Empty only when the interactor's current payment-method
            // list is empty; otherwise this does nothing.
            18 -> {
                val r = this.receiver as checkout.CheckoutHolder
                if ((r.interactor.state.paymentMethods.invoke() as List<*>).isEmpty()) (r.launcherProvider.get() as checkout.CheckoutLauncher).launch(checkout.CheckoutResult.Empty)
            }
            19 -> {
                val r = this.receiver as linkflow.PaymentSheetViewModel
                coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(r), null, null, linkflow.PaymentSheetContinuation(r, null), 3)
            }
            // Sets the saved-state flag for using the link configuration's customer info to false
            // before moving to CustomerInfoReset, so the stored flag and the new state match.
            20 -> {
                val r = this.receiver as linkflow.PaymentSheetViewModel
                r.savedStateHandle.set("use_link_configuration_customer_info", java.lang.Boolean.FALSE)
                linkflow.PaymentSheetViewModel.transitionTo(r, linkflow.CustomerInfoReset, true)
            }
            21 -> {
                val r = this.receiver as linkflow.PaymentSheetViewModel
                // Replaces the state with a fresh PaymentSheetState built from the initial
                // selection for the view model's args.
                r.handleState(linkflow.PaymentSheetState(selection.SelectionUtils.initial(r.args)))
            }
            // Posts the close request only while the provider's flag is enabled. Both indexes
            // behave the same.
            22, 25 -> {
                val r = this.receiver as linkflow.PaymentSheetViewModel
                if ((r.config.flagProvider.get() as linkflow.PaymentSheetFlag).enabled) r.events.channel.post(closeRequest)
            }
            23 -> {
                // Does the same reset as the initial-selection case, but only while the flag is
                // enabled.
                val r = this.receiver as linkflow.PaymentSheetViewModel
                if ((r.config.flagProvider.get() as linkflow.PaymentSheetFlag).enabled) r.handleState(linkflow.PaymentSheetState(selection.SelectionUtils.initial(r.args)))
            }
            // Does nothing when onCompleted is null. Otherwise it moves to CompletedEvent first
            // and then passes the current result to the callback, so the callback sees the
            // completed state.
            24 -> {
                val r = this.receiver as linkflow.PaymentSheetViewModel
                val callback = r.onCompleted
                if (callback != null) {
                    linkflow.PaymentSheetViewModel.transitionTo(r, linkflow.CompletedEvent, true)
                    callback.invoke(r.result)
                }
            }
            26 -> {
                // Flushes pending focus invalidations: properties nodes first, then event nodes, then targets.
                val receiver = this.receiver as FocusInvalidator
                // The three pending sets are hash sets laid out as an elements array plus metadata
                // words. Each pass below walks the metadata and reads only live slots.
                val propertiesNodes = receiver.propertiesNodes
                val propertiesElements = propertiesNodes.elements
                val propertiesMetadata = propertiesNodes.metadata
                // lastIndex is metadata size minus two, and it is negative when there are no
                // groups to scan, which skips the whole pass.
                val propertiesLastIndex = propertiesMetadata.size - 2
                val targetNodes = receiver.targetNodes
                // Phase one collects every focus target reachable from each pending properties
                // node into targetNodes.
                if (propertiesLastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slots = propertiesMetadata[groupIndex]
                        // Each metadata word covers eight slots; skip words without any occupied slot.
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before the last and 7 for the last. For
                            // example, with lastIndex 3, group 1 gives (-2).inv() = 1, shifted
                            // right 31 = 0, so 8; group 3 gives (0).inv() = -1, shifted = 1, so 7.
                            val slotCount = 8 - ((groupIndex - propertiesLastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // Only slots whose low control byte is below 128 are read as
                                // entries; the other slots are skipped.
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is group times eight plus the slot. For
                                    // example, group 2, slot 5 reads element 21.
                                    val propertiesNode = (propertiesElements[(groupIndex shl 3) + slot] as FocusPropertiesModifier) as TreeNode
                                    val head = propertiesNode.node
                                    // A detached properties node adds no targets and is skipped.
                                    if (head.isAttached) {
                                        var current: TreeNode? = head
                                        var stack: NodeVector? = null
                                        // Walks the node itself and its delegates. A FocusTarget
                                        // is recorded; a delegating node with the 0x400 kind bit
                                        // is expanded into its matching delegates.
                                        while (current != null) {
                                            if (current is FocusTarget) {
                                                targetNodes.add(current)
                                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingTreeNode) {
                                                // Scans the delegate chain through child links. The
                                                // first match becomes current directly; from a
                                                // second match on, current and every later match are
                                                // pushed onto the stack.
                                                var delegate = current.delegate
                                                var matches = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            current = delegate
                                                        } else {
                                                            // The stack is created lazily, so the common case of
                                                            // zero or one match allocates nothing.
                                                            if (stack == null) stack = NodeVector(arrayOfNulls<TreeNode>(16))
                                                            if (current != null) {
                                                                stack.add(current)
                                                                current = null
                                                            }
                                                            stack.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                // With exactly one match, the loop goes on with that
                                                // delegate without popping.
                                                if (matches == 1) continue
                                            }
                                            // With zero or several matches, the next node comes
                                            // from the stack.
                                            current = TreeOps.pop(stack)
                                        }
                                        // The node's children are visited next. An unattached root
                                        // is rejected with an exception rather than walked.
                                        val visitRoot = propertiesNode.node
                                        if (!visitRoot.isAttached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // When the root has no direct child, TreeOps.addChildren
                                        // seeds the work list instead of the first child.
                                        val branches = NodeVector(arrayOfNulls<TreeNode>(16))
                                        val firstChild = visitRoot.child
                                        if (firstChild == null) {
                                            TreeOps.addChildren(branches, visitRoot)
                                        } else {
                                            branches.add(firstChild)
                                        }
                                        // Depth-first over the work list. A subtree whose
                                        // aggregate kind set lacks the 0x400 bit is not searched
                                        // here; only its children are queued.
                                        while (branches.isNotEmpty()) {
                                            val popped = branches.removeAt(branches.size - 1) as TreeNode
                                            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                                                TreeOps.addChildren(branches, popped)
                                                continue
                                            }
                                            // Follows the child chain to the first node with the
                                            // 0x400 bit, expands it the same way as the head, and
                                            // then stops this branch. Nodes deeper than that first
                                            // match are not visited from here.
                                            var branch: TreeNode? = popped
                                            while (branch != null) {
                                                if ((branch.kindSet and 0x400) != 0) {
                                                    var branchStack: NodeVector? = null
                                                    while (branch != null) {
                                                        if (branch is FocusTarget) {
                                                            targetNodes.add(branch)
                                                        } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingTreeNode) {
                                                            var delegate = branch.delegate
                                                            var matches = 0
                                                            while (delegate != null) {
                                                                if ((delegate.kindSet and 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        branch = delegate
                                                                    } else {
                                                                        if (branchStack == null) branchStack = NodeVector(arrayOfNulls<TreeNode>(16))
                                                                        if (branch != null) {
                                                                            branchStack.add(branch)
                                                                            branch = null
                                                                        }
                                                                        branchStack.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.child
                                                            }
                                                            if (matches == 1) continue
                                                        }
                                                        branch = TreeOps.pop(branchStack)
                                                    }
                                                    // Ends the child-chain walk after the first matching
                                                    // node has been fully expanded.
                                                    break
                                                }
                                                branch = branch.child
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's control byte into the low eight bits.
                                slots = slots shr 8
                            }
                            // A group shorter than eight slots is always the last one, so the scan
                            // ends here.
                            if (slotCount != 8) break
                        }
                        if (groupIndex == propertiesLastIndex) break
                        groupIndex++
                    }
                }
                // Clears the properties set before the event phase, so the emptiness checks at the
                // end only fail if something refills it.
                propertiesNodes.clear()
                // Phase two updates each pending focus event node. This relies on targetNodes from
                // phase one to know which targets will be refreshed later.
                val eventNodes = receiver.eventNodes
                val eventElements = eventNodes.elements
                val eventMetadata = eventNodes.metadata
                val eventLastIndex = eventMetadata.size - 2
                val eventTargets = receiver.eventTargets
                if (eventLastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slots = eventMetadata[groupIndex]
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((groupIndex - eventLastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val eventNode = eventElements[(groupIndex shl 3) + slot] as FocusEventModifier
                                    val node = eventNode as TreeNode
                                    val head = node.node
                                    // A detached event node gets the Inactive state at once, with
                                    // no tree walk.
                                    if (!head.isAttached) {
                                        eventNode.onFocusEvent(idleState)
                                    } else {
                                        var focusTarget: FocusTarget? = null
                                        var stack: NodeVector? = null
                                        // Stays true unless one of the found targets is itself pending invalidation.
                                        var needsEvent = true
                                        // Set when a second focus target is found under the same
                                        // event node.
                                        var multipleTargets = false
                                        var current: TreeNode? = head
                                        while (current != null) {
                                            if (current is FocusTarget) {
                                                val target = current
                                                if (focusTarget != null) {
                                                    multipleTargets = true
                                                }
                                                // A target already waiting for invalidation is
                                                // marked in eventTargets. Its callbacks then run in
                                                // phase three, and this node gets no event now.
                                                if (targetNodes.contains(target)) {
                                                    eventTargets.add(target)
                                                    needsEvent = false
                                                }
                                                // focusTarget keeps the last target found, which is
                                                // used when there is exactly one.
                                                focusTarget = target
                                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingTreeNode) {
                                                var delegate = current.delegate
                                                var matches = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (stack == null) stack = NodeVector(arrayOfNulls<TreeNode>(16))
                                                            if (current != null) {
                                                                stack.add(current)
                                                                current = null
                                                            }
                                                            stack.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (matches == 1) continue
                                            }
                                            current = TreeOps.pop(stack)
                                        }
                                        // The same child walk as in phase one, but here each
                                        // target found feeds the counters above instead of only
                                        // being collected.
                                        val visitRoot = node.node
                                        if (!visitRoot.isAttached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = NodeVector(arrayOfNulls<TreeNode>(16))
                                        val firstChild = visitRoot.child
                                        if (firstChild == null) {
                                            TreeOps.addChildren(branches, visitRoot)
                                        } else {
                                            branches.add(firstChild)
                                        }
                                        while (branches.isNotEmpty()) {
                                            val popped = branches.removeAt(branches.size - 1) as TreeNode
                                            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                                                TreeOps.addChildren(branches, popped)
                                            } else {
                                                var branch: TreeNode? = popped
                                                while (branch != null) {
                                                    if ((branch.kindSet and 0x400) != 0) {
                                                        var branchStack: NodeVector? = null
                                                        while (branch != null) {
                                                            if (branch is FocusTarget) {
                                                                val target = branch
                                                                if (focusTarget != null) {
                                                                    multipleTargets = true
                                                                }
                                                                if (targetNodes.contains(target)) {
                                                                    eventTargets.add(target)
                                                                    needsEvent = false
                                                                }
                                                                focusTarget = target
                                                            } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingTreeNode) {
                                                                var delegate = branch.delegate
                                                                var matches = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = delegate
                                                                        } else {
                                                                            if (branchStack == null) branchStack = NodeVector(arrayOfNulls<TreeNode>(16))
                                                                            if (branch != null) {
                                                                                branchStack.add(branch)
                                                                                branch = null
                                                                            }
                                                                            branchStack.add(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.child
                                                                }
                                                                if (matches == 1) continue
                                                            }
                                                            branch = TreeOps.pop(branchStack)
                                                        }
                                                        break
                                                    }
                                                    branch = branch.child
                                                }
                                            }
                                        }
                                        // With several targets the state comes from
                                        // FocusEvents.combinedState; with one target, from that
                                        // target's state; with none, Inactive.
                                        if (needsEvent) {
                                            eventNode.onFocusEvent(if (multipleTargets) FocusEvents.combinedState(eventNode) else focusTarget?.focusState() ?: idleState)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) break
                        }
                        if (groupIndex == eventLastIndex) break
                        groupIndex++
                    }
                }
                // Clears the event set once every event node has been handled.
                eventNodes.clear()
                // Phase three runs last, so it sees every target gathered by phase one and every
                // target marked in phase two.
                val targetElements = targetNodes.elements
                val targetMetadata = targetNodes.metadata
                val targetLastIndex = targetMetadata.size - 2
                if (targetLastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slots = targetMetadata[groupIndex]
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((groupIndex - targetLastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val target = targetElements[(groupIndex shl 3) + slot] as FocusTarget
                                    // Detached targets are skipped without invalidation or
                                    // callbacks.
                                    if (target.isAttached) {
                                        // The state is recorded before invalidateFocus, so a
                                        // change can be detected by comparing before and after.
                                        val previousState = target.focusState()
                                        target.invalidateFocus()
                                        // Callbacks run if the state changed, or if phase two
                                        // deferred an event node to this target even though its
                                        // state stayed the same.
                                        if (previousState != target.focusState() || eventTargets.contains(target)) {
                                            FocusEvents.dispatchFocusCallbacks(target)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) break
                        }
                        if (groupIndex == targetLastIndex) break
                        groupIndex++
                    }
                }
                // Both target sets are cleared before onInvalidated, so the callback starts from
                // empty pending sets.
                targetNodes.clear()
                eventTargets.clear()
                receiver.onInvalidated.invoke()
                // The sets were cleared above, so these checks throw only if something added nodes
                // during the focus events, callbacks or onInvalidated.
                if (!propertiesNodes.isEmpty()) {
                    Preconditions.throwIllegalState("Unprocessed FocusProperties nodes")
                }
                if (!eventNodes.isEmpty()) {
                    Preconditions.throwIllegalState("Unprocessed FocusEvent nodes")
                }
                if (!targetNodes.isEmpty()) {
                    Preconditions.throwIllegalState("Unprocessed FocusTarget nodes")
                }
            }

            27 -> {
                val r = this.receiver as FocusOwnerCallbacks
                // Calls onClearFocus only when the root target's state equals Inactive.
                if (r.rootTarget.focusState() == idleState) r.onClearFocus.invoke()
            }
            // Only index 28 reaches this handler; every other unlisted index falls to the else
            // branch.
            28 -> (this.receiver as paymentsheet.ChatStreamOwner).handle()
            else -> (this.receiver as paymentsheet.ChatStreamOwnerLite).handle()
        }
        return Unit
    }
}
