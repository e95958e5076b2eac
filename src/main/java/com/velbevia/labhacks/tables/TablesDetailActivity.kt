/*
 * Shows the tables of one category as a vertical list of preview cards and decides what a tap on
 * each card does. onCreate reads the category from the "table_category" intent extra, uses it as
 * the screen title and passes it to createPreview. createPreview inflates a fixed number of
 * item_table_preview rows for that category, fills each one through setPreviewItems and appends it
 * to the root_table_detail LinearLayout. A tap either opens a chooser dialog built by
 * createListDialog, starts one of three other activities, or opens TablesFullscreenActivity with
 * the image and name as extras. The chooser dialog picks its entries by comparing the card title
 * with string resources, so a list card's title must come from that same resource.
 */
package com.velbevia.labhacks.tables

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import com.velbevia.labhacks.calculators.molWeight.PeriodicTableActivity
import com.velbevia.labhacks.helpAndFeedback.HelpAndFeedbackActivity
import com.velbevia.labhacks.stopwatch.StopwatchActivity
import com.velbevia.labhacks.util.openSpotify
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import org.jetbrains.anko.startActivity

/**
 * Holds no fields of its own; every view it builds is a local value, kept afterwards only by the
 * view hierarchy or by the dialog that shows it.
 */
class TablesDetailActivity : AppCompatActivity() {

