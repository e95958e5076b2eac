/*
 * Shows one stored buffer recipe and scales its component amounts to a volume the user types. The
 * recipe is read from the database on a background thread by the id passed in the intent, then its
 * rows, steps, notes and image link are built on the UI thread. The volume field and the unit
 * spinner both call calcBuffer, which rebuilds the component rows with computed amounts and the
 * water step. Because the load is asynchronous, calcBuffer and the customize button check that the
 * buffer has loaded, and the load itself ends with a calcBuffer call to catch input made
 * meanwhile.
 */
package com.velbevia.labhacks.buffers

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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

import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import com.velbevia.labhacks.buffersCustom.BufferCustom
import com.velbevia.labhacks.calculators.create.CreateBufferActivity
import com.velbevia.labhacks.database.MyDB
import com.velbevia.labhacks.objects.Component
import com.velbevia.labhacks.stockSolutions.StockSolutionDetailActivity
import com.velbevia.labhacks.tables.TablesFullscreenActivity
import com.velbevia.labhacks.util.checkIfUnchecked
import com.velbevia.labhacks.util.grammToConvertedString
import com.velbevia.labhacks.util.litersToConvertedString
import com.velbevia.labhacks.util.molarToConvertedString
import com.velbevia.labhacks.util.onChange
import com.velbevia.labhacks.util.stepIcon
import com.velbevia.labhacks.util.volumeToLiters

import kotlinx.android.synthetic.main.activity_buffer_detail.*

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread

class BufferDetailActivity: AppCompatActivity(){

