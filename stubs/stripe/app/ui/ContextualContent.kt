// Stand-in for a form line whose text is read through a Context (com.stripe:stripe-ui-core, not served).
package app.ui

/** The line's text, as a string resource or as given. */
class ContextualContent(val text: app.text.DisplayText)
