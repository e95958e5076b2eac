/*
 * Runs a text-based calculator. Button presses append text to the expression string, and after
 * every change evaluateExpression re-parses the whole string with EvalEx and shows either the live
 * result or an error in tv_result. Each handler follows the same order: update expression first,
 * mirror it into tv_expression, then re-evaluate, so the shown result always matches the latest
 * text. The string survives rotation through onSaveInstanceState and can be seeded by a "value"
 * intent extra. Pressing calculate replaces the expression with the last numeric result and copies
 * that result to the clipboard.
 */
package com.velbevia.labhacks.calculators

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.velbevia.labhacks.R
import com.velbevia.labhacks.util.copyToClipBoard
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_MEDIUM
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_STRONG
import com.velbevia.labhacks.util.vibrate
import com.udojava.evalex.Expression
import kotlinx.android.synthetic.main.activity_calculator.*
import org.jetbrains.anko.toast
import java.math.BigDecimal

class CalculatorActivity : AppCompatActivity() {

    /**
     * Raw text passed to EvalEx: operators are stored with a space on each side, while digits,
     * dots and brackets are stored without spaces.
     */
    private var expression= ""

    companion object {
        private const val EXPRESSION_KEY = "EXPRESSION_KEY"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculator)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val value = intent.getStringExtra("value")

        // Saved state takes priority over the intent extra, so after a rotation the user's edits
        // are kept instead of the original value being reloaded.
        if (savedInstanceState != null) {
            expression = savedInstanceState.getString(EXPRESSION_KEY,"")
        } else {
            if (value != null && value.isNotBlank())
                // Decimal commas become dots for the parser, e.g. "1,5" turns into "1.5".
                expression = value.replace(',','.')
        }

        tv_expression.text = expression
        // Evaluated here so a seeded or restored expression shows its result before any button is
        // pressed.
        evaluateExpression()
        setUpButtons()
    }

    private fun setUpButtons() {
        calc_zero.setOnClickListener { addToExpression("0") }
        calc_one.setOnClickListener { addToExpression("1") }
        calc_two.setOnClickListener { addToExpression("2") }
        calc_three.setOnClickListener { addToExpression("3") }
        calc_four.setOnClickListener { addToExpression("4") }
        calc_five.setOnClickListener { addToExpression("5") }
        calc_six.setOnClickListener { addToExpression("6") }
        calc_seven.setOnClickListener { addToExpression("7") }
        calc_eight.setOnClickListener { addToExpression("8") }
        calc_nine.setOnClickListener { addToExpression("9") }
        calc_comma.setOnClickListener { addToExpression(".") }
        calc_plus.setOnClickListener { addToExpression("+", false) }
        calc_subtract.setOnClickListener { addToExpression("-", false) }
        calc_multiply.setOnClickListener { addToExpression("*", false) }
        calc_division.setOnClickListener { addToExpression("/", false) }
        calc_percent.setOnClickListener { addToExpression("%", false) }
        calc_power.setOnClickListener { addToExpression("^", false) }
        calc_brace.setOnClickListener { addBracesToExpression() }
        calc_brace.setOnLongClickListener {
            addBracesToExpression(true)
            true
        }
        calc_calculate.setOnClickListener {
            vibrate(this, VIBRATE_MEDIUM)

            //check if current result is usable as the new expression, otherwise show an error
            if (tv_result.text.toString().toBigDecimalOrNull() != null) {
                expression = tv_result.text.toString()
                tv_expression.text = expression
                copyToClipBoard(this, expression)
                // Cleared so the result line does not repeat the new expression; the next edit
                // re-evaluates it.
                tv_result.text = ""
            } else {
                tv_result.text = "Error calculating expression"
            }
        }

        btn_delete.setOnClickListener {
            // Removes a single character, so an operator stored as " + " takes three presses to
            // delete.
            expression = expression.dropLast(1)
            tv_expression.text = expression
            vibrate(this)
            evaluateExpression()
        }

        calc_restart.setOnClickListener {
            expression=""
            tv_expression.text = expression
            vibrate(this, VIBRATE_STRONG)
            evaluateExpression()
        }

    }

    /**
     * Digits and the dot are appended as they are, and other operators are padded with spaces. "%"
     * is rewritten as a division, e.g. "50" followed by % gives "50/100", which evaluates to 0.5.
     */
    private fun addToExpression(symbol: String, isNumber: Boolean = true) {
        vibrate(this)
        expression += if (isNumber)
            symbol
        else if (symbol == "%")
            "/100"
        else
            " $symbol "

        tv_expression.text = expression
        evaluateExpression()
    }

    /**
     * Chooses the bracket by counting the brackets already in the expression. A long click always
     * forces an opening bracket.
     */
    private fun addBracesToExpression(isLongClick: Boolean = false) {
        vibrate(this)
        var brace = "("

        val openBraces= expression.count{ it == '('}
        val closeBraces =expression.count{ it == ')'}
        // E.g. "(2 + 3" has one opening and no closing bracket, so a short click appends ")" and
        // shows a hint. Once the counts are equal, a short click opens a new bracket.
        if(!isLongClick && openBraces>closeBraces){
            toast("Long-click for open bracket")
            brace = ")"
        }

        expression +=brace

        tv_expression.text = expression
        evaluateExpression()
    }

    /**
     * tries to evaluate the expression and shows the result in the result text view, or an error message
     */
    private fun evaluateExpression(){
        val exp = Expression(expression)
        try {
            exp.setPrecision(64) //64 significant digits
            val result = exp.eval(false) //false --> keep trailing zeros

            // Results outside the range of plus or minus Double.MAX_VALUE are replaced by a
            // message instead of being shown as digits.
            if(result < BigDecimal.valueOf(Double.MAX_VALUE)){
                if(result > BigDecimal.valueOf(Double.MAX_VALUE) * BigDecimal.valueOf(-1))
                    tv_result.text = result.toPlainString()
                else tv_result.text = "Number to small to calculate"
            } else {
                tv_result.text = "Number to big to calculate"
            }
        } catch (e: Exception) {
            // Parse errors, such as an unfinished expression while the user is still typing, leave
            // the result blank instead of showing an error message.
            val errorText = when(e){
                is Expression.ExpressionException -> ""
                is ArithmeticException -> "Division by Zero not possible"
                else -> "Error calculating expression"
            }
            tv_result.text = errorText
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under EXPRESSION_KEY, which onCreate reads back before it checks the intent
        // extra.
        outState.putString(EXPRESSION_KEY, expression)
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed() //Back as Up
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
