package app.scan

import forms.FormFieldEntry

/** A checkbox field's value steps: kinds 5 and 27 give the checked flag's text, 28 a complete entry of that text. */
class ValueMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        28 -> FormFieldEntry(value as String?, true)
        else -> value.toString()
    }
}

/** Joins whether a field is complete with its text into the field's entry. */
class ValueCombiner(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(complete: Any?, value: Any?): Any? = FormFieldEntry(value as String?, complete as Boolean)
}
