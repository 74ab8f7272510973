// androidx.compose.ui.semantics SemanticsPropertiesKt: f is contentDescription, j is role, l is testTag
package W0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag

object u_2 {
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, description: String?) {
        receiver.contentDescription = description.orEmpty()
    }

    @JvmStatic
    fun j(receiver: SemanticsPropertyReceiver, role: Int) {
        // Role's values in order: Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6
        receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[role]
    }

    @JvmStatic
    fun l(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.testTag = tag
    }
}
