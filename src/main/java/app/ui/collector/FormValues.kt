package app.ui.collector

/** The payment form's field values that an `OnFormFieldValuesChanged` event carries. */
class FormValues
