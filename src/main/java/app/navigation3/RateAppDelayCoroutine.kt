/*
 * Stores the current wall-clock time in milliseconds as the rate-app timestamp. It logs and
 * swallows any Throwable, so no error propagates out of the coroutine that RateAppAction launches.
 */
package app.navigation3

import java.util.Date
import logging.Logger

class RateAppDelayCoroutine(val rateAppHandler: RateAppAction) {

   @Suppress("TooGenericExceptionCaught")
   suspend fun run() {
      try {
         val timeInMilliSeconds = Date().time
         rateAppHandler.rateAppStateRepository.rateAppTimestamp.update(timeInMilliSeconds)
      } catch (throwable: Throwable) {
         Logger.log(4, throwable.message, throwable)
      }
   }
}
