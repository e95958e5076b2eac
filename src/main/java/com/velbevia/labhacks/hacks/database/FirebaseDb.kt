/*
 * Builds Realtime Database paths, so that post 7's comments live under postComments/7.
 */
package com.velbevia.labhacks.hacks.database

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class FirebaseDb {

    val firebaseDB = FirebaseDatabase.getInstance().reference

    fun getCommentsReferenceForPostByID(id: Int): DatabaseReference {
        return firebaseDB.child("postComments").child(id.toString())
    }

}
