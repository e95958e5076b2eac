/*
 * Converts laboratory quantities between units and formats them for display, using top-level
 * functions over plain Int unit codes. The Int constants name codes for weight, volume and
 * concentration pickers. The convertTo*, volumeToLiters and weightToGramm functions scale a value
 * into one base unit by a power of ten, and the *ToConvertedString functions turn base values back
 * into rounded text with a unit suffix. Each *Converter function maps the input into the unit
 * whose code is 0 and then out again, so any pair of codes goes through that one hub. No state is
 * shared, and every function returns a new value without side effects.
 */
package com.velbevia.labhacks.util

import java.text.DecimalFormat
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Weight codes read by weightToGramm; WEIGHT_G and any code it does not list are left unscaled.
 */
val WEIGHT_G: Int = 0
val WEIGHT_MG: Int = 1
val WEIGHT_MICROG: Int = 2

/**
 * Volume codes read by volumeToLiters, which treats VOL_L as the base.
 */
val VOL_L: Int = 0
val VOL_ML: Int = 1
val VOL_MICROL: Int = 2

/**
 * Numbers here are not in name order (CONC_MG_L is 10, CONC_MG_ML is 11). The MASTERMIX_ and _MASS
 * sets reuse several of these numbers with other meanings, so a code only means something to the
 * function that reads its own set.
 */
val CONC_M: Int = 0
val CONC_MM: Int = 1
val CONC_MICROM: Int = 2
val CONC_NM: Int = 3
val CONC_PM: Int = 4
val CONC_FM: Int = 5
val CONC_X: Int = 6
val CONC_PERECENT: Int = 7
val CONC_G_L: Int = 8
val CONC_G_ML: Int = 9
val CONC_MG_ML: Int = 11
val CONC_MG_L: Int = 10
val CONC_MG_MICROL:Int = 12
val CONC_MICROG_ML:Int = 14
val CONC_MICROG_L:Int = 13
val CONC_NANOG_ML:Int = 16
val CONC_NANOG_L:Int = 15
val CONC_NANOG_MICROL: Int = 17

/**
 * This set matches the general CONC_ codes for 0 to 14. MASTERMIX_CONC_MICROG_MICROL then takes
 * 15, which shifts the nanogram codes up by one, and two unit-per-volume codes follow at 19 and
 * 20.
 */
val MASTERMIX_CONC_M: Int = 0
val MASTERMIX_CONC_MM: Int = 1
val MASTERMIX_CONC_MICROM: Int = 2
val MASTERMIX_CONC_NM: Int = 3
val MASTERMIX_CONC_PM: Int = 4
val MASTERMIX_CONC_FM: Int = 5
val MASTERMIX_CONC_X: Int = 6
val MASTERMIX_CONC_PERECENT: Int = 7
val MASTERMIX_CONC_G_L: Int = 8
val MASTERMIX_CONC_G_ML: Int = 9
val MASTERMIX_CONC_MG_ML: Int = 11
val MASTERMIX_CONC_MG_L: Int = 10
val MASTERMIX_CONC_MG_MICROL:Int = 12
val MASTERMIX_CONC_MICROG_ML:Int = 14
val MASTERMIX_CONC_MICROG_L:Int = 13
val MASTERMIX_CONC_NANOG_ML:Int = 17
val MASTERMIX_CONC_NANOG_L:Int = 16
val MASTERMIX_CONC_NANOG_MICROL: Int = 18
val MASTERMIX_CONC_U_ML: Int = 19
val MASTERMIX_CONC_U_MICROL: Int = 20
val MASTERMIX_CONC_MICROG_MICROL:Int = 15

/**
 * These codes start at 6, after the molar codes CONC_M to CONC_FM (0 to 5) that
 * convertToMolarWithMass also reads, and they overlap CONC_X and the general codes 7 to 11.
 */
val CONC_PERECENT_MASS:Int = 6
val CONC_G_ML_MASS: Int = 10
val CONC_MG_ML_MASS:Int = 11
val CONC_G_L_MASS: Int = 8
val CONC_MG_L_MASS: Int = 9
val CONC_KG_L_MASS: Int = 7

