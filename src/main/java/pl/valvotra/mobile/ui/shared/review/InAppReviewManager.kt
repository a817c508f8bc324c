/*
 * Runs the Play in-app review. requestReview asks a fresh manager for review info without
 * blocking. When that completes, it either launches the review flow on the given activity or, on
 * failure, sends the error's cause to Crashlytics and the debug log.
 */
package pl.valvotra.mobile.ui.shared.review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object InAppReviewManager {

    private fun launchReviewFlow(manager: ReviewManager, activity: Activity, task: Task<ReviewInfo>) {
        // task.result is read only after isSuccessful, since reading it on a failed task throws.
        if (task.isSuccessful) manager.launchReviewFlow(activity, task.result) else handleReviewError(task)
    }

    private fun handleReviewError(task: Task<ReviewInfo>) {
        // Only the cause is reported; a failure whose exception has no cause, or no exception at
        // all, is dropped without a trace.
        task.exception?.let {
            it.cause?.let { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
                Timber.d(error)
            }
        }
    }

    fun requestReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // The listener keeps the manager and activity alive until the request completes.
        request.addOnCompleteListener { task ->
            launchReviewFlow(manager, activity, task)
        }
    }
}
