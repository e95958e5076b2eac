/*
 * Lets the user build a mastermix recipe from stock-solution components, work out how much of each
 * stock and of the solvent to pipette for a chosen total volume, and store the recipe through
 * MyDB. The name, solvent, notes and component list live in MastermixController. The text
 * watchers, the component dialog, the notes dialog and the reset action all write to it, and
 * makeComponentLayout redraws the list from it after each change. On start the activity shows
 * whatever the controller holds, then replaces the list with a stored record loaded in the
 * background or with a fixed seven-component template. openVolumeDialog produces a total in liters
 * that feeds calc, while saveBufferToDB replaces any row this screen loaded or saved before. Going
 * back resets the controller to its defaults.
 */
package com.velbevia.labhacks.mastermixes.ui

import android.content.DialogInterface
import android.graphics.Color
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
import com.velbevia.labhacks.R
import com.velbevia.labhacks.database.MyDB
import com.velbevia.labhacks.mastermixes.model.Mastermix
import com.velbevia.labhacks.mastermixes.model.MastermixComponent
import com.velbevia.labhacks.objects.ComponentCalculated
import com.velbevia.labhacks.util.checkIfUnchecked
import com.velbevia.labhacks.util.concToConvertedString
import com.velbevia.labhacks.util.convertToMolarForMastermix
import com.velbevia.labhacks.util.decimalInputToDouble
import com.velbevia.labhacks.util.dp
import com.velbevia.labhacks.util.litersToConvertedString
import com.velbevia.labhacks.util.onChange
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_MEDIUM
import com.velbevia.labhacks.util.vibrate
import com.velbevia.labhacks.util.volumeToLiters
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import www.sanju.motiontoast.MotionToast

class MastermixCreateActivity : AppCompatActivity() {

