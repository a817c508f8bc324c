/*
 * Saves the current time in epoch milliseconds through the view model's repository.
 */
package app.sellevel

import java.util.Date

class SeenTimestampSaver(private val viewModel: SelleVelViewModel) {
    suspend operator fun invoke() {
        viewModel.enableNotificationDiscountShowedRepository
            .invoke(Date().time)
    }
}
