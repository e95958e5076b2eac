/*
 * Fetches published posts from Firestore into LiveData held in the companion object, so every view
 * model instance and the companion's update functions work on the same list. downloadAllPosts
 * fills postsList in ascending id order, and downloadLastPostID looks up the highest published id.
 * The update functions change the loaded list in place and post it again, so they have an effect
 * only after a download has filled postsList. Both fetches are asynchronous, and values arrive
 * when the success listeners run.
 */
package com.velbevia.labhacks.hacks.database

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velbevia.labhacks.hacks.model.Post
import com.google.firebase.firestore.Query

class FirestoreViewModel: ViewModel() {

    private val firestoreDb = FirestoreDb()

    fun downloadAllPosts() {
        firestoreDb
            .getAllPosts()
            .whereEqualTo("published", true)
            .orderBy("id", Query.Direction.ASCENDING)
            .get()
            .addOnSuccessListener {
                val data = mutableListOf<Post>()
                for (document in it) {
                    val item = document.toObject(Post::class.java)
                    // Stored text holds literal backslash-n pairs, which are replaced in place
                    // with real newlines, so "a\\nb" becomes two lines.
                    var pos = 0
                    for (desc in item.descriptionList) {
                        item.descriptionList[pos] = desc.replace("\\n", "\n")
                        pos++
                    }
                    data.add(item)
                }
                postsList.value = data
            }
    }

    /**
     * The LiveData is returned before the query finishes. If no published post exists, its value
     * is left unchanged.
     */
    fun downloadLastPostID(): MutableLiveData<Int> {
        firestoreDb
            .getAllPosts()
            .whereEqualTo("published", true)
            .orderBy("id", Query.Direction.DESCENDING)
            .limit(1)
            .get()
            .addOnSuccessListener {
                // Because of limit(1), this loop runs at most once.
                for (document in it) {
                    val item = document.toObject(Post::class.java)
                    lastPostID.value = item.id
                }
            }

        return lastPostID
    }

    fun getPostsList(): MutableLiveData<List<Post>> = postsList

    fun getLastPostId(): MutableLiveData<Int> = lastPostID

    companion object {

        val postsList = MutableLiveData<List<Post>>()
        val lastPostID = MutableLiveData<Int>()

        fun updateRatingAndCount(newRating: Double, postID: Int) {
            val data = postsList.value as MutableList<Post>?
            data?.let {
                // If the postID is not loaded, nothing changes, but the value is still reassigned
                // below and observers are notified.
                if (data.any { it.id == postID }) {
                    val item = data.first { it.id == postID }
                    val oldRating = item.rating
                    val oldCount = item.ratingCount
                    val newCount = oldCount+1
                    val position = data.indexOf(item)
                    // Keeps a running average. An old rating of 4.0 over 3 votes plus a new 5.0
                    // gives (3*4.0+5.0)/4 = 4.25.
                    data[position].rating = (oldCount*oldRating+newRating)/newCount
                    data[position].ratingCount = newCount
                }
            }
            postsList.value = data
        }

        fun incrementCommentCount(postID: Int) {
            val data = postsList.value as MutableList<Post>?
            data?.let {
                // An unknown postID leaves the counts untouched, though the list is still posted
                // again.
                if (data.any { it.id == postID }) {
                    val item = data.first { it.id == postID }
                    val oldCount = item.commentCount
                    val position = data.indexOf(item)
                    data[position].commentCount = oldCount+1
                }
            }
            postsList.value = data
        }

    }

}
