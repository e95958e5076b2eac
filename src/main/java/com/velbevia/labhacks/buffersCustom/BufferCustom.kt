/*
 * Describes one saved custom buffer as a row of the Room "buffers" table; inserting with id 0 lets
 * Room generate the key.
 */
package com.velbevia.labhacks.buffersCustom

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velbevia.labhacks.objects.Component

@Entity(tableName = "buffers")
data class BufferCustom(

    @PrimaryKey(autoGenerate = true) var id:Long,
    var name:String,
    var timestamp:Long,
    var components: MutableList<Component>,
    var solvent:String,
    var notes:String?
) {

}
