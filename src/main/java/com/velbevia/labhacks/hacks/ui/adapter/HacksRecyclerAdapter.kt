/*
 * Shows a list of posts in a RecyclerView. Each row is a card with the post's image, title, tags,
 * date, rating and comment count, and taps on the card lead to logging, navigation, rating or
 * sharing. The adapter only hands each position's Post to PostsHolder.bindPost, which does all the
 * view work. The post's lowercased type picks the badge icon, which detail screen opens and which
 * share link is built. The Activity passed in is used only to host the rating dialog.
 */
package com.velbevia.labhacks.hacks.ui.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import com.velbevia.labhacks.hacks.model.Post
import com.velbevia.labhacks.hacks.ui.PostDetailActivity
import com.velbevia.labhacks.hacks.ui.SlideShowDetailActivity
import com.velbevia.labhacks.hacks.ui.VideoDetailActivity
import com.velbevia.labhacks.util.createRatingDialog
import com.velbevia.labhacks.util.getRandomColor
import com.velbevia.labhacks.util.inflate
import com.velbevia.labhacks.util.logHacksInteraction
import com.velbevia.labhacks.util.round
import com.velbevia.labhacks.util.sharePost
import com.velbevia.labhacks.util.toCommataString
import com.velbevia.labhacks.util.toDateString

import java.util.Locale

import kotlinx.android.synthetic.main.item_rv_hack.view.*
import org.jetbrains.anko.startActivity

/**
 * postsList is read on every getItemCount and onBindViewHolder call, so positions index straight
 * into whatever list it holds at that moment.
 */
class HacksRecyclerAdapter(var postsList: List<Post>, private val activity: Activity) :
    RecyclerView.Adapter<HacksRecyclerAdapter.PostsHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostsHolder =
        PostsHolder(parent.inflate(R.layout.item_rv_hack, false))

    override fun getItemCount() = postsList.size

    override fun onBindViewHolder(holder: PostsHolder, position: Int) {
        holder.bindPost(postsList[position],activity)
    }

    class PostsHolder(v: View) : RecyclerView.ViewHolder(v) {

        private var view: View = v

        /**
         * Keeps the last bound post, but the listeners below capture the bindPost parameter, so a
         * recycled holder acts on its latest post.
         */
        private var post: Post? = null

        fun bindPost(post: Post, activity: Activity) {

            val context = view.context
            this.post = post

            // This runs on every bind. A row scrolled away and back into view is logged as a new
            // impression.
            logHacksInteraction(context,post.id.toString(),post.title,"post_impression")

            // One colour is drawn per bind and shared by the stroke and all three ripples. A
            // rebound row can therefore change colour as the list scrolls.
            val randomColor = getRandomColor()

            view.cv_item_hack.strokeColor = ContextCompat.getColor(context,randomColor)
            view.cv_item_hack.rippleColor =
                ColorStateList.valueOf(ContextCompat.getColor(context,randomColor))
            view.btn_rating.rippleColor =
                ColorStateList.valueOf(ContextCompat.getColor(context,randomColor))
            view.btn_comments.rippleColor =
                ColorStateList.valueOf(ContextCompat.getColor(context,randomColor))

            Glide.with(context)
                .load(post.previewImage)
                .into(view.iv_hack_item);

            view.tv_name.text = post.title
            view.tv_tags.text = post.tagsList.toCommataString()
            view.tv_hack_date.text = post.timestamp.toDateString()

            // Shows the rating rounded to one decimal, then the number of ratings in parentheses.
            view.btn_rating.text = "${post.rating.round(1)} (${post.ratingCount})"
            view.btn_comments.text = post.commentCount.toString()


            // Each bind replaces the previous listener, so the dialog gets the current post id.
            // The item's root view is cast to ViewGroup, so the layout root must be a ViewGroup.
            view.btn_rating.setOnClickListener {
                createRatingDialog(activity,view as ViewGroup,post.id)
            }

            // Locale.ROOT keeps the lowercasing independent of the device language, so "Video" or
            // "VIDEO" still matches "video" even under a Turkish locale. All three when blocks
            // below branch on this value.
            val itemType = post.type.toLowerCase(Locale.ROOT)

            // A type other than these three matches no branch, and iv_type keeps whatever
            // visibility and icon the recycled view already had.
            when(itemType){
                "video"->{
                view.iv_type.visibility = View.VISIBLE
                view.iv_type.setImageResource(R.drawable.ic_play_video)
                }

                "slideshow"->{
                    view.iv_type.visibility = View.VISIBLE
                    view.iv_type.setImageResource(R.drawable.ic_swipe)
                }

                "post"->{
                    view.iv_type.visibility = View.GONE
                }
            }

            // Opens the detail screen for the type and passes the post id as "id". For an unknown
            // type the tap is only logged.
            view.cv_item_hack.setOnClickListener {

                logHacksInteraction(context,post.id.toString(),post.title,
                    "post_clicked")

                when(itemType){
                    "video"->{
                        context.startActivity<VideoDetailActivity>("id" to post.id)
                    }

                    "post"->{
                        context.startActivity<PostDetailActivity>("id" to post.id)
                    }

                    "slideshow"->{
                        context.startActivity<SlideShowDetailActivity>("id" to post.id)
                    }
                }

            }

            // Opens the same screens as a card tap, with "scrollToComments" set to true in
            // addition to "id".
            view.btn_comments.setOnClickListener {

                logHacksInteraction(context,post.id.toString(),post.title,
                    "post_clicked_on_comments")

                when(itemType){
                    "video"->{
                        context.startActivity<VideoDetailActivity>("id" to post.id,
                            "scrollToComments" to true)
                    }

                    "post"->{
                        context.startActivity<PostDetailActivity>("id" to post.id,
                            "scrollToComments" to true)
                    }

                    "slideshow"->{
                        context.startActivity<SlideShowDetailActivity>("id" to post.id,
                            "scrollToComments" to true)
                    }
                }

            }

            // Builds a share link that differs by type and ends with the post id, then shares it
            // with the post's description and image. For an unknown type only the log entry is
            // written.
            view.btn_share.setOnClickListener{

                logHacksInteraction(context,post.id.toString(),post.title,
                    "Post_share_from_list")

                when(itemType){
                    "video"->{
                        sharePost(context, post.shareDescription,
                            "https://www.share.example/labhacks/videoid?${post.id}", post.shareImageUrl)
                    }

                    "post"->{
                        sharePost(context, post.shareDescription,
                            "https://www.share.example/labhacks/postid?${post.id}", post.shareImageUrl)
                    }

                    "slideshow"->{
                        sharePost(context, post.shareDescription,
                            "https://www.share.example/labhacks/slideid?${post.id}", post.shareImageUrl)
                    }
                }

            }

        }
    }

}
