package app.roster

/**
 * The event editor bar's actions (its save button): EventTypePickerContent's top-bar form over the
 * holder's view-model and the draft state.
 */
class InviteChildBody(holder: EventDetailFlowHolder, draftState: composition.MutableState<*>, color: Long) : (Any?, Any?, Any?) -> Unit {
    private val actions = EventTypePickerContent(holder as EventEditorViewModel, e0.W.of(draftState), color)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = actions.invoke(scope, e0.q_2.wrap(composer), changed)
}
