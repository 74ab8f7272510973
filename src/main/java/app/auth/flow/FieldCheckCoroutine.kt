/*
 * Waits for repository.run(null) to finish, then requests focus on at most one target. It chooses
 * onPrimary when isPrimary and the field is blank, onSecondary when not isPrimary and blank, and
 * otherwise onFallback if useFallback is set.
 */
package app.auth.flow

import app.repository.CallRepository
import app.ui.dropdown.FormState
import app.ui.focus.FocusTarget

/** Waits for [repository], then focuses the first target whose field is still blank. */
suspend fun checkCoroutine(
  repository: CallRepository,
  fieldState: FormState,
  isPrimary: Boolean,
  onPrimary: FocusTarget,
  onSecondary: FocusTarget,
  onFallback: FocusTarget,
  useFallback: Boolean
) {
  repository.run(null)
  var action: FocusTarget? = null
  val primaryEmpty = fieldState.fieldValue().isNullOrBlank()
  // Both flags come from the same fieldValue() call, so they always agree.
  val secondaryEmpty = fieldState.fieldValue().isNullOrBlank()
  if (isPrimary && primaryEmpty) {
    action = onPrimary
  } else if (!isPrimary && secondaryEmpty) {
    action = onSecondary
  } else if (useFallback) {
    action = onFallback
  }
  action?.request()
}
