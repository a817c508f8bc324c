/*
 * Holds a timer's dates, DST flag, coroutine scope and a MutableStateFlow of TimerViewEntity;
 * TimerTickCoroutine reads these and replaces the flow's value on each tick.
 */
package app.sheet

import io.sentry.config.a_2.D
import io.sentry.config.a_2.O
import io.sentry.config.a_2.m
import io.sentry.config.a_2.n
import io.sentry.config.a_2.o
import io.sentry.config.a_2.p
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class CounterState(
  val scope: CoroutineScope,
  val startCounterDate: Date,
  val endDate: Date,
  val dstAware: Boolean,
)
{
  val uiState: MutableStateFlow<TimerViewEntity>

  init
  {
    val date = Date()
    val unit = CounterUnit.TIME
    val left = D(date, endDate)

    // The first value comes from one Date() snapshot with the TIME unit. shouldStart is set when
    // startCounterDate is at or before that instant, and finished is set when D's result is 0L.
    uiState = MutableStateFlow(
        TimerViewEntity(
            shouldStart = startCounterDate.before(date) || startCounterDate == date,
            finished = left == 0L,
            firstPositionValue = O(m(unit, left)),
            secondPositionValue = O(o(unit, left, endDate, dstAware)),
            thirdPositionValue = O(p(unit, left, endDate)),
            fourthPositionValue = O(n(unit, left))
        )
    )
  }
}
