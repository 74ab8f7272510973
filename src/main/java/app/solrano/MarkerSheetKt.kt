package app.solrano

/** Tag types a marker can be saved with, as (key, label) pairs. */
val tagOptions: List<Pair<String, String>> = listOf(
    "highlight" to "Highlight",
    "dev_area" to "Dev area",
    "stat" to "Stat",
)
