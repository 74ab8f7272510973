// Stand-in for Stripe's SingleChoiceDropdownItem (com.stripe:stripe-ui-core, not served): one choice of a dropdown,
// under both names the files use (DropdownItem, ChoiceBlock).
package app.ui.dropdown

import app.text.DisplayText

interface DropdownItem {
    val label: DisplayText
    val enabled: Boolean get() = true
}

interface ChoiceBlock : DropdownItem

/** A choice as the option rows take it. */
interface DropdownOption : DropdownItem
