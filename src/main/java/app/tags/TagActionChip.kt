package app.tags

import app.roster.filterChip

/** A tag's action chip: [label] selected when [selected], in the packed [color], on the project's composer. */
fun TagActionChip(changed: Int, color: Long, composer: Any?, onClick: ja.a, label: String, modifier: q0.r_2?, selected: Boolean) =
    filterChip(changed, color, composer, onClick, label, modifier, selected)
