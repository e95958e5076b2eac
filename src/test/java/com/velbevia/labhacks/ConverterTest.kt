/*
 * Exercises the unit converter screens: opening each card from the converter list, converting
 * through the input and output spinners and the text field, refusing some concentration unit
 * pairs, and reading partial numbers. It also calls the converter functions directly by unit
 * index. Screen checks go through convert, which fixes both spinners before typing so the value is
 * converted with the chosen pair.
 */
package com.velbevia.labhacks

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.velbevia.labhacks.AppTestSupport.app
import com.velbevia.labhacks.AppTestSupport.clickAndOpen
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.AppTestSupport.launch
import com.velbevia.labhacks.AppTestSupport.open
import com.velbevia.labhacks.converter.ConverterActivity
import com.velbevia.labhacks.converter.ConverterDetailActivity
import com.velbevia.labhacks.converter.ConverterRPMActivity
import com.velbevia.labhacks.util.areaConverter
import com.velbevia.labhacks.util.concentrationConverter
import com.velbevia.labhacks.util.energyConverter
import com.velbevia.labhacks.util.frequencyConverter
import com.velbevia.labhacks.util.lengthConverter
import com.velbevia.labhacks.util.massConverter
import com.velbevia.labhacks.util.odConverter
import com.velbevia.labhacks.util.pressureConverter
import com.velbevia.labhacks.util.speedConverter
import com.velbevia.labhacks.util.tempConverter
import com.velbevia.labhacks.util.timeConverter
import com.velbevia.labhacks.util.volumeConverter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConverterTest {

    /**
     * Both spinners are set and idled before the text is typed, so the output read after the text
     * change reflects the chosen pair and not an earlier one.
     */
    private fun convert(screen: Activity, input: String, from: Int, to: Int): String {
        screen.findViewById<Spinner>(R.id.spinner_input).setSelection(from)
        screen.findViewById<Spinner>(R.id.spinner_output).setSelection(to)
        idle()
        screen.findViewById<EditText>(R.id.et_input).setText(input)
        idle()
        return screen.findViewById<TextView>(R.id.tv_converter_output).text.toString()
    }

    /**
     * Opens one converter directly, choosing it with the unit extra.
     */
    private fun detail(unit: Int) =
        open(Intent(app, ConverterDetailActivity::class.java).putExtra("unit", unit))

    @Test
    fun cardsOpenTheirConverters() {
        val main = launch()
        val converter = clickAndOpen(main, main.findViewById(R.id.btn_converter))
        val cards = listOf(R.id.btn_od to "OD₆₀₀", R.id.btn_time to "Time", R.id.btn_concentration to "Concentration",
            R.id.btn_volume to "Volume", R.id.btn_mass to "Mass", R.id.btn_length to "Length", R.id.btn_area to "Area",
            R.id.btn_temperature to "Temperature", R.id.btn_pressure to "Pressure", R.id.btn_speed to "Speed",
            R.id.btn_frequency to "Frequency", R.id.btn_energy to "Energy")
        // Opens every card and checks its screen title; the map keeps each screen by title for the
        // conversions below.
        val screens = cards.associate { (card, title) ->
            val screen = clickAndOpen(converter, converter.findViewById(card))
            assertEquals(title, screen.title)
            title to screen
        }
        // 1 of unit 0 gives 1000.0, and 2 of unit 6 gives 48.0 in unit 5: factors of 1000 and 24.
        assertEquals("1000.0", convert(screens.getValue("Volume"), "1", 0, 1))
        assertEquals("212.0", convert(screens.getValue("Temperature"), "100", 0, 1))
        assertEquals("48.0", convert(screens.getValue("Time"), "2", 6, 5))

        // The centrifuge card opens its own screen type, which has a radius field besides the
        // input.
        val rpm = clickAndOpen(converter, converter.findViewById(R.id.btn_centrifuge_speed))
        assertEquals(ConverterRPMActivity::class.java, rpm.javaClass)
        rpm.findViewById<EditText>(R.id.et_input).setText("3000")
        rpm.findViewById<EditText>(R.id.et_radius).setText("10")
        // The two directions agree: 3000 RPM at radius 10 gives 100.62 RCF, and 100.62 RCF with
        // spinner position 1 gives back 3000 RPM.
        assertEquals("100.62 RCF (G-force)", rpm.findViewById<TextView>(R.id.tv_converter_output).text.toString())
        rpm.findViewById<Spinner>(R.id.spinner_input).setSelection(1)
        rpm.findViewById<EditText>(R.id.et_input).setText("100.62")
        idle()
        assertEquals("3000 RPM", rpm.findViewById<TextView>(R.id.tv_converter_output).text.toString())
    }

    @Test
    fun concentrationRefusesMolarToMassAndBack() {
        val screen = detail(ConverterActivity.CONCENTRATION)
        val error = "Conversion error. Please select a different unit for conversion."
        // 0 to 6 and 7 to 2 are refused with the conversion message, while 7 to 6 converts to
        // 1000.0.
        assertEquals(error, convert(screen, "1", 0, 6))
        assertEquals(error, convert(screen, "1", 7, 2))
        assertEquals("1000.0", convert(screen, "1", 7, 6))
        // Changing only the input unit is checked as well.
        assertEquals("1000.0", convert(screen, "1", 0, 1))
        // The output spinner stays at 1 and only the input spinner moves to 7; after idle the
        // error shows without any new text.
        screen.findViewById<Spinner>(R.id.spinner_input).setSelection(7)
        idle()
        assertEquals(error, screen.findViewById<TextView>(R.id.tv_converter_output).text.toString())
    }

    @Test
    fun inputIsReadWithLeadingPointOrSign() {
        val screen = detail(ConverterActivity.LENGTH)
        // A leading point and a leading minus are both read: .5 gives 500.0 and -3 gives -3000.0.
        // A lone minus yields an empty output rather than an error.
        assertEquals("500.0", convert(screen, ".5", 0, 1))
        assertEquals("-3000.0", convert(screen, "-3", 0, 1))
        assertEquals("", convert(screen, "-", 0, 1))
        screen.findViewById<EditText>(R.id.et_input).setText("2")
        // After the click on iv_converter the output is empty and the spinners still sit at 0 and
        // 1.
        screen.findViewById<View>(R.id.iv_converter).performClick()
        assertEquals("", screen.findViewById<TextView>(R.id.tv_converter_output).text.toString())
        assertEquals(0, screen.findViewById<Spinner>(R.id.spinner_input).selectedItemPosition)
        assertEquals(1, screen.findViewById<Spinner>(R.id.spinner_output).selectedItemPosition)
    }

    @Test
    fun conversionsUseTheListedUnits() {
        // d is an absolute tolerance. Mass and speed get 0.01 because their expected values are
        // given to two decimals.
        val d = 1e-3
        // Converting a unit to itself returns the value unchanged.
        assertEquals(7.0, timeConverter(7.0, 6, 6), 0.0)
        // OD runs both ways with one factor: 0.5 and 4e8 map onto each other.
        assertEquals(4e8, odConverter(0.5, 0, 1), d)
        assertEquals(0.5, odConverter(4e8, 1, 0), d)
        assertEquals(3.78541, volumeConverter(1.0, 4, 0), d)
        assertEquals(453.59, massConverter(1.0, 9, 2), 0.01)
        assertEquals(30.48, lengthConverter(1.0, 8, 2), d)
        assertEquals(1e4, areaConverter(1.0, 10, 0), d)
        assertEquals(310.15, tempConverter(98.6, 1, 2), d)
        assertEquals(1.0, pressureConverter(760.0, 4, 2), d)
        assertEquals(3.6, speedConverter(1.0, 2, 3), 0.01)
        assertEquals(2500.0, frequencyConverter(2.5, 2, 1), d)
        assertEquals(1.0, energyConverter(4.184, 0, 2), d)
        // 1 of unit 13 is 1e-6 of unit 9. The tolerance 1e-12 is tighter than d, which would also
        // accept 0.
        assertEquals(1e-6, concentrationConverter(1.0, 13, 9), 1e-12)
    }
}
