/*
 * Supplies the content of several child-related settings sections and sheets as a composable
 * lambda, with kind choosing what to draw. Kinds 0 to 3 wrap a SettingsItemContent built from the
 * same child id, view model and state in SportsIcons.SettingsSection. Kind 4 draws the add-child
 * sheet, and any other kind draws the edit-name sheet. Those two branches read their fields from
 * the shared MutableState and pass view model methods as callbacks. Each callback is cached in its
 * own replace group, so recomposition hands the sheet the same function instances. Each replace
 * group is closed before the next opens, and the sheet is drawn only after all its callbacks are
 * resolved.
 */
package app.roster

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * kind alone selects the branch in invoke, and any value outside 0 to 4, negatives included, falls
 * through to the edit-name sheet.
 */
class ChildSheetLambda(
   val childId: Long,
   val viewModel: SettingsViewModel2,
   val state: MutableState<SettingsUiState>,
   val kind: Int
) : (Any?, Any?, Any?) -> Any? {

   /**
    * Taking the view model first fixes kind at 3, so invoke builds the SettingsItemContent
    * overload that also takes the view model first.
    */
   constructor(viewModel: SettingsViewModel2, state: MutableState<SettingsUiState>, childId: Long) : this(childId, viewModel, state, 3)

   /**
    * Taking the state first fixes kind at 0, so callers choose between kind 0 and kind 3 purely by
    * argument order; kinds 1, 2 and 4 come only through the primary constructor.
    */
   constructor(state: MutableState<SettingsUiState>, viewModel: SettingsViewModel2, childId: Long) : this(childId, viewModel, state, 0)

   override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      val composer = p2 as Composer
      // Worked check: changed 16 gives 16 and 0x11 = 16, so the body may be skipped; changed 17
      // gives 17, which is not 16, so the content is drawn.
      val changed = (p3 as Number).toInt()
      // Skip recomposition when nothing changed and the composer allows it.
      if ((changed and 0x11) == 16 && composer.skipping) {
         composer.skipToGroupEnd()
         return Unit
      }
      when (this.kind) {
         // Kinds 1 and 2 pass their kind into the four-argument SettingsItemContent, while kinds 0
         // and 3 rely on argument order to pick an overload.
         0 -> SportsIcons.SettingsSection(m0.f_2.b(-2003308822, SettingsItemContent(state, viewModel, childId), composer), composer, 6)
         1 -> SportsIcons.SettingsSection(m0.f_2.b(41078114, SettingsItemContent(childId, viewModel, state, 1), composer), composer, 6)
         2 -> SportsIcons.SettingsSection(m0.f_2.b(1749242631, SettingsItemContent(childId, viewModel, state, 2), composer), composer, 6)
         3 -> SportsIcons.SettingsSection(m0.f_2.b(325063652, SettingsItemContent(viewModel, state, childId), composer), composer, 6)
         4 -> {
            val state = this.state
            // Reading state.value during composition ties this content to later changes of the
            // state, and every field is copied into a local before any callback is remembered.
            val childName = state.value.childName
            val childEmail = state.value.childEmail
            val childPhone = state.value.childPhone
            val isInvitingChild = state.value.isInvitingChild
            val childInviteResult = state.value.childInviteResult
            val childInviteSuccess = state.value.childInviteSuccess
            val childInviteUrl = state.value.childInviteUrl
            val addChildText = state.value.addChildText
            val viewModel = this.viewModel
            // Each callback is remembered and recreated only when the view model changes.
            composer.startReplaceGroup(-641495020)
            // On first composition rememberedValue returns Composer.Empty, so the bound reference
            // is created even when the view model has not changed.
            val nameChanged = composer.changed(viewModel)
            var onNameChange: Any? = composer.rememberedValue()
            if (nameChanged || onNameChange === Composer.Empty) {
               onNameChange = viewModel::updateChildName
               composer.updateRememberedValue(onNameChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-641493099)
            val emailChanged = composer.changed(viewModel)
            var onEmailChange: Any? = composer.rememberedValue()
            if (emailChanged || onEmailChange === Composer.Empty) {
               onEmailChange = viewModel::updateChildEmail
               composer.updateRememberedValue(onEmailChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-641491147)
            val phoneChanged = composer.changed(viewModel)
            var onPhoneChange: Any? = composer.rememberedValue()
            if (phoneChanged || onPhoneChange === Composer.Empty) {
               onPhoneChange = viewModel::updateChildPhone
               composer.updateRememberedValue(onPhoneChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-641489360)
            val inviteChanged = composer.changed(viewModel)
            var onInvite: Any? = composer.rememberedValue()
            if (inviteChanged || onInvite === Composer.Empty) {
               onInvite = viewModel::inviteChild
               composer.updateRememberedValue(onInvite)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-641487695)
            val hideChanged = composer.changed(viewModel)
            var onHide: Any? = composer.rememberedValue()
            if (hideChanged || onHide === Composer.Empty) {
               onHide = viewModel::hideAddChild
               composer.updateRememberedValue(onHide)
            }
            composer.endReplaceGroup()
            // The casts depend on each remembered slot holding the function reference stored above
            // it, and the distinct group keys keep the five slots apart so none reads another's
            // value.
            SportsIcons.AddChildSheet(
               childName, childEmail, childPhone, isInvitingChild, childInviteResult, childInviteSuccess, childInviteUrl, addChildText, this.childId,
               onNameChange as (String) -> Unit, onEmailChange as (String) -> Unit, onPhoneChange as (String) -> Unit,
               onInvite as () -> Unit, onHide as () -> Unit, composer, 0, 0
            )
         }
         else -> {
            val state = this.state
            // The edit-name branch follows the same caching pattern with four callbacks and passes
            // the edited names, the saving flag and the error through unchanged.
            val editFirstName = state.value.editFirstName
            val editLastName = state.value.editLastName
            val isSavingName = state.value.isSavingName
            val editNameError = state.value.editNameError
            val viewModel = this.viewModel
            composer.startReplaceGroup(-641470472)
            val firstNameChanged = composer.changed(viewModel)
            var onFirstNameChange: Any? = composer.rememberedValue()
            if (firstNameChanged || onFirstNameChange === Composer.Empty) {
               onFirstNameChange = viewModel::updateEditFirstName
               composer.updateRememberedValue(onFirstNameChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-641468329)
            val lastNameChanged = composer.changed(viewModel)
            var onLastNameChange: Any? = composer.rememberedValue()
            if (lastNameChanged || onLastNameChange === Composer.Empty) {
               onLastNameChange = viewModel::updateEditLastName
               composer.updateRememberedValue(onLastNameChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-641466541)
            val saveChanged = composer.changed(viewModel)
            var onSave: Any? = composer.rememberedValue()
            if (saveChanged || onSave === Composer.Empty) {
               onSave = viewModel::saveEditedName
               composer.updateRememberedValue(onSave)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-641464783)
            val hideChanged = composer.changed(viewModel)
            var onHide: Any? = composer.rememberedValue()
            if (hideChanged || onHide === Composer.Empty) {
               onHide = viewModel::hideEditName
               composer.updateRememberedValue(onHide)
            }
            composer.endReplaceGroup()
            SportsIcons.EditNameSheet(
               editFirstName, editLastName, isSavingName, editNameError, this.childId,
               onFirstNameChange as (String) -> Unit, onLastNameChange as (String) -> Unit,
               onSave as () -> Unit, onHide as () -> Unit, composer, 0
            )
         }
      }

      // Every branch, including a skipped recomposition, yields Unit.
      return Unit
   }
}
