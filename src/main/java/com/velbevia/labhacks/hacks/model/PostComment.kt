/*
 * Holds one comment's name, text and numeric timestamp.
 */
package com.velbevia.labhacks.hacks.model

import com.google.firebase.database.IgnoreExtraProperties

/**
 * The database mapper skips stored fields this class lacks.
 */
@IgnoreExtraProperties
data class PostComment(
        var name: String = "",
        var comment: String = "",
        var timestamp: Long = 0
) {
}
