/*
 * Exposes the Firestore "posts" collection, which callers filter and order before fetching.
 */
package com.velbevia.labhacks.hacks.database

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore

class FirestoreDb {

    val firestoreDB = FirebaseFirestore.getInstance()

    fun getAllPosts(): CollectionReference {
        return firestoreDB.collection("posts")
    }

}
