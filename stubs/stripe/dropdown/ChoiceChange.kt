// Stand-in for the check of Stripe's autocomplete dropdown field (com.stripe:stripe-ui-core, not served): an edit
// picks a choice when it changes the text, or when no choice is picked yet and text is there.
package dropdown

import app.ui.dropdown.Choice

fun isChoiceChange(selected: Choice?, oldText: String, newText: String): Boolean =
    newText != oldText || (selected == null && newText.isNotEmpty())
