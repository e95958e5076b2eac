/*
 * Shows one stock solution record, fetched from the database by an ID passed in the launching
 * intent, and recalculates the water volume and the mass to weigh whenever the desired volume or
 * its unit changes. onCreate wires the listeners and calls getStockSolution, which fetches the
 * record on a background thread. Back on the UI thread it fills the header, the step rows and the
 * information section, then calls calcBuffer. calcBuffer is also reached from the spinner and the
 * text field, and returns early until a volume is typed and the record is set.
 */
package com.velbevia.labhacks.stockSolutions

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.velbevia.labhacks.R
import com.velbevia.labhacks.database.MyDB
import com.velbevia.labhacks.util.checkIfUnchecked
import com.velbevia.labhacks.util.grammToConvertedString
import com.velbevia.labhacks.util.litersToConvertedString
import com.velbevia.labhacks.util.onChange
import com.velbevia.labhacks.util.stepIcon
import com.velbevia.labhacks.util.volumeToLiters

import kotlinx.android.synthetic.main.activity_stock_sol_detail.*

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class StockSolutionDetailActivity : AppCompatActivity() {

    /**
     * db is assigned in getStockSolution just before the fetch; stockSolution is assigned on the
     * background thread and is read by calcBuffer only after an isInitialized check.
     */
    private lateinit var db: MyDB
    private lateinit var stockSolution: StockSolution

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_sol_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The extra key is "bufferID"; if the intent lacks it, the lookup runs with ID 0.
        val stockSolutionID = intent.getIntExtra("bufferID", 0)
        getStockSolution(stockSolutionID)

        // Tapping anywhere on the row passes its checkbox to checkIfUnchecked, so the small box
        // need not be hit exactly.
        root_ll_step.setOnClickListener {
            checkIfUnchecked(step_cb)
        }

        // setup spinner for volume
        spinner_desired_vol_stock_sol_detail.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_activated_1, resources.getStringArray(R.array.list_unit_volume_short))

        // The selected position indexes both the short names shown in the spinner and the long
        // names used for the helper text, and calcBuffer passes it to volumeToLiters as the unit,
        // so these lists must stay in the same order.
        spinner_desired_vol_stock_sol_detail.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                til_desired_vol_stock_sol_detail.helperText = resources.getStringArray(R.array.list_unit_volume)[pos]
                calcBuffer()
            }
        }

        cv_stock_sol.setOnClickListener {
            checkIfUnchecked(item_create_stock_sol_check)
        }

        // Blank input skips the calculation, so clearing the field leaves the last results on
        // screen.
        et_desired_vol_stock_sol_detail.onChange {
            if (!it.isBlank()) {
                calcBuffer()
            }
        }
    }

    private fun getStockSolution(id: Int) {
        db = MyDB.getInstance(this)
        doAsync {
            stockSolution = db.stockSolutionDao().getStockSolutionById(id)
            uiThread {
                title = stockSolution.name

                // Header view
                item_stock_sol_name.text = stockSolution.component
                item_stock_sol_mw.text = stockSolution.mw
                item_stock_sol_conc.text = stockSolution.conc

                if (stockSolution.hazard) {
                    iv_stock_sol_hazard.visibility = View.VISIBLE
                } else {
                    iv_stock_sol_hazard.visibility = View.GONE
                }

                // steps view
                for ((key, value) in stockSolution.steps) {
                    // Each step map entry gives the text as its key and an icon code as its value,
                    // which stepIcon turns into a drawable resource.
                    val stepIcon = value.toInt()
                    val stepLayout = layoutInflater.inflate(R.layout.item_ll_step, null)
                    stepLayout.findViewById<ImageView>(R.id.item_step_iv).setImageResource(stepIcon(stepIcon))
                    stepLayout.findViewById<TextView>(R.id.item_step_tv).text = key
                    stepLayout.setOnClickListener {
                        checkIfUnchecked(stepLayout.findViewById(R.id.item_step_cb))
                    }
                    ll_stock_sol_steps.addView(stepLayout)
                }

                // information view
                if (stockSolution.information.isNullOrEmpty()) {
                    ll_stock_sol_info.visibility = View.GONE
                } else {
                    ll_stock_sol_info.visibility = View.VISIBLE
                    tv_stock_sol_information.text = stockSolution.information
                }

                // A volume entered or restored before the record loaded is calculated now.
                calcBuffer()
            }
        }
    }

    private fun calcBuffer() {
        if (et_desired_vol_stock_sol_detail.text.isNullOrBlank()) {
            return
        }

        // The record is loaded in the background, and the spinner fires onItemSelected on first
        // layout, often before the load finishes. Reading stockSolution before then would throw,
        // so the calculation is skipped until it is set; the load then calculates once.
        if (!::stockSolution.isInitialized) {
            return
        }

        // A leading dot is completed with a zero before parsing, so ".5" is read as 0.5.
        val desiredVolume = if (et_desired_vol_stock_sol_detail.text.toString().first() == '.') {
            ("0" + et_desired_vol_stock_sol_detail.text).toDouble()
        } else {
            et_desired_vol_stock_sol_detail.text.toString().toDouble()
        }

        // Info step 1 in liters
        val disolveText = SpannableString("Disolve in  ")
        // water_percentage is a share of the desired volume, so 40 with 250 gives 100, still in
        // the selected unit until volumeToLiters converts it for formatting.
        val waterVolumeAdd = (stockSolution.water_percentage * desiredVolume) / 100
        val waterVolumeAddStr = SpannableString(litersToConvertedString(volumeToLiters(waterVolumeAdd, spinner_desired_vol_stock_sol_detail.selectedItemPosition)))
        // The spans cover the whole volume string, so it shows 1.25 times larger and in the accent
        // colour between the fixed text and the water quality.
        waterVolumeAddStr.setSpan(RelativeSizeSpan(1.25f), 0, waterVolumeAddStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        waterVolumeAddStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), 0, waterVolumeAddStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val waterQ = SpannableString("  ${stockSolution.water_quality}")
        val infoStep1 = SpannableStringBuilder()
        infoStep1.append(disolveText)
        infoStep1.append(waterVolumeAddStr)
        infoStep1.append(waterQ)
        step_tv.text = infoStep1


        // update mass
        item_stock_sol_mass.text = grammToConvertedString(volumeToLiters(desiredVolume, spinner_desired_vol_stock_sol_detail.selectedItemPosition) * stockSolution.factor)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate behaves the same as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
