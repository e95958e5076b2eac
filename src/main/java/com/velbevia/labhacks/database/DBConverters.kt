/*
 * Room type converters that store lists of components, lists of strings and a string-to-int map as
 * JSON text columns and rebuild them, using Gson. Each type has a writer and a reader. Writers
 * serialise with Gson.toJson. Readers return an empty collection for blank text and otherwise
 * parse it.
 */
package com.velbevia.labhacks.database

import androidx.room.TypeConverter
import com.velbevia.labhacks.buffers.BufferComponent
import com.velbevia.labhacks.mastermixes.model.MastermixComponent
import com.velbevia.labhacks.objects.Component
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DBConverters {
    @TypeConverter
    fun listOfComponentsToString(list: List<Component>): String {
        // A fresh Gson instance is created on every call, and the converters keep no state between
        // calls.
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToListOfComponents(string: String):  List<Component> {
        // Blank text, including whitespace only, is returned as an empty list and never reaches
        // Gson.
        if (string.isBlank()) {
            // Unlike the other readers, this one returns a mutable list in both branches.
            return mutableListOf()
        } else {
            val gson = Gson()
            // Parsing into a typed array keeps the element class at runtime, which a generic List
            // would lose to erasure. A JSON array of two objects becomes a two-element list.
            return gson.fromJson(string, Array<Component>::class.java).toMutableList()
        }
    }

    @TypeConverter
    fun listOfBufferComponentsToString(list: List<BufferComponent>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToListOfBufferComponents(string: String):  List<BufferComponent> {
        return if (string.isBlank()) {
            listOf()
        } else {
            val gson = Gson()
            return gson.fromJson(string, Array<BufferComponent>::class.java).toList()
        }
    }

    @TypeConverter
    fun listOfMastermixComponentsToString(list: List<MastermixComponent>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToListOfMastermixComponents(string: String):  List<MastermixComponent> {
        return if (string.isBlank()) {
            listOf()
        } else {
            val gson = Gson()
            return gson.fromJson(string, Array<MastermixComponent>::class.java).toList()
        }
    }

    @TypeConverter
    fun listOfStringsToString(list: List<String>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToListOfStrings(string: String):  List<String> {
        return if (string.isBlank()) {
            listOf()
        } else {
            val gson = Gson()
            return gson.fromJson(string, Array<String>::class.java).toList()
        }
    }

    @TypeConverter
    fun mapToString(map: Map<String, Int>): String {
        val gson = Gson()
        return gson.toJson(map)
    }

    @TypeConverter
    fun stringToMap(string: String):  Map<String, Int> {
        // A blank column becomes an empty map, just as the list readers return empty lists.
        return if (string.isBlank()) {
            mapOf()
        } else {
            val gson = Gson()
            // Parsed with its value type, so the numbers come back as Int rather than Double, then
            // copied with toMap so callers receive a read-only map.
            return gson.fromJson<Map<String, Int>>(string, object : TypeToken<Map<String, Int>>() {}.type).toMap()
        }
    }

}