/**
 * Multiplies by a power of ten for each listed code. CONC_M, CONC_X, CONC_PERECENT, CONC_G_L,
 * CONC_MG_ML and any unknown code return the input unchanged. Example: 250.0 with CONC_MICROM
 * gives 250 × 10^-6 = 0.00025.
 */
fun convertToMolar(input:Double, inputUnit:Int):Double{
    return when(inputUnit)
    {
        CONC_MM -> {input * 10.0.pow(-3)}
        CONC_MICROM -> {input * 10.0.pow(-6)}
        CONC_NM -> {input * 10.0.pow(-9)}
        CONC_PM -> {input * 10.0.pow(-12)}
        CONC_FM -> {input * 10.0.pow(-15)}
        CONC_G_ML -> {input * 10.0.pow(3)}
        CONC_MG_L -> {input * 10.0.pow(-3)}
        CONC_MICROG_ML -> {input * 10.0.pow(-3)}
        CONC_MICROG_L -> {input * 10.0.pow(-6)}
        CONC_NANOG_ML -> {input * 10.0.pow(-6)}
        CONC_NANOG_L -> {input * 10.0.pow(-9)}
        CONC_MG_MICROL -> {input * 10.0.pow(3)}
        CONC_NANOG_MICROL -> {input * 10.0.pow(-3)}
        else -> {input}
    }
}

/**
 * Uses the same scaling as convertToMolar but is keyed by the MASTERMIX_ codes, so the NANOG codes
 * sit one higher. MASTERMIX_CONC_U_MICROL is scaled by 10^3. MASTERMIX_CONC_U_ML,
 * MASTERMIX_CONC_MICROG_MICROL and other unlisted codes pass through unchanged.
 */
fun convertToMolarForMastermix(input:Double, inputUnit:Int):Double{
    return when(inputUnit)
    {
        MASTERMIX_CONC_MM -> {input * 10.0.pow(-3)}
        MASTERMIX_CONC_MICROM -> {input * 10.0.pow(-6)}
        MASTERMIX_CONC_NM -> {input * 10.0.pow(-9)}
        MASTERMIX_CONC_PM -> {input * 10.0.pow(-12)}
        MASTERMIX_CONC_FM -> {input * 10.0.pow(-15)}
        MASTERMIX_CONC_G_ML -> {input * 10.0.pow(3)}
        MASTERMIX_CONC_MG_L -> {input * 10.0.pow(-3)}
        MASTERMIX_CONC_MICROG_ML -> {input * 10.0.pow(-3)}
        MASTERMIX_CONC_MICROG_L -> {input * 10.0.pow(-6)}
        MASTERMIX_CONC_NANOG_ML -> {input * 10.0.pow(-6)}
        MASTERMIX_CONC_NANOG_L -> {input * 10.0.pow(-9)}
        MASTERMIX_CONC_MG_MICROL -> {input * 10.0.pow(3)}
        MASTERMIX_CONC_NANOG_MICROL -> {input * 10.0.pow(-3)}
        MASTERMIX_CONC_U_MICROL -> {input * 10.0.pow(3)}
        else -> {input}
    }
}

/**
 * Reads the 0 to 5 molar codes plus the _MASS codes. CONC_PERECENT_MASS scales by 10, so 5.0
 * becomes 50.0. CONC_G_L_MASS, CONC_MG_ML_MASS and unknown codes pass through unchanged.
 */
fun convertToMolarWithMass(input:Double, inputUnit:Int):Double{
    return when(inputUnit)
    {
        CONC_MM -> {input * 10.0.pow(-3)}
        CONC_MICROM -> {input * 10.0.pow(-6)}
        CONC_NM -> {input * 10.0.pow(-9)}
        CONC_PM -> {input * 10.0.pow(-12)}
        CONC_FM -> {input * 10.0.pow(-15)}
        CONC_G_ML_MASS -> {input * 10.0.pow(3)}
        CONC_MG_L_MASS -> {input * 10.0.pow(-3)}
        CONC_KG_L_MASS -> {input * 10.0.pow(3)}
        CONC_PERECENT_MASS -> {input * 10.0.pow(1)}
        else -> {input}
    }
}

