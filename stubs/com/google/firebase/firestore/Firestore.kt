// Stands for Cloud Firestore: queries (whereEqualTo, orderBy, limit, get) computed in-process over the documents of LocalFirebase.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.LocalFirebase
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

open class Query internal constructor(
    private val collectionPath: String,
    private val filters: List<Pair<String, JsonElement>> = listOf(),
    private val orders: List<Pair<String, Direction>> = listOf(),
    private val limit: Long = Long.MAX_VALUE
) {

    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?) =
        Query(collectionPath, filters + (field to LocalFirebase.gson.toJsonTree(value)), orders, limit)

    fun orderBy(field: String, direction: Direction) =
        Query(collectionPath, filters, orders + (field to direction), limit)

    /**
     * A limit of zero just gives no documents here, while Firestore throws
     * IllegalArgumentException for any limit that is not positive.
     */
    fun limit(limit: Long) = Query(collectionPath, filters, orders, limit)

    /** The query runs on the main thread after the caller returns, and the listeners get its result there. */
    fun get(): Task<QuerySnapshot> = Tasks.call {
        val documents = LocalFirebase.firestore.getAsJsonObject(collectionPath)?.entrySet().orEmpty()
            .map { it.key to it.value.asJsonObject }
            // A document lacking an ordered field is left out, as Firestore does.
            .filter { (_, doc) -> filters.all { (field, value) -> doc[field] == value } && orders.all { doc.has(it.first) } }
            .sortedWith { (idA, a), (idB, b) ->
                orders.asSequence().map { (field, direction) ->
                    compare(a[field], b[field]) * if (direction == Direction.ASCENDING) 1 else -1
                }.firstOrNull { it != 0 } ?: idA.compareTo(idB)
            }
            .take(minOf(limit, Int.MAX_VALUE.toLong()).toInt())
            .map { QueryDocumentSnapshot(it.second.deepCopy()) }
        QuerySnapshot(documents)
    }

    /**
     * Values of two different types fall back to comparing their text, and a map, array or null
     * throws here. Firestore instead orders values of mixed types by a fixed order of types.
     */
    private fun compare(a: JsonElement, b: JsonElement): Int {
        val x = a.asJsonPrimitive
        val y = b.asJsonPrimitive
        return when {
            x.isNumber && y.isNumber -> x.asDouble.compareTo(y.asDouble)
            x.isBoolean && y.isBoolean -> x.asBoolean.compareTo(y.asBoolean)
            else -> x.asString.compareTo(y.asString)
        }
    }
}

class CollectionReference internal constructor(collectionPath: String) : Query(collectionPath)

class QuerySnapshot internal constructor(private val documents: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {

    override fun iterator() = documents.iterator()
}

class QueryDocumentSnapshot internal constructor(private val data: JsonObject) {

    fun <T> toObject(valueType: Class<T>): T = LocalFirebase.gson.fromJson(data, valueType)
}
