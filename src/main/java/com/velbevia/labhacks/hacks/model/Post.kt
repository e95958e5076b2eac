/*
 * Describes one post with a default for every property, so Kotlin also generates a no-argument
 * constructor and a new post starts published, in one category.
 */
package com.velbevia.labhacks.hacks.model

import com.google.firebase.Timestamp

/**
 * A new post starts with rating 5.0 from zero ratings; only rating and the two counts are var.
 */
data class Post(
    val id: Int = 0,
    val type: String = "post",
    val categoryList: ArrayList<String> = arrayListOf("Lab.Hacks"),
    val tagsList: ArrayList<String> = arrayListOf<String>(),
    val title: String = "",
    val previewImage: String = "",
    val imageList: ArrayList<String>? = null,
    val descriptionList: ArrayList<String> = arrayListOf<String>(""),
    val timestamp: Timestamp = Timestamp.now(),
    val videoUrl: String? = null,
    val shareDescription: String = "",
    val shareImageUrl: String = "",
    var rating: Double = 5.0,
    var ratingCount: Int = 0,
    var commentCount: Int = 0,
    val published: Boolean = true
)
