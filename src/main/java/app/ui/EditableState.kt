/*
 * Holds two edit flags and the edit-icon callback, printed by toString under the label Maybe.
 */
package app.ui

data class EditableState(
    val isEditing: Boolean,
    val canEdit: Boolean,
    val onEditIconPressed: () -> Unit
) {
    override fun toString(): String =
        "Maybe(isEditing=$isEditing, canEdit=$canEdit, onEditIconPressed=$onEditIconPressed)"
}
