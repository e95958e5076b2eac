package com.velbevia.labhacks.mastermixes.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Room cannot store a List column directly; Converters maps components to a storable value.
 */
@Entity(tableName = "mastermixes")
@TypeConverters(Converters::class)
data class Mastermix (
        @PrimaryKey(autoGenerate = true) var id: Long,
        var name: String,
        var timestamp: Long,
        var components: List<MastermixComponent>,
        var solvent: String,
        var notes: String?
)
