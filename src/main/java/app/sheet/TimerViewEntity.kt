/*
 * Immutable snapshot of the timer display: two flags and four position strings.
 */
package app.sheet

data class TimerViewEntity(
  val shouldStart: Boolean,
  val finished: Boolean,

  val firstPositionValue: String,
  val secondPositionValue: String,
  val thirdPositionValue: String,
  val fourthPositionValue: String
)
