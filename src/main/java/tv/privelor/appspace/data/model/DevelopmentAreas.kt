/*
 * Supplies one fixed, read-only list of area names.
 */
package tv.privelor.appspace.data.model

// Development-area tags.
object DevelopmentAreas {
    /**
     * Thirteen distinct display strings, kept in the order written here.
     */
    val ALL: List<String> = listOf(
        "Ball Handling", "Shooting Form", "Finishing", "Defense", "Footwork",
        "Conditioning", "Basketball IQ", "Rebounding", "Passing & Vision", "Free Throws",
        "Attitude & Effort", "Leadership", "Communication"
    )
}
