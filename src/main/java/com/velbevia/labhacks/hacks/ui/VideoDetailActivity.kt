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

import com.velbevia.labhacks.R
import com.velbevia.labhacks.hacks.database.FirebaseDBViewModel
import com.velbevia.labhacks.hacks.database.FirestoreViewModel
import com.velbevia.labhacks.hacks.model.Post
import com.velbevia.labhacks.hacks.ui.adapter.PostCommentsRecyclerAdapter
import com.velbevia.labhacks.util.createRatingDialog
import com.velbevia.labhacks.util.logHacksInteraction
import com.velbevia.labhacks.util.round
import com.velbevia.labhacks.util.sharePost
import com.velbevia.labhacks.util.toCommataString
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import kotlinx.android.synthetic.main.activity_video_detail.*

import org.jetbrains.anko.startActivity

/**
 * Shows one post's video, text and comments, and receives player events through
 * Player.EventListener.
 */
class VideoDetailActivity : AppCompatActivity(), Player.EventListener {

    private var postID: Int = 0
    private var isFirstLoad: Boolean = true
    private var videoURL: String = ""
    private var playbackPosition: Long = 0

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var adapter: PostCommentsRecyclerAdapter
    private lateinit var simpleExoplayer: SimpleExoPlayer

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Get ID of this post from the intent
        // Either through a deep link or onclick of an item in the posts list
        val action = intent.action
        val data: Uri? = intent.data
        if (action == Intent.ACTION_VIEW && data != null) {
            val query: String? = data.encodedQuery
            // A deep link carries the post ID as the whole encoded query, in the same form the
            // share link below builds, so "?42" loads post 42; any other query leaves 0.
            postID = query?.toIntOrNull() ?: 0
        } else {
            postID = intent.getIntExtra("id", 0)
        }


        // Get the details pertaining to this post from the viewmodel

        val vmPosts = ViewModelProvider(this).get(FirestoreViewModel::class.java)
        val postsList = vmPosts.getPostsList()
        // Opened from a shared link before any screen has loaded the posts
        if (postsList.value == null) vmPosts.downloadAllPosts()
        postsList.observe(this, Observer {
            val arrayPosition = it.indexOfFirst { it.id == postID }

            // A list without the post shows nothing.
            val thisPost = it.getOrNull(arrayPosition) ?: return@Observer


            // The posts list can emit again while this screen is open. Only the first emission
            // builds the views and the player; later ones just refresh the rating label.
            if (isFirstLoad) {
                // Only take the video URL if the post actually has one
                if (!thisPost.videoUrl.isNullOrBlank()) {
                    videoURL = thisPost.videoUrl
                }

                // Set all the different textviews/buttons with the relevant strings
                tv_video.text = thisPost.descriptionList[0]
                tv_video_title.text = thisPost.title
                tv_video_hashtags.text = thisPost.tagsList.toCommataString()
                title = thisPost.title
                setUpButtons(thisPost)

                // Set up the video player
                initializeExoplayer()
            } else {
                // Rating and rating count may be updated
                btn_comments_rating.text =
                    "${thisPost.rating.round(1)} (${thisPost.ratingCount})"
            }

            isFirstLoad = false

        })


        // Set up the comments list
        // Request the comments of this post from the viewmodel
        val vmDB = ViewModelProvider(this).get(FirebaseDBViewModel::class.java)
        // This requests the comments, and the result arrives through getCommentsList below.
        vmDB.getCommentsById(postID)

        // Get the comments to display from the viewmodel
        vmDB.getCommentsList().observe(this, Observer {
            // The layout manager and adapter are rebuilt on every emission of the comments list.
            linearLayoutManager = LinearLayoutManager(this)
            rv_comments.layoutManager = linearLayoutManager

            // Comments are shown in the reverse of the order they arrive in.
            val comments = it.reversed()

            // Feed this list into the appropriate adapter
            adapter = PostCommentsRecyclerAdapter(comments)
            rv_comments.adapter = adapter

            // If there are comments to be shown, set the 'No Comments' text to Gone
            if (adapter.itemCount > 0) {
                tv_no_comments_yet.visibility = View.GONE
            }


            // If the flag "scrollToComments" is set, scroll the screen to the comments section
            if (intent.getBooleanExtra("scrollToComments", false)) {
                // The scroll waits 400 ms so the section's y is read after the new rows are laid
                // out. It repeats on every comments emission while the flag is set.
                Handler().postDelayed(Runnable {
                    scrollview_video_detail.smoothScrollTo(0, layout_comments_video.y.toInt())
                }, 400L)
            }
        })

    }

    private fun setUpButtons(thisPost: Post) {
        // Set the function to be called for each button

        btn_comments_rating.text =
            "${thisPost.rating.round(1)} (${thisPost.ratingCount})"


        btn_comment.setOnClickListener {
            startActivity<AddCommentActivity>("id" to thisPost.id)
        }

        btn_scroll_down.setOnClickListener {
            scrollview_video_detail.fullScroll(View.FOCUS_DOWN)
        }

        btn_comments_rating.setOnClickListener {
            // The rating dialog is given this button's parent ViewGroup.
            createRatingDialog(this, it.parent as ViewGroup, thisPost.id)
        }

        btn_comments_share.setOnClickListener {
            logHacksInteraction(this, thisPost.id.toString(), thisPost.title, "post_share_from_detail_page")
            // The share link puts the post ID as the whole query, matching the deep-link parsing
            // in onCreate.
            sharePost(this, thisPost.shareDescription, "https://www.video-app.example/videoid?${thisPost.id}", thisPost.shareImageUrl)
        }
    }

    private fun initializeExoplayer() {
        simpleExoplayer = SimpleExoPlayer.Builder(this).build()
        prepareExoplayer()
        video_view.player = simpleExoplayer
        // Resumes from the position saved in releaseExoplayer, or from 0 the first time.
        simpleExoplayer.seekTo(playbackPosition)
        simpleExoplayer.addListener(this)
    }

    private fun releaseExoplayer() {
        // The player only exists once the post has been loaded
        if (!::simpleExoplayer.isInitialized) return
        // The position is saved before release so the next onStart can seek back to it.
        playbackPosition = simpleExoplayer.currentPosition
        simpleExoplayer.release()
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, getString(R.string.app_name))
        )

        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    private fun prepareExoplayer() {
        val uri = Uri.parse(videoURL)
        val mediaSource = buildMediaSource(uri)

        simpleExoplayer.prepare(mediaSource)
    }

    override fun onStart() {
        super.onStart()

        // On the first start the post has not loaded yet, so videoURL is blank and the observer
        // creates the player instead. After onStop has released it, this rebuilds it.
        if (videoURL.isNotBlank()) {
            initializeExoplayer()
        }
    }

    override fun onStop() {
        releaseExoplayer()
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

}
