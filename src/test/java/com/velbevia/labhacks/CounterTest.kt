/*
 * Tests the counter screen opened from the main screen's monitor buttons: counting up and down,
 * saving values to a newest-first list, their average, deleting a value with a long press, and
 * sending the average to the calculator. It also covers the two reset actions and recreation. The
 * row and text helpers read what the screen shows, so each assertion is made on visible text.
 */
package com.velbevia.labhacks

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.calculators.CalculatorActivity
import com.velbevia.labhacks.stopwatch.StopwatchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CounterTest {

    private fun text(a: StopwatchActivity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun click(a: StopwatchActivity, id: Int, times: Int = 1) = repeat(times) { a.findViewById<View>(id).performClick() }

    /** The saved rows as shown, top first: "number. value". */
    private fun rows(a: StopwatchActivity): List<String> {
        val list = a.findViewById<LinearLayout>(R.id.ll_counter_values)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            text(it, R.id.tv_item_counter_values_id) + " " + text(it, R.id.tv_item_counter_values_count)
        }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun counterSavesValuesAveragesThemAndSendsTheAverageToTheCalculator() {
        val a = openMonitor(R.id.btn_monitor_counter).get()
        assertEquals("Counter", a.title.toString())
        // Saving does not reset the count: 3 clicks save 3, one more click saves 4, and with the
        // switch off six clicks count down to 4 − 6 = −2.
        click(a, R.id.fl_btn_counter, 3)
        click(a, R.id.btn_counter_save)
        click(a, R.id.fl_btn_counter)
        click(a, R.id.btn_counter_save)
        a.findViewById<SwitchCompat>(R.id.switch_counter).isChecked = false
        click(a, R.id.fl_btn_counter, 6)
        assertEquals("-2", text(a, R.id.fl_btn_counter))
        click(a, R.id.btn_counter_save)
        // Rows are newest first and numbered from the oldest. The average is (3 + 4 − 2) / 3 =
        // 1.6667, shown to four decimals.
        assertEquals(listOf("3. -2", "2. 4", "1. 3"), rows(a))
        assertEquals("1.6667", text(a, R.id.tv_average_count))

        // Long-pressing row 1 ("2. 4") deletes it, the rows renumber, and the average becomes (3 −
        // 2) / 2 = 0.5.
        a.findViewById<LinearLayout>(R.id.ll_counter_values).getChildAt(1).performLongClick(); idle()
        assertEquals(listOf("2. -2", "1. 3"), rows(a))
        assertEquals("0.5", text(a, R.id.tv_average_count))

        click(a, R.id.btn_average_calculate); idle()
        // The average goes to CalculatorActivity as the "value" string extra.
        val sent = shadowOf(a).nextStartedActivity
        assertEquals(CalculatorActivity::class.java.name, sent.component!!.className)
        assertEquals("0.5", sent.getStringExtra("value"))
    }

    @Test
    fun shortResetZeroesTheCountLongResetAlsoClearsTheValuesAndBothSurviveRecreation() {
        val screen = openMonitor(R.id.btn_monitor_counter)
        click(screen.get(), R.id.fl_btn_counter, 5)
        click(screen.get(), R.id.btn_counter_save)
        click(screen.get(), R.id.fl_btn_counter, 2)
        // The count of 7, the saved 5 and its average all come back after recreate.
        screen.recreate(); idle()
        var a = screen.get()
        assertEquals("7", text(a, R.id.fl_btn_counter))
        assertEquals(listOf("1. 5"), rows(a))
        assertEquals("5", text(a, R.id.tv_average_count))

        // A short reset zeroes the count only and keeps the saved values.
        click(a, R.id.btn_counter_reset); idle()
        assertEquals("0", text(a, R.id.fl_btn_counter))
        assertEquals(listOf("1. 5"), rows(a))
        assertEquals("5", text(a, R.id.tv_average_count))

        // A long reset also clears the saved values, and the average shows 0.
        a.findViewById<View>(R.id.btn_counter_reset).performLongClick(); idle()
        assertEquals(emptyList<String>(), rows(a))
        assertEquals("0", text(a, R.id.tv_average_count))
        // With no average there is nothing to send.
        click(a, R.id.btn_average_calculate); idle()
        assertNull(shadowOf(a).nextStartedActivity)

        // Recreating after the long reset brings nothing back.
        screen.recreate(); idle()
        a = screen.get()
        assertEquals(emptyList<String>(), rows(a))
        assertEquals("0", text(a, R.id.tv_average_count))
    }
}
