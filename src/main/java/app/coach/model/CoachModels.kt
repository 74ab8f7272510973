package app.coach.model

/** A drill that the coach set: its [name] and what to do. */
data class Drill(val name: String, val instructions: String)

/** One message of the coach conversation; [fromCoach] tells the coach's from the player's. */
data class CoachMessage(val text: String, val fromCoach: Boolean)

/** The coach sheet's main action: its [label] and what a tap does. */
data class CoachAction(val label: String, val onClick: () -> Unit)
