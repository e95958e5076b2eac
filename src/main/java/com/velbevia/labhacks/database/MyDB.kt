/*
 * Defines the Room database for stock solutions, buffers, custom buffers, components and
 * mastermixes, and fills it with built-in recipes. Callers get one shared instance from
 * getInstance, which builds it lazily under a lock. The builder registers a creation callback and
 * a version 1 to 2 migration, and each of them only schedules insertAllBuffersAndSolutions on a
 * background thread. That method fetches the singleton again and writes the three companion lists
 * through their DAOs, stock solutions first. Buffer components point at stock solutions by
 * stockID, and every recipe step is tagged with one of the integer step codes declared in the
 * companion.
 */
package com.velbevia.labhacks.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velbevia.labhacks.R
import com.velbevia.labhacks.buffers.Buffer
import com.velbevia.labhacks.buffers.BufferComponent
import com.velbevia.labhacks.buffers.BufferDao
import com.velbevia.labhacks.buffersCustom.BufferCustom
import com.velbevia.labhacks.buffersCustom.BufferCustomDao
import com.velbevia.labhacks.mastermixes.database.MastermixDao
import com.velbevia.labhacks.mastermixes.model.Mastermix
import com.velbevia.labhacks.mastermixes.model.MastermixComponent
import com.velbevia.labhacks.objects.Component
import com.velbevia.labhacks.stockSolutions.StockSolution
import com.velbevia.labhacks.stockSolutions.StockSolutionDao
import org.jetbrains.anko.doAsync

/**
 * Five entity classes become tables here. Buffer, StockSolution and Mastermix are seeded below,
 * while the seeding writes no rows for BufferCustom or Component. Raising version means passing a
 * Migration for each older version to the builder in buildDatabase, because Room refuses to open
 * an older database it has no upgrade path for unless a destructive fallback is set. With
 * exportSchema false, no schema file is written at build time, so no record of earlier schemas is
 * kept to compare against.
 */
@Database(entities = [Buffer::class, StockSolution::class, BufferCustom::class, Component::class, Mastermix::class],
    version = 2, exportSchema = false)
/**
 * Registering DBConverters at the database level makes its conversions apply to every entity and
 * DAO reached through this class, not to one entity alone.
 */
@TypeConverters(value = [DBConverters::class])
abstract class MyDB: RoomDatabase() {

    /**
     * Room generates the implementations of these abstract DAO accessors. stockSolutionDao,
     * bufferDao and masterMixDao are the three the seeding code below writes through.
     * bufferCustomDao is not called anywhere in this class, so custom buffers start with no seeded
     * rows.
     */
    abstract fun stockSolutionDao(): StockSolutionDao
    abstract fun bufferDao(): BufferDao
    abstract fun bufferCustomDao(): BufferCustomDao
    abstract fun masterMixDao(): MastermixDao

    /**
     * Everything in the companion is shared across the process: the cached database, the builder
     * helpers and the seed lists. The lists are created once, on first use of the companion, and
     * reused by every later seeding call.
     */
    companion object {

        /**
         * Volatile makes the write in getInstance visible to other threads at once, which the
         * unlocked first check in getInstance relies on. A null value means no database has been
         * built yet in this process.
         */
        @Volatile
        private var instance: MyDB? = null

        /**
         * Double-checked locking. The first read skips the lock once a database exists. If it is
         * null, the thread takes the companion's monitor and checks again, so two threads that
         * both saw null still build only one database. The context argument matters only on the
         * call that actually builds; later calls ignore it and return the cached instance.
         */
        fun getInstance(context: Context):  MyDB =
            instance ?: synchronized(this) {
                    // also stores the new database in instance before the lock is released, so
                    // every later caller, including the scheduled seeding task, gets this same
                    // object instead of building a second one.
                    instance ?: buildDatabase(context).also { instance = it }
            }

        /**
         * Configures the builder with the database class, file name, creation callback and the
         * single migration from version 1 to 2, then builds it.
         */
        private fun buildDatabase(context: Context): MyDB {
            // The application context is used so the process-wide database is not tied to
            // whichever Activity or Service first called getInstance. Changing the file name
            // "labhacksdb.DB" would make Room create a new, empty file and seed it through
            // onCreate, leaving the old file and its user data behind.
            val roomDatabase = Room.databaseBuilder(context.applicationContext,
                MyDB::class.java, "labhacksdb.DB")
                .addCallback(object : Callback() {
                    // Room calls onCreate only when it creates the database file, not when it
                    // opens or upgrades an existing one. Fresh installs are therefore seeded here,
                    // while version-1 installs are seeded by migrate1to2. An install already at
                    // version 2 goes through neither path again.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // This only schedules the insert on a background thread and returns at
                        // once, so a query run right after creation can still see empty tables
                        // until the seed task finishes.
                        insertAllBuffersAndSolutions(context)
                    }
                })
                .addMigrations(migrate1to2(context))
                .build()
            // Room opens the file lazily, on first real access, so at this point neither the
            // callback nor the migration has run yet.
            return roomDatabase
        }

