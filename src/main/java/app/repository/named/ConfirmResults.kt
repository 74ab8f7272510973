package app.repository.named

import app.repository.ConfirmResult

/** ConfirmResult's constructor where Kotlin callers name its arguments (Java constructors take no names). */
fun ConfirmResult(created: Int, skipped: List<String>, errors: List<String>): ConfirmResult = ConfirmResult(created, skipped, errors)
