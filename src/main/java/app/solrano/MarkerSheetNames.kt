package app.solrano

/** The marker sheet's tag options under the name its content lambdas read them by. */
object MarkerSheetKt {
    val tagOptions: List<Pair<String, String>> get() = app.solrano.tagOptions
}
