/*
 * Holds the fixed user ids that JalreNoStateProvider copies into the excludedUserIds of every club
 * state.
 */
package app.club

object ClubExemptIds {
    val ids = setOf(
        "57adf18a-445b-5031-8829-b0f1a5e659d7",
        "80356dda-d86f-5082-8e83-ba19a0fff029",
    )
}