/**
 * Example: 250.0 with VOL_ML gives 0.25; VOL_L and any other code leave the input as it is.
 */
fun volumeToLiters(input:Double, inputUnit:Int):Double{
    return when(inputUnit)
    {
        VOL_ML -> {input * 10.0.pow(-3)}
        VOL_MICROL -> {input * 10.0.pow(-6)}
        else -> {input}
    }
}

/**
 * Example: 500.0 with WEIGHT_MG gives 0.5.
 */
fun weightToGramm(input:Double, inputUnit:Int):Double{
    return when(inputUnit)
    {
        WEIGHT_MG -> {input * 10.0.pow(-3)}
        WEIGHT_MICROG -> {input * 10.0.pow(-6)}
        else -> {input}
    }
}

/**
 * Picks the display unit by magnitude: below 0.0009 it shows µl with up to two decimals, below 1
 * it shows ml with up to three, and otherwise l with up to four. DecimalFormat drops trailing
 * zeros, rounds half-even and uses the default locale's separator. So 0.0005 gives "500 µl" and
 * 0.0009 gives "0.9 ml". Negative values also land in the µl branch.
 */
fun litersToConvertedString(input:Double): String{
    val df_big = DecimalFormat("#.####")
    val df_small = DecimalFormat("#.###")
    val df_micro = DecimalFormat("#.##")
    return when {
        input < 0.0009 -> {
            df_micro.format(input.times(10.0.pow(6))).toString() + " \u00b5l"
        }
        input < 1 -> {
            df_small.format(input.times(10.0.pow(3))).toString() + " ml"
        }
        else -> {
            df_big.format(input).toString() + " l"
        }
    }
}

/**
 * Uses the same 0.0009 and 1 thresholds as litersToConvertedString, but with up to two decimals in
 * every branch. Example: 0.00025 becomes "250 µM" and 0.05 becomes "50 mM".
 */
fun molarToConvertedString(input:Double): String{
    val df_small = DecimalFormat("#.##")
    return when {
        input < 0.0009 -> {
            df_small.format(input.times(10.0.pow(6))).toString() + " \u00b5M"
        }
        input < 1 -> {
            df_small.format(input.times(10.0.pow(3))).toString() + " mM"
        }
        else -> {
            df_small.format(input).toString() + " M"
        }
    }
}

/**
 * Values under 1 are shown in mg, so 0.25 gives "250 mg". Very small values round away: 0.0000012
 * gives "0.001 mg".
 */
fun grammToConvertedString(input:Double): String{
    val df = DecimalFormat("#.###")

    return when {
        input < 1 -> {
            df.format(input.times(10.0.pow(3))).toString() + " mg"
        }
        else -> {
            df.format(input).toString() + " g"
        }
    }
}

/**
 * Keeps up to seven fraction digits without padding, so 1.23456789 gives "1.2345679" and 2.0 gives
 * "2".
 */
fun concToConvertedString(input:Double): String{
    val df = DecimalFormat("#.#######")
    return df.format(input)
}

/**
 * Only inputUnit chooses the direction: code 0 multiplies by 8 × 10^8 and any other code divides
 * by it. outputUnit matters only for the equality short-circuit. Example: 0.5 from code 0 to code
 * 1 gives 4 × 10^8.
 */
fun odConverter(input:Double, inputUnit:Int, outputUnit: Int):Double{
    if(inputUnit == outputUnit)
    {
        return input
    }

    var result = when(inputUnit){
        0 -> { input * (8 * 10.0.pow(8))}
        else -> {input / (8 * 10.0.pow(8))}
    }
    return result
}

/**
 * Converts in two passes through the unit whose code is 0. The first when multiplies into it, and
 * the second undoes the same factor for the output code, so each code's two branches are inverses.
 * Codes without a branch, 0 included, pass through either step unchanged. Example: 2.0 from code 4
 * to code 1 gives 2 × 60 = 120, then 120 × 10^3 = 120000.
 */