        /**
         * A new Migration object is made for each build and captures the context, which the
         * scheduled seeding needs in order to reach the singleton through getInstance.
         */
        private fun migrate1to2(context: Context) = object : Migration(1,2) {
            // Room calls this once when it opens a version-1 file with this version-2 build. It
            // runs no SQL on database, so the schema stays exactly as version 1 left it. Any
            // future entity change that comes with a version bump needs its own ALTER or CREATE
            // statements in a migration like this one.
            override fun migrate(database: SupportSQLiteDatabase) {
                // doAsync hands the block to a background executor, and
                // insertAllBuffersAndSolutions schedules again inside it. So migrate returns
                // before any seed row is written, and the rows go in through the singleton's DAOs
                // rather than through the database handle passed in.
                doAsync {
                    // This is the same call onCreate makes, so upgraded installs and new installs
                    // receive the same three seed lists.
                    insertAllBuffersAndSolutions(context)
                }
            }
        }

        /**
         * Writes the three seed lists in one background task, fetching the singleton for each DAO.
         * How rows whose ids already exist are treated, as on an upgrade from version 1, depends
         * on the conflict strategy of the three insertAll methods.
         */
        private fun insertAllBuffersAndSolutions(context: Context) {
            // Room by default throws if a query runs on the main thread, so the inserts are moved
            // off it. Inside the block the three calls run in order. If one throws, the block ends
            // there and the lists after it are not written.
            doAsync {
                // Stock solutions go first because buffer components refer to them by stockID. For
                // example, every NaCl component with stockID 18 points at the 5M NaCl entry, and
                // every EDTA component with stockID 25 points at the 0.5M EDTA entry.
                getInstance(context).stockSolutionDao().insertAllStockSolutions(LIST_OF_STOCK_SOLUTIONS)
                // LIST_OF_BUFFERS sets ids 0 to 16 explicitly. fullName is not unique: TEN and STE
                // both read "Tris-EDTA-NaCl". STE and STET also carry the same three components
                // and differ only in their procedure steps, so components alone cannot tell them
                // apart.
                getInstance(context).bufferDao().insertAllBuffers(LIST_OF_BUFFERS)
                // The Mastermix entries pass no id in their constructors, unlike the buffers and
                // stock solutions, so their keys do not come from these lists.
                getInstance(context).masterMixDao().insertAllMastermixes(LIST_OF_MASTER_MIXES)
            }
        }

    /**
     * Integer codes that tag each procedure step with a kind of action; they are the values in
     * every procedureSteps map below. They are not a sequence. In TNT, for example, the steps are
     * listed as autoclave (4), detergent (7), final volume (2), store (6). mapOf keeps insertion
     * order, so step order comes from the listing, while the code only names the kind. Keys are
     * the step texts, so two steps with identical text would collapse into one entry.
     */
    private const val aliquot = 1
    /**
     * sterilizeFilter covers both the 0.22 µm and the 0.45 µm filter steps; the pore size exists
     * only in the step text.
     */
    private const val sterilizeFilter = 3
    /**
     * autoclave tags heat sterilization and stays distinct from sterilizeFilter, even where a
     * recipe lists both kinds of step.
     */
    private const val autoclave = 4
    /**
     * adjustPh tags every pH step, whatever acid or base the text names, and may repeat in one
     * recipe, as it does twice for Hepes.
     */
    private const val adjustPh = 5
    /**
     * finalVolume is 2 although it is declared after 5. Reordering these declarations changes
     * nothing, but changing a value changes the code carried by every step below that uses it.
     */
    private const val finalVolume = 2
    /**
     * store tags every storage step, whether at room temperature, 4°C or -20°C; the temperature is
     * held only in the text.
     */
    private const val store = 6
    /**
     * addDetergent is shared by every added detergent. In RIPA, the NP40, SDS and sodium
     * deoxycholate steps all map to 7, so only their distinct texts keep them apart as separate
     * map entries.
     */
    private const val addDetergent = 7

