package app.errors

import app.roster.DialogComposables

/** The error alert's slots: its OK button's label. */
object ErrorLambdas {
    @JvmField
    val okButtonContent: m0.a = DialogComposables.lambda1
}
