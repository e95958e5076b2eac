/*
 * Holds the string and number constants that other classes share: intent extra keys and their
 * values, hack category labels, hack type tags, buffer table names and categories, action names,
 * and vibration and fade lengths. Everything sits in a companion object as const val, so callers
 * read them as Constants.NAME or import them through Constants.Companion, as DialogUtil does.
 * Values are compared as exact text, so any change has to be made wherever the old string was
 * produced or stored.
 */
package com.velbevia.labhacks.util

class Constants {

    companion object {

        // Intent keys
        const val MAIN_BUTTON_INTENT_VAR = "mainbutton"
        const val MAIN_BUTTON_RATE = "rate"
        const val MAIN_BUTTON_BORING = "boring"
        const val MAIN_BUTTON_THANKS = "thanks"
        const val MAIN_BUTTON_CONTACT = "contact"

        /**
         * DialogUtil passes this key to BufferAndMastermixListActivity with the
         * buffers-and-solutions or stock-solutions value below.
         */
        const val LIST_ACTIVITY_INTENT = "list_activity_intent"
        const val LIST_ACTIVITY_MASTERMIXES = "mastermixes"
        const val LIST_ACTIVITY_BUFFERS_SOLUTIONS = "buffers_solutions"
        const val LIST_ACTIVITY_CUSTOM_BUFFERS = "custom_buffers"
        const val LIST_ACTIVITY_STOCK_SOLUTIONS = "stock_solutions"

        // Hack category strings
        const val CATEGORY_HACKS = "Lab.Hacks"
        /**
         * The labels include dots and spaces, so a match must copy case and punctuation exactly.
         */
        const val CATEGORY_LIES = "Lab.Lies"
        const val CATEGORY_INSIGHTS = "Lab.Insights"
        const val CATEGORY_FEATURES = "Features"
        const val CATEGORY_TUTORIALS = "Tutorials"
        const val CATEGORY_MEMES = "Memes"
        const val CATEGORY_APP = "App Guide"
        const val CATEGORY_FUNNY = "Funny Clips"
        const val CATEGORY_ANALOGIES = "Analogies"
        const val CATEGORY_EXPERIMENTS = "Experiments"

        // Hack types
        const val HACK_TYPE_POST = "post"
        const val HACK_TYPE_VIDEO = "video"
        const val HACK_TYPE_SLIDESHOW = "slideshow"

        // Table names
        const val TABLE_NAME_BUFFER = "buffer"
        const val TABLE_NAME_BUFFER_CUSTOM = "buffer_custom"
        const val TABLE_NAME_STOCK_SOLUTION = "stock_solution"
        /**
         * The value carries a _custom suffix that the constant name does not.
         */
        const val TABLE_NAME_MASTER_MIX = "mastermix_custom"

        const val TABLE_CATEGORY = "table_category"

        const val TABLE_CATEGORY_ELECTROPHORESIS = "Electrophoresis"
        const val TABLE_CATEGORY_DNA = "DNA"
        const val TABLE_CATEGORY_RNA = "RNA"
        const val TABLE_CATEGORY_PROTEIN = "Protein"
        /**
         * The constant is named TECH but holds the text "Conversions".
         */
        const val TABLE_CATEGORY_TECH = "Conversions"
        const val TABLE_CATEGORY_EXTRAS = "Extras"

        // Actions
        const val ACTION_PAUSE = "pause"
        const val ACTION_RESUME = "resume"
        const val ACTION_MUTE = "mute"
        const val ACTION_RESET = "reset"

        // Vibration length
        const val VIBRATE_STRONG: Long = 100
        const val VIBRATE_MEDIUM: Long = 50
        const val VIBRATE_LIGHT: Long = 10

        // Fade length
        const val FADE_IN_LENGTH = 100L
        const val FADE_IN_LENGTH_LONG = 300L

    }

}
