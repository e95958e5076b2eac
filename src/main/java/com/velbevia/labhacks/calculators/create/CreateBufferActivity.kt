/*
 * Builds a buffer recipe from a component list held in CreateBufferController, which keeps the
 * name, solvent, notes and components while this screen is finished and recreated. onCreate fills
 * the fields from that controller and draws the list. If a buffer id arrives with the intent, it
 * loads that buffer on a background thread, overwrites the controller and redraws. Add, edit and
 * remove actions change the controller list and then call makeComponentLayout to rebuild the
 * cards. The calculate path runs from openVolumeDialog to calc, which converts each component to
 * molar amounts and shows the steps in a result dialog. Saving inserts a new BufferCustom through
 * bufferCustomDao off the main thread.
 */
package com.velbevia.labhacks.calculators.create

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.velbevia.labhacks.buffersCustom.BufferCustom
import com.velbevia.labhacks.database.MyDB
import com.velbevia.labhacks.objects.Component
import com.velbevia.labhacks.objects.ComponentCalculated
import com.velbevia.labhacks.util.concToConvertedString
import com.velbevia.labhacks.util.convertToMolar
import com.velbevia.labhacks.util.convertToMolarWithMass
import com.velbevia.labhacks.util.decimalInputToDouble
import com.velbevia.labhacks.util.dp
import com.velbevia.labhacks.util.grammToConvertedString
import com.velbevia.labhacks.util.litersToConvertedString
import com.velbevia.labhacks.util.onChange
import com.velbevia.labhacks.util.volumeToLiters
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.jetbrains.anko.uiThread

import www.sanju.motiontoast.MotionToast

import com.velbevia.labhacks.R