    /**
     * Four built-in PCR mastermixes, each with six components and H₂O as solvent. Each date is
     * read from System.currentTimeMillis() when the companion creates this list, not when rows are
     * inserted, so all four carry nearly the same timestamp from first use in the process.
     * MastermixComponent takes its five values by position, so swapping two same-typed constructor
     * parameters would still compile and silently exchange values here. Each entry gets its own
     * mutable componentSequence list.
     */
    private val LIST_OF_MASTER_MIXES = listOf(
        Mastermix(
        name = "Phusion Mastermix",
        date = System.currentTimeMillis(),
        componentSequence = mutableListOf(
            MastermixComponent("Phusion buffer", 5.0, 6, 1.0, 6),
            MastermixComponent("Forward Primer", 10.0, 2, 0.5, 2),
            MastermixComponent("Reverse Primer", 10.0, 2, 0.5, 2),
            MastermixComponent("dNTPs", 10.0, 1, 200.0, 2),
            MastermixComponent("cDNA template", 500.0, 16, 10.0, 16),
            MastermixComponent("Phusion Polymerase", 2000.0, 19, 25.0, 16)
        ),
        solvent = "H₂O",
        about = "Keep samples on ice and transfer PCR tubes to the cycler with the block pre-heated to 98°C"
    ),
        Mastermix(
        name = "Taq Mastermix",
        date = System.currentTimeMillis(),
        componentSequence = mutableListOf(
            MastermixComponent("Taq buffer", 10.0, 6, 1.0, 6),
            MastermixComponent("Forward Primer", 10.0, 2, 0.2, 2),
            MastermixComponent("Reverse Primer", 10.0, 2, 0.2, 2),
            MastermixComponent("dNTPs", 10.0, 1, 200.0, 2),
            MastermixComponent("cDNA template", 1.0, 15, 20.0, 18),
            MastermixComponent("Taq DNA Polymerase", 5000.0, 19, 25.0, 19)
        ),
        solvent = "H₂O",
        about = "Gently mix the reaction. Collect all liquid to the bottom of the tube by a quick spin if necessary. Overlay the sample with mineral oil if using a PCR machine without a heated lid."
    ),
        Mastermix(
        name = "One-Taq Mastermix",
        date = System.currentTimeMillis(),
        componentSequence = mutableListOf(
            MastermixComponent("OneTaq buffer", 5.0, 6, 1.0, 6),
            MastermixComponent("Forward Primer", 10.0, 2, 0.2, 2),
            MastermixComponent("Reverse Primer", 10.0, 2, 0.2, 2),
            MastermixComponent("dNTPs", 10.0, 1, 200.0, 2),
            MastermixComponent("cDNA template", 1000.0, 15, 20.0, 18),
            MastermixComponent("OneTaq Polymerase", 5000.0, 19, 25.0, 19)
        ),
        solvent = "H₂O",
        about = "Gently mix the reaction. Collect all liquid to the bottom of the tube by a quick spin if necessary. Overlay the sample with mineral oil if using a PCR machine without a heated lid."
    ),
        Mastermix(
        name = "Q5 Hifi Mastermix",
        date = System.currentTimeMillis(),
        componentSequence = mutableListOf(
            MastermixComponent("Q5 buffer", 5.0, 6, 1.0, 6),
            MastermixComponent("Forward Primer", 10.0, 2, 0.5, 2),
            MastermixComponent("Reverse Primer", 10.0, 2, 0.5, 2),
            MastermixComponent("dNTPs", 10.0, 1, 200.0, 2),
            MastermixComponent("cDNA template", 1000.0, 15, 20.0, 15),
            MastermixComponent("Q5 Hifi Polymerase", 2000.0, 19, 20.0, 19)
        ),
        solvent = "H₂O",
        about = "Gently mix the reaction. Collect all liquid to the bottom of the tube by a quick spin if necessary. Overlay the sample with mineral oil if using a PCR machine without a heated lid."
    ))

