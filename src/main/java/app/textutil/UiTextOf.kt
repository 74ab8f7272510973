package app.textutil

import app.text.UiText

fun uiTextOf(text: String): UiText = UiText(text)
