package app.ui.dropdown

/** The content that a saved form field's `StateHolder` supplies. */
interface FieldContent