    /**
     * Set in onCreate. It is used for the background load and for saveBufferToDB.
     */
    private lateinit var db: MyDB
    /**
     * Left uninitialised until a record is loaded or saved. saveBufferToDB tests isInitialized on
     * it, so it must never be assigned just to hold defaults.
     */
    private lateinit var mastermix: Mastermix

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mastermix_create)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Must be assigned before the "bufferID" branch below, because that branch reads it on a
        // background thread.
        db = MyDB.getInstance(this)

        // Fields start from the controller's current values, so a draft kept in
        // MastermixController is shown again when the screen is opened.
        findViewById<TextInputEditText>(R.id.et_name_mastermix).apply {
            setText(MastermixController.name)
        }

        findViewById<TextInputEditText>(R.id.et_solvent_mastermix).apply {
            setText(MastermixController.solvent)
        }

        // Draws the controller's current list first. The load and template branches below replace
        // the list and draw it again.
        makeComponentLayout()

        // -1 is the "no stored record" default. Any id from 0 upward is treated as a stored row
        // and loaded.
        val bufferID = intent.getLongExtra("bufferID", -1)
        when {
            bufferID > -1 -> {
                // The DAO read runs off the main thread. All view updates from it are deferred to
                // uiThread.
                doAsync {
                    mastermix = db.masterMixDao().getMastermixById(bufferID)!!
                    // Components are copied into a new list, so removing or adding items in the
                    // controller does not alter the list object held by the loaded mastermix.
                    val list = mutableListOf<MastermixComponent>()
                    list.addAll(mastermix.components)
                    MastermixController.componentList = list
                    // Runs after the read has finished. It can therefore overwrite anything the
                    // user typed into the name or solvent field in the meantime.
                    uiThread {
                        findViewById<TextInputEditText>(R.id.et_name_mastermix).setText(mastermix.name)
                        makeComponentLayout()
                        findViewById<TextInputEditText>(R.id.et_solvent_mastermix).setText(mastermix.solvent)
                        MastermixController.solvent = mastermix.solvent
                        val notes = mastermix.notes
                        // Blank stored notes leave the controller's existing notes untouched
                        // instead of clearing them.
                        if (!notes.isNullOrBlank())
                            MastermixController.notes = notes
                    }
                }
            }

            // Each template entry has a null stock concentration, a desired concentration of 0.0
            // and unit index 0. The stock column therefore shows "-", and calc refuses to run
            // until each entry has been edited.
            intent.getStringExtra("startoptions") == "choose_template" -> {
                MastermixController.componentList = mutableListOf(
                    MastermixComponent("HF buffer", null, null, 0.0, 0),
                    MastermixComponent("Forward Primer", null, null, 0.0, 0),
                    MastermixComponent("Reverse Primer", null, null, 0.0, 0),
                    MastermixComponent("Template DNA", null, null, 0.0, 0),
                    MastermixComponent("DMSO", null, null, 0.0, 0),
                    MastermixComponent("Phusion DNA Polymerase", null, null, 0.0, 0),
                    MastermixComponent("dNTPs", null, null, 0.0, 0)
                )
                makeComponentLayout()
            }
        }

        // Passing null opens the dialog in "add" mode. The same dialog edits an existing entry
        // when it receives a component.
        findViewById<FloatingActionButton>(R.id.btn_add_component).setOnClickListener {
            createFluidComponentDialog(null)
        }

        findViewById<TextView>(R.id.tv_add_component).setOnClickListener {
            createFluidComponentDialog(null)
        }

        findViewById<MaterialButton>(R.id.btn_calculate_mastermix).setOnClickListener {
            openVolumeDialog()
        }

        findViewById<MaterialButton>(R.id.btn_save_mastermix).setOnClickListener {
            saveBufferToDB()
        }

        findViewById<Button>(R.id.btn_create_notes).setOnClickListener {
            openNotesDialog()
        }

        // Reset asks for confirmation before clearing the fields and the controller. It leaves the
        // mastermix field alone, so a later save still deletes a record loaded or saved earlier.
        findViewById<MaterialButton>(R.id.btn_reset_mastermix).setOnClickListener {
            val alertDialogBuilder = AlertDialog.Builder(this)

            with(alertDialogBuilder) {
                setTitle("Reset Mastermix")
                setMessage("Do you really want to reset this Mastermix?\nThis action cannot be undone.")
                setPositiveButton("Reset") { _, _ ->
                    findViewById<TextInputEditText>(R.id.et_name_mastermix).setText("")
                    findViewById<TextInputEditText>(R.id.et_solvent_mastermix).setText("H₂O")
                    // Replaces the list object instead of clearing it, so a list shared with a
                    // loaded mastermix is not emptied.
                    MastermixController.componentList = arrayListOf()
                    MastermixController.name = "My Mastermix"
                    MastermixController.solvent = "H₂O"
                    MastermixController.notes = ""
                    makeComponentLayout()
                }
                setNegativeButton("Cancel") { dialogInterface: DialogInterface, _ ->
                    dialogInterface.dismiss()
                }
            }
            val dialog = alertDialogBuilder.create()
            dialog.show()
            // Window colour and button colours are applied after show(), once the dialog has built
            // its buttons.
            dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                ?.setTextColor(Color.WHITE)

        }

        // Keeps the controller's name in step with the field as the user types.
        findViewById<TextInputEditText>(R.id.et_name_mastermix).onChange { MastermixController.name = it }

        findViewById<TextInputEditText>(R.id.et_solvent_mastermix).onChange {
            // A blank field stores the default "H₂O" in the controller. The field itself stays
            // blank, and calc and saveBufferToDB still reject it.
            if (it.isBlank())
                MastermixController.solvent = "H₂O"
            else MastermixController.solvent = it
        }
    }

    /**
     * Rebuilds the whole component list view from MastermixController.componentList. The container
     * is emptied first, so repeated calls never duplicate rows. Each row shows a 1-based position,
     * the name, the desired concentration and the stock concentration. A stock of null shows "-",
     * and stock unit -1 shows "g/mol". Other units index list_unit_concentration_mastermix_short.
     * A long press removes the first list entry equal to the row's component, and a tap opens it
     * for editing. Both paths redraw the list afterwards.
     */
    fun makeComponentLayout() {
        findViewById<LinearLayout>(R.id.ll_add_component).removeAllViews()

        var i = 1
        MastermixController.componentList.forEach {
            // Inflated without a parent, so the row is attached only by addView at the end of the
            // loop.
            val item = LayoutInflater.from(this).inflate(R.layout.item_ll_create_buffer, null)

            val number = item.findViewById<TextView>(R.id.item_create_buffer_number)
            number.text = "$i"

            val component = item.findViewById<TextView>(R.id.item_create_buffer_component)
            component.text = it.name
            component.setTextColor(ContextCompat.getColor(this, R.color.colorPink))

            val desired = item.findViewById<TextView>(R.id.item_create_buffer_desired)
            // The unit index selects a label from the same short-unit array the dialog spinners
            // use. The positions must therefore stay aligned with those spinners.
            desired.text =
                concToConvertedString(it.desiredConc) + " " + resources.getStringArray(R.array.list_unit_concentration_mastermix_short)[it.desiredConcUnit]

            val stock = item.findViewById<TextView>(R.id.item_create_buffer_stock)
            stock.text =
                if (it.stockConc == null || it.stockConcUnit == null) "-" else
                    if (it.stockConcUnit == -1)
                        concToConvertedString(it.stockConc!!) + " g/mol" else
                        concToConvertedString(it.stockConc!!) + " " + resources.getStringArray(R.array.list_unit_concentration_mastermix_short)[it.stockConcUnit!!]


            item.findViewById<MaterialCardView>(R.id.cv_item_component).setOnLongClickListener { _ ->
                val deleted = MastermixController.componentList.remove(it)
                if (deleted) {
                    MotionToast.darkToast(
                        this,
                        "${it.name} removed",
                        MotionToast.TOAST_INFO,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(this, R.font.helvetica_regular)
                    )
                }
                makeComponentLayout()
                // Returning true consumes the long press, so the click listener below does not
                // fire as well.
                true
            }

            item.findViewById<MaterialCardView>(R.id.cv_item_component).setOnClickListener { _ ->
                createFluidComponentDialog(it)
            }

            findViewById<LinearLayout>(R.id.ll_add_component).addView(item)
            i++
        }
    }

    /**
     * Shows the add/edit dialog for one component; comp == null means add. Both spinners list the
     * short unit labels, and each spinner's helper text shows the long label at the same index.
     * Input is checked only when the positive button is pressed. The dialog stays open while any
     * check fails. On success the component is inserted at the top of the controller list and the
     * list is redrawn.
     */
    private fun createFluidComponentDialog(comp: MastermixComponent?) {
        val alertDialogBuilder = AlertDialog.Builder(this)

        val view = layoutInflater.inflate(R.layout.dialog_create_buffer_liquid, null)

        val etComponentName = view.findViewById<View>(R.id.et_component_name) as TextInputEditText
        val etComponentStockConc = view.findViewById<View>(R.id.et_component_stock_conc) as TextInputEditText
        val etComponentDesiredConc =
            view.findViewById<View>(R.id.et_component_desired_conc_dilution) as TextInputEditText

        val tilComponentStockConc = view.findViewById<View>(R.id.til_component_stock_conc) as TextInputLayout
        val tilComponentDesiredConc =
            view.findViewById<View>(R.id.til_component_desired_conc_dilution) as TextInputLayout

        val spinnerStockConc = view.findViewById<View>(R.id.spinner_component_stock_conc) as Spinner
        val spinnerDesiredConc =
            view.findViewById<View>(R.id.spinner_component_desired_conc_dilution) as Spinner

        spinnerStockConc.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_activated_1,
            resources.getStringArray(R.array.list_unit_concentration_mastermix_short)
        )

        spinnerDesiredConc.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_activated_1,
            resources.getStringArray(R.array.list_unit_concentration_mastermix_short)
        )

        // In edit mode the fields and spinners are pre-filled from comp. The stock fields are
        // filled only when a stock concentration exists, as with edited template entries.
        with(alertDialogBuilder) {
            if (comp == null)
                setTitle("Add Stock Solution Component")
            else {
                setTitle("Edit ${comp.name}")
                etComponentName.setText(comp.name)
                if (comp.stockConc != null) {
                    etComponentStockConc.setText(comp.stockConc.toString())
                    spinnerStockConc.setSelection(comp.stockConcUnit!!)
                }
                etComponentDesiredConc.setText(comp.desiredConc.toString())
                spinnerDesiredConc.setSelection(comp.desiredConcUnit)
            }
        }

        spinnerStockConc.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Long unit names come from list_unit_concentration_mastermix, matched to the
                // short list by position.
                tilComponentStockConc.helperText =
                    resources.getStringArray(R.array.list_unit_concentration_mastermix)[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Listener to track desired concentration unit changes
        // Then set helper text
        spinnerDesiredConc.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Check if dilution factor can be converted
                val stockUnit = spinnerStockConc.selectedItemPosition
                // Unit indices fall into groups 0–5, 6, 7, 8–18 and 19 and up, and a desired unit
                // must be reachable from the stock unit. For example, stock 3 with desired 7 is
                // rejected. Stock 10 with desired 20 passes, because only stock indices above 18
                // forbid desired indices below 19. Stock 20 with desired 10 is rejected by the
                // last rule.
                val problem = when {
                    // "position" is the desired unit.
                    stockUnit < 6 && position > 5 -> true
                    stockUnit == 6 && position != 6 -> true
                    stockUnit == 7 && position != 7 -> true
                    stockUnit > 7 && position < 8 -> true
                    stockUnit > 18 && position < 19 -> true
                    else -> false
                }
                // This check runs only when the desired spinner changes. A later change of the
                // stock unit is caught by the same rules in the save handler.
                if (problem) etComponentDesiredConc.error =
                    "Conversion error. Please select a different unit for conversion."
                else {
                    etComponentDesiredConc.error = null
                    tilComponentDesiredConc.helperText =
                        resources.getStringArray(R.array.list_unit_concentration_mastermix)[position]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // A null listener stops the builder from wiring its own click handler. The handler
        // installed in setOnShowListener can then keep the dialog open when the input is invalid.
        if (comp == null) alertDialogBuilder.setPositiveButton("Save Component", null)
        else alertDialogBuilder.setPositiveButton("Save Changes", null)

        alertDialogBuilder.setNegativeButton("Cancel") { dialogInterface: DialogInterface, _ ->
            dialogInterface.dismiss()
        }

        alertDialogBuilder.setView(view)

        val alertDialog = alertDialogBuilder.create()
        alertDialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)

        // The positive button only exists once the dialog is shown. Its click handler therefore
        // has to be attached here.
        alertDialog.setOnShowListener {
            val button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                // Every check runs and sets its own error, so several fields can be flagged at
                // once before isValid decides.
                var isValid = true

                val name = etComponentName.text
                val stock = etComponentStockConc.text
                val idunitsstock = spinnerStockConc.selectedItemPosition

                val desired = etComponentDesiredConc.text
                val idunitsdesired = spinnerDesiredConc.selectedItemPosition

                when {
                    name.isNullOrBlank() -> {
                        etComponentName.error = "Please enter a name for this component"
                        isValid = false
                    }
                }

                // A leading dot gets a zero prefix (".25" becomes "0.25"). A blank field becomes
                // "0", so it fails the "greater 0" check below instead of failing to parse.
                val stockString =
                    if (!stock.isNullOrBlank() && stock.first() == '.') "0$stock" else if (stock.isNullOrBlank()) "0" else stock.toString()
                val desiredString =
                    if (!desired.isNullOrBlank() && desired.first() == '.') "0$desired" else if (desired.isNullOrBlank()) "0" else desired.toString()

                when {
                    stockString.toDouble() == 0.0 -> {
                        etComponentStockConc.error = "Please enter a value greater 0"
                        isValid = false
                    }
                }

                when {
                    desiredString.toDouble() == 0.0 -> {
                        etComponentDesiredConc.error = "Please enter a value greater 0"
                        isValid = false
                    }
                }

                // Both values are converted with the same function, so stock and desired are
                // compared in one unit. An equal stock and desired concentration is accepted.
                val stockMolar = convertToMolarForMastermix(stockString.toDouble(), idunitsstock)
                val desiredMolar =
                    convertToMolarForMastermix(desiredString.toDouble(), idunitsdesired)

                if (stockMolar < desiredMolar) {
                    etComponentDesiredConc.error =
                        "Desired Concentration should be less than Stock Concentration"
                    isValid = false
                }

                // Check if dilution factor can be converted
                val problem =
                    when {
                        idunitsstock < 6 && idunitsdesired > 5 -> true
                        idunitsstock == 6 && idunitsdesired != 6 -> true
                        idunitsstock == 7 && idunitsdesired != 7 -> true
                        idunitsstock > 7 && idunitsdesired < 8 -> true
                        idunitsstock > 18 && idunitsdesired < 19 -> true
                        else -> false
                    }
                if (problem) {
                    etComponentDesiredConc.error =
                        "Conversion error. Please select a different unit for conversion."
                    isValid = false
                }

                when {
                    isValid -> {
                        // Editing removes the original entry and inserts the new one at index 0.
                        // An edited component therefore moves to the top of the list.
                        if (comp != null) MastermixController.componentList.remove(comp)
                        MastermixController.componentList.add(
                            0, MastermixComponent(
                                name = name.toString(),
                                stockConc = stockString.toDouble(),
                                stockConcUnit = spinnerStockConc.selectedItemPosition,
                                desiredConc = desiredString.toDouble(),
                                desiredConcUnit = idunitsdesired
                            )
                        )

                        alertDialog.dismiss()
                        // Runs only after a valid save. Invalid input leaves the dialog open with
                        // its error messages.
                        makeComponentLayout()
                    }
                }

            }
            button.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.WHITE)
        }
        alertDialog.show()
    }

    /**
     * Builds and shows the pipetting table for a total volume in liters. It returns early with an
     * error after the first failed check: name, solvent, empty list, a missing stock
     * concentration, or components that exceed the total. Each component volume follows volume ×
     * desired / stock, both in the unit convertToMolarForMastermix returns. For example, with a
     * total of 5.0E-5 L, desired 0.2 and stock 10, the component needs 1.0E-6 L. The solvent fills
     * the remainder.
     */
    fun calc(volume: Double) {

        val nameText = findViewById<TextInputEditText>(R.id.et_name_mastermix).text
        when {
            nameText.isNullOrBlank() -> {
                findViewById<TextInputLayout>(R.id.til_name_mastermix).error =
                    "Please enter a name"; return
            }
        }

        val solventText = findViewById<TextInputEditText>(R.id.et_solvent_mastermix).text
        when {
            solventText.isNullOrBlank() -> {
                findViewById<TextInputLayout>(R.id.til_solvent_mastermix).error =
                    "Please enter the name of your Solvent"; return
            }
        }

        when {
            MastermixController.componentList.isEmpty() -> {
                Snackbar.make(
                    findViewById<ConstraintLayout>(R.id.root_create_mastermix),
                    "Add at least one Component",
                    Snackbar.LENGTH_LONG
                ).show(); return
            }
        }

        val name = findViewById<TextInputEditText>(R.id.et_name_mastermix).text.toString().trim()

        val alertDialogBuilder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.dialog_create_buffer_result, null)
        val ll = view.findViewById<LinearLayout>(R.id.ll_component)

        val calculatedComponents = arrayListOf<ComponentCalculated>()
        var sumCalculatedComponents = 0.0

        MastermixController.componentList.forEach {
            var stockConcMolar = 0.0
            val stockConc = it.stockConc
            val stockConcUnit = it.stockConcUnit
            if (stockConc != null && stockConcUnit != null)
                // Stock unit -1, the value shown as "g/mol", takes the stored number directly when
                // it is positive. Every other unit goes through the conversion.
                stockConcMolar = if (stockConcUnit == -1 && stockConc > 0.0) stockConc
                else convertToMolarForMastermix(stockConc, stockConcUnit)

            // A component without a stock concentration, such as an unedited template one, can't
            // be diluted.
            if (stockConcMolar == 0.0) {
                Snackbar.make(
                    findViewById<ConstraintLayout>(R.id.root_create_mastermix),
                    "Please enter the stock concentration of ${it.name}",
                    Snackbar.LENGTH_LONG
                ).show(); return
            }

            val desiredConcMolar =
                convertToMolarForMastermix(it.desiredConc, it.desiredConcUnit)

            val result = if (stockConc != null && stockConcUnit != null)
                ComponentCalculated(
                    it.name,
                    stockConc,
                    stockConcUnit,
                    (volume * desiredConcMolar) / stockConcMolar,
                    false
                )
            else
                ComponentCalculated(
                    it.name,
                    0.0,
                    0,
                    (volume * desiredConcMolar) / stockConcMolar,
                    false
                )

            calculatedComponents.add(result)
            // The same volume term as in result is added up here. rest is then total minus all
            // components.
            sumCalculatedComponents += (volume * desiredConcMolar) / stockConcMolar
        }

        val rest = volume - sumCalculatedComponents
        // A negative remainder means the stocks are too dilute to fit in the chosen volume. A
        // remainder of exactly 0 is accepted, giving a solvent row of zero volume.
        if (rest < 0) {
            Snackbar.make(
                findViewById<ConstraintLayout>(R.id.root_create_mastermix),
                "Unable to create Mastermix!\nPlease dilute components more",
                Snackbar.LENGTH_LONG
            )
                .show(); return
        }

        // The solvent row uses stock 0.0 and unit 0. Its stock column therefore shows the first
        // short unit label next to a zero concentration.
        calculatedComponents.add(
            ComponentCalculated(
                MastermixController.solvent + " (Solvent)",
                0.0,
                0,
                rest
            )
        )

        var count = 0
        // Rows are ordered by volume, largest first, including the solvent. Numbering follows that
        // order, starting at 1.
        calculatedComponents.sortedByDescending { r -> r.result }.forEach { it ->
            val item = layoutInflater.inflate(R.layout.item_ll_create_buffer_result, null)

            val component = item.findViewById<TextView>(R.id.item_create_buffer_result_component)
            val stock = item.findViewById<TextView>(R.id.item_create_buffer_result_stock)
            val result = item.findViewById<TextView>(R.id.item_create_buffer_result_volume)
            // Tapping anywhere on the card passes that row's checkbox to checkIfUnchecked.
            item.findViewById<MaterialCardView>(R.id.cv_create_buffer_result).setOnClickListener {
                val mcb = item.findViewById<CheckBox>(R.id.item_creat_buffer_result_check)
                checkIfUnchecked(mcb)
            }

            count += 1
            val num = item.findViewById<TextView>(R.id.item_create_buffer_result_number)
            num.text = "$count"

            component.text = it.name
            component.setTextColor(ContextCompat.getColor(this, R.color.colorPink))
            result.text = litersToConvertedString(it.result)

            // A stock unit of -1 is shown as "g/mol", as in the component list.
            stock.text =
                concToConvertedString(it.stockConc) + " " + if (it.stockConcUnit == -1) "g/mol" else resources.getStringArray(R.array.list_unit_concentration_mastermix_short)[it.stockConcUnit]

            result.text = litersToConvertedString(it.result)
            ll.addView(item)
        }

        with(alertDialogBuilder) {
            // The title uses the trimmed name and the total volume converted for display.
            setTitle("Follow these steps to create ${litersToConvertedString(volume)} of $name")
            setPositiveButton("OK") { dialogInterface: DialogInterface, _ ->
                dialogInterface.dismiss()
            }
            setView(view)
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok") { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        alertDialog.show()
        // Looked up after show(), once the dialog has created its buttons.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
    }

    /**
     * Edits notes in a plain EditText. Save copies the text to the controller and Cancel discards
     * it. Notes only reach the database on the next saveBufferToDB.
     */
    private fun openNotesDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val note = EditText(this)
        note.setSelectAllOnFocus(true)
        note.setText(MastermixController.notes)
        with(alertDialogBuilder) {
            setTitle("Notes")
            setPositiveButton("Save") { _, _ ->
                MastermixController.notes = note.text.toString()
            }
            setNegativeButton("Cancel", null)
            setView(note)
        }

        with(alertDialogBuilder.create()) {
            window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
            show()
            getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(this@MastermixCreateActivity, R.color.colorAccent))
            getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(this@MastermixCreateActivity, R.color.white))
        }

        // Margins are set after show(), when the dialog has attached the EditText. The cast relies
        // on its parent container giving it FrameLayout params.
        val params = note.layoutParams as FrameLayout.LayoutParams
        params.setMargins(12.dp, 8.dp, 12.dp, 8.dp)
        note.layoutParams = params
    }

    /**
     * Checks the same name, solvent and non-empty list rules as calc, stopping at the first
     * failure. It then builds a Mastermix with id 0, the trimmed field values, the current time
     * and the controller's components and notes, and writes it on a background thread.
     */
    private fun saveBufferToDB() {
        val nameText = findViewById<TextInputEditText>(R.id.et_name_mastermix).text
        when {
            nameText.isNullOrBlank() -> {
                findViewById<TextInputLayout>(R.id.til_name_mastermix).error =
                    "Please enter a name"; return
            }
        }

        val solventText = findViewById<TextInputEditText>(R.id.et_solvent_mastermix).text
        when {
            solventText.isNullOrBlank() -> {
                findViewById<TextInputLayout>(R.id.til_solvent_mastermix).error =
                    "Please enter the name of the Solvent"; return
            }
        }

        when {
            MastermixController.componentList.isEmpty() -> {
                Snackbar.make(
                    findViewById<ConstraintLayout>(R.id.root_create_mastermix),
                    "Add at least one Component",
                    Snackbar.LENGTH_LONG
                )
                    .show()
                return
            }
        }

        val name = findViewById<TextInputEditText>(R.id.et_name_mastermix).text.toString().trim()
        val solvent =
            findViewById<TextInputEditText>(R.id.et_solvent_mastermix).text.toString().trim()

        // id 0 is passed for every save. The id actually assigned comes back from insert below.
        val buffer =
            Mastermix(
                id = 0,
                name = name,
                timestamp = System.currentTimeMillis(),
                components = MastermixController.componentList,
                solvent = solvent,
                notes = MastermixController.notes
            )

        doAsync {
            // The mastermix field is set when a stored record was loaded through "bufferID" or
            // saved here. In that case the stored row is deleted before the new one, with id 0, is
            // inserted, and the new row becomes the stored record.
            if (this@MastermixCreateActivity::mastermix.isInitialized)
                db.masterMixDao().delete(mastermix)
            // The id returned by insert is copied into mastermix. A second save on this screen
            // therefore deletes exactly the row written by the first.
            mastermix = buffer.copy(id = db.masterMixDao().insert(buffer))
            uiThread {
                // Feedback runs on the UI thread, after the delete and insert have returned.
                vibrate(it, VIBRATE_MEDIUM)
                MotionToast.darkToast(
                    it,
                    "$name saved!",
                    MotionToast.TOAST_SUCCESS,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    ResourcesCompat.getFont(it, R.font.helvetica_regular)
                )
            }
        }
    }

    /**
     * Parses the volume text with decimalInputToDouble and converts it to liters using the spinner
     * index. In tube mode the result is multiplied by the parsed tube count. For example, a tube
     * volume that converts to 2.0E-5 L with tube count "10" gives 2.0E-4 L. Outside tube mode the
     * tube count is ignored.
     */
    fun calculateVolume(
        hasTubes: Boolean,
        volume: String,
        volUnit: Int,
        tubeCount: String
    ): Double {
        val volumeInLiters = volumeToLiters(
            decimalInputToDouble(volume),
            volUnit
        )
        val tubeN = decimalInputToDouble(tubeCount)
        return if (hasTubes) (volumeInLiters * tubeN) else volumeInLiters
    }

    /**
     * Asks for a total volume and shows it in liters while the user types. volumeLiters and tubes
     * are locals captured by every listener. Each change of unit, volume, tube mode or tube count
     * recomputes the total from all current inputs. Calculate passes the total to calc only when
     * it is above 0; otherwise it shows an error and keeps the dialog open.
     */
    private fun openVolumeDialog() {
        var volumeLiters = 0.0
        var tubes = false

        val alertDialogBuilder = AlertDialog.Builder(this)

        var view = layoutInflater.inflate(R.layout.dialog_create_buffer_choose_volume, null)

        val til_vol = view.findViewById<TextInputLayout>(R.id.til_cb_volume)
        val vol = view.findViewById<TextInputEditText>(R.id.et_cb_volume)

        val units = view.findViewById<Spinner>(R.id.spinner_cb_volume)

        val btn_tube = view.findViewById<Button>(R.id.btn_tubes)

        val til_tubecount = view.findViewById<TextInputLayout>(R.id.til_cb_tubeCount)
        val tubecount = view.findViewById<TextInputEditText>(R.id.et_cb_tubecount)

        val calculation = view.findViewById<TextView>(R.id.tv_cb_result)

        units.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                a: AdapterView<*>?,
                v: View?,
                position: Int,
                id: Long
            ) {
                // The helper text shows the long unit name at the same index as the selected
                // spinner entry.
                til_vol.helperText =
                    resources.getStringArray(R.array.list_unit_volume)[position]
                // The total is recomputed here too, so changing only the unit updates the
                // displayed result.
                volumeLiters =
                    calculateVolume(
                        tubes,
                        vol.text.toString(),
                        units.selectedItemPosition,
                        tubecount.text.toString()
                    )
                calculation.text = litersToConvertedString(volumeLiters)
                calculation.setTextColor(ContextCompat.getColor(this@MastermixCreateActivity, R.color.colorAccent))

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        vol.onChange {
            volumeLiters = calculateVolume(
                tubes,
                it,
                units.selectedItemPosition,
                tubecount.text.toString()
            )
            calculation.text = litersToConvertedString(volumeLiters)
            calculation.setTextColor(ContextCompat.getColor(this@MastermixCreateActivity, R.color.colorAccent))
        }

        btn_tube.setOnClickListener {

            // "tubes" is true in per-tube mode. Each toggle recomputes the total because the result
            // depends on the mode.
            if (tubes) {
                btn_tube.setBackgroundColor(ContextCompat.getColor(it.context, R.color.colorPrimary))
                til_tubecount.visibility = View.GONE
                tubes = false
                til_vol.hint = "Desired final volume"
            } else {
                btn_tube.setBackgroundColor(ContextCompat.getColor(it.context, R.color.colorPrimaryUltraLight))
                til_tubecount.visibility = View.VISIBLE
                tubes = true
                til_vol.hint = "Tube volume"
            }
            volumeLiters =
                calculateVolume(
                    tubes,
                    vol.text.toString(),
                    units.selectedItemPosition,
                    tubecount.text.toString()
                )
            calculation.text = litersToConvertedString(volumeLiters)
            calculation.setTextColor(ContextCompat.getColor(this@MastermixCreateActivity, R.color.colorAccent))
        }

        tubecount.onChange {
            volumeLiters = calculateVolume(
                tubes,
                vol.text.toString(),
                units.selectedItemPosition,
                it
            )
            calculation.text = litersToConvertedString(volumeLiters)
            calculation.setTextColor(ContextCompat.getColor(this@MastermixCreateActivity, R.color.colorAccent))
        }

        with(alertDialogBuilder) {
            setTitle("Enter volume")
            // Null listeners are replaced in setOnShowListener. That lets Calculate keep the
            // dialog open on a zero volume.
            setPositiveButton("Calculate", null)
            setNegativeButton("Cancel", null)
            setView(view)
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
        alertDialog.setOnShowListener { _ ->
            val b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            b.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            b.setOnClickListener {

                when {
                    // Any positive total is accepted here. calc does its own checks on names and
                    // components and may show a Snackbar after this dialog closes.
                    volumeLiters > 0.0 -> {
                        calc(volumeLiters)
                        alertDialog.dismiss()
                    }

                    else -> {
                        calculation.text = "Please enter volume greater 0"
                        calculation.setTextColor(ContextCompat.getColor(this@MastermixCreateActivity, R.color.colorRed))
                    }
                }
            }
            val c = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            c.setTextColor(ContextCompat.getColor(this, R.color.white))
            c.setOnClickListener { alertDialog.dismiss() }
        }

        alertDialog.show()
    }

    /**
     * Clears the controller after leaving, so the next time this screen opens it starts from
     * defaults instead of the previous draft.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        MastermixController.componentList = arrayListOf()
        MastermixController.name = "My Mastermix"
        MastermixController.solvent = "H₂O"
        MastermixController.notes = ""
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            // The toolbar's up arrow goes through onBackPressed, so it resets the controller in
            // the same way.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
