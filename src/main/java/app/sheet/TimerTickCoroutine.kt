/*
 * Runs one timer tick and schedules the next. It picks a display unit, writes a new
 * TimerViewEntity into counter.uiState, waits one second and then launches a fresh tick on
 * Dispatchers.IO in counter.scope. Nothing here stops the chain; it ends only when that scope is
 * cancelled.
 */
package app.sheet

import io.sentry.config.a_2.D
import io.sentry.config.a_2.O
import io.sentry.config.a_2.m
import io.sentry.config.a_2.n
import io.sentry.config.a_2.o
import io.sentry.config.a_2.p
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TimerTickCoroutine(
  private val counter: CounterState,
  private val date: Date
)
{
  suspend fun run()
  {
    val shouldStart = counter.startCounterDate.before(date) || counter.startCounterDate == date
    val leftMs = D(date, counter.endDate)

    val limitTime = 99
    // TIME only once the counter has started and the remaining time fits the limit
    var unitType: CounterUnit = CounterUnit.DATE

    if (shouldStart)
    {
      unitType = if(counter.dstAware) {
        // For example, a result of 120 keeps DATE, while 42 switches to TIME. The non-DST branch
        // checks o with dstAware false instead.
        if(m(CounterUnit.TIME, leftMs) <= limitTime)
          CounterUnit.TIME
        else
          CounterUnit.DATE
      }
      else {
        if(o(CounterUnit.TIME, leftMs, counter.endDate, false) <= limitTime)
          CounterUnit.TIME
        else
          CounterUnit.DATE
      }
    }

    counter.uiState.apply {
      // The shown values use a fresh Date(), while the unit was chosen from the tick's date. The
      // entity's shouldStart reflects the chosen unit, not the start check.
      val left = D(Date(), counter.endDate)
      val newUiState: TimerViewEntity = value.copy(
          shouldStart = unitType == CounterUnit.TIME,
          finished = left == 0L,
          firstPositionValue = O(m(unitType, left)),
          secondPositionValue = O(o(unitType, left, counter.endDate, counter.dstAware)),
          thirdPositionValue = O(p(unitType, left, counter.endDate)),
          fourthPositionValue = O(n(unitType, left))
      )
      value = newUiState
    }

    delay(1000)

    // Schedule the next tick
    val newTimeNow = Date()
    counter.scope.launch(Dispatchers.IO) {
      TimerTickCoroutine(counter, newTimeNow).run()
    }
  }
}
