/*
 * Shows the table category menu. onCreate loads five category images with Glide, fades in the five
 * category buttons together, and wires each button to open TablesDetailActivity. Each button
 * passes a "table_category" extra that names its category. The action bar's up arrow behaves like
 * the back button.
 */
package com.velbevia.labhacks.tables

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import com.velbevia.labhacks.util.fadeInViews
import kotlinx.android.synthetic.main.activity_tables.*
import org.jetbrains.anko.startActivity

class TablesActivity: AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_tables)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    Glide.with(this).load(R.drawable.ic_tables_dna).into(iv_tables_dna)
    Glide.with(this).load(R.drawable.ic_tables_rna).into(iv_tables_rna)
    Glide.with(this).load(R.drawable.ic_tables_protein).into(iv_tables_protein)
    Glide.with(this).load(R.drawable.ic_tables_technical).into(iv_tables_tech)
    Glide.with(this).load(R.drawable.ic_tables_extras).into(iv_tables_extras)
    fadeInViews(this, arrayListOf(btn_tables_dna, btn_tables_rna, btn_tables_protein, btn_tables_tech, btn_tables_extras))

    btn_tables_dna.setOnClickListener {
      // Each button passes only this one string extra, and the key is the same for all five
      // buttons; only the category value differs.
      startActivity<TablesDetailActivity>("table_category" to "DNA")
    }

    btn_tables_rna.setOnClickListener {
      startActivity<TablesDetailActivity>("table_category" to "RNA")
    }

    btn_tables_protein.setOnClickListener {
      startActivity<TablesDetailActivity>("table_category" to "Protein")
    }

    btn_tables_tech.setOnClickListener {
      // The tech button passes "Conversions", a value that differs from the "tech" in its view
      // names.
      startActivity<TablesDetailActivity>("table_category" to "Conversions")
    }

    btn_tables_extras.setOnClickListener {
      startActivity<TablesDetailActivity>("table_category" to "Extras")
    }
  }


  /**
   * Only the home (up) item is handled here, and it reports true as consumed; every other item
   * falls through to the default handling.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    android.R.id.home -> {
      // Up returns through onBackPressed, so it goes back to whatever screen opened this one
      // instead of building a new parent screen.
      onBackPressed()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }
}
