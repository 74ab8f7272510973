package app.dropdown

import app.roster.tappableLabel

/** A dropdown's shown value: [label] in the packed [color]; a tap opens its menu through [onClick] when [enabled]. */
fun DropDownValue(changed: Int, color: Long, composer: Any?, onClick: ja.a, label: String, modifier: q0.r_2?, enabled: Boolean) =
    tappableLabel(changed, color, composer, onClick, label, modifier, enabled)
