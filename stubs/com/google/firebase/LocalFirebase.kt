// Stands for the app's Firebase project: its stored data (firebase-data.json, kept in memory per process) and its server functions (likePost, the comment counter).
package com.google.firebase

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal object LocalFirebase {

    val gson = Gson()

    val mainThread = Handler(Looper.getMainLooper())

    private val data: JsonObject = LocalFirebase::class.java.classLoader!!
        .getResourceAsStream("com/google/firebase/firebase-data.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }

    /** Firestore: collection name to its documents by id. */
    val firestore: JsonObject = data.getAsJsonObject("firestore")

    /** Realtime Database: the tree of nodes from the root. */
    private val database: JsonObject = data.getAsJsonObject("database")

    fun databaseNode(path: List<String>): JsonElement? =
        path.fold(database as JsonElement?) { node, key -> (node as? JsonObject)?.get(key) }

    fun setDatabaseNode(path: List<String>, value: JsonElement) {
        var node = database
        for (key in path.dropLast(1)) {
            node = node.getAsJsonObject(key) ?: JsonObject().also { node.add(key, it) }
        }
        val isNew = !node.has(path.last())
        node.add(path.last(), value)
        // Trigger: a new comment under postComments/{postId} raises that post's comment count.
        if (isNew && path.size == 3 && path[0] == "postComments") {
            post(path[1].toIntOrNull())?.let { it.addProperty("commentCount", it["commentCount"].asInt + 1) }
        }
    }

    /** Runs the callable function [name] with [data] and gives its result. */
    fun callFunction(name: String, data: Any?): Any? = when (name) {
        "likePost" -> {
            val args = data as Map<*, *>
            val post = post((args["id"] as Number).toInt()) ?: throw IllegalArgumentException("No post ${args["id"]}")
            val count = post["ratingCount"].asInt
            val newCount = count + 1
            val newRating = (count * post["rating"].asDouble + (args["rating"] as Number).toDouble()) / newCount
            post.addProperty("rating", newRating)
            post.addProperty("ratingCount", newCount)
            mapOf("rating" to newRating, "ratingCount" to newCount)
        }
        else -> throw IllegalArgumentException("No function named $name")
    }

    private fun post(id: Int?): JsonObject? = firestore.getAsJsonObject("posts").entrySet()
        .map { it.value.asJsonObject }.firstOrNull { it["id"].asInt == id }
}