    /**
     * Seventeen built-in buffers, each with hazard set to true. A component takes one of three
     * forms. With molarity plus stockID, it is diluted from a stock whose strength molarity
     * repeats: 5.0 for NaCl id 18, 3.0 for NaAc id 15. With weightMolar and no stockID,
     * weightMolar equals componentAmount times the molar mass; for Tris-Base in TBS that is 0.2 ×
     * 121.14 = 24.228. With molarity alone, as in the two sodium phosphate buffers, it has
     * neither. Buffers that omit water_percentage, picture or information take the Buffer
     * defaults.
     */
    private val LIST_OF_BUFFERS = listOf(
        Buffer(
            id = 0,
            title = "HBS",
            fullName = "2x Hepes Buffer Saline",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "NaCl", molarity = 5.0, componentAmount = 0.27, stockID = 18),
                BufferComponent(shortName = "Na₂HPO₄", molarity = 1.0, componentAmount = 0.0015, stockID = 23),
                BufferComponent(shortName = "Hepes", molarity = 1.0, componentAmount = 0.04, stockID = 29),
                BufferComponent(shortName = "KCl", molarity = 1.0, componentAmount = 0.01, stockID = 13),
                BufferComponent(shortName = "D-Glucose", molarity = 1.0, componentAmount = 0.01, stockID = 28)
            ),
            hazard = true,
            solventType = "deionized/distilled H₂O",
            procedureSteps =
            mapOf(
                "Adjust pH to 7.05 with 10M NaOH" to adjustPh,
                "Adjust to final volume with H₂O" to finalVolume,
                "Sterilize with 0.22 µm filter" to sterilizeFilter,
                "Aliquote" to aliquot,
                "Store at -20°C" to store)
        ),
        Buffer(
            id = 1,
            title = "PBS 10x",
            fullName = "10x Phosphate Buffered Saline",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "NaCl", componentAmount = 1.37, weightMolar = 80.0),
                BufferComponent(shortName = "KCl", componentAmount = 0.027, weightMolar = 2.01),
                BufferComponent(shortName = "Na₂HPO₄", componentAmount = 0.1, weightMolar = 14.2),
                BufferComponent(shortName = "K₂HPO₄", componentAmount = 0.02, weightMolar = 3.48)
            ),
            hazard = true,
            solventType = "deionized/distilled H₂O",
            procedureSteps =
            mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Autoclave" to autoclave,
                "Store at room temperature" to store
            ),
            water_percentage = 80.0
        ),
        Buffer(
            id = 2,
            title = "PBS",
            fullName = "1x Phosphate Buffered Saline",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "NaCl", molarity = 5.0, componentAmount = 0.137, stockID = 18),
                BufferComponent(shortName = "KCl", molarity = 1.0, componentAmount = 0.0027, stockID = 13),
                BufferComponent(shortName = "Na₂HPO₄", molarity = 1.0, componentAmount = 0.01, stockID = 23),
                BufferComponent(shortName = "K₂HPO₄", molarity = 1.0, componentAmount = 0.002, stockID = 12)
            ),
            hazard = true,
            solventType ="deionized/distilled H₂O",
            procedureSteps =
            mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Sterilize with 0.22 µm filter" to sterilizeFilter,
                "Store at room temperature" to store)
        ),
        Buffer(
            id = 3,
            title = "SSC",
            fullName = "20x Saline Sodium Citrate",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "NaCl", componentAmount = 3.0, weightMolar = 175.2),
                BufferComponent(shortName = "C₆H₅Na₃O₇ · 2 H₂O", componentAmount = 0.3, weightMolar = 88.0)
            ),
            hazard = true,
            solventType = "deionized/distilled H₂O",
            procedureSteps =
            mapOf(
                "Adjust pH to 7.0 with few drops of 10N NaOH" to adjustPh,
                "Adjust to final volume with H₂O" to finalVolume,
                "Aliquote" to aliquot,
                "Autoclave" to autoclave,
                "Store at room temperature" to store),
            water_percentage = 80.0
        ),
        Buffer(
            id = 4,
            title = "TBS",
            fullName = "10xTris Buffered Saline",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "Tris-Base", componentAmount = 0.2, weightMolar = 24.228),
                BufferComponent(shortName = "NaCl", componentAmount = 1.5, weightMolar = 87.7)
            ),
            hazard = true,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust pH to 8.1 with concentrated HCl" to adjustPh,
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store),
            water_percentage = 80.0
        ),
        Buffer(
            id = 5,
            title = "TE",
            fullName = "Tris-EDTA (pH 7.4-8.0)",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "Tris-HCL pH 7.4-8.0", molarity = 1.0, componentAmount = 0.01, stockID = 21),
                BufferComponent(shortName = "EDTA pH 8.0", molarity = 0.5, componentAmount = 0.001, stockID = 25)
            ),
            hazard = true,
            solventType = "ultrapure H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store)
        ),
        Buffer(
            id = 6,
            title = "TE 10x",
            fullName ="Tris-EDTA (pH 8.0)",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "Tris-HCL pH 8.0", molarity = 1.0, componentAmount = 0.1, stockID = 21),
                BufferComponent(shortName = "EDTA pH 8.0", molarity = 0.5, componentAmount = 0.01, stockID = 25)
            ),
            hazard = true,
            solventType = "ultrapure H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store)
        ),
        Buffer(
            id = 7,
            title = "TEN",
            fullName = "Tris-EDTA-NaCl",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "Tris-HCL pH 8.0", molarity = 1.0, componentAmount = 0.04, stockID = 21),
                BufferComponent(shortName = "EDTA pH 8.0", molarity = 0.5, componentAmount = 0.001, stockID = 25),
                BufferComponent(shortName = "NaCl", molarity = 5.0, componentAmount = 0.15, stockID = 18)
            ),
            hazard = true,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Autoclave" to autoclave,
                "Store at room temperature" to store)
        ),
        Buffer(
            id = 8,
            title = "STE",
            fullName = "Tris-EDTA-NaCl",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "Tris-HCL pH 8.0", molarity = 1.0, componentAmount = 0.01, stockID = 21),
                BufferComponent(shortName = "EDTA pH 8.0", molarity = 0.5, componentAmount = 0.001, stockID = 25),
                BufferComponent(shortName = "NaCl", molarity = 5.0, componentAmount = 0.1, stockID = 18)
            ),
            hazard = true,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Autoclave" to autoclave,
                "Store at 4°C" to store)
        ),
        Buffer(
            id = 9,
            title = "STET",
            fullName ="Tris-EDTA-NaCl-TritonX",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "Tris-HCL pH 8.0", molarity = 1.0, componentAmount = 0.01, stockID = 21),
                BufferComponent(shortName = "EDTA pH 8.0", molarity = 0.5, componentAmount = 0.001, stockID = 25),
                BufferComponent(shortName = "NaCl", molarity = 5.0, componentAmount = 0.1, stockID = 18)
            ),
            hazard = true,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust to pH 8.0" to adjustPh,
                "Add TritonX-100 with an end concentration of 5%" to addDetergent,
                "Adjust to final volume with H₂O" to finalVolume,
                "Autoclave" to autoclave,
                "Store at room temperature" to store),
            water_percentage = 90.0
        ),
        Buffer(
            id = 10,
            title = "TNT",
            fullName = "Tris-NaCl-Tween20",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "Tris-HCL pH 8.0", molarity = 1.0, componentAmount = 0.01, stockID = 21),
                BufferComponent(shortName = "NaCl", molarity = 5.0, componentAmount = 0.15, stockID = 18)
            ),
            hazard = true,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Autoclave" to autoclave,
                "Add Tween20 for an end concentration of 0.05%" to addDetergent,
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store),
            water_percentage = 90.0
        ),
        Buffer(
            id = 11,
            title = "TBE",
            fullName = "10xTris-Base-Borate-EDTA",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "Tris-Base", componentAmount = 1.0, weightMolar = 121.1),
                BufferComponent(shortName = "Boric acid", componentAmount = 1.0, weightMolar = 61.8),
                BufferComponent(shortName = "Na₂EDTA · H₂O", componentAmount = 0.02, weightMolar = 7.4)
            ),
            hazard = true,
            solventType = "deionized/distilled H₂O",
            procedureSteps =
            mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store),
            water_percentage = 80.0
        ),
        Buffer(
            id = 12,
            title = "MOPS",
            fullName ="10xMOPS-Sodium Acetate-EDTA",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "MOPS free acid", componentAmount = 0.2, weightMolar = 41.86),
                BufferComponent(shortName = "NaAc", molarity = 3.0, componentAmount = 0.05, stockID = 15),
                BufferComponent(shortName = "EDTA pH 8.0", molarity = 0.5, componentAmount = 0.01, stockID = 25)
            ),
            hazard = true,
            solventType = "ultra pure H₂O",
            procedureSteps = mapOf(
                "Adjust pH to 7.0 with 2N NaOH" to adjustPh,
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store),
            water_percentage = 70.0,
            information = "Protect from Light. Buffer turns yellow with age, when exposed to light or autoclaved."
        ),
        Buffer(
            id = 13,
            title = "NET2",
            fullName = "NP40 lysis buffer",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "NaCl", molarity = 5.0, componentAmount = 0.15, stockID = 18),
                BufferComponent(shortName = "Tris-HCL pH 7.4", molarity = 1.0, componentAmount = 0.05, stockID = 21)
            ),
            hazard = true,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Add NP40 for an end concentration of 1%" to addDetergent,
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store),
            water_percentage = 90.0
        ),
        Buffer(
            id = 14,
            title = "RIPA",
            fullName ="Protein lysis buffer",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "NaCl", molarity = 5.0, componentAmount = 0.15, stockID = 18),
                BufferComponent(shortName = "Tris-HCL pH 7.4", molarity = 1.0, componentAmount = 0.05, stockID = 21)
            ),
            hazard = true,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Add NP40 for an end concentration of 1%" to addDetergent,
                "Add SDS for an end concentration of 0.1%" to addDetergent,
                "Add Sodium deoxycholate (0.5% concentration)" to addDetergent,
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store),
            water_percentage = 90.0
        ),
        Buffer(
            id = 15,
            title = "Pb buffer 1M",
            fullName = "1M Sodium Phosphate buffer pH 6.0\u20137.2",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "1M NaH₂PO₄\u00a0monobasic", molarity = 1.0, componentAmount = 1.0),
                BufferComponent(shortName = "1M Na₂HPO₄\u00a0dibasic", molarity = 1.0, componentAmount = 1.0)
            ),
            hazard = true,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Store at room temperature" to store),
            picture = R.drawable.buffer_info_1m_sodiumphosphate
        ),
        Buffer(
            id = 16,
            title = "Pb buffer 0.1M",
            fullName = "0.1M Sodium Phosphate buffer pH 5.8\u20138.0",
            recipeComponentsList = listOf(
                BufferComponent(shortName = "1M NaH₂PO₄\u00a0monobasic", molarity = 1.0, componentAmount = 0.1),
                BufferComponent(shortName = "1M Na₂HPO₄\u00a0dibasic", molarity = 1.0, componentAmount = 0.1)
            ),
            hazard = true,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at 4°C" to store),
            picture = R.drawable.buffer_info_01m_sodiumphosphate,
            information = "Will last for 1 month at the most"
        )
    )
    /**
     * The buffers point at these entries by number through stockID: NaCl is 18, KCl 13,
     * Na₂HPO₄ 23, K₂HPO₄ 12, NaAc 15, Tris 21, EDTA 25, D-Glucose 28 and Hepes 29. Changing one of
     * these ids without changing the matching buffer components breaks that pairing. Ids are not
     * contiguous (there is no 16), and titles are not unique: ids 10 and 30 are both "KOAc".
     * gramsForLiter is the molar concentration times the molar mass for one liter. For example, 5
     * M NaCl is 5 × 58.44 = 292.2 g, 0.5 M EDTA is 0.5 × 372.24 = 186.12 g, and 1.43 M NH₄Cl is
     * 1.43 × 53.5 = 76.505 g. Percentage stocks are weight per volume instead, so 10% SDS is 100 g
     * per liter. molecularWeight and stockMoleculeMolarity are Strings; only gramsForLiter is a
     * number.
     */
    private val LIST_OF_STOCK_SOLUTIONS = listOf(
        StockSolution(
            id = 0,
            title = "CaCl₂",
            fullName = "1M Calcium Chloride",
            stockMoleculeMolarity = "1M",
            stockMolecule = "CaCl₂ · 6H₂O",
            molecularWeight = "220",
            water_percentage = 80.0,
            solventType = "MilliQ Water",
            procedureSteps = mapOf(
                "Sterilize with 0.22 µm filter" to sterilizeFilter,
                "Store in 1ml aliquots at -20°C" to store),
            gramsForLiter = 220.0,
            about =  "when preparing competent cells, thaw an aliquot, dilute in 100 ml H₂O, sterilize by filtration (0.45 µm pore size) and chill on ice"
        ),
        StockSolution(
            id = 1,
            title = "DTT",
            fullName = "1M Dithiothreitol",
            stockMoleculeMolarity = "1M",
            stockMolecule = "DTT",
            molecularWeight = "154.25",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Store in the dark" to store),
            gramsForLiter = 154.25,
            about =  "Do not autoclave"
        ),
        StockSolution(
            id = 2,
            title = "NH₄C₂H₃O₂",
            fullName = "10M Ammonium Acetate",
            stockMoleculeMolarity = "10M",
            stockMolecule = "NH₄C₂H₃O₂",
            molecularWeight = "77,1",
            water_percentage = 80.0,
            solventType = "H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "sterilize with 0.45 µm filter" to sterilizeFilter,
                "Store at room temperature" to store),
            gramsForLiter = 771.0,
            about = ""),
        StockSolution(
            id = 3,
            title = "NH₄Cl",
            fullName = "1.43M Ammonium Chloride",
            stockMoleculeMolarity = "1.43 M",
            stockMolecule = "NH₄Cl",
            molecularWeight = "53,5",
            water_percentage = 66.7,
            solventType = "ultrapure H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Sterilize with 0.45 µm filter" to sterilizeFilter,
                "Store at room temperature" to store),
            gramsForLiter = 76.505,
            about = ""),
        StockSolution(
            id = 4,
            title = "IPTG",
            fullName = "0.01M Isopropyl ß-d-Thiogalactopyranoside",
            stockMoleculeMolarity = "0.01 M",
            stockMolecule = "IPTG",
            molecularWeight = "238.3",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps =
            mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Sterilize with 0.22 µm filter" to sterilizeFilter,
                "Aliquote" to aliquot,
                "Store at -20°C" to store),
            gramsForLiter = 2.383,
            about =  ""),
        StockSolution(
            id = 5,
            title = "LiCl",
            fullName = "10M Lithium Chloride",
            stockMoleculeMolarity = "10M",
            stockMolecule = "LiCl",
            molecularWeight = "42.4",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Autoclave" to autoclave,
                "Store at room temperature" to store),
            gramsForLiter = 424.0),
        StockSolution(
            id = 6,
            title = "MnCl₂",
            fullName = "1M Manganese Chloride",
            stockMoleculeMolarity = "1M",
            stockMolecule = "MnCl₂·4H₂O",
            molecularWeight = "197.0",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Autoclave" to autoclave,
                "Store at room temperature" to store),
            gramsForLiter = 197.0),
        StockSolution(
            id = 7,
            title = "Mg(CH₃COO)₂",
            fullName = "1M Magnesium Acetate",
            stockMoleculeMolarity = "1M",
            stockMolecule = "Mg(CH₃COO)₂·4H₂O",
            molecularWeight = "214.46",
            water_percentage = 80.0,
            solventType = "H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Sterilize with 0.45 µm filter" to sterilizeFilter,
                "Store at room temperature" to store),
            gramsForLiter = 214.46),
        StockSolution(
            id = 8,
            title = "MgCl₂",
            fullName = "1M Magnesium Chloride",
            stockMoleculeMolarity = "1M",
            stockMolecule = "MgCl₂·6H₂O",
            molecularWeight = "203.3",
            water_percentage = 80.0,
            solventType = "H₂O",
            procedureSteps =
            mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Autoclave" to autoclave,
                "Aliquote" to aliquot,
                "Store at room temperature" to store),
            gramsForLiter = 203.3,
            about = "Extremely hygroscopic. Don’t store for long amount of time. Trash if precipitates"),
        StockSolution(
            id = 9,
            title = "MgSO₄",
            fullName = "1M Magnesium Sulfate",
            stockMoleculeMolarity = "1M",
            stockMolecule = "MgSO₄·7H₂O",
            molecularWeight = "246.0",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Autoclave" to autoclave,
                "Store at room temperature" to store),
            gramsForLiter = 246.0),
        StockSolution(
            id = 10,
            title = "KOAc",
            fullName = "8M Potassium Acetate",
            stockMoleculeMolarity = "8M",
            stockMolecule = "KOAc",
            molecularWeight = "98.14",
            water_percentage = 100.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Sterilize with 0.22 µm filter" to sterilizeFilter,
                "Store at room temperature" to store),
            gramsForLiter = 785.12,
            hazard = false),
        StockSolution(
            id = 11,
            title = "KOAc pH 7.5",
            fullName = "1M Potassium Acetate pH 7.5",
            stockMoleculeMolarity = "1M",
            stockMolecule = "KOAc",
            molecularWeight = "98.14",
            water_percentage = 90.0,
            solventType = "milliQ H₂O",
            procedureSteps = mapOf(
                "Adjust pH to 7.5 with 2M acetic acid" to adjustPh,
                "Adjust to final volume with H₂O" to finalVolume,
                "Aliquote" to aliquot,
                "Store at -20°C" to store),
            gramsForLiter = 98.14,
            hazard = false
        ),
        StockSolution(
            id = 12,
            title = "K₂HPO₄",
            fullName = "1M Potassium Phosphate",
            stockMoleculeMolarity = "1M",
            stockMolecule = "K₂HPO₄",
            molecularWeight = "174.2",
            water_percentage = 90.0,
            solventType = "ultra pure H₂O",
            procedureSteps = mapOf(
                "Sterilize with 0.45 µm filter" to sterilizeFilter,
                "Store at room temperature" to store),
            gramsForLiter = 174.2),
        StockSolution(
            id = 13,
            title = "KCl",
            fullName = "1M Potassium Chloride",
            stockMoleculeMolarity = "1M",
            stockMolecule = "KCl",
            molecularWeight = "74.55",
            water_percentage = 90.0,
            solventType = "distilled/dionized H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Sterilize with 0.22 µm filter" to sterilizeFilter,
                "Store at room temperature" to store),
            gramsForLiter = 74.55),
        StockSolution(
            id = 14,
            title = "Na Azide",
            fullName ="1M Sodium Azide",
            stockMoleculeMolarity = "1M",
            stockMolecule = "Na Azide",
            molecularWeight = "65.02",
            water_percentage = 80.0,
            solventType = "distilled/dionized H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store),
            gramsForLiter = 65.02,
            about =  "Sodium Azide is added to solutions to inhibit bacteria growth"),
        StockSolution(
            id = 15,
            title = "NaAc",
            fullName = "3M Sodium Acetate",
            stockMoleculeMolarity = "3M",
            stockMolecule = "NaAc · 3H₂O",
            molecularWeight = "136.0",
            water_percentage = 80.0,
            solventType = "distilled/dionized H₂O",
            procedureSteps = mapOf(
                "Adjust for pH to 5.2 with glacial acetic acid. For pH 7.0 with diluted acetic acid" to adjustPh,
                "Adjust to final volume with H₂O" to finalVolume,
                "Aliquote" to aliquot,
                "Autoclave" to autoclave,
                "Store at room temperature" to store),
            gramsForLiter = 408.0,
            about =  "Sodium Acetate is used to precipitate nucleic acids with ethanol"),
        StockSolution(
            id = 17,
            title = "NaHCO₃",
            fullName = "1M Sodium Bicarbonate",
            stockMoleculeMolarity = "1M",
            stockMolecule = "NaHCO₃",
            molecularWeight = "84.0",
            water_percentage = 66.7,
            solventType = "ultrapure H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Sterilize with 0.45 µm filter" to sterilizeFilter,
                "Store at room temperature" to store),
            gramsForLiter = 84.0,
            hazard = false
        ),
        StockSolution(
            id = 18,
            title = "NaCl",
            fullName = "5M Sodium Chloride",
            stockMoleculeMolarity = "5M",
            stockMolecule ="NaCl",
            molecularWeight = "58.44",
            water_percentage = 90.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Aliquote" to aliquot,
                "Autoclave" to autoclave,
                "Store at room temperature" to store),
            gramsForLiter = 292.2,
            hazard = false
        ),
        StockSolution(
            id = 19,
            title = "SDS 10%",
            fullName = "10% Sodium dodecyl sulfate",
            stockMoleculeMolarity = "10%",
            stockMolecule = "SDS",
            molecularWeight = "288.37",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store),
            gramsForLiter = 100.0,
            about =  "Add a few grams SDS at a time"),
        StockSolution(
            id = 20,
            title = "TCA 100%",
            fullName = "100% Trichloroacetic acid",
            stockMoleculeMolarity = "100%",
            stockMolecule = "TCA",
            molecularWeight = "163.38",
            water_percentage = 10.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Sterilize with 0.45 µm filter" to sterilizeFilter,
                "Store at room temperature" to store),
            gramsForLiter = 1000.0,
            about =  "Store in a dark glass bottle in an acid safe hood. Dilution should be prepared fresh"),
        StockSolution(
            id = 21,
            title =  "Tris 1.5M",
            fullName = "1.5M Tris-HCl pH 8.8",
            stockMoleculeMolarity = "1.5M",
            stockMolecule = "Tris-Base",
            molecularWeight = "121.14",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust pH to 8.8 with concentrated HCl" to adjustPh,
                "Adjust to final volume with H₂O" to finalVolume,
                "Autoclave" to autoclave,
                "Store at room temperature" to store),
            gramsForLiter = 181.71,
            about =  "Bad quality Tris has a yellow color. Check if your pHmeter accurately measures pH of Tris solution. pH of Tris solutions is temperature dependent"),
        StockSolution(
            id = 22,
            title =  "NaH₂PO₄",
            fullName ="1M Sodium Dihydrogen Phosphate monohydrate",
            stockMoleculeMolarity = "1M",
            stockMolecule = "NaH₂PO₄·H₂O",
            molecularWeight = "138.0",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store),
            gramsForLiter = 138.0),
        StockSolution(
            id = 23,
            title =  "Na₂HPO₄",
            fullName ="1M Disodium Hydrogen Phosphate dibasic",
            stockMoleculeMolarity = "1M",
            stockMolecule = "Na₂HPO₄",
            molecularWeight = "142.0",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store),
            gramsForLiter = 142.0),
        StockSolution(
            id = 24,
            title =  "Borate",
            fullName ="1M Boric acid",
            stockMoleculeMolarity = "1M",
            stockMolecule = "Boric acid",
            molecularWeight = "61.83",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust pH 8.5 with NaOH pellets (10g/l) while stiring" to adjustPh,
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store),
            gramsForLiter = 61.83),
        StockSolution(
            id = 25,
            title =  "EDTA",
            fullName ="0.5M Disodium Ethylene Diamine Tetra-Acetate pH 8.0",
            stockMoleculeMolarity = "0.5M",
            stockMolecule = "Na₂EDTA · H₂O",
            molecularWeight = "372.24",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust pH to 8.0 with NaOH pellets (20g/l) while stiring " to adjustPh,
                "Adjust to final volume with H₂O" to finalVolume,
                "Autoclave" to autoclave,
                "Store at room temperature" to store),
            gramsForLiter = 186.12,
            hazard = false,
            about =  "EDTA will not dissolve until the pH is approx. 8.0"),
        StockSolution(
            id = 26,
            title =  "Na Citrate 1M",
            fullName ="1M Citrate Buffer",
            stockMoleculeMolarity = "1M",
            stockMolecule = "C₆H₅Na₃O₇ · 2 H₂O",
            molecularWeight = "294.1",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Autoclave" to autoclave,
                "Store at 4°C" to store),
            gramsForLiter = 294.1,
            about =  "Storage at 4°C will last for maximum 6 months"),
        StockSolution(
            id = 27,
            title =  "Na Citrate 10mM",
            fullName ="10mM Citrate Buffer",
            stockMoleculeMolarity = "0.01M",
            stockMolecule = "C₆H₅Na₃O₇ · 2 H₂O",
            molecularWeight = "294.1",
            water_percentage = 90.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust pH to 6.0 with 1N HCl" to adjustPh,
                "Store at 4°C" to store),
            gramsForLiter = 2.941,
            about =  "Storage at 4°C will last for maximum 6 months"),
        StockSolution(
            id = 28,
            title =  "D-Glucose",
            fullName = "1M D-Glucose",
            stockMoleculeMolarity = "1M",
            stockMolecule = "C₆H₁₂O₆",
            molecularWeight = "180.16",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at 4°C" to store),
            gramsForLiter = 180.16,
            hazard = false
        ),
        StockSolution(
            id = 29,
            title =  "Hepes",
            fullName ="1M Hepes pH 7.0",
            stockMoleculeMolarity = "1M",
            stockMolecule = "HEPES",
            molecularWeight = "238.31",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust pH to 6.8 with NaOH pellets" to adjustPh,
                "Adjust pH to 7.0 with few drops of concentrated NaOH" to adjustPh,
                "Adjust to final volume with H₂O" to finalVolume,
                "Store at room temperature" to store),
            gramsForLiter = 238.31),
        StockSolution(
            id = 30,
            title = "KOAc",
            fullName = "0.8M Potassium Acetate",
            stockMoleculeMolarity = "0.8M",
            stockMolecule = "KOAc",
            molecularWeight = "98.14",
            water_percentage = 80.0,
            solventType = "milliQ H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Sterilize with 0.22 µm filter" to sterilizeFilter,
                "Store at room temperature" to store),
            gramsForLiter = 78.512,
            hazard = false
        ),
        StockSolution(
            id = 31,
            title =  "PIPES",
            fullName ="0.2M PIPES",
            stockMoleculeMolarity = "0.2M",
            stockMolecule = "PIPES monosodium salt",
            molecularWeight = "324.3",
            water_percentage = 80.0,
            solventType = "deionized/distilled H₂O",
            procedureSteps = mapOf(
                "Adjust to final volume with H₂O" to finalVolume,
                "Sterilize with 0.45 µm filter" to sterilizeFilter,
                "Store at room temperature" to store),
            gramsForLiter = 64.86,
            hazard = false
        ))
    }
}
