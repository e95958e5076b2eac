/*
 * Shows one of four record lists (stock solutions, buffers, custom buffers or mastermixes), picked
 * by the "list_activity_intent" string extra read in onCreate. onCreate sets the title and the
 * visible controls for that list. getLists runs on every onResume: it reads the matching records
 * on a background thread, then puts a new adapter on the shared RecyclerView on the main thread.
 */
package com.velbevia.labhacks.mastermixes.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbevia.labhacks.R
import com.velbevia.labhacks.buffers.BufferAdapter
import com.velbevia.labhacks.buffersCustom.CustomBufferAdapter
import com.velbevia.labhacks.calculators.create.AddComponentActivity
import com.velbevia.labhacks.database.MyDB
import com.velbevia.labhacks.mastermixes.ui.adapter.MastermixAdapter
import com.velbevia.labhacks.stockSolutions.StockSolutionAdapter
import com.velbevia.labhacks.util.createMastermixChooserDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread

class BufferAndMastermixListActivity : AppCompatActivity() {

    /**
     * Set in onCreate from MyDB.getInstance; it is lateinit, so getLists must not run before
     * onCreate.
     */
    lateinit var db: MyDB
    /**
     * The default is replaced in onCreate by the intent extra. A value matching none of the four
     * cases sets no title and attaches no adapter, because neither when has an else branch.
     */
    private var whichList: String = "stock_solutions"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buffer_and_mastermix_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        db = MyDB.getInstance(this)
        whichList = intent.getStringExtra("list_activity_intent")
        val rvBuffer = findViewById<RecyclerView>(R.id.rv_mastermixes)
        // The layout manager is set only once; getLists swaps only the adapter, so each reload
        // keeps it.
        rvBuffer.layoutManager = LinearLayoutManager(this)

        when (whichList) {
            "stock_solutions" -> {
                title = "Stock Solutions"
                // For the read-only lists, the delete hint and the create button are hidden, and
                // their adapters below get no database handle.
                findViewById<TextView>(R.id.tv_delete_buffer).visibility =
                        View.INVISIBLE
                findViewById<FloatingActionButton>(R.id.fab_create_mastermix).visibility =
                        View.INVISIBLE
            }
            "buffers_solutions" -> {
                title = "Buffers & Solutions"
                findViewById<TextView>(R.id.tv_delete_buffer).visibility =
                        View.INVISIBLE
                findViewById<FloatingActionButton>(R.id.fab_create_mastermix).visibility =
                        View.INVISIBLE
            }
            "custom_buffers" -> {
                title = "My Buffers"
                findViewById<TextView>(R.id.tv_delete_buffer).text =
                        "Press 2 seconds to delete buffer"
                // Starts AddComponentActivity; coming back to this screen triggers onResume, which
                // reloads the list.
                findViewById<FloatingActionButton>(R.id.fab_create_mastermix).setOnClickListener {
                    startActivity<AddComponentActivity>()
                }
            }
            "mastermixes" -> {
                title = "My Mastermixes"
                findViewById<TextView>(R.id.tv_delete_buffer).text =
                        "Press 2 seconds to delete mastermix"
                findViewById<FloatingActionButton>(R.id.fab_create_mastermix).setOnClickListener {
                    // Mastermix creation goes through a chooser dialog built with this activity's
                    // layoutInflater, not straight to an activity.
                    createMastermixChooserDialog(layoutInflater)
                }
            }
        }
    }

    override fun onResume() {
        // Loading here rather than in onCreate means every return to this screen, such as after an
        // entry is created, reads the database again and builds a new adapter.
        getLists()
        super.onResume()
    }

    private fun getLists() {
        when (whichList) {
            "stock_solutions" -> {
                // The DAO query runs on Anko's background thread, and uiThread passes the result
                // back to the main thread, where the views may be changed.
                doAsync {
                    val stockSolutions = db.stockSolutionDao().allStockSolutions()
                    uiThread {
                        val rvBuffer = findViewById<RecyclerView>(R.id.rv_mastermixes)
                        rvBuffer.adapter =
                                StockSolutionAdapter(stockSolutions, this@BufferAndMastermixListActivity)
                    }
                }
            }
            "buffers_solutions" -> {
                doAsync {
                    val buffers = db.bufferDao().allBuffers()
                    uiThread {
                        val rvBuffer = findViewById<RecyclerView>(R.id.rv_mastermixes)
                        rvBuffer.adapter =
                                BufferAdapter(buffers, this@BufferAndMastermixListActivity)
                    }
                }
            }
            "custom_buffers" -> {
                doAsync {
                    val customBuffers = db.bufferCustomDao().allCustomBuffers()
                    uiThread {
                        val rvBuffer = findViewById<RecyclerView>(R.id.rv_mastermixes)
                        rvBuffer.adapter =
                                CustomBufferAdapter(customBuffers, this@BufferAndMastermixListActivity, db)
                    }
                }
            }
            "mastermixes" -> {
                doAsync {
                    val mastermixes = db.masterMixDao().allMastermixes()
                    uiThread {
                        val rvBuffer = findViewById<RecyclerView>(R.id.rv_mastermixes)
                        rvBuffer.adapter =
                                MastermixAdapter(mastermixes.toMutableList(), this@BufferAndMastermixListActivity, db)
                    }
                }
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // item is nullable; with no item, id is null and control falls through to the superclass.
        val id = item?.itemId
        // The up arrow enabled in onCreate acts as the back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
