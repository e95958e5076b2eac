/*
 * Shows a tappable periodic table where each tap appends an element to a running selection, then
 * turns that selection into a formula string and a summed molar mass. onCreate fills one
 * LinearLayout column per group, first with invisible spacer cells and then with element cells in
 * list order, and wires the result and delete buttons. Every change to resultList goes through
 * updateUI, which rebuilds the formula TextView and the weight Button text from scratch. The
 * result button either returns both texts to the caller through setResult or starts
 * MassMolCalcActivity with them, chosen by an intent extra, and then finishes.
 */
package com.velbevia.labhacks.calculators.molWeight

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.velbevia.labhacks.R
import com.velbevia.labhacks.calculators.MassMolCalcActivity
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_STRONG
import com.velbevia.labhacks.util.vibrate
import com.google.android.material.card.MaterialCardView

import java.math.RoundingMode

import org.jetbrains.anko.startActivity

class PeriodicTableActivity : AppCompatActivity() {

    /**
     * Each entry holds atomic number, symbol, molar mass and group, in that argument order as read
     * by onCreate and updateUI. Cells are appended to their group column in list order, so the
     * entries must stay sorted by period for the columns to stack top to bottom correctly.
     */
    private val listOfElements = listOf(
            ChemicalElement(1, "H", 1.01, 1),
            ChemicalElement(2, "He", 4.00, 18),
            ChemicalElement(3, "Li", 6.94, 1),
            ChemicalElement(4, "Be", 9.01, 2),
            ChemicalElement(5, "B", 10.81, 13),
            ChemicalElement(6, "C", 12.01, 14),
            ChemicalElement(7, "N", 14.01, 15),
            ChemicalElement(8, "O", 16.00, 16),
            ChemicalElement(9, "F", 19.00, 17),
            ChemicalElement(10, "Ne", 20.18, 18),
            ChemicalElement(11, "Na", 22.99, 1),
            ChemicalElement(12, "Mg", 24.31, 2),
            ChemicalElement(13, "Al", 26.98, 13),
            ChemicalElement(14, "Si", 28.09, 14),
            ChemicalElement(15, "P", 30.97, 15),
            ChemicalElement(16, "S", 32.07, 16),
            ChemicalElement(17, "Cl", 35.45, 17),
            ChemicalElement(18, "Ar", 39.95, 18),
            ChemicalElement(19, "K", 39.10, 1),
            ChemicalElement(20, "Ca", 40.08, 2),
            ChemicalElement(21, "Sc", 44.96, 3),
            ChemicalElement(22, "Ti", 47.88, 4),
            ChemicalElement(23, "V", 50.94, 5),
            ChemicalElement(24, "Cr", 52.00, 6),
            ChemicalElement(25, "Mn", 54.94, 7),
            ChemicalElement(26, "Fe", 55.85, 8),
            ChemicalElement(27, "Co", 58.93, 9),
            ChemicalElement(28, "Ni", 58.69, 10),
            ChemicalElement(29, "Cu", 63.55, 11),
            ChemicalElement(30, "Zn", 65.39, 12),
            ChemicalElement(31, "Ga", 69.72, 13),
            ChemicalElement(32, "Ge", 72.61, 14),
            ChemicalElement(33, "As", 74.92, 15),
            ChemicalElement(34, "Se", 78.96, 16),
            ChemicalElement(35, "Br", 79.90, 17),
            ChemicalElement(36, "Kr", 83.80, 18),
            ChemicalElement(37, "Rb", 85.47, 1),
            ChemicalElement(38, "Sr", 87.62, 2),
            ChemicalElement(39, "Y", 88.91, 3),
            ChemicalElement(40, "Zr", 91.22, 4),
            ChemicalElement(41, "Nb", 92.91, 5),
            ChemicalElement(42, "Mo", 95.94, 6),
            ChemicalElement(43, "Tc", 98.91, 7),
            ChemicalElement(44, "Ru", 101.07, 8),
            ChemicalElement(45, "Rh", 102.91, 9),
            ChemicalElement(46, "Pd", 106.42, 10),
            ChemicalElement(47, "Ag", 107.87, 11),
            ChemicalElement(48, "Cd", 112.41, 12),
            ChemicalElement(49, "In", 114.82, 13),
            ChemicalElement(50, "Sn", 118.71, 14),
            ChemicalElement(51, "Sb", 121.75, 15),
            ChemicalElement(52, "Te", 127.60, 16),
            ChemicalElement(53, "I", 126.91, 17),
            ChemicalElement(54, "Xe", 131.29, 18),
            ChemicalElement(55, "Cs", 132.91, 1),
            ChemicalElement(56, "Ba", 137.33, 2),
            ChemicalElement(71, "Lu", 174.967, 3),
            ChemicalElement(72, "Hf", 178.49, 4),
            ChemicalElement(73, "Ta", 180.95, 5),
            ChemicalElement(74, "W", 183.85, 6),
            ChemicalElement(75, "Re", 186.21, 7),
            ChemicalElement(76, "Os", 190.20, 8),
            ChemicalElement(77, "Ir", 192.22, 9),
            ChemicalElement(78, "Pt", 195.08, 10),
            ChemicalElement(79, "Au", 196.97, 11),
            ChemicalElement(80, "Hg", 200.59, 12),
            ChemicalElement(81, "Tl", 204.38, 13),
            ChemicalElement(82, "Pb", 207.2, 14),
            ChemicalElement(83, "Bi", 208.98, 15),
            ChemicalElement(84, "Po", 208.98, 16),
            ChemicalElement(85, "At", 209.99, 17),
            ChemicalElement(86, "Rn", 222.02, 18),
            ChemicalElement(87, "Fr", 223.02, 1),
            ChemicalElement(88, "Ra", 226.03, 2),
            ChemicalElement(103, "Lr", 260.11, 3),
            ChemicalElement(104, "Rf", 261.11, 4),
            ChemicalElement(105, "Db", 262.11, 5),
            ChemicalElement(106, "Sg", 263.12, 6),
            ChemicalElement(107, "Bh", 262.12, 7),
            ChemicalElement(108, "Hs", 265.00, 8),
            ChemicalElement(109, "Mt", 266.00, 9),
            ChemicalElement(110, "Ds", 269.00, 10),
            ChemicalElement(111, "Rg", 272.00, 11),
            ChemicalElement(112, "Cn", 285.17, 12),
            ChemicalElement(113, "Nh", 286.18, 13),
            ChemicalElement(114, "Fl", 287.19, 14),
            ChemicalElement(115, "Mc", 288.19, 15),
            ChemicalElement(116, "Lv", 291.20, 16),
            ChemicalElement(117, "Ts", 294.21, 17),
            ChemicalElement(118, "Og", 294.00, 18)
)
    /**
     * Elements in tap order, duplicates allowed; the delete button removes from the end, so it
     * undoes the most recent tap.
     */
    private val resultList = mutableListOf<ChemicalElement>()
    /**
     * Chooses how the result leaves this screen; onCreate overwrites it from the intent before any
     * button can be pressed.
     */
    var isParentMassMolCalc = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_mol_weight_calc)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A caller that omits the extra gets true, so the result goes back through setResult.
        isParentMassMolCalc = intent.getBooleanExtra("isParentMassMolCalc", true)

        /* Add invisible placeholder cells so the group columns line up as in the periodic table */

        layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_2), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_2).addView(it) }

        // Groups 3 to 12 have no elements in periods 1 to 3, so each of those columns gets three
        // invisible cells; group 2 got one above (no period-1 element) and groups 13 to 17 get one
        // each below. Groups 1 and 18 start at period 1 and need none. Cells are inflated with
        // attachToRoot false and then added, so they take the column's layout params and stay in
        // its layout.
        for (i in 0..2) {
            layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_3), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_3).addView(it) }
            layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_4), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_4).addView(it) }
            layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_5), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_5).addView(it) }
            layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_6), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_6).addView(it) }
            layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_7), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_7).addView(it) }
            layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_8), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_8).addView(it) }
            layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_9), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_9).addView(it) }
            layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_10), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_10).addView(it) }
            layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_11), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_11).addView(it) }
            layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_12), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_12).addView(it) }
        }

        layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_13), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_13).addView(it) }
        layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_14), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_14).addView(it) }
        layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_15), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_15).addView(it) }
        layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_16), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_16).addView(it) }
        layoutInflater.inflate(R.layout.item_gv_chemical_element, findViewById(R.id.gv_17), false).also { it.visibility = View.INVISIBLE; findViewById<LinearLayout>(R.id.gv_17).addView(it) }

        /* Append each element to the column of its group, colored by group */
        for (el in listOfElements) {
            // Every branch of the when assigns parent, which lets it be used after the when
            // without an initializer; the blue-dark colors stay as the default only for groups 3
            // to 12.
            var parent: LinearLayout
            var borderColor = R.color.colorBlueDark
            var backgroundColor = R.drawable.background_chemical_element_blue_dark
            when (el.group) {
                1 -> {
                    parent = findViewById(R.id.gv_1)
                    borderColor = R.color.colorPink
                    backgroundColor = R.drawable.background_chemical_element_pink
                }
                2 -> {
                    parent = findViewById(R.id.gv_2)
                    borderColor = R.color.colorOrange
                    backgroundColor = R.drawable.background_chemical_element_orange
                }
                3 -> parent = findViewById(R.id.gv_3)
                4 -> parent = findViewById(R.id.gv_4)
                5 -> parent = findViewById(R.id.gv_5)
                6 -> parent = findViewById(R.id.gv_6)
                7 -> parent = findViewById(R.id.gv_7)
                8 -> parent = findViewById(R.id.gv_8)
                9 -> parent = findViewById(R.id.gv_9)
                10 -> parent = findViewById(R.id.gv_10)
                11 -> parent = findViewById(R.id.gv_11)
                12 -> parent = findViewById(R.id.gv_12)
                13 -> {
                    parent = findViewById(R.id.gv_13)
                    borderColor = R.color.colorAccent
                    backgroundColor = R.drawable.background_chemical_element_accent
                }
                14 -> {
                    parent = findViewById(R.id.gv_14)
                    borderColor = R.color.colorYellow
                    backgroundColor = R.drawable.background_chemical_element_yellow
                }
                15 -> {
                    parent = findViewById(R.id.gv_15)
                    borderColor = R.color.colorBrown
                    backgroundColor = R.drawable.background_chemical_element_brown
                }
                16 -> {
                    parent = findViewById(R.id.gv_16)
                    borderColor = R.color.colorTurc
                    backgroundColor = R.drawable.background_chemical_element_turc
                }
                17 -> {
                    parent = findViewById(R.id.gv_17)
                    borderColor = R.color.colorRed
                    backgroundColor = R.drawable.background_chemical_element_red
                }
                else -> {
                    // Any group outside 1 to 17 lands here, which in this list means group 18
                    // only.
                    parent = findViewById(R.id.gv_18)
                    borderColor = R.color.colorPurple
                    backgroundColor = R.drawable.background_chemical_element_purple
                }
            }

            // The parent is passed only so the cell gets that column's layout params; it is
            // attached later by addView.
            val item = layoutInflater.inflate(R.layout.item_gv_chemical_element, parent, false)
            item.findViewById<TextView>(R.id.tv_chemical_element_name).text = el.element
            item.findViewById<TextView>(R.id.tv_chemical_element_atomic_number).text = el.atomicNumber.toString()
            // Double.toString decides the shown text, so 207.2 shows as "207.2" and 4.00 as "4.0".
            item.findViewById<TextView>(R.id.tv_chemical_element_weight).text = el.molecularWeight.toString()
            item.findViewById<MaterialCardView>(R.id.cv_item_chemical_element).strokeColor = ContextCompat.getColor(this, borderColor)
            item.findViewById<MaterialCardView>(R.id.cv_item_chemical_element).setBackgroundResource(backgroundColor)

            // The lambda captures this loop's el, so each cell adds its own element.
            item.setOnClickListener {
                addElementToResult(el)
            }

            // Appending after the spacers puts the element below them, in the row of its period.
            parent.addView(item)
        }


        // Acts only when the formula text is non-empty, which updateUI guarantees once at least
        // one element is in resultList.
        findViewById<Button>(R.id.btn_molWeight_result).setOnClickListener {
            /* pass the result back to parent activity and close this one */
            if (findViewById<TextView>(R.id.tv_molWeight_result).text.length > 0) {
                if (isParentMassMolCalc) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("formula", findViewById<TextView>(R.id.tv_molWeight_result).text.toString())
                    // The weight is read back from the button label, so the extra carries the "
                    // g/mol" suffix, such as "18.02 g/mol".
                    returnIntent.putExtra("molWeight", findViewById<Button>(R.id.btn_molWeight_result).text.toString())
                    setResult(Activity.RESULT_OK, returnIntent)
                }
                else {
                    // Used when this screen was not opened for a result; the two values go to the
                    // new activity as intent extras under the same keys.
                    startActivity<MassMolCalcActivity>(
                            "formula" to findViewById<TextView>(R.id.tv_molWeight_result).text.toString(),
                            "molWeight" to findViewById<Button>(R.id.btn_molWeight_result).text.toString()
                    )
                }
                // Runs in both branches, so this screen is closed whether it returned a result or
                // started the calculator.
                finish()
            }
        }

        // Long press empties the whole selection.
        findViewById<Button>(R.id.btn_molWeight_delete).setOnLongClickListener {
            /* delete all from the result list */

            vibrate(this, VIBRATE_STRONG)
            resultList.clear()
            updateUI()

            // Returning false leaves the event unconsumed, so the click handler below can still
            // run afterwards; it finds the list empty and only refreshes the display.
            return@setOnLongClickListener false
        }

        findViewById<Button>(R.id.btn_molWeight_delete).setOnClickListener {
            /* delete last element from the result list */
            removeElementFromResult()
            // removeElementFromResult refreshes only when it removed something; this call also
            // refreshes when the list was already empty.
            updateUI()
        }
    }

    /**
     * Rebuilds both outputs from resultList alone, so calling it repeatedly gives the same result.
     * Tapping H, O, H sums 1.01 + 16.00 + 1.01 and counts H=2, O=1.
     */
    private fun updateUI() {
        var formula = ""
        var molWeight = 0.0
        // mutableMapOf keeps insertion order, so symbols appear in the formula in the order they
        // were first tapped, not in list or Hill order.
        val numberAtoms = mutableMapOf<String, Int>()
        for (el in resultList) {
            molWeight += el.molecularWeight
            numberAtoms.containsKey(el.element).let {
                if (numberAtoms.containsKey(el.element))
                    // The key was confirmed present on the line above, so the non-null assertion
                    // reads an existing count.
                    numberAtoms[el.element] = numberAtoms[el.element]!! + 1
                else numberAtoms[el.element] = 1
            }
        }

        for (num in numberAtoms) {
            var element = num.key
            val numberAtom = num.value
            formula += if (numberAtom > 1) {
                // A count n uses entry n-2 of list_lower_number while that index fits in the
                // array; the check size >= n-1 is the same as n-2 <= size-1. For H=2 this picks
                // entry 0 and appends it to "H"; counts beyond the array fall back to the plain
                // digits, as in "C12" when the array is shorter. A count of 1 shows the bare
                // symbol.
                if (resources.getStringArray(R.array.list_lower_number).size >= numberAtom-1) {
                    "$element${resources.getStringArray(R.array.list_lower_number)[numberAtom-2]}"
                } else "$element$numberAtom"
            } else element.toString()
        }

        findViewById<TextView>(R.id.tv_molWeight_result).text = formula
        // Going through the double's string avoids exposing its binary error: a sum like
        // 18.020000000000003 becomes BigDecimal 18.020000000000003, and setScale(2, HALF_EVEN)
        // yields 18.02. An empty list shows "0.00 g/mol".
        findViewById<Button>(R.id.btn_molWeight_result).text = molWeight.toString().toBigDecimal()
                .setScale(2, RoundingMode.HALF_EVEN).toString() + " g/mol"

    }

    /**
     * Does nothing on an empty list, so repeated delete presses cannot go below zero elements.
     */
    private fun removeElementFromResult() {
        if (resultList.isNotEmpty()) {
            resultList.removeAt(resultList.size - 1)
            updateUI()
        }
    }

    /**
     * Vibrates with the default strength on each tap, a lighter feedback than the strong one used
     * for clearing.
     */
    private fun addElementToResult(element: ChemicalElement) {
        vibrate(this)
        resultList.add(element)
        updateUI()
    }

    /*
    * make home button available
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow acts like the system back button, so this screen closes without passing any
        // result.
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