    /**
     * Set only by getBuffer's background task, so every user checks ::buffer.isInitialized before
     * reading it.
     */
    lateinit var buffer: Buffer
    /**
     * Assigned on the main thread in getBuffer before the query starts, so it is already set
     * whenever the buffer is.
     */
    lateinit var db: MyDB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buffer_detail)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // With no "bufferID" extra the id defaults to 0.
        getBuffer(intent.getIntExtra("bufferID", 0))

        root_ll_step.setOnClickListener {
            checkIfUnchecked(step_cb_buffer)
        }

        //Copies this buffer into a custom buffer and opens it for editing.
        btn_customize_buffer.setOnClickListener {
            // Both guards are needed because the button can be pressed before the background load
            // finishes.
            if (::db.isInitialized && ::buffer.isInitialized){

                // Each component keeps its name, stock and end concentration, and the two other
                // constructor arguments are passed as 0.
                val comp = mutableListOf<Component>()
                buffer.components.forEach {
                    comp.add(Component(it.name, it.stockConc, 0, it.endConc, 0))
                }

                // The id is 0L so the insert can assign one, and the water text is set to "H₂O".
                val newBuffer = BufferCustom(0L, buffer.name ,System.currentTimeMillis(),comp,"H₂O",null)

                doAsync {
                    // The insert runs off the UI thread, and the id it returns is what the edit
                    // screen receives as "bufferID".
                    val bufferId = db.bufferCustomDao().insert(newBuffer)
                    uiThread {
                        startActivity<CreateBufferActivity>("bufferID" to bufferId, "isPreMade" to true)
                    }
                }
            }
        }

        // The spinner shows the short unit names, and its selected position is the unit code later
        // passed to volumeToLiters.
        spinner_desired_vol_buffer_detail.adapter = ArrayAdapter<String>(this,android.R.layout.simple_list_item_activated_1, resources.getStringArray(
            R.array.list_unit_volume_short
        ))

        //listeners
        spinner_desired_vol_buffer_detail.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // Reads the long unit name at the same index, so both arrays must list the units
                // in the same order.
                til_desired_vol_buffer_detail.helperText = resources.getStringArray(R.array.list_unit_volume)[position]
                calcBuffer()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        // Clearing the field skips recalculation, so the rows keep the amounts from the last valid
        // volume.
        et_desired_vol_buffer_detail.onChange { text ->
            if (!text.isBlank()){
                calcBuffer()
            }
        }
    }

    /**
     * Rebuilds all component rows for the typed volume and unit, and shows or hides the water
     * step.
     */
    private fun calcBuffer() {
        val volume = if (et_desired_vol_buffer_detail.text.isNullOrEmpty()){
             return
        }else{
            // A leading dot is padded so a value such as ".5" is parsed as 0.5.
            if (et_desired_vol_buffer_detail.text.toString().first() == '.'){
                ("0" + et_desired_vol_buffer_detail.text).toDouble()
            }else{
                et_desired_vol_buffer_detail.text.toString().toDouble()
            }
        }

        if (!::buffer.isInitialized){
            return
        }

        // Clears the rows inflated by getBuffer or by an earlier call, so each component appears
        // once.
        ll_buffer_components.removeAllViews()

        buffer.components.forEach { comp ->
            //Inflating subviews for the linear layout
            val itemView =
                layoutInflater.inflate(R.layout.item_ll_buffer_component, ll_buffer_components, false)
            itemView.findViewById<TextView>(R.id.tv_buffer_component_item_name).text = comp.name


            //Component from a stock solution
            if (comp.stockConc != null && comp.factor == null) {
                itemView.findViewById<TextView>(R.id.tv_buffer_component_item_stock_conc).text =
                    molarToConvertedString(comp.stockConc!!)
                // The volume to pipette is end concentration divided by stock concentration, times
                // the total in liters; with 0.15 M from a 5 M stock and 0.5 L, this gives 0.03 ×
                // 0.5 = 0.015 L.
                itemView.findViewById<TextView>(R.id.tv_buffer_component_item_volume).text =
                    litersToConvertedString(((comp.endConc / comp.stockConc!!) * volumeToLiters(volume,spinner_desired_vol_buffer_detail.selectedItemPosition  )))
            } else if (comp.stockConc == null && comp.factor != null) {
                itemView.findViewById<TextView>(R.id.tv_buffer_component_item_stock_conc).text = "-"

                //In grams/liter
                itemView.findViewById<TextView>(R.id.tv_buffer_component_item_volume).text =
                    grammToConvertedString((comp.factor!! * volumeToLiters(volume, spinner_desired_vol_buffer_detail.selectedItemPosition  )))
            }

            //Component by pH (percentage)
            if (buffer.picture != null) {
                // A buffer with a picture overrides any computed amount in every row.
                itemView.findViewById<TextView>(R.id.tv_buffer_component_item_volume).text = "See pH table"
            }

            itemView.findViewById<TextView>(R.id.tv_buffer_component_item_end_conc).text =
                molarToConvertedString(comp.endConc)

            itemView.setOnClickListener {
                checkIfUnchecked(itemView.findViewById(R.id.cb_buffer_component_item))
            }


            // Long-press navigation is only wired when the component has both a stock
            // concentration and a stock id.
            if (comp.stockConc != null && comp.stockID != null){
                itemView.setOnLongClickListener{
                    startActivity<StockSolutionDetailActivity>("bufferID" to comp.stockID)
                    // Returning true consumes the long press, so the row's click does not also
                    // fire on release. The stock id travels under the "bufferID" key.
                    return@setOnLongClickListener true
                }
            }


            ll_buffer_components.addView(itemView)
        }


        // The water step is shown only for buffers that store a water percentage.
        if (buffer.water_percentage != null) {
            val step =  "Disolve in  "
            val spannableStep = SpannableString(step)
            // The percentage is applied before unit conversion; 1000 typed with 80 percent gives
            // 800 in the selected unit, which volumeToLiters then converts.
            val stepVolume = SpannableString(litersToConvertedString(volumeToLiters(volume * buffer.water_percentage!! / 100, spinner_desired_vol_buffer_detail.selectedItemPosition  )))
            // Only the volume part is enlarged and tinted, because the spans cover stepVolume
            // alone before it is appended.
            stepVolume.setSpan(
                RelativeSizeSpan(1.25f),
                0,
                stepVolume.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stepVolume.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                0,
                stepVolume.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The water quality is appended after two spaces with no styling.
            val stepWater = SpannableString("  ${buffer.water_quality}")
            val builder = SpannableStringBuilder()
            builder.append(spannableStep)
            builder.append(stepVolume)
            builder.append(stepWater)

            step_tv_buffer.visibility = View.VISIBLE
            step_tv_buffer.text = builder

        }else{
            step_tv_buffer.visibility = View.GONE
        }
    }

    /**
     * Loads the buffer by id and fills the static parts of the screen once it arrives.
     */
    private fun getBuffer(bufferId: Int){
        db = MyDB.getInstance(this)
        doAsync {
            // Assigned on the background thread; every view update waits for the uiThread block.
            // An id with no buffer leaves the screen empty.
            buffer = db.bufferDao().getBufferById(bufferId) ?: return@doAsync
            uiThread {

                //Top buttons, the hazard is for buffers that contain ingredients that are potentially hazardous.
                title = buffer.name

                if (buffer.hazard) {
                    iv_buffer_hazard.visibility = View.VISIBLE
                } else {
                    iv_buffer_hazard.visibility = View.GONE
                }

                // Only hides the step row; it is left as declared in the layout when a percentage
                // exists.
                if (buffer.water_percentage == null) {
                    root_ll_step.visibility = View.GONE
                }



                //Inflates Buffer components
                buffer.components.forEach { comp ->
                    //Inflating subviews for the linear layout
                    val itemView =
                        layoutInflater.inflate(
                            R.layout.item_ll_buffer_component,
                            ll_buffer_components,
                            false
                        )
                    itemView.findViewById<TextView>(R.id.tv_buffer_component_item_name).text = comp.name

                    // Components with a stock concentration show the stock link label.
                    if (comp.stockConc != null) {
                        itemView.findViewById<TextView>(R.id.tv_buffer_component_item_stock_conc).text =
                            molarToConvertedString(comp.stockConc!!)

                        itemView.findViewById<TextView>(R.id.tv_buffer_component_stock_link).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_buffer_component_item_stock_conc).text = "-"
                        // A single component without a stock concentration hides the customize
                        // button for the whole buffer.
                        btn_customize_buffer.visibility = View.GONE

                        itemView.findViewById<TextView>(R.id.tv_buffer_component_stock_link).visibility = View.GONE
                    }

                    itemView.findViewById<TextView>(R.id.tv_buffer_component_item_end_conc).text =
                        molarToConvertedString(comp.endConc)

                    itemView.setOnClickListener {
                        checkIfUnchecked(itemView.findViewById(R.id.cb_buffer_component_item))
                    }


                    // These rows get the same long-press link as the rows calcBuffer builds later.
                    if (comp.stockConc != null && comp.stockID != null){
                        itemView.setOnLongClickListener{
                            startActivity<StockSolutionDetailActivity>("bufferID" to comp.stockID)
                            return@setOnLongClickListener true
                        }
                    }


                    ll_buffer_components.addView(itemView)
                }

                //Inflates Steps (optional)
                val steps = buffer.steps
                // Each entry's key is the step text and its value, converted to an Int, selects
                // the icon through stepIcon.
                steps.forEach {
                    // Inflated with no parent, so the layout's root layout parameters are not
                    // applied before addView.
                    val newView = layoutInflater.inflate(R.layout.item_ll_step, null)
                    val stepText = it.key
                    val stepDrawable = it.value.toInt()

                    // Glide loads the icon into the row's image view, tied to this activity's
                    // lifecycle.
                    Glide.with(this@BufferDetailActivity)
                        .load(stepIcon(stepDrawable))
                        .into(newView.findViewById<ImageView>(R.id.item_step_iv))

                    newView.findViewById<TextView>(R.id.item_step_tv).text = stepText

                    newView.setOnClickListener {
                        checkIfUnchecked(newView.findViewById(R.id.item_step_cb))
                    }

                    ll_buffer_steps.addView(newView)
                }


                // A null or empty information string hides the whole information section.
                if (buffer.information == null || buffer.information!!.isEmpty()) {
                    ll_buffer_info.visibility = View.GONE
                } else {
                    //Inflates Information (optional)
                    ll_buffer_info.visibility = View.VISIBLE

                    tv_buffer_information.text = buffer.information
                }

                if (buffer.picture != null) {
                    tv_buffer_image.visibility = View.VISIBLE

                    tv_buffer_image.setOnClickListener {
                        // The stored picture value is passed to the fullscreen viewer under the
                        // "image" key.
                        startActivity<TablesFullscreenActivity>("image" to (buffer.picture))
                    }
                } else {
                    tv_buffer_image.visibility = View.GONE
                }

                // A volume entered before the buffer loaded is calculated now.
                calcBuffer()
            }
        }
    }

    /**
     * The action bar's up arrow acts as the back button, and other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

}
