/*
 * Room entity for one mastermix, stored as a single row of the mastermixes table: a named list of
 * components in a solvent, with a timestamp and optional notes.
 */
package com.velbevia.labhacks.mastermixes.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.velbevia.labhacks.database.DBConverters

/**
 * Room cannot store a List column directly; DBConverters maps components to a storable value.
 */
@Entity(tableName = "mastermixes")
@TypeConverters(DBConverters::class)
data class Mastermix (
        @PrimaryKey(autoGenerate = true) var id: Long,
        var name: String,
        var timestamp: Long,
        var components: List<MastermixComponent>,
        var solvent: String,
        var notes: String?
) {
    /**
     * Passing id 0 lets Room generate a new key when the row is inserted.
     */
    constructor(name: String, date: Long, componentSequence: List<MastermixComponent>, solvent: String, about: String?) :
            this(0, name, date, componentSequence, solvent, about)
}