class CreateBufferActivity : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate, before any listener or background block can use it.
     */
    lateinit var db: MyDB
    /**
     * Read from the intent in onCreate. When true, onBackPressed deletes the buffer that was
     * loaded from the database.
     */
    var isPreMadeBuffer = false

    /**
     * Only assigned when an existing buffer is loaded in onCreate, so onBackPressed checks
     * isInitialized before using it.
     */
    lateinit var buffer: BufferCustom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_buffer)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //Loading DB
        db = MyDB.getInstance(this)
        // The text comes from the controller first, so values typed before this screen was
        // finished and recreated show up again.
        findViewById<TextInputEditText>(R.id.et_name_buffer).setText(CreateBufferController.name)
        findViewById<TextInputEditText>(R.id.et_solvent_buffer).setText(CreateBufferController.solvent)
        //Creating component layout each time activity is created
        makeComponentLayout()
        // -1 is the default when no id was sent, so only ids above -1 trigger a database load.
        val bufferId = intent.getLongExtra("bufferID", -1)
        isPreMadeBuffer = intent.getBooleanExtra("isPreMade", false)
        //Load Buffer from DB if bufferID was sent with intent; a recreated screen keeps the
        //controller's unsaved edits instead
        if(bufferId > -1 && savedInstanceState == null){
           // The database read runs off the main thread. The controller is overwritten there, and
           // the views are only touched inside uiThread.
           doAsync {
               val bufferExisting = db.bufferCustomDao().getCustomBufferById(bufferId)
               buffer = bufferExisting
               // Clearing and refilling keeps the same controller list object and replaces only
               // its contents.
               CreateBufferController.componentList.clear()
               CreateBufferController.componentList.addAll(bufferExisting.components)
               CreateBufferController.name = bufferExisting.name
               CreateBufferController.solvent = bufferExisting.solvent
               // A null note from the database is stored as an empty string, so the notes dialog
               // never receives null.
               CreateBufferController.notes = bufferExisting.notes ?: ""
               uiThread {
                   findViewById<TextInputEditText>(R.id.et_name_buffer).setText(bufferExisting.name)
                   findViewById<TextInputEditText>(R.id.et_solvent_buffer).setText(bufferExisting.solvent)
                   makeComponentLayout()
               }
           }
        }

        //Adds onClick to FAB for adding components
        findViewById<FloatingActionButton>(R.id.btn_add_component).setOnClickListener {
            // This screen is finished after launching the add screen, so everything entered here
            // survives only through CreateBufferController.
            startActivity<AddComponentActivity>("isInitialView" to false)
            finish()
        }
        //onClick to TV Add Component for adding components
        findViewById<TextView>(R.id.tv_add_component).setOnClickListener {
            startActivity<AddComponentActivity>("isInitialView" to false)
            finish()
        }
        //Adds onClick to calculate button
        findViewById<MaterialButton>(R.id.btn_calculate_buffer).setOnClickListener {
            openVolumeDialog()
        }
        //Adds onClick to save button
        findViewById<MaterialButton>(R.id.btn_save_buffer).setOnClickListener {
            saveBufferToDB()
        }
        //Adds onClick to Notes button
        findViewById<Button>(R.id.btn_create_notes).setOnClickListener {
            openNotesDialog()
        }
        //Adds onClick to reset button
        findViewById<MaterialButton>(R.id.btn_reset_buffer).setOnClickListener {
            // Reset empties the controller and both fields, then redraws, which leaves an empty
            // component list on screen.
            CreateBufferController.componentList.clear()
            CreateBufferController.name = ""
            CreateBufferController.solvent = ""
            CreateBufferController.notes = ""
            findViewById<TextInputEditText>(R.id.et_name_buffer).setText("")
            findViewById<TextInputEditText>(R.id.et_solvent_buffer).setText("")
            makeComponentLayout()
        }

        //OnChange handlers for name & solvent and saving value to CreateBufferController
        findViewById<TextInputEditText>(R.id.et_name_buffer).onChange { CreateBufferController.name = it }
        findViewById<TextInputEditText>(R.id.et_solvent_buffer).onChange { CreateBufferController.solvent = it }

    }

    /**
     * Edits the notes in a plain EditText. Save writes only to the controller; the notes reach the
     * database only when saveBufferToDB builds a BufferCustom.
     */
    private fun openNotesDialog() {
        val context = this
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val et = EditText(context).apply {
            setSelectAllOnFocus(true)
            setText(CreateBufferController.notes)
        }
        builder.setTitle("Notes")
        builder.setPositiveButton("Save") { _, _ -> CreateBufferController.notes = et.text.toString() }
        builder.setNegativeButton("Cancel", null)
        builder.setView(et)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
        // The buttons can be fetched and recolored only after show(), because the dialog creates
        // them then.
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(context, R.color.white))
        // The cast expects the FrameLayout parameters that the dialog gives its custom view once
        // it is placed, so the margins are set after show().
        et.layoutParams = (et.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(12.dp, 8.dp, 12.dp, 8.dp)
        }
    }

    /**
     * Checks the name, the solvent and a non-empty component list in that order. It returns at the
     * first failure, so only one error is shown per tap. It then inserts a new BufferCustom.
     */
    private fun saveBufferToDB(){
        //Checking if name for buffer was provided
        if(findViewById<TextInputEditText>(R.id.et_name_buffer).text.isNullOrBlank()){
            // The error goes on the TextInputLayout, not the EditText, so it shows under the
            // outlined field.
            findViewById<TextInputLayout>(R.id.til_name_buffer).error = "Please enter a name"
            return
        }
        //Checks if name for solvent was provided
        if(findViewById<TextInputEditText>(R.id.et_solvent_buffer).text.isNullOrBlank()){
            findViewById<TextInputLayout>(R.id.til_solvent_buffer).error = "Please enter the name of your Solvent"
            return
        }
        //Checking if at least one component was added
        if(CreateBufferController.componentList.isEmpty()){
            Snackbar.make(findViewById<ConstraintLayout>(R.id.root_create_buffer),
                "Add at least one Component", Snackbar.LENGTH_LONG).show()
            return
        }
        // The blank check above uses the raw text, but the saved name and solvent are trimmed.
        val bufferName = findViewById<TextInputEditText>(R.id.et_name_buffer).text.toString().trim()
        val solventName = findViewById<TextInputEditText>(R.id.et_solvent_buffer).text.toString().trim()
        // The record is built fresh with id 0 and the current time in milliseconds. It does not
        // reuse the loaded buffer field, so this path never updates that object.
        val buffer = BufferCustom(0, bufferName, System.currentTimeMillis(), CreateBufferController.componentList, solventName, CreateBufferController.notes)
        //Saving to db here
        doAsync {
            // The insert runs on a background thread, and the toast is posted back on the UI
            // thread.
            db.bufferCustomDao().insert(buffer)
            uiThread {
                toast("$bufferName successfully saved!")
            }
        }
    }

    /**
     * Returns the total volume in liters, multiplied by the tube count if tubes are used
     */
    fun calculateVolume(hasTubes: Boolean, volume: String, volUnit: Int, tubeCount: String): Double {
        // With tubes, the entered volume is per tube and is multiplied by the count. For example,
        // 0.0015 L per tube and a count of 8 give 0.012 L. The count is parsed as a decimal, so
        // fractional counts are kept.
        val volumeInLiters = volumeToLiters(volume.decimalInputToDouble(), volUnit)
        val tubes = tubeCount.decimalInputToDouble()
        return if (hasTubes){
            volumeInLiters*tubes
        }else{
            volumeInLiters
        }
    }

    /**
     * Opens the dialog for inputting volume for calculation of buffer
     */
    private fun openVolumeDialog(){
        // userVolume and tubes are captured by every listener below. Each listener recomputes the
        // total from the current field values, so the last computed value is what the Calculate
        // button sees.
        var userVolume = 0.0
        var tubes = false
        val builder = AlertDialog.Builder(this)
        val v = layoutInflater.inflate(R.layout.dialog_create_buffer_choose_volume, null)
        val til = v.findViewById<TextInputLayout>(R.id.til_cb_volume)
        val et = v.findViewById<TextInputEditText>(R.id.et_cb_volume)
        val unitSpinner = v.findViewById<Spinner>(R.id.spinner_cb_volume)
        val tubeButton = v.findViewById<Button>(R.id.btn_tubes)
        val tubeLayout = v.findViewById<TextInputLayout>(R.id.til_cb_tubeCount)
        val tubeText = v.findViewById<TextInputEditText>(R.id.et_cb_tubecount)
        val resultView = v.findViewById<TextView>(R.id.tv_cb_result)

        //Spinner Listener changes
        unitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // p2 is the newly selected unit position. It goes straight to volumeToLiters as
                // the unit index.
                userVolume = calculateVolume(tubes, et.text.toString(), p2, tubeText.text.toString())
                resultView.text = userVolume.litersToConvertedString()
                resultView.setTextColor(ContextCompat.getColor(this@CreateBufferActivity, R.color.colorAccent))
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        //TextInputEditText Listener when processing user input in real time
        et.onChange { e ->
            userVolume = calculateVolume(tubes, e, unitSpinner.selectedItemPosition, tubeText.text.toString())
            resultView.text = userVolume.litersToConvertedString()
            resultView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }
        //Tube Listener when processing tube input for CreateBufferActivity
        tubeButton.setOnClickListener {
            if (tubes){
                tubeButton.setBackgroundColor(ContextCompat.getColor(it.context, R.color.colorPrimary))
                tubeLayout.visibility = View.GONE
                tubes = false
                til.hint = "Desired final volume"
            }else{
                tubeButton.setBackgroundColor(ContextCompat.getColor(it.context, R.color.colorPrimaryUltraLight))
                tubeLayout.visibility = View.VISIBLE
                tubes = true
                til.hint = "Tube volume"
            }
            userVolume = calculateVolume(tubes, et.text.toString(), unitSpinner.selectedItemPosition, tubeText.text.toString())
            resultView.text = userVolume.litersToConvertedString()
            resultView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }
        tubeText.onChange { text ->
            userVolume = calculateVolume(tubes, et.text.toString(), unitSpinner.selectedItemPosition, text)
            resultView.text = userVolume.litersToConvertedString()
            resultView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }

        builder.setTitle("Enter volume")
        // A null listener here is replaced in setOnShowListener. This stops the dialog from
        // closing on its own when the input is invalid.
        builder.setPositiveButton("Calculate", null)
        builder.setNegativeButton("Cancel", null)
        builder.setView(v)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
        //Calculates only if a volume was entered, otherwise the dialog stays open
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Only a positive total starts the calculation. Zero or negative totals leave the
                // dialog open with a prompt in the result view.
                if (userVolume > 0) {
                    calc(userVolume)
                    dialog.dismiss()
                } else {
                    resultView.text = "Please enter a volume"
                }
            }
        }
        dialog.show()
    }

    /**
     * Repeats the same three checks as saveBufferToDB, then computes each amount in molar terms.
     * For a stock solution, volume = desired × total / stock; 0.05 M desired, a 1 M stock and 0.5
     * L give 0.025 L. For a molar powder, mass = desired × total × molar mass; 0.1 M × 0.5 L ×
     * 58.44 g/mol gives 2.922 g.
     */
    fun calc(volumeInLiters: Double){
        //Checking if name for buffer was provided
        if(findViewById<TextInputEditText>(R.id.et_name_buffer).text.isNullOrBlank()){
            findViewById<TextInputLayout>(R.id.til_name_buffer).error = "Please enter a name"
            return
        }
        //Checks if name for solvent was provided
        if(findViewById<TextInputEditText>(R.id.et_solvent_buffer).text.isNullOrBlank()){
            findViewById<TextInputLayout>(R.id.til_solvent_buffer).error = "Please enter the name of your Solvent"
            return
        }
        //Checking if at least one component was added
        if(CreateBufferController.componentList.isEmpty()){
            Snackbar.make(findViewById<ConstraintLayout>(R.id.root_create_buffer),
                "Add at least one Component", Snackbar.LENGTH_LONG).show()
            return
        }
        val bufferName = findViewById<TextInputEditText>(R.id.et_name_buffer).text.toString().trim()
        //Creating AlertDialog view
        val builder = AlertDialog.Builder(this)
        val v = layoutInflater.inflate(R.layout.dialog_create_buffer_result, null)
        val llContainer = v.findViewById<LinearLayout>(R.id.ll_component)
        val resultList = ArrayList<ComponentCalculated>()
        var fluidSum = 0.0
        //Start the calculation here
        CreateBufferController.componentList.forEach { comp ->
            //Gets the molar stock concentration, or the molar mass of a powder
            val stock = if (comp.stockConc != null && comp.stockConcUnit != null){
                if(comp.stockConcUnit!! == -1 && comp.stockConc!! > 0){
                    //Molar mass in g/mol is used as it is
                    comp.stockConc!!
                }else{
                    //converts stock concentration to molar
                    comp.stockConc!!.convertToMolar(comp.stockConcUnit!!)
                }
            }else { 0.0 }
            // Powders convert through convertToMolarWithMass and stock solutions through
            // convertToMolar, because the two unit lists differ.
            val desired = if (comp.isPowder) {
                //converts desired concentration to molar
                comp.desiredConc.convertToMolarWithMass(comp.desiredConcUnit)
            } else {
                comp.desiredConc.convertToMolar(comp.desiredConcUnit)
            }
            if (comp.isPowder){
                // The index threshold 6 matches the powder dialog, which requires a molar mass for
                // units below 6. Units 6 and above use the converted value times the volume as the
                // amount, with no molar mass.
                if(comp.desiredConcUnit < 6){
                    //Molar concentrations need the molar mass to get the mass
                    resultList.add(ComponentCalculated(comp.name, comp.desiredConc, comp.desiredConcUnit, desired * volumeInLiters * stock, true))
                }else{
                    resultList.add(ComponentCalculated(comp.name, comp.desiredConc, comp.desiredConcUnit, desired * volumeInLiters, true))
                }
            }else{
                //Getting volume of each component and adding it to resultList
                resultList.add(ComponentCalculated(comp.name, comp.stockConc!!, comp.stockConcUnit!!, desired * volumeInLiters/stock, false))
                // fluidSum adds up the liters of all stock solutions, so the solvent volume can be
                // derived below.
                fluidSum += desired * volumeInLiters/stock
            }
        }
        //adding the Solvent component to resultList
        val solventVolume = volumeInLiters-fluidSum
        //Checking if buffer is possible at all
        if(solventVolume < 0){
            Snackbar.make(findViewById<ConstraintLayout>(R.id.root_create_buffer), "Unable to create Buffer!\nPlease dilute components more", Snackbar.LENGTH_LONG).show()
            return
        }
        //Check if we have to adjust the final volume by adding more of the Solvent
        var adjustVolume = false
        resultList.forEach {
            if (it.isPowder){
                adjustVolume = true
            }
        }
        if(adjustVolume){
            //Adjust final volume by adding more solvent after adding powders
            resultList.add(ComponentCalculated("${CreateBufferController.solvent} (Solvent)", 0.0, 0, 0.0))
        }else{
            resultList.add(ComponentCalculated("${CreateBufferController.solvent} (Solvent)", 0.0, 0, solventVolume))
        }
        //Sorting powder components first
        val sortedList = resultList.sortedByDescending { it.isPowder }
        var i = 0
        sortedList.forEach{
            val compView = layoutInflater.inflate(R.layout.item_ll_create_buffer_result, null)
            val tvComp = compView.findViewById<TextView>(R.id.item_create_buffer_result_component)
            val tvStock = compView.findViewById<TextView>(R.id.item_create_buffer_result_stock)
            val tvVolume = compView.findViewById<TextView>(R.id.item_create_buffer_result_volume)
            //Adds the onClick listener for checking off the components
            compView.findViewById<MaterialCardView>(R.id.cv_create_buffer_result).setOnClickListener { view ->
                checkIfUnchecked(compView.findViewById(R.id.item_creat_buffer_result_check))
            }
            // The pre-increment numbers the result rows from 1.
            compView.findViewById<TextView>(R.id.item_create_buffer_result_number).text = (++i).toString()
            tvComp.text = it.name
            if (it.isPowder){
                tvComp.setTextColor(ContextCompat.getColor(this, R.color.colorOrange))
                tvVolume.text = it.result.grammToConvertedString()
                tvStock.text = "-"
            }else{
                tvComp.setTextColor(ContextCompat.getColor(this, R.color.colorPink))
                tvVolume.text = it.result.litersToConvertedString()
                // The stock unit index picks its short label from the same dilution array used by
                // the fluid dialog spinners.
                tvStock.text = "${it.stockConc.concToConvertedString()} ${resources.getStringArray(R.array.list_unit_concentration_short_dilution)[it.stockConcUnit]}"
            }
            // This check runs after the powder and fluid branches and overrides their color and
            // text for the solvent row.
            if(it.stockConc == 0.0 && it.stockConcUnit == 0){
                tvComp.setTextColor(ContextCompat.getColor(this, R.color.colorBlue))
                tvStock.text = "-"
                if(adjustVolume){
                    tvVolume.text = "Adjust to ${volumeInLiters.litersToConvertedString()}"
                }else{
                    tvVolume.text = it.result.litersToConvertedString()
                }
            }
            llContainer.addView(compView)
        }
        builder.setTitle("Follow these steps to create ${volumeInLiters.litersToConvertedString()} of $bufferName")
        builder.setPositiveButton("OK") { dialogInterface, _ -> dialogInterface.dismiss() }
        builder.setView(v)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
        // This replaces the builder's positive button with one labeled "Ok", which also only
        // dismisses.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok") { dialogInterface, _ -> dialogInterface.dismiss() }
        dialog.show()
        //Setting color for OK button after the dialog is shown
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
    }

    /**
     * Fills the component LinearLayout with the components of CreateBufferController
     */
    fun makeComponentLayout() {
        // Clearing first keeps redraws from stacking duplicate cards. Every change to the list
        // ends with a call to this method.
        findViewById<LinearLayout>(R.id.ll_add_component).removeAllViews()
        var i = 1
        CreateBufferController.componentList.forEach { comp ->
            val itemView = LayoutInflater.from(this).inflate(R.layout.item_ll_create_buffer, null)
            //Creating Index
            itemView.findViewById<TextView>(R.id.item_create_buffer_number).text = "${i++}"
            //Creating Name of Component
            itemView.findViewById<TextView>(R.id.item_create_buffer_component).text = comp.name
            if (comp.isPowder) {
                //Displaying powder components differently
                itemView.findViewById<TextView>(R.id.item_create_buffer_component)
                    .setTextColor(ContextCompat.getColor(this, R.color.colorOrange))
                // Powders and stock solutions index different unit arrays with the same
                // desiredConcUnit field.
                itemView.findViewById<TextView>(R.id.item_create_buffer_desired).text =
                        "${comp.desiredConc.concToConvertedString()} ${resources.getStringArray(R.array.list_unit_concentration_short_create_powder)[comp.desiredConcUnit] }"
            } else {
                itemView.findViewById<TextView>(R.id.item_create_buffer_component)
                    .setTextColor(ContextCompat.getColor(this, R.color.colorPink))
                itemView.findViewById<TextView>(R.id.item_create_buffer_desired).text =
                        "${comp.desiredConc.concToConvertedString()} ${resources.getStringArray(R.array.list_unit_concentration_short_dilution)[comp.desiredConcUnit] }"
            }
            //Showing stock if it exists
            itemView.findViewById<TextView>(R.id.item_create_buffer_stock).text =
                    if (comp.stockConc != null && comp.stockConcUnit != null) {
                        // -1 marks a powder's molar mass, so it is labeled g/mol instead of being
                        // looked up in the unit array.
                        if(comp.stockConcUnit != -1){
                            "${comp.stockConc!!.concToConvertedString()} ${resources.getStringArray(R.array.list_unit_concentration_short_dilution)[comp.stockConcUnit!!]}"
                        }else{
                            "${comp.stockConc!!.concToConvertedString()} g/mol"
                        }
                    } else "-"

            //Long click removes the component
            itemView.findViewById<MaterialCardView>(R.id.cv_item_component).setOnLongClickListener {
                // remove matches by equality. The toast appears only when something was removed,
                // but the list is redrawn either way.
                if(CreateBufferController.componentList.remove(comp)){
                    MotionToast.darkToast(this,
                        "${comp.name} removed",
                        MotionToast.TOAST_INFO,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(this, R.font.helvetica_regular))
                }
                makeComponentLayout()
                // Returning true consumes the long press, so the click listener below does not
                // also open the edit dialog.
                true
            }
            itemView.findViewById<MaterialCardView>(R.id.cv_item_component).setOnClickListener {
                //Edit dialog from here
                if(comp.isPowder){
                    createPowderComponentDialog(comp)
                }else{
                    createFluidComponentDialog(comp)
                }
            }
            findViewById<LinearLayout>(R.id.ll_add_component).addView(itemView)
        }
    }

    /**
     * Created Dialog for adding Fluid Components
     * If comp is given instead it creates an edit dialog
     */
    private fun createFluidComponentDialog(comp: Component?) {
        val context = this
        val builder = AlertDialog.Builder(context)
        val v = layoutInflater.inflate(R.layout.dialog_create_buffer_liquid, null)
        val etName = v.findViewById<TextInputEditText>(R.id.et_component_name)
        val etStockConc = v.findViewById<TextInputEditText>(R.id.et_component_stock_conc)
        val etDesiredConc = v.findViewById<TextInputEditText>(R.id.et_component_desired_conc_dilution)
        val tilStockConc = v.findViewById<TextInputLayout>(R.id.til_component_stock_conc)
        val tilDesiredConc = v.findViewById<TextInputLayout>(R.id.til_component_desired_conc_dilution)
        val spinnerStockConc = v.findViewById<Spinner>(R.id.spinner_component_stock_conc)
        val spinnerDesiredConc = v.findViewById<Spinner>(R.id.spinner_component_desired_conc_dilution)
        // Both spinners use the same dilution array, so their positions can be compared in the
        // compatibility check below.
        spinnerStockConc.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_activated_1, resources.getStringArray(R.array.list_unit_concentration_short_dilution))
        spinnerDesiredConc.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_activated_1, resources.getStringArray(R.array.list_unit_concentration_short_dilution))

        if (comp == null){
            builder.setTitle("Add Stock Solution Component")
        }
        else{
            builder.setTitle("Edit ${comp.name}")
            etName.setText(comp.name)
            // A stock value is expected to always come with a stock unit, which the !! assumes.
            if (comp.stockConc != null){
                etStockConc.setText(comp.stockConc.toString())
                spinnerStockConc.setSelection(comp.stockConcUnit!!)
            }
            etDesiredConc.setText(comp.desiredConc.toString())
            spinnerDesiredConc.setSelection(comp.desiredConcUnit)
        }
        //Stock concentration spinner changes here
        spinnerStockConc.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // After the helper text changes, the desired-unit listener is run again so its
                // error reflects the new stock unit.
                tilStockConc.helperText = resources.getStringArray(R.array.list_unit_concentration_dilution)[p2]
                // The desired unit is checked again against the new stock unit.
                spinnerDesiredConc.onItemSelectedListener?.onItemSelected(spinnerDesiredConc, null, spinnerDesiredConc.selectedItemPosition, 0)
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
        //Desired concentration spinner changes here
        spinnerDesiredConc.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                val stock = spinnerStockConc.selectedItemPosition
                // Positions 0–5 only combine with each other, 6 only with 6, 7 only with 7, and 8
                // and above only with each other. For example, stock 2 with desired 7 is rejected,
                // while stock 9 with desired 8 passes.
                if(((stock < 6 && p2 > 5) || (stock == 6 && p2 != 6) || (stock == 7 && p2 != 7) || (stock > 7  && p2 < 8))){
                    etDesiredConc.error = "Conversion error. Please select a different unit for conversion."
                }else{
                    // Clearing the error matters because the save handler treats any remaining
                    // error on this field as a block.
                    etDesiredConc.error = null
                    tilDesiredConc.helperText = resources.getStringArray(R.array.list_unit_concentration_dilution)[p2]
                }
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
        if(comp == null){
            builder.setPositiveButton("Save Component", null)
        }else{
            builder.setPositiveButton("Save Changes", null)
        }
        builder.setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.cancel() }
        builder.setView(v)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
        //Validates the input before saving the component
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // when stops at the first failing check, so one error is set per tap.
                when {
                    etName.text.isNullOrBlank() -> etName.error = "Please enter a name"
                    etStockConc.text.isNullOrBlank() -> etStockConc.error = "Please enter a concentration"
                    etDesiredConc.text.isNullOrBlank() -> etDesiredConc.error = "Please enter a concentration"
                    // A leftover unit-mismatch error blocks saving without adding a new message.
                    etDesiredConc.error != null -> {}
                    else -> {
                        val newComp = Component(
                            name = etName.text.toString().trim(),
                            stockConc = etStockConc.text.toString().decimalInputToDouble(),
                            stockConcUnit = spinnerStockConc.selectedItemPosition,
                            desiredConc = etDesiredConc.text.toString().decimalInputToDouble(),
                            desiredConcUnit = spinnerDesiredConc.selectedItemPosition,
                            isPowder = false)
                        // An edit removes the old entry and appends the new one, so edited
                        // components move to the end and are renumbered on redraw.
                        if (comp != null) {
                            CreateBufferController.componentList.remove(comp)
                        }
                        CreateBufferController.componentList.add(newComp)
                        makeComponentLayout()
                        dialog.dismiss()
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * Created Dialog for adding Powder Components
     * If singleComp is given instead it creates an edit dialog
     */
    private fun createPowderComponentDialog(singleComp: Component?) {
        val context = this
        val builder = AlertDialog.Builder(context)
        val v = layoutInflater.inflate(R.layout.dialog_create_buffer_powder, null)
        val etName = v.findViewById<TextInputEditText>(R.id.et_component_name_powder)
        val tilStockConc = v.findViewById<TextInputLayout>(R.id.til_component_stock_conc_powder)
        val etStockConc = v.findViewById<TextInputEditText>(R.id.et_component_stock_conc_powder)
        val etDesiredConc = v.findViewById<TextInputEditText>(R.id.et_component_desired_conc_dilution_powder)
        val tilDesiredConc = v.findViewById<TextInputLayout>(R.id.til_component_desired_conc_dilution_powder)
        val spinnerDesiredConc = v.findViewById<Spinner>(R.id.spinner_component_desired_conc_dilution_powder)
        // This spinner uses the powder unit array. Positions below 6 are the ones that need a
        // molar mass.
        spinnerDesiredConc.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_activated_1, resources.getStringArray(R.array.list_unit_concentration_short_create_powder))

        if (singleComp == null){
            builder.setTitle("Add Powder Component")
        }
        else{
            builder.setTitle("Edit ${singleComp.name}")
            etName.setText(singleComp.name)
            // Without braces, only the setText call depends on this check.
            if (singleComp.stockConc != null)
                etStockConc.setText(singleComp.stockConc.toString())
            etDesiredConc.setText(singleComp.desiredConc.toString())
            spinnerDesiredConc.setSelection(singleComp.desiredConcUnit)
        }
        //Listener for spinner changes here
        spinnerDesiredConc.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                tilDesiredConc.helperText = resources.getStringArray(R.array.list_unit_concentration_create_powder)[p2]
                // Below 6 the molar mass is required, so the "optional" hint is cleared. Other
                // units mark it optional and clear any earlier molar-mass error.
                if(p2 < 6){
                    tilStockConc.helperText = ""
                }else{
                    tilStockConc.helperText = "optional"
                    etStockConc.error = null
                }
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
        if(singleComp == null){
            builder.setPositiveButton("Save Component", null)
        }else{
            builder.setPositiveButton("Save Changes", null)
        }
        builder.setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.cancel() }
        builder.setView(v)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
        //Validates the input before saving the component; the molar mass is only required for molar units
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val unit = spinnerDesiredConc.selectedItemPosition
                when {
                    etName.text.isNullOrBlank() -> etName.error = "Please enter a name"
                    etDesiredConc.text.isNullOrBlank() -> etDesiredConc.error = "Please enter a concentration"
                    // The molar mass is only required for the molar units below index 6.
                    unit < 6 && etStockConc.text.isNullOrBlank() -> etStockConc.error = "Please enter the molar mass"
                    else -> {
                        // A blank field stores null for both stock value and unit. A filled field
                        // stores the value with unit -1, the marker that calc and
                        // makeComponentLayout check.
                        val molarMass = if (etStockConc.text.isNullOrBlank()) null
                            else etStockConc.text.toString().decimalInputToDouble()
                        val newComp = Component(
                            name = etName.text.toString().trim(),
                            stockConc = molarMass,
                            stockConcUnit = if (molarMass != null) -1 else null,
                            desiredConc = etDesiredConc.text.toString().decimalInputToDouble(),
                            desiredConcUnit = unit,
                            isPowder = true)
                        // As in the fluid dialog, an edit replaces the old entry by removing it
                        // and appending the new one.
                        if (singleComp != null) {
                            CreateBufferController.componentList.remove(singleComp)
                        }
                        CreateBufferController.componentList.add(newComp)
                        makeComponentLayout()
                        dialog.dismiss()
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * Toggles the CheckBox of a result item
     */
    private fun checkIfUnchecked(cb: CheckBox){
        // Flips the current state, so each tap on a result card toggles its check.
        if(cb.isChecked){
            cb.isChecked = false
        }else{
            cb.isChecked = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The Up arrow enabled in onCreate goes through onBackPressed, so the delete logic
            // below also runs for it.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When opened with isPreMade and an existing buffer was loaded, leaving the screen deletes
        // that loaded row on a background thread.
        if(isPreMadeBuffer && this::buffer.isInitialized){
            doAsync {
                db.bufferCustomDao().delete(buffer)
            }
        }
        finish()
    }
}
