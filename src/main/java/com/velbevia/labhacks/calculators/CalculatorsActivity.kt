/*
 * Hub screen for the calculator tools. It loads four drawable icons into their image views with
 * Glide, hands the four cards to fadeInViews, and starts the matching activity when a card is
 * tapped. No extras are passed, so CalculatorActivity opens with an empty expression unless it is
 * restoring saved state. The action bar's up arrow is routed to back navigation.
 */
package com.velbevia.labhacks.calculators

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import com.velbevia.labhacks.converter.ConverterActivity
import com.velbevia.labhacks.util.fadeInViews
import kotlinx.android.synthetic.main.activity_calculators.*
import org.jetbrains.anko.startActivity

class CalculatorsActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculators)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        Glide.with(this)
            .load(R.drawable.ic_dil__calc_icon)
            .into(imageView)

        Glide.with(this)
            .load(R.drawable.ic_mol_mass_calc_icon)
            .into(imageView_mass)

        Glide.with(this)
            .load(R.drawable.ic_calc_purple)
            .into(imageView_calc)

        Glide.with(this)
            .load(R.drawable.ic_converter)
            .into(imageView_converter)

        // Only the views in this list are handed to fadeInViews, so a new card must be added here
        // as well.
        val cardList =
            arrayListOf(btn_dilution_calc, btn_mass_mol_calc, btn_solution_calc2, btn_converter)
        fadeInViews(this, cardList)



        btn_dilution_calc.setOnClickListener {
            startActivity<DilutionCalcActivity>()
        }
        btn_mass_mol_calc.setOnClickListener {
            startActivity<MassMolCalcActivity>()
        }
        btn_solution_calc2.setOnClickListener {
            // btn_solution_calc2 opens the general expression calculator.
            startActivity<CalculatorActivity>()
        }
        btn_converter.setOnClickListener {
            startActivity<ConverterActivity>()
        }

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts like back and returns to whichever screen started this one.
        if (item.itemId == android.R.id.home) {
            onBackPressed() //Back as Up
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