    /**
     * Builds everything on each creation and saves no state, so a recreated activity, for example
     * after rotation, inflates the previews again from the same intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before createPreview runs, because every branch there looks up
        // root_table_detail with findViewById.
        setContentView(R.layout.activity_tables_detail)

        //Retrieves Table category from the intent and sets it as title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title and the value that selects the previews are read from the same key, so the
        // screen title always names the category being shown.
        title = intent.getStringExtra("table_category")
        val tableCategory = intent.getStringExtra("table_category")

        // A category string with no matching branch leaves the list empty, because the when in
        // createPreview has no else branch.
        createPreview(tableCategory)

    }

    /**
     * Builds the cards for one category in two steps: first it inflates N detached rows, then it
     * walks them with their index and maps each index to one table's preview image, title,
     * description and full image. All rows come from item_table_preview, so the number of inflate
     * calls sets how many cards appear. An index without a branch would still be added, as an
     * unfilled card.
     */
    private fun createPreview(tableCategory: String) {



        // Matching is exact and case-sensitive; for example "dna" matches no branch and the screen
        // stays empty.
        when (tableCategory) {

            "DNA" ->

                //Add here all tables which are related to topic "DNA"
                //Provide Preview Image, Name (String in strings.xml) and Full rez image for each element
                //Add Elements to array
                //geneaid used as placeholder image
                {
                    // Seven rows, one for each index from 0 to 6 handled below.
                    val allTablePreviews = arrayListOf<View>()
                    // Passing the root as parent with attachToRoot false gives the row layout
                    // params from the LinearLayout while keeping it detached until the addView
                    // call at the end of the loop; a null parent would drop the row root's layout_
                    // attributes.
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))

                    // withIndex pairs each row with its position, and the position alone decides
                    // which table the card shows; position 0 ends up as the top card.
                    for ((pos, tablePreview) in allTablePreviews.withIndex()) {


                        if (pos == 0) {

                            // The title comes from a string resource rather than a literal because
                            // createListDialog finds the chooser to build by comparing the title
                            // with getString(R.string.title_dna_ladders).
                            val title = getString(R.string.title_dna_ladders)

                            // With requiresList true, a tap opens the chooser dialog, so the last
                            // drawable argument is never read for this card.
                            setPreviewItems(tablePreview, R.drawable.table_dna_ladders_preview, title, "Molecular DNA weight markers", R.drawable.table_dna_ladders_geneaid, requiresList = true)
                        } else if (pos == 1) {
                            // A plain card: a tap opens TablesFullscreenActivity with the last
                            // drawable as the "image" extra and the title as "name".
                            setPreviewItems(tablePreview, R.drawable.table_dna_agarose_gel_resolution_preview, "Agarose %", "Optimal separation range", R.drawable.table_dna_agarose_gel_resolution)

                        } else if (pos == 2) {
                            setPreviewItems(tablePreview, R.drawable.table_dna_running_fronts_preview, "Running Fronts", "Dye co-migration to estimate your DNA running", R.drawable.table_dna_running_fronts)

                        } else if (pos == 3) {
                            setPreviewItems(tablePreview, R.drawable.table_dna_purity_preview, "Purity", "Absorbancies to assess DNA purity", R.drawable.table_dna_purity)

                        } else if (pos == 4) {
                            setPreviewItems(tablePreview, R.drawable.table_dna_degeneratred_bases_preview, "Degenerate Bases", "Wobble and Mixed Bases", R.drawable.table_dna_degeneratred_bases)

                        } else if (pos == 5) {
                            setPreviewItems(tablePreview, R.drawable.table_dna_fluorochromes_preview, "Fluorochromes", "Emmission and Excitation of multiple Fluorophores", R.drawable.table_dna_fluorochromes_nucleic_acids)

                        } else if (pos == 6) {
                            setPreviewItems(tablePreview, R.drawable.table_tech_cell_genome_preview, "Genome information", "Genome size, No. of Chromosomes, No. of Protein coding genes", R.drawable.table_tech_genome)

                        }


                        // Each card is appended right after it is filled, so the cards appear in
                        // index order after any children the layout already has.
                        findViewById<LinearLayout>(R.id.root_table_detail).addView(tablePreview)
                    }

                }
            "RNA" ->
                //Add here all tables which are related to topic "RNA"
                //Provide Preview Image, Name (String in strings.xml) and Full rez image for each element
                //Add Elements to array
                {
                    // Four rows, for indices 0 to 3.
                    val allTablePreviews = arrayListOf<View>()
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))


                    for ((pos, tablePreview) in allTablePreviews.withIndex()) {
                        // The same index-to-table mapping as the DNA branch, written as a when;
                        // indices 0 and 3 are list cards.
                        when (pos) {
                            0 -> {
                                val title = getString(R.string.title_rna_ladders)

                                setPreviewItems(tablePreview, R.drawable.table_rna_ladders_preview, title, "Molecular RNA weight markers", R.drawable.table_rna_ladders_abnova, requiresList = true)
                            }
                            1 -> {
                                setPreviewItems(tablePreview, R.drawable.table_rna_codon_wheel_preview, "Codon Wheel", "Translation of Codons to Amino acids", R.drawable.table_rna_codon_wheel)
                            }

                            2 -> {
                                setPreviewItems(tablePreview, R.drawable.table_rna_purity_preview, "RNA Purity", "Absorbancies to assess RNA purity", R.drawable.table_rna_purity)
                            }
                            3 -> {
                                // The rRNA card opens a chooser with two images, so its title must
                                // equal R.string.title_rrna_sizes for createListDialog to
                                // recognise it.
                                val title = getString(R.string.title_rrna_sizes)
                                setPreviewItems(tablePreview, R.drawable.table_rna_rrna_sizes_preview, title, "Ribosomal RNA sizes of common model organisms", R.drawable.table_rna_rrna_sizes, requiresList = true)

                            }

                        }
                        findViewById<LinearLayout>(R.id.root_table_detail).addView(tablePreview)

                    }
                }
            "Protein" ->
                //Add here all tables which are related to topic "Protein"
                //Provide Preview Image, Name (String in strings.xml) and Full rez image for each element
                //Add Elements to array
                {
                    // Five rows, for indices 0 to 4.
                    val allTablePreviews = arrayListOf<View>()
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))


                    for ((pos, tablePreview) in allTablePreviews.withIndex()) {
                        when (pos) {
                            0 -> {
                                val title = getString(R.string.title_protein_ladders)

                                setPreviewItems(tablePreview, R.drawable.table_protein_ladders_preview, title, "Prestained Protein weight markers", R.drawable.table_protein_ladders_prestained_abcam, requiresList = true)
                            }
                            1 -> {
                                setPreviewItems(tablePreview, R.drawable.table_protein_abbrev_preview, "Amino acid abbreviations", "Three letters and one letter code", R.drawable.table_protein_abbrev)
                            }

                            2 -> {
                                // This list card's chooser splits the amino acids across five
                                // images by name range.
                                val title = getString(R.string.title_amino_acid_details)
                                setPreviewItems(tablePreview, R.drawable.table_protein_aminoacid_structure_preview, title, "Structure, Features, Molecular weight and Codon sequence", R.drawable.table_protein_aminoacid_structure_1, requiresList = true)
                            }
                            3 -> {
                                setPreviewItems(tablePreview, R.drawable.table_protein_separation_preview, "SDS PAGE", "Optimal separation range for Acrylamide gels", R.drawable.table_protein_separation)

                            }
                            4 -> {
                                // The fluorochrome title is matched in createListDialog; the
                                // drawable passed here is one of that chooser's four entries, but
                                // it is not read because requiresList is true.
                                val title = getString(R.string.title_fluochromes)
                                setPreviewItems(tablePreview, R.drawable.table_protein_fluorochromes_preview, title, "Emmission and Excitation of multiple Fluorophores", R.drawable.table_protein_fluorochromes_alexa_fluor_dyes, requiresList = true)

                            }

                        }
                        findViewById<LinearLayout>(R.id.root_table_detail).addView(tablePreview)

                    }
                }
            "Electrophoresis" ->
                //Add here all tables which are related to topic "Electrophoresis"
                //Provide Preview Image, Name (String in strings.xml) and Full rez image for each element
                //Add Elements to array
                {
                    // Seven rows that reuse cards from the DNA, RNA and Protein categories with
                    // identical arguments.
                    val allTablePreviews = arrayListOf<View>()
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))


                    for ((pos, tablePreview) in allTablePreviews.withIndex()) {
                        // The branches are written out of numeric order, but when matches by
                        // value, so the on-screen order is 0 DNA ladders, 1 RNA ladders, 2 protein
                        // ladders, 3 agarose, 4 running fronts, 5 rRNA sizes, 6 SDS PAGE.
                        when (pos) {
                            0 -> {
                                val title = getString(R.string.title_dna_ladders)
                                setPreviewItems(tablePreview, R.drawable.table_dna_ladders_preview, title, "Molecular DNA weight markers", R.drawable.table_dna_ladders_geneaid, requiresList = true)
                            }
                            3 -> {
                                setPreviewItems(tablePreview, R.drawable.table_dna_agarose_gel_resolution_preview, "Agarose %", "Optimal separation range", R.drawable.table_dna_agarose_gel_resolution)

                            }
                            4 -> {
                                setPreviewItems(tablePreview, R.drawable.table_dna_running_fronts_preview, "Running Fronts", "Dye co-migration to estimate your DNA running", R.drawable.table_dna_running_fronts)

                            }
                            1 -> {
                                val title = getString(R.string.title_rna_ladders)

                                setPreviewItems(tablePreview, R.drawable.table_rna_ladders_preview, title, "Molecular RNA weight markers", R.drawable.table_rna_ladders_abnova, requiresList = true)
                            }
                            5 -> {
                                val title = getString(R.string.title_rrna_sizes)

                                setPreviewItems(tablePreview, R.drawable.table_rna_rrna_sizes_preview, title, "Ribosomal RNA sizes of common model organisms", R.drawable.table_rna_rrna_sizes, requiresList = true)
                            }
                            2 -> {
                                val title = getString(R.string.title_protein_ladders)

                                setPreviewItems(tablePreview, R.drawable.table_protein_ladders_preview, title, "Prestained Protein weight markers", R.drawable.table_protein_ladders_prestained_abcam, requiresList = true)
                            }
                            6 -> {
                                setPreviewItems(tablePreview, R.drawable.table_protein_separation_preview, "SDS PAGE", "Optimal separation range for Acrylamide gels", R.drawable.table_protein_separation)

                            }

                        }
                        findViewById<LinearLayout>(R.id.root_table_detail).addView(tablePreview)

                    }
                }
            "Conversions" ->
                //Add here all tables which are related to topic "Conversions"
                //Provide Preview Image, Name (String in strings.xml) and Full rez image for each element
                //Add Elements to array
                {
                    // Five rows, for indices 0 to 4.
                    val allTablePreviews = arrayListOf<View>()
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))


                    for ((pos, tablePreview) in allTablePreviews.withIndex()) {
                        when (pos) {
                            0 -> {
                                setPreviewItems(tablePreview, R.drawable.table_tech_centrifuge_preview, "Centrifuge configurations", "Optimal balance for uneven no. of tubes", R.drawable.table_tech_centrifuge)
                            }
                            1 -> {
                                val title = getString(R.string.title_cell_cultures)
                                // A list card: its chooser offers ten vessel formats, from flasks
                                // to well plates.
                                setPreviewItems(tablePreview, R.drawable.table_tech_cell_culture_preview, title, "Area, Cells and seeding density, Medium and Trypsin volume ", R.drawable.table_tech_cell_culture_10cm_dish, requiresList = true)

                            }
                            2 -> {
                                setPreviewItems(tablePreview, R.drawable.table_tech_cell_sizes_preview, "Cell sizes", "Size of multiple molecules, compartments and cells", R.drawable.table_tech_cell_sizes)

                            }
                            3 -> {
                                // isPeriodicTable sends the tap to PeriodicTableActivity; the
                                // unicorn drawable only fills the parameter and is not read.
                                setPreviewItems(tablePreview, R.drawable.table_tech_periodic_preview, "Periodic Table", "Calculate molecular weight with a fancy Periodic table, Sir!", R.drawable.table_extras_unicorn, isPeriodicTable = true)

                            }
                            4 -> {
                                setPreviewItems(tablePreview, R.drawable.table_tech_antibiotics_preview, "Antibiotics", "Recommended stock and working concentrations", R.drawable.table_tech_antibiotics)

                            }

                        }
                        findViewById<LinearLayout>(R.id.root_table_detail).addView(tablePreview)

                    }
                }

            "Extras" ->
                //Add here all tables which are related to topic "Extras"
                //Provide Preview Image, Name (String in strings.xml) and Full rez image for each element
                //Add Elements to array
                {
                    // Four rows, for indices 0 to 3; three of them open other screens or a
                    // playlist chooser instead of a table image.
                    val allTablePreviews = arrayListOf<View>()
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))
                    allTablePreviews.add(layoutInflater.inflate(R.layout.item_table_preview, findViewById(R.id.root_table_detail), false))

                    for ((pos, tablePreview) in allTablePreviews.withIndex()) {
                        when (pos) {
                            0 -> {
                                val title = getString(R.string.lab_helper)
                                // isTimer sends the tap to StopwatchActivity; the full image
                                // argument is not read.
                                setPreviewItems(tablePreview, R.drawable.table_extras_util_preview, title, "Timer, Stopwatch, Counter", R.drawable.table_extras_unicorn, isTimer = true)

                            }

                            1 -> {
                                val title = getString(R.string.title_music)
                                // A list card whose chooser holds playlist cards instead of table
                                // buttons; the running-fronts drawable is not read because
                                // requiresList is true.
                                setPreviewItems(tablePreview, R.drawable.table_extras_music_preview, title, "Spotify playlists to support you at every lab task", R.drawable.table_dna_running_fronts, requiresList = true)

                            }

                            2 -> {
                                val title = getString(R.string.info_feedback)
                                // isFeedback sends the tap to HelpAndFeedbackActivity.
                                setPreviewItems(tablePreview, R.drawable.table_extras_help_preview2, title, "Contact, Share, About, Legal information and more", R.drawable.table_extras_unicorn, isFeedback = true)

                            }
                            3 -> {
                                val title = getString(R.string.unicorn)
                                // A plain card, so a tap shows the unicorn image full screen; the
                                // "\n" in the description makes the TextView show two lines.
                                setPreviewItems(tablePreview, R.drawable.table_extras_unicorn_preview, title, "Your Experiment went totally wrong?\nMake a wish!", R.drawable.table_extras_unicorn)


                            }


                        }
                        findViewById<LinearLayout>(R.id.root_table_detail).addView(tablePreview)

                    }
                }





        }
    }

    /**
     * Fills one preview card and sets what its tap does. On a tap the flags are checked in a fixed
     * order: requiresList first, then isTimer, isFeedback and isPeriodicTable, and only when all
     * are false the full-screen viewer. If two flags were set, the earlier one wins and the later
     * one is ignored. The lambda captures the flag values, so they are read at tap time.
     */
    private fun setPreviewItems(preview: View, imageId: Int, title: String, description: String, fullscreenImageId: Int, requiresList: Boolean = false, isTimer: Boolean = false, isFeedback: Boolean = false, isPeriodicTable: Boolean = false) {

        // Glide loads the drawable asynchronously into the preview ImageView and ties the request
        // to this activity's lifecycle.
        Glide.with(this).load(imageId).into(preview.findViewById(R.id.iv_item_table_preview))

        preview.findViewById<TextView>(R.id.tv_item_table_preview_title).text = title
        preview.findViewById<TextView>(R.id.tv_item_table_preview_description).text = description
        // The listener sits on the CardView, so a tap anywhere on the card triggers it.
        preview.findViewById<CardView>(R.id.cv_item_table_preview).setOnClickListener {
            if (requiresList) {

                // Only the title is passed on, so the chooser's content depends entirely on this
                // string matching a resource.
                createListDialog(title)

            } else {


                if (isTimer) {
                    startActivity<StopwatchActivity>()

                } else if(isFeedback) {
                    startActivity<HelpAndFeedbackActivity>()
                } else if (isPeriodicTable) {
                    // The pair becomes an intent extra through Anko's startActivity, with
                    // "isParentMassMolCalc" set to false.
                    startActivity<PeriodicTableActivity>("isParentMassMolCalc" to false)
                } else {
                    //Start activity with all data
                    startActivity<TablesFullscreenActivity>("image" to fullscreenImageId, "name" to title)
                }
            }
        }
    }

    /**
     * Builds and shows a modal chooser for a list card. It inflates dialog_choose_table and picks
     * a set of entries by comparing the title with string resources in an if/else chain. It then
     * adds those entries to ll_choose_table, loads a background image for the set and shows the
     * dialog with one close button. A title that matches no resource gives a dialog with only the
     * title and the close button.
     */
    private fun createListDialog(title: String) {
        val builder = AlertDialog.Builder(this)
        // A null parent is fine here because the view becomes the dialog's content through
        // setView; the annotation silences the lint warning about it.
        @SuppressLint("InflateParams")
        val innerView = layoutInflater.inflate(R.layout.dialog_choose_table, null)
        builder.setTitle(title)

        // Entry views are collected first, so the order in the chooser is the order of the add
        // calls.
        val elementList = ArrayList<View>()


        // Comparing against getString uses the same localized value that setPreviewItems received,
        // so the match holds in any app language.
        if (title == getString(R.string.title_dna_ladders)) {


            // Each entry is a button that opens its own drawable full screen; this set has five.
            elementList.add(addTextViewToLayout("New England Biolabs", R.drawable.table_dna_ladders_neb))
            elementList.add(addTextViewToLayout("Thermo Scientific", R.drawable.table_dna_ladders_thermo))
            elementList.add(addTextViewToLayout("Qiagen", R.drawable.table_dna_ladders_qiagen))
            elementList.add(addTextViewToLayout("Geneaid", R.drawable.table_dna_ladders_geneaid))
            elementList.add(addTextViewToLayout("Jena Bioscience", R.drawable.table_dna_ladders_jenabioscience))

            // For the table sets, the first entry's image also serves as the dialog background.
            Glide.with(this).load(R.drawable.table_dna_ladders_neb).into(innerView.findViewById(R.id.iv_choose_table_background))

        } else if (title == getString(R.string.title_rna_ladders)) {

            elementList.add(addTextViewToLayout("Thermo Scientific", R.drawable.table_rna_ladders_thermo))
            elementList.add(addTextViewToLayout("New England Biolabs", R.drawable.table_rna_ladders_neb))
            elementList.add(addTextViewToLayout("Abnova", R.drawable.table_rna_ladders_abnova))
            elementList.add(addTextViewToLayout("Merck, Promega", R.drawable.table_rna_ladders_merck))

            Glide.with(this).load(R.drawable.table_rna_ladders_thermo).into(innerView.findViewById(R.id.iv_choose_table_background))


        } else if (title == getString(R.string.title_rrna_sizes)) {


            // Two entries, split by organism group.
            elementList.add(addTextViewToLayout("Human, Mouse and Plant", R.drawable.table_rna_rrna_sizes))
            elementList.add(addTextViewToLayout("Drosophila, Yeast, C.elegans and E.coli", R.drawable.table_rna_rrna_sizes_2))


            Glide.with(this).load(R.drawable.table_rna_rrna_sizes).into(innerView.findViewById(R.id.iv_choose_table_background))
        } else if (title == getString(R.string.title_protein_ladders)) {


            elementList.add(addTextViewToLayout("Thermo Scientific", R.drawable.table_protein_ladders_prestained_thermo))
            elementList.add(addTextViewToLayout("Abcam", R.drawable.table_protein_ladders_prestained_abcam))
            elementList.add(addTextViewToLayout("Biorad", R.drawable.table_protein_ladders_prestained_biorad))
            elementList.add(addTextViewToLayout("Biolegend/Goldbio", R.drawable.table_protein_ladders_prestained_others))

            Glide.with(this).load(R.drawable.table_protein_ladders_prestained_thermo).into(innerView.findViewById(R.id.iv_choose_table_background))

        } else if (title == getString(R.string.title_amino_acid_details)) {


            // Five entries, each covering one alphabetical range of amino acids.
            elementList.add(addTextViewToLayout("Alanine ... Aspartic acid", R.drawable.table_protein_aminoacid_structure_1))
            elementList.add(addTextViewToLayout("Cysteine ... Glycine", R.drawable.table_protein_aminoacid_structure_2))
            elementList.add(addTextViewToLayout("Histidine ... Lysine", R.drawable.table_protein_aminoacid_structure_3))
            elementList.add(addTextViewToLayout("Methionine ... Serine", R.drawable.table_protein_aminoacid_structure_4))
            elementList.add(addTextViewToLayout("Threonine ... Valine", R.drawable.table_protein_aminoacid_structure_5))


            Glide.with(this).load(R.drawable.table_protein_aminoacid_structure_1).into(innerView.findViewById(R.id.iv_choose_table_background))

        } else if (title == getString(R.string.title_fluochromes)) {


            elementList.add(addTextViewToLayout("Reactive and conjugated probes", R.drawable.table_protein_fluorochromes))
            elementList.add(addTextViewToLayout("Cy dyes", R.drawable.table_protein_fluorochromes_cy_dyes))
            elementList.add(addTextViewToLayout("Alexa Fluor dyes", R.drawable.table_protein_fluorochromes_alexa_fluor_dyes))
            elementList.add(addTextViewToLayout("Fluorescent proteins", R.drawable.table_protein_fluorochromes_fluorescent_proteins))


            Glide.with(this).load(R.drawable.table_protein_fluorochromes).into(innerView.findViewById(R.id.iv_choose_table_background))
        } else if (title == getString(R.string.title_cell_cultures)) {


            // Ten entries, each opening that vessel's own table.
            elementList.add(addTextViewToLayout("T 75", R.drawable.table_tech_cell_culture_t75))
            elementList.add(addTextViewToLayout("T 25", R.drawable.table_tech_cell_culture_t25))
            elementList.add(addTextViewToLayout("15 cm", R.drawable.table_tech_cell_culture_15cm_dish))
            elementList.add(addTextViewToLayout("10 cm", R.drawable.table_tech_cell_culture_10cm_dish))
            elementList.add(addTextViewToLayout("6 cm", R.drawable.table_tech_cell_culture_6cm_dish))
            elementList.add(addTextViewToLayout("35 mm", R.drawable.table_tech_cell_culture_35mm_dish))
            elementList.add(addTextViewToLayout("96 well", R.drawable.table_tech_cell_culture_96_well))
            elementList.add(addTextViewToLayout("24 well", R.drawable.table_tech_cell_culture_24_well))
            elementList.add(addTextViewToLayout("12 well", R.drawable.table_tech_cell_culture_12_well))
            elementList.add(addTextViewToLayout("6 well", R.drawable.table_tech_cell_culture_6_well))


            Glide.with(this).load(R.drawable.table_tech_cell_culture_t75).into(innerView.findViewById(R.id.iv_choose_table_background))
        } else if (title == getString(R.string.title_music)) {


            // Music entries are cards rather than buttons; each takes an app URI and a web link
            // from string resources and hands both to openSpotify on tap.
            elementList.add(addCardViewToLayout("Good morning Coffee", "Smooth Indie Pop.\nA peaceful start in the day", R.drawable.ic_music_coffee, R.color.colorPurple, getString(R.string.spotify_uri_soundtracks), getString(R.string.spotify_url_soundtracks)))
            elementList.add(addCardViewToLayout("Pipetting Robot", "Electronic music.\nTransforms you into THE machine", R.drawable.ic_music_techno, R.color.colorBlue, getString(R.string.spotify_uri_techno), getString(R.string.spotify_url_techno)))
            elementList.add(addCardViewToLayout("Leave me alone!", "Heavy Metal.\nTurn up the volume and ignore everything around you", R.drawable.ic_music_heavy_metal, R.color.colorAccent, getString(R.string.spotify_uri_heavy_metal), getString(R.string.spotify_url_heavy_metal)))
            elementList.add(addCardViewToLayout("Yeah! It's significant", "Funk & Dance.\nUpbeat songs to celebrate your success", R.drawable.ic_music_funk, R.color.colorYellow, getString(R.string.spotify_uri_funk), getString(R.string.spotify_url_funk)))
            elementList.add(addCardViewToLayout("Rock the lab", "Classic Rock.\nWild, young, smart and unstoppable", R.drawable.ic_music_rock_classics, R.color.colorOrange, getString(R.string.spotify_uri_rock), getString(R.string.spotify_url_rock)))
            elementList.add(addCardViewToLayout("Paper reading", "Instrumental & Classical.\nConcentrate and understand all these complex graphics", R.drawable.ic_music_instrumental, R.color.colorRed, getString(R.string.spotify_uri_instrumental), getString(R.string.spotify_url_instrumental)))
            elementList.add(addCardViewToLayout("I'm the last one. Time to sing!", "80's & 90's.\nSing along these catchy songs and enjoy your time", R.drawable.ic_music_80s_90s, R.color.colorBrown, getString(R.string.spotify_uri_80s_90s), getString(R.string.spotify_url_80s_90s)))
            elementList.add(addCardViewToLayout("Yay it's Friday", "HipHop, RnB & Soul.\nSongs to get in party mood", R.drawable.ic_music_hip_hop, R.color.colorPink, getString(R.string.spotify_uri_hip_hop), getString(R.string.spotify_url_hip_hop)))

            // This set's background is a separate music image rather than one of its entries.
            Glide.with(this).load(R.drawable.table_extras_music).into(innerView.findViewById(R.id.iv_choose_table_background))

        }

        // Every set shares this one attach step; each entry was inflated detached, so this is its
        // first parent.
        for (element in elementList) {
            innerView.findViewById<LinearLayout>(R.id.ll_choose_table).addView(element)
        }
        builder.setView(innerView)
        // The negative button only dismisses the dialog; nothing is returned to the caller.
        builder.setNegativeButton(getString(R.string.dialog_close)) { dialog, _ ->
            dialog.dismiss()
        }

        // create() builds the dialog without showing it, so the window background can be changed
        // before it appears.
        val alert = builder.create()
        alert.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)

        alert.show()

        // AlertDialog creates its buttons only when shown, so getButton must come after show();
        // called before, it would return null.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray))

    }


    /**
     * Makes one detached chooser button that opens TablesFullscreenActivity with the given name
     * and drawable. It inflates a separate copy of dialog_choose_table only so that its
     * ll_choose_table can act as the layout-params parent. The button is never attached to that
     * copy; createListDialog adds it to the dialog's own view.
     */
    private fun addTextViewToLayout(name: String, imageId: Int): MaterialButton {
        @SuppressLint("InflateParams") val innerView = layoutInflater.inflate(R.layout.dialog_choose_table, null)
        innerView.findViewById<View>(R.id.ll_choose_table)
        // The cast holds only if item_tv_choose_table's root is a MaterialButton; otherwise it
        // throws ClassCastException when the button is created.
        val materialBtn = layoutInflater.inflate(R.layout.item_tv_choose_table, innerView.findViewById(R.id.ll_choose_table), false) as MaterialButton
        materialBtn.text = name

        // name and imageId are captured per button, so each entry opens its own table; the "name"
        // and "image" keys match those used in setPreviewItems.
        materialBtn.setOnClickListener {

            //Start activity with all data
            startActivity<TablesFullscreenActivity>("name" to name, "image" to imageId)
        }
        // Returned detached; it shows only once the caller adds it to a parent.
        return materialBtn
    }


    /**
     * Makes one detached playlist card with an icon, title, description and a stroke color, plus a
     * tap that hands both Spotify links to openSpotify. As in addTextViewToLayout, a separate
     * dialog_choose_table supplies the layout-params parent. color is a color resource id,
     * resolved with ContextCompat.getColor. The link parameters default to null, but every call in
     * createListDialog passes both.
     */
    private fun addCardViewToLayout(name: String, description: String, imageId: Int, color: Int, spotifyUri: String? = null, spotifyWebLink: String? = null): CardView {
        @SuppressLint("InflateParams") val innerView = layoutInflater.inflate(R.layout.dialog_choose_table, null)
        innerView.findViewById<View>(R.id.ll_choose_table)
        // The card is left detached so createListDialog can add it.
        val cardView = layoutInflater.inflate(R.layout.item_cv_choose_table, innerView.findViewById(R.id.ll_choose_table), false)

        // The icon is loaded asynchronously with Glide, like the preview images.
        Glide.with(this).load(imageId).into(cardView.findViewById(R.id.iv_cv_choose_table))

        cardView.findViewById<TextView>(R.id.tv_cv_choose_table_title).text = name
        cardView.findViewById<TextView>(R.id.tv_cv_choose_table_description).text = description

        (cardView as MaterialCardView).strokeColor = ContextCompat.getColor(this, color)

        // openSpotify gets this activity as context plus both links, and picks which link to use
        // itself.
        cardView.setOnClickListener {

            //Opens the playlist in Spotify
            openSpotify(this, spotifyUri = spotifyUri, spotifyWebLink = spotifyWebLink)
        }
        // The declared return type is CardView, while the root is cast to MaterialCardView above,
        // so item_cv_choose_table's root must be a MaterialCardView.
        return cardView
    }

    //Overrides back button on ActionBar (top left) to go back
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate reports android.R.id.home; every other item falls
        // through to the default handling.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                // Returning true marks the event as consumed, so the superclass does not handle it
                // as well.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