fun timeConverter(input:Double, inputUnit:Int, outputUnit: Int):Double{
    if(inputUnit == outputUnit)
    {
        return input
    }

    var result = when(inputUnit){
        1 -> { input * (10.0.pow(-3)) }
        2 -> { input * (10.0.pow(-6)) }
        3 -> { input * (10.0.pow(-9)) }
        4 -> { input * 60 }
        5 -> { input * 3600 }
        6 -> { input * 86400 }
        7 -> { input * 604800 }
        8 -> { input * (2.628 * 10.0.pow(6)) }
        9 -> { input * (3.154 * 10.0.pow(7)) }
        10 -> { input * (3.154 * 10.0.pow(8)) }
        11 -> { input * (3.154 * 10.0.pow(9)) }
        else -> {input}
    }

    result = when(outputUnit) {
        1 -> { result * (10.0.pow(3)) }
        2 -> { result * (10.0.pow(6)) }
        3 -> { result * (10.0.pow(9)) }
        4 -> { result / (60) }
        5 -> { result / (3600) }
        6 -> { result / (86400) }
        7 -> { result / (604800) }
        8 -> { result / (2.628 * 10.0.pow(6)) }
        9 -> { result / (3.154 * 10.0.pow(7)) }
        10 -> { result / (3.154 * 10.0.pow(8)) }
        11 -> { result / (3.154 * 10.0.pow(9)) }
        else -> {result}
    }

    return result
}

/**
 * Code 0 computes (input / 1000)² × radius × 1.118 and labels it RCF. Any other code applies the
 * inverse, sqrt(input / (radius × 1.118)) × 1000, and labels it RPM. Example: 3000 with radius 10
 * gives 9 × 10 × 1.118, shown as "100.62 RCF (G-force)"; 100.62 fed back gives "3000 RPM".
 */
fun rpmConverter(input:Double, radius:Double, inputUnit:Int):String{
    val df_rpm = DecimalFormat("#.##")
    val outputUnit = if (inputUnit == 0) {"RCF (G-force)"} else {"RPM"}
    val outputValue = when(inputUnit){
        0 -> { (input / 1000).pow(2) * radius * 1.118}
        else -> {sqrt(input/(radius * 1.118)) * 1000}
    }
    return df_rpm.format(outputValue).toString() + " " + outputUnit

}

/**
 * Follows the same hub pattern as timeConverter, with powers of ten; codes without a branch pass
 * through unchanged. Example: 5.0 from code 1 to code 2 gives 5 × 10^-3 × 10^6 = 5000. Because the
 * factors are not exact in binary, results like this can differ from the decimal answer in the
 * last bits.
 */
fun concentrationConverter(input:Double, inputUnit:Int, outputUnit:Int):Double{

    var result = 0.0;

    if(inputUnit == outputUnit)
    {
        return input
    }

    result = when(inputUnit){
        0 -> { input }
        1 -> { input * (10.0.pow(-3)) }
        2 -> { input * (10.0.pow(-6)) }
        3 -> { input * (10.0.pow(-9)) }
        4 -> { input * (10.0.pow(-12)) }
        5 -> { input * (10.0.pow(-15)) }
        7 -> { input * (10.0.pow(3)) }
        8 -> { input * (10.0.pow(-3)) }
        10 -> { input * (10.0.pow(-6)) }
        11 -> { input * (10.0.pow(-3)) }
        12 -> { input * (10.0.pow(-9)) }
        13 -> { input * (10.0.pow(-6)) }
        14 -> { input * (10.0.pow(-3)) }
        else -> {input}
    }

    result = when(outputUnit) {
        0 -> { result }
        1 -> { result * (10.0.pow(3)) }
        2 -> { result * (10.0.pow(6)) }
        3 -> { result * (10.0.pow(9)) }
        4 -> { result * (10.0.pow(12)) }
        5 -> { result * (10.0.pow(15)) }
        7 -> { result * (10.0.pow(-3)) }
        8 -> { result * (10.0.pow(3)) }
        10 -> { result * (10.0.pow(6)) }
        11 -> { result * (10.0.pow(3)) }
        12 -> { result * (10.0.pow(9)) }
        13 -> { result * (10.0.pow(6)) }
        14 -> { result * (10.0.pow(3)) }
        else -> {result}
    }

    return result
}

