/*
 * Checks how RoundStepsRangeSeekBar.updateStepFromTouch sets a thumb's progress on the range 0 to
 * 100. An inner step is moved onto a rounded grid, while the last step takes the touched fraction
 * as it is.
 */
package com.jaygoo.widget

import android.app.Application
import org.robolectric.annotation.Config
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoundStepsRangeSeekBarTest {

    @Test
    fun innerStepsSnapToTheRoundedGridWhileEndStepsKeepTheTouch() {
        val seekBar = RoundStepsRangeSeekBar(ApplicationProvider.getApplicationContext(), null)
        seekBar.setRange(0f, 100f)
        val thumb = seekBar.leftSeekBar

        // Step 1 of 4 is 25, which rounds down to 20.
        seekBar.updateStepFromTouch(0.27f, thumb, StepSlideDto(1, 4), MinMax(0, 100))
        assertEquals(20f, thumb.progress, 0.001f)

        // The last step keeps the touched percent.
        seekBar.updateStepFromTouch(0.97f, thumb, StepSlideDto(4, 4), MinMax(0, 100))
        // A touch at 0.97 of the range 0 to 100 gives 97.
        assertEquals(97f, thumb.progress, 0.001f)
    }
}
