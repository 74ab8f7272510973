package app.ui

/** The state that a form's primary button is drawn in. */
interface ButtonState