/**
 * Codes 1 to 3 divide by powers of ten on the way in and multiply on the way out. The other codes
 * use fixed factors that the output branch applies inversely. Example: 2.0 from code 4 to code 1
 * gives 2 × 3.78541 = 7.57082, then × 10^3 = 7570.82.
 */
fun volumeConverter(input:Double, inputUnit:Int, outputUnit:Int):Double{

    var result = 0.0;

    if(inputUnit == outputUnit)
    {
        return input
    }

    result = when(inputUnit){
        0 -> { input }
        1 -> { input / (10.0.pow(3)) }
        2 -> { input / (10.0.pow(6)) }
        3 -> { input / (10.0.pow(9)) }
        4 -> { input * (3.78541) }
        5 -> { input / (1.057) }
        6 -> { input / (2.113) }
        7 -> { input / (4.167) }
        8 -> { input / (33.814) }
        9 -> { input / (67.628) }
        10 -> { input / (202.884) }
        11 -> { input * (4.546) }
        12 -> { input * (1.137) }
        13 -> { input / (1.76) }
        14 -> { input / (3.52) }
        15 -> { input / (35.195) }
        16 -> { input / (56.312) }
        17 -> { input / (168.936) }
        18 -> { input * (10.0.pow(3)) }
        19 -> { input * (28.317) }
        20 -> { input / (61.024) }
        else -> {input}
    }

    result = when(outputUnit) {
        0 -> {result}
        1 -> { result * (10.0.pow(3)) }
        2 -> { result * (10.0.pow(6)) }
        3 -> { result * (10.0.pow(9)) }
        4 -> { result / (3.78541) }
        5 -> { result * (1.057) }
        6 -> { result * (2.113) }
        7 -> { result * (4.167) }
        8 -> { result * (33.814) }
        9 -> { result * (67.628) }
        10 -> { result * (202.884) }
        11 -> { result / (4.546) }
        12 -> { result / (1.137) }
        13 -> { result * (1.76) }
        14 -> { result * (3.52) }
        15 -> { result * (35.195) }
        16 -> { result * (56.312) }
        17 -> { result * (168.936) }
        18 -> { result / (10.0.pow(3)) }
        19 -> { result / (28.317) }
        20 -> { result * (61.024) }
        else -> {result}
    }

    return result
}

/**
 * On the way out, codes 1 to 5 divide by negative powers of ten, which undoes the division on the
 * way in. Example: 5.0 from code 6 to code 1 gives 5 × 1.609 = 8.045, then 8.045 / 10^-3 = 8045.
 */
fun lengthConverter(input:Double, inputUnit:Int, outputUnit:Int):Double{

    var result = 0.0;

    if(inputUnit == outputUnit)
    {
        return input
    }

    result = when(inputUnit){
        0 -> { input }
        1 -> { input / (10.0.pow(3)) }
        2 -> { input / (10.0.pow(5)) }
        3 -> { input / (10.0.pow(6)) }
        4 -> { input / (10.0.pow(9)) }
        5 -> { input / (10.0.pow(12)) }
        6 -> { input * (1.609) }
        7 -> { input / (1093.613) }
        8 -> { input / (3280.84) }
        9 -> { input / (39370.079) }
        10 -> { input * (1.852) }
        else -> {input}
    }

    result = when(outputUnit) {
        0 -> {result}
        1 -> { result / (10.0.pow(-3)) }
        2 -> { result / (10.0.pow(-5)) }
        3 -> { result / (10.0.pow(-6)) }
        4 -> { result / (10.0.pow(-9)) }
        5 -> { result / (10.0.pow(-12)) }
        6 -> { result / (1.609) }
        7 -> { result * (1093.613) }
        8 -> { result * (3280.84) }
        9 -> { result * (39370.079) }
        10 -> { result / (1.852) }
        else -> {result}
    }

    return result
}

