/*
 * Loads the comments of one post from the Realtime Database into a LiveData held in the companion
 * object, so all instances share it. A new comment can also be pushed to the database and appended
 * to that list. The append only shows up after getCommentsById has filled the list, because while
 * the value is null the add leaves it null.
 */
package com.velbevia.labhacks.hacks.database

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velbevia.labhacks.hacks.model.PostComment
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class FirebaseDBViewModel: ViewModel() {

    private val firebaseDb = FirebaseDb()

    fun getCommentsList(): MutableLiveData<List<PostComment>> = commentsList

    fun getCommentsById(id: Int) {
        firebaseDb
            .getCommentsReferenceForPostByID(id)
            .addListenerForSingleValueEvent(object:ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    TODO("Not yet implemented")
                }

                // Each child is deserialised to PostComment, children that yield null are skipped,
                // and the whole list value is replaced.
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val data = mutableListOf<PostComment>()
                    for (snapshot in dataSnapshot.children) {
                        val item = snapshot.getValue(PostComment::class.java)
                        item?.let {
                            data.add(item)
                        }
                    }
                    commentsList.value = data
                }
            })
    }

    companion object {

        val commentsList = MutableLiveData<List<PostComment>>()

        fun addCommentToPostById(id: Int, postComment: PostComment) {
            // push() creates a child with a generated key, so each comment gets its own entry
            // instead of overwriting another.
            val ref = FirebaseDb().getCommentsReferenceForPostByID(id).push()
            ref.setValue(postComment)
            val list = commentsList.value as MutableList<PostComment>?
            list?.add(postComment)
            commentsList.value = list
        }

    }

}
