/*
 * Shows one post in full, with its image, description, title, tags, rating and the list of
 * comments below it. The post id comes from a view link's query or from an "id" extra. That id
 * picks the post out of the shared posts list and also fetches that post's comments. The first
 * posts delivery that contains the post fills every view and wires the buttons; later deliveries
 * only refresh the rating label. Each comments delivery builds a new adapter over the received
 * list.
 */
package com.velbevia.labhacks.hacks.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import com.velbevia.labhacks.hacks.database.FirebaseDBViewModel
import com.velbevia.labhacks.hacks.database.FirestoreViewModel
import com.velbevia.labhacks.hacks.model.Post
import com.velbevia.labhacks.hacks.model.PostComment
import com.velbevia.labhacks.hacks.ui.adapter.PostCommentsRecyclerAdapter
import com.velbevia.labhacks.tables.TablesFullscreenActivity
import com.velbevia.labhacks.util.createRatingDialog
import com.velbevia.labhacks.util.logHacksInteraction
import com.velbevia.labhacks.util.round
import com.velbevia.labhacks.util.sharePost
import com.velbevia.labhacks.util.toCommataString

import kotlinx.android.synthetic.main.activity_post_detail.*

import org.jetbrains.anko.startActivity

class PostDetailActivity : AppCompatActivity() {
    private var postID = 0
    /**
     * Stays true until a posts delivery contains the post, because a delivery without it returns
     * before the flag is cleared.
     */
    private var isFirstLoad = true

    lateinit var adapter : PostCommentsRecyclerAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Opened from a shared link: the query part holds the post id
        val appLinkAction = intent.action
        val appLinkData: Uri? = intent.data
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            // A missing or non-integer query, such as "abc", gives 0, while ".../postid?42" gives
            // 42. The share button builds its link in exactly this form.
            postID = appLinkData.encodedQuery?.toIntOrNull() ?: 0
        } else {
            // A missing extra also gives 0.
            postID = intent.getIntExtra("id",0)
        }

        val firestoreViewModel = ViewModelProvider(this).get(FirestoreViewModel::class.java)
        // Opened from a shared link before any screen has loaded the posts
        if (firestoreViewModel.getPostsList().value == null) firestoreViewModel.downloadAllPosts()
        firestoreViewModel.getPostsList().observe(this, object : Observer<List<Post>> {
            override fun onChanged(list: List<Post>?) {
                // The post is found by its id, not by its position, so the list order has no
                // effect. A list without it shows nothing.
                val index = list!!.map { it.id }.indexOf(postID)
                val post = list.getOrNull(index) ?: return
                if(isFirstLoad) {
                    if (!post.imageList.isNullOrEmpty()) {
                        Glide.with(this@PostDetailActivity)
                            .load(post.imageList!![0]).into(iv_hack)
                    }

                    // Only the first description entry is shown.
                    tv_hack.text = post.descriptionList[0]
                    tv_hack_title.text = post.title
                    tv_hack_hashtags.text = post.tagsList.toCommataString()

                    title = post.title
                    setUpButtons(post)
                } else {
                    // Later deliveries, such as one after a rating is sent, change only this
                    // label; the title, text and image stay as first loaded.
                    btn_comments_rating.text = "${post.rating.round(1)} (${post.ratingCount})"
                }
                // Cleared after either branch, so every later delivery takes the rating-only path.
                isFirstLoad = false
            }
        })

        val firebaseViewModel = ViewModelProvider(this).get(FirebaseDBViewModel::class.java)
        // Starts the fetch; the observer below receives the result, possibly more than once.
        firebaseViewModel.getCommentsById(postID)
        firebaseViewModel.getCommentsList().observe(this, object : Observer<List<PostComment>> {
            override fun onChanged(list: List<PostComment>?) {
                linearLayoutManager = LinearLayoutManager(this@PostDetailActivity)
                rv_comments.layoutManager = linearLayoutManager
                // The list is shown in the reverse of the order it arrives in.
                adapter = PostCommentsRecyclerAdapter(list!!.reversed())
                rv_comments.adapter = adapter
                // The label is only ever hidden here, so a later empty list does not show it
                // again.
                if (adapter.itemCount > 0)
                    tv_no_comments_yet.visibility = View.GONE

                if(intent.getBooleanExtra("scrollToComments", false))
                    // The target's y is read when this runs 400 ms later, not now. It repeats on
                    // every comments delivery while the extra is true.
                    Handler().postDelayed({
                        scrollview_post_detail.smoothScrollTo(0, layout_comments_post.y.toInt())
                    }, 400)
            }
        })
    }

    /**
     * Called once, on the first load. The listeners capture this post object, so later deliveries
     * do not change the id, title or image they use.
     */
    private fun setUpButtons(post : Post) {
        btn_comments_rating.text = "${post.rating.round(1)} (${post.ratingCount})"
        iv_hack.setOnClickListener {
            if(!post.imageList.isNullOrEmpty())
                startActivity<TablesFullscreenActivity>(
                    "image" to post.imageList!![0],
                    "name" to post.title
                )
        }
        btn_comment.setOnClickListener {
            startActivity<AddCommentActivity>(
                "id" to post.id
            )
        }
        btn_scroll_down.setOnClickListener {
            scrollview_post_detail.fullScroll(View.FOCUS_DOWN)
        }
        btn_comments_rating.setOnClickListener {
            // The button's parent is handed to the dialog as its container.
            createRatingDialog(this, it.parent as ViewGroup, post.id)
        }
        btn_comments_share.setOnClickListener {
            logHacksInteraction(this, post.id.toString(), post.title, "post_share_from_detail_page")
            sharePost(this, post.shareDescription,
                "https://www.app.example/labhacks/postid?${post.id}", post.shareImageUrl)
        }
    }

    /**
     * The Up arrow enabled in onCreate acts like Back.
     */
    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