/**
 * Code 1 enters as input / 10^-6, which multiplies by 10^6, and leaves as result / 10^6, so the
 * pair still cancels. Example: 2.0 from code 10 to code 2 gives 2 × 10^4 = 20000, then 20000 /
 * 10^-4 = 2 × 10^8.
 */
fun areaConverter(input:Double, inputUnit:Int, outputUnit:Int):Double{

    var result = 0.0;

    if(inputUnit == outputUnit)
    {
        return input
    }

    result = when(inputUnit){
        0 -> { input }
        1 -> { input / (10.0.pow(-6)) }
        2 -> { input / (10.0.pow(4)) }
        3 -> { input / (10.0.pow(6)) }
        4 -> { input / (10.0.pow(12)) }
        5 -> { input / (10.0.pow(18)) }
        6 -> { input * (2.59 * 10.0.pow(6)) }
        7 -> { input / (1.196) }
        8 -> { input / (10.764) }
        9 -> { input / (1550.003) }
        10 -> { input * (10.0.pow(4)) }
        11 -> { input * (4046.856) }
        else -> {input}
    }

    result = when(outputUnit) {
        0 -> {result}
        1 -> { result / (10.0.pow(6)) }
        2 -> { result / (10.0.pow(-4)) }
        3 -> { result / (10.0.pow(-6)) }
        4 -> { result / (10.0.pow(-12)) }
        5 -> { result / (10.0.pow(-18)) }
        6 -> { result / (2.59 * 10.0.pow(6)) }
        7 -> { result * (1.196) }
        8 -> { result * (10.764) }
        9 -> { result * (1550.003) }
        10 -> { result / (10.0.pow(4)) }
        11 -> { result / (4046.856) }
        else -> {result}
    }

    return result
}

/**
 * Code 6 is the only input code that multiplies by a non-decimal factor; codes 7 to 10 divide.
 * Example: 3.0 from code 1 to code 2 gives 3 / 10^3 = 0.003, then 0.003 / 10^-6 = 3000.
 */
fun massConverter(input:Double, inputUnit:Int, outputUnit:Int):Double{

    var result = 0.0;

    if(inputUnit == outputUnit)
    {
        return input
    }

    result = when(inputUnit){
        0 -> { input }
        1 -> { input / (10.0.pow(3)) }
        2 -> { input / (10.0.pow(6)) }
        3 -> { input / (10.0.pow(9)) }
        4 -> { input / (10.0.pow(12)) }
        5 -> { input / (10.0.pow(15)) }
        6 -> { input * (1.016) }
        7 -> { input / (1.102) }
        8 -> { input / (157.473) }
        9 -> { input / (2204.623) }
        10 -> { input / (35273.962) }
        else -> {input}
    }

    result = when(outputUnit) {
        0 -> {result}
        1 -> { result / (10.0.pow(-3)) }
        2 -> { result / (10.0.pow(-6)) }
        3 -> { result / (10.0.pow(-9)) }
        4 -> { result / (10.0.pow(-12)) }
        5 -> { result / (10.0.pow(-15)) }
        6 -> { result / (1.016) }
        7 -> { result * (1.102) }
        8 -> { result * (157.473) }
        9 -> { result * (2204.623) }
        10 -> { result * (35273.962) }
        else -> {result}
    }

    return result
}

/**
 * Example: 1.0 from code 2 to code 4 gives 1.013, then 1.013 × 750.062 ≈ 759.81.
 */
fun pressureConverter(input:Double, inputUnit:Int, outputUnit:Int):Double{

    var result = 0.0;

    if(inputUnit == outputUnit)
    {
        return input
    }

    result = when(inputUnit){
        0 -> { input }
        1 -> { input * (10.0.pow(-5)) }
        2 -> { input * (1.013) }
        3 -> { input / (14.504) }
        4 -> { input / (750.062) }
        else -> {input}
    }

    result = when(outputUnit) {
        0 -> {result}
        1 -> { result * (10.0.pow(5)) }
        2 -> { result / (1.013) }
        3 -> { result * (14.504) }
        4 -> { result * (750.062) }
        else -> {result}
    }

    return result
}

