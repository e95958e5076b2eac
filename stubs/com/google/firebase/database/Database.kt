// Stands for Firebase Realtime Database: a tree of nodes in memory (LocalFirebase), written by setValue and read by single-value listeners.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.LocalFirebase
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class FirebaseDatabase private constructor() {

    val reference: DatabaseReference
        get() = DatabaseReference(listOf())

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val path: List<String>) {

    fun child(pathString: String) = DatabaseReference(path + pathString.split("/").filter { it.isNotEmpty() })

    /** A new child whose key sorts after the keys pushed before it. */
    fun push(): DatabaseReference {
        pushTime = maxOf(System.currentTimeMillis() * 10000, pushTime + 1)
        return child("-%017d".format(pushTime))
    }

    fun setValue(value: Any?): Task<Void> {
        LocalFirebase.setDatabaseNode(path, LocalFirebase.gson.toJsonTree(value))
        return Tasks.forResult(null)
    }

    /** The listener gets the node's data once, on the main thread. */
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        LocalFirebase.mainThread.post {
            listener.onDataChange(DataSnapshot(LocalFirebase.databaseNode(path)?.deepCopy()))
        }
    }

    private companion object {
        var pushTime = 0L
    }
}

class DataSnapshot internal constructor(private val value: JsonElement?) {

    val children: Iterable<DataSnapshot>
        get() = (value as? JsonObject)?.entrySet().orEmpty().map { DataSnapshot(it.value) }

    fun <T> getValue(valueType: Class<T>): T? = value?.let { LocalFirebase.gson.fromJson(it, valueType) }
}

class DatabaseError internal constructor()

interface ValueEventListener {
    fun onDataChange(dataSnapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

/** Stored fields that the class lacks are skipped when mapping (the mapper does so for every class). */
@Target(AnnotationTarget.CLASS)
annotation class IgnoreExtraProperties
