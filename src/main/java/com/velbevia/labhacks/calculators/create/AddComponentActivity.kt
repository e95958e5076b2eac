/*
 * Lets the user start a new buffer or mastermix and add one component to it, as either a liquid
 * stock solution or a powder. A single flag, isInitialView, switches the screen between a start
 * view and a liquid-or-powder choice view, and updateUI redraws the screen from that flag after
 * every change. Starting a new buffer resets the shared CreateBufferController fields. Each dialog
 * checks its inputs when the positive button is pressed, and only on success appends a Component
 * to CreateBufferController.componentList, opens CreateBufferActivity and finishes this activity.
 */
package com.velbevia.labhacks.calculators.create

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.velbevia.labhacks.R
import com.velbevia.labhacks.objects.Component
import com.velbevia.labhacks.util.convertToMolar
import com.velbevia.labhacks.util.vibrate
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlinx.android.synthetic.main.activity_create_buffer_add_component.*

import org.jetbrains.anko.startActivity

class AddComponentActivity : AppCompatActivity() {
    /**
     * True shows the start view with the create button. False shows the liquid and powder choice.
     * It is read from the launching intent in onCreate and toggled by both buttons.
     */
    private var isInitialView = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_buffer_add_component)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A caller can pass false to open straight on the choice view. Without the extra, the
        // start view is shown.
        isInitialView = intent.getBooleanExtra("isInitialView", true)

        btn_create.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Starting a new buffer clears the notes, the name, the solvent and every
                // previously added component. The flip that follows moves to the choice view,
                // because btn_create is only visible in the start view.
                CreateBufferController.notes = ""
                CreateBufferController.solvent = "H₂O"
                CreateBufferController.name = "Custom buffer"
                CreateBufferController.componentList = arrayListOf<Component>()

                isInitialView = !isInitialView
                updateUI()
            }
        })

        btn_continue.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // This button has two roles. In the start view it resumes the existing buffer, and
                // it is only shown there when components exist. In the choice view it is labelled
                // "Back" and returns to the start view.
                if (isInitialView) {
                    startActivity<CreateBufferActivity>()
                    finish()
                } else {
                    isInitialView = !isInitialView
                    updateUI()
                }
            }
        })
        iv_liquid.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Gives haptic feedback using this activity as the context, then opens the dialog
                // for that component type.
                vibrate(this@AddComponentActivity)
                createFluidComponentDialog()
            }
        })
        iv_powder.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                vibrate(this@AddComponentActivity)
                createPowderComponentDialog()
            }
        })
        // Draws the view that matches the intent flag before any button is pressed.
        updateUI()
    }

    /**
     * Sets text and visibility for both views from isInitialView. It must run after every change
     * to the flag, because nothing else updates the screen.
     */
    private fun updateUI() {
        if (isInitialView) {
            tv_create.text = "Add multiple components to create buffers & mastermixes"
            iv_create.visibility = View.VISIBLE
            tv_or.visibility = View.INVISIBLE
            iv_liquid.visibility = View.INVISIBLE
            iv_powder.visibility = View.INVISIBLE
            tv_liquid.visibility = View.INVISIBLE
            tv_powder.visibility = View.INVISIBLE
            btn_create.visibility = View.VISIBLE
            btn_continue.visibility = View.INVISIBLE

            // The label is set even while the button is hidden. It is only revealed when the
            // shared list already has components, so an empty buffer can only be started fresh.
            btn_continue.text = "Continue ${CreateBufferController.name} >"
            if (CreateBufferController.componentList.isNotEmpty()) { btn_continue.visibility = View.VISIBLE }

        } else {
            tv_create.text = "Choose if component is..."
            iv_create.visibility = View.INVISIBLE
            tv_or.visibility = View.VISIBLE
            iv_liquid.visibility = View.VISIBLE
            iv_powder.visibility = View.VISIBLE
            tv_liquid.visibility = View.VISIBLE
            tv_powder.visibility = View.VISIBLE
            btn_create.visibility = View.INVISIBLE
            btn_continue.visibility = View.VISIBLE

            btn_continue.text = "Back"
        }
    }

    /**
     * Builds the liquid dialog. A non-null comp fills the fields and title for editing, but saving
     * in either mode appends a new Component to the list.
     */
    private fun createFluidComponentDialog(comp: Component? = null) {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.dialog_create_buffer_liquid, null)

        val etComponentName = view.findViewById<View>(R.id.et_component_name) as TextInputEditText
        val etComponentStock = view.findViewById<View>(R.id.et_component_stock_conc) as TextInputEditText
        val etComponentDesired = view.findViewById<View>(R.id.et_component_desired_conc_dilution) as TextInputEditText

        val tilComponentStock = view.findViewById<View>(R.id.til_component_stock_conc) as TextInputLayout
        val tilComponentDesired = view.findViewById<View>(R.id.til_component_desired_conc_dilution) as TextInputLayout

        val spinnerStock = view.findViewById<View>(R.id.spinner_component_stock_conc) as Spinner
        val spinnerDesired = view.findViewById<View>(R.id.spinner_component_desired_conc_dilution) as Spinner

        // Both spinners list the same short unit labels. The selected index itself is the unit
        // code that is stored in Component and passed to convertToMolar.
        spinnerStock.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_activated_1, resources.getStringArray(R.array.list_unit_concentration_short_dilution))
        spinnerDesired.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_activated_1, resources.getStringArray(R.array.list_unit_concentration_short_dilution))

        if (comp == null) { builder.setTitle("Add Stock Solution Component") }
        else {
            builder.setTitle("Edit ${comp.name}")
            etComponentName.setText(comp.name)
            if (comp.stockConc != null) {
                etComponentStock.setText("${comp.stockConc}")
                // When a stock value is present, its unit is asserted non-null.
                spinnerStock.setSelection(comp.stockConcUnit!!)
            }
            etComponentDesired.setText("${comp.desiredConc}")
            spinnerDesired.setSelection(comp.desiredConcUnit)
        }

        spinnerStock.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Choosing a stock unit copies the same index to the desired spinner, so both
                // start in the same unit group. The helper text shows the long label at that index
                // from the parallel list_unit_concentration_dilution array.
                spinnerDesired.setSelection(position)
                tilComponentStock.helperText = resources.getStringArray(R.array.list_unit_concentration_dilution)[position]
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
        spinnerDesired.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val stock = spinnerStock.selectedItemPosition
                val desired = position
                // units from different unit groups cannot be converted into each other
                if ((stock < 6 && desired > 5) || (stock == 6 && desired != 6) || (stock == 7 && desired != 7) || (stock > 7 && desired < 8)) {
                    etComponentDesired.error = "Conversion error. Please select a different unit for conversion."
                } else {
                    etComponentDesired.error = null
                    tilComponentDesired.helperText = resources.getStringArray(R.array.list_unit_concentration_dilution)[position]
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }


        if (comp == null) {
            // A null listener is passed here and the real one is installed in onShow. A
            // View.OnClickListener set directly on the button replaces the default
            // dismiss-on-click, so the dialog stays open while errors are shown.
            builder.setPositiveButton("Save Component", null)
        } else {
            builder.setPositiveButton("Save Changes", null)
        }
        builder.setNegativeButton("Cancel", object: DialogInterface.OnClickListener{
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog!!.dismiss()
            }
        })
        builder.setView(view)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialogInterface: DialogInterface?) {
                // getButton is called inside onShow because the dialog's buttons are only
                // available once it is being shown.
                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                button.setOnClickListener(object:View.OnClickListener {
                    override fun onClick(view: View?) {
                        val componentName = etComponentName.text
                        val stockConc = etComponentStock.text
                        val stockUnit = spinnerStock.selectedItemPosition
                        val desiredConc = etComponentDesired.text
                        val desiredUnit = spinnerDesired.selectedItemPosition

                        // The checks below do not return early, so every failing field gets its
                        // own error message from a single press.
                        var noError = true
                        if (componentName.isNullOrBlank()) {
                            etComponentName.error = "Please enter a name for this component"
                            noError = false
                        }

                        // Blank input becomes "0" and a leading dot gets a zero prefix; for
                        // example ".5" becomes "0.5". Blank input therefore fails the
                        // greater-than-zero check below.
                        val stockConcInt = if (stockConc.isNullOrBlank()) {"0"}
                            else if (stockConc.first() == '.'){"0$stockConc"}
                            else {stockConc.toString()}

                        val desiredConcInt = if (desiredConc.isNullOrBlank()) {"0"}
                            else if (desiredConc.first() == '.'){"0$desiredConc"}
                            else {desiredConc.toString()}

                        if (stockConcInt.toDouble() == 0.0) {
                            etComponentStock.error = "Please enter a value greater 0"
                            noError = false
                        }
                        if (desiredConcInt.toDouble() == 0.0) {
                            etComponentDesired.error = "Please enter a value greater 0"
                            noError = false
                        }
                        // Both values are converted through convertToMolar with their own unit
                        // indexes, so values in different units of one group can be compared. A
                        // desired value above the stock is rejected, and an equal value passes.
                        if (convertToMolar(stockConcInt.toDouble(), stockUnit) < convertToMolar(desiredConcInt.toDouble(), desiredUnit)) {
                            etComponentDesired.error = "Desired Concentration should be less than Stock Concentration"
                            noError = false
                        }

                        // The unit-group rule is repeated on save because the spinner listener
                        // only displays an error and cannot block saving.
                        val stock = spinnerStock.selectedItemPosition
                        val desired = spinnerDesired.selectedItemPosition
                        // units from different unit groups cannot be converted into each other
                        if ((stock < 6 && desired > 5) || (stock == 6 && desired != 6) || (stock == 7 && desired != 7) || (stock > 7 && desired < 8)) {
                            etComponentDesired.error = "Conversion error. Please select a different unit for conversion."
                            noError = false
                        }

                        if (noError) {
                            // The arguments are the name, the stock value, the stock unit index,
                            // the desired value and the desired unit index.
                            CreateBufferController.componentList.add(
                                Component(
                                    componentName.toString(),
                                    stockConcInt.toDouble(),
                                    spinnerStock.selectedItemPosition,
                                    desiredConcInt.toDouble(),
                                    desiredUnit
                                )
                            )

                            dialog.dismiss()
                            // After a successful save, control moves to CreateBufferActivity and
                            // this activity finishes, so going back does not return to the choice
                            // view.
                            startActivity<CreateBufferActivity>()
                            finish()
                        }
                    }
                })
                button.setTextColor(ContextCompat.getColor(this@AddComponentActivity, R.color.colorAccent))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.WHITE)
            }
        })
        dialog.show()
    }

    /**
     * Builds the powder dialog. It has a single desired-unit spinner, and the stock field is only
     * required for unit indexes below 6. As in the liquid dialog, comp only pre-fills the fields.
     */
    private fun createPowderComponentDialog(comp: Component? = null) {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.dialog_create_buffer_powder, null)

        val etComponentName = view.findViewById<View>(R.id.et_component_name_powder) as TextInputEditText
        val tilComponentStock = view.findViewById<View>(R.id.til_component_stock_conc_powder) as TextInputLayout
        val etComponentStock = view.findViewById<View>(R.id.et_component_stock_conc_powder) as TextInputEditText
        val etComponentDesired = view.findViewById<View>(R.id.et_component_desired_conc_dilution_powder) as TextInputEditText

        val tilComponentDesired = view.findViewById<View>(R.id.til_component_desired_conc_dilution_powder) as TextInputLayout
        val spinnerDesired = view.findViewById<View>(R.id.spinner_component_desired_conc_dilution_powder) as Spinner

        // The spinner indexes match the long labels in list_unit_concentration_create_powder,
        // which the listener uses for the helper text.
        spinnerDesired.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_activated_1, resources.getStringArray(R.array.list_unit_concentration_short_create_powder))

        if (comp == null) { builder.setTitle("Add Powder Component") }
        else {
            builder.setTitle("Edit ${comp.name}")
            etComponentName.setText(comp.name)
            if (comp.stockConc != null) {
                etComponentStock.setText("${comp.stockConc}")
            }
            etComponentDesired.setText("${comp.desiredConc}")
            spinnerDesired.setSelection(comp.desiredConcUnit)
        }

        spinnerDesired.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
               tilComponentDesired.helperText = resources.getStringArray(R.array.list_unit_concentration_create_powder)[position]
               // Indexes below 6 make the stock value required. For higher indexes the field is
               // marked optional and any earlier stock error is cleared.
               if (position < 6) {
                   tilComponentStock.helperText = ""
               } else {
                   tilComponentStock.helperText = "optional"
                   etComponentStock.error = null
               }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }


        if (comp == null) {
            builder.setPositiveButton("Save Component", null)
        } else {
            builder.setPositiveButton("Save Changes", null)
        }
        builder.setNegativeButton("Cancel", object: DialogInterface.OnClickListener{
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog!!.dismiss()
            }
        })
        builder.setView(view)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialogInterface: DialogInterface?) {
                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                button.setOnClickListener(object:View.OnClickListener {
                    override fun onClick(view: View?) {
                        val componentName = etComponentName.text
                        val stockConc = etComponentStock.text
                        val desiredConc = etComponentDesired.text
                        val desiredUnit = spinnerDesired.selectedItemPosition

                        var noError = true
                        if (componentName.isNullOrBlank()) {
                            etComponentName.error = "Please enter a name for this component"
                            noError = false
                        }
                        val stockConcInt = if (stockConc.isNullOrBlank()) {"0"}
                            else if (stockConc.first() == '.'){"0$stockConc"}
                            else {stockConc.toString()}

                        val desiredConcInt = if (desiredConc.isNullOrBlank()) {"0"}
                            else if (desiredConc.first() == '.'){"0$desiredConc"}
                            else {desiredConc.toString()}

                        // A blank or zero desired value is rejected for every unit.
                        if (desiredConc.isNullOrBlank() || desiredConcInt.toDouble() == 0.0) {
                            etComponentDesired.error = "Please enter number greater 0"
                            noError = false
                        }
                        // Matches the helper text: stock may only be left empty or zero when the
                        // desired unit index is 6 or higher.
                        if (desiredUnit < 6  && stockConcInt.toDouble() == 0.0) {
                            etComponentStock.error = "Please enter number greater 0"
                            noError = false
                        }

                        // The stock unit stays null only when the stock text was blank, which
                        // turns it into exactly "0". Any typed text, even "0.0" (accepted when the
                        // desired index is 6 or more), gives -1.
                        var selectedUnit: Int? = null
                        if (stockConcInt != "0") {
                            selectedUnit = -1
                        }

                        if (noError) {
                            // Unlike the liquid path, this passes the extra true argument and the
                            // null or -1 unit instead of a spinner index.
                            CreateBufferController.componentList.add(
                                Component(
                                    componentName.toString(),
                                    stockConcInt.toDouble(),
                                    selectedUnit,
                                    desiredConcInt.toDouble(),
                                    desiredUnit,
                                    true
                                )
                            )

                            dialog.dismiss()
                            startActivity<CreateBufferActivity>()
                            finish()
                        }
                    }
                })
                button.setTextColor(ContextCompat.getColor(this@AddComponentActivity, R.color.colorAccent))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.WHITE)
            }
        })
        dialog.show()
    }

    /**
     * The up arrow in the action bar behaves like the back button. All other items go to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> { onBackPressed(); return true } else -> super.onOptionsItemSelected(item)
        }
    }
}