/**
 * Each code step is a factor of 10^3. Example: 2.5 from code 2 to code 1 gives 2.5 × 10^6, then ×
 * 10^-3 = 2500.
 */
fun frequencyConverter(input:Double, inputUnit:Int, outputUnit:Int):Double{

    var result = 0.0;

    if(inputUnit == outputUnit)
    {
        return input
    }

    result = when(inputUnit){
        0 -> { input }
        1 -> { input * (10.0.pow(3)) }
        2 -> { input * (10.0.pow(6)) }
        3 -> { input * (10.0.pow(9)) }
        else -> {input}
    }

    result = when(outputUnit) {
        0 -> {result}
        1 -> { result * (10.0.pow(-3)) }
        2 -> { result * (10.0.pow(-6)) }
        3 -> { result * (10.0.pow(-9)) }
        else -> {result}
    }

    return result
}

/**
 * Code 6 is the only input code that divides, so on the way out it multiplies by 6.242 × 10^18.
 * Example: 2.0 from code 3 to code 1 gives 8368, then 8368 / 10^3 = 8.368.
 */
fun energyConverter(input:Double, inputUnit:Int, outputUnit:Int):Double{

    var result = 0.0;

    if(inputUnit == outputUnit)
    {
        return input
    }

    result = when(inputUnit){
        0 -> { input }
        1 -> { input * 10.0.pow(3) }
        2 -> { input * 4.184 }
        3 -> { input * 4184 }
        4 -> { input * 3600 }
        5 -> { input * (3.6 * 10.0.pow(6)) }
        6 -> { input / (6.242 * 10.0.pow(18)) }
        7 -> { input * 1055.056 }
        8 -> { input * (1.055 * 10.0.pow(8)) }
        9 -> { input * 1.356 }
        else -> {input}
    }

    result = when(outputUnit) {
        0 -> {result}
        1 -> { result / 10.0.pow(3) }
        2 -> { result / 4.184 }
        3 -> { result / 4184 }
        4 -> { result / 3600 }
        5 -> { result / (3.6 * 10.0.pow(6)) }
        6 -> { result * (6.242 * 10.0.pow(18))}
        7 -> { result / 1055.056 }
        8 -> { result / (1.055 * 10.0.pow(8)) }
        9 -> { result / 1.356 }
        else -> {result}
    }

    return result
}

/**
 * Example: 10.0 from code 2 to code 3 gives 22.37, then 22.37 × 1.609 ≈ 35.99.
 */
fun speedConverter(input:Double, inputUnit:Int, outputUnit:Int):Double{

    var result = 0.0;

    if(inputUnit == outputUnit)
    {
        return input
    }

    result = when(inputUnit){
        0 -> { input }
        1 -> { input / (1.467) }
        2 -> { input * (2.237) }
        3 -> { input / (1.609) }
        4 -> { input * (1.151) }
        else -> {input}
    }

    result = when(outputUnit) {
        0 -> {result}
        1 -> { result * (1.467) }
        2 -> { result / (2.237) }
        3 -> { result * (1.609) }
        4 -> { result / (1.151) }
        else -> {result}
    }

    return result
}

/**
 * Unlike the other converters, this mapping adds an offset as well as a factor, and each output
 * branch undoes both in reverse order. Example: 212.0 from code 1 to code 2 gives (212 − 32) × 5/9
 * = 100, then 100 + 273.15 = 373.15.
 */
fun tempConverter(input:Double, inputUnit:Int, outputUnit:Int):Double{

    var result = 0.0;

    if(inputUnit == outputUnit)
    {
        return input
    }

    result = when(inputUnit){
        0 -> { input }
        1 -> { (input - 32) * (5.0/9.0)}
        2 -> { input - 273.15 }
        else -> {input}
    }

    result = when(outputUnit) {
        0 -> {result}
        1 -> { (result * (9.0/5.0)) + 32.0 }
        2 -> { result + 273.15 }
        else -> {result}
    }

    return result
}
