/*
 * Failed Outcome carrying the mapped app error.
 */
package startup.info

import failures.ErrorResult

data class Failure(val appError: ErrorResult): Outcome
