/*
 * Shows a post's comments in a RecyclerView. Each row gets the author name, the text, and a
 * relative time always phrased in English.
 */
package com.velbevia.labhacks.hacks.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbevia.labhacks.R
import com.velbevia.labhacks.hacks.model.PostComment
import com.velbevia.labhacks.util.inflate
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages

import java.util.Locale

import kotlinx.android.synthetic.main.item_rv_post_comment.view.*

class PostCommentsRecyclerAdapter(var commentsList: List<PostComment>)
    : RecyclerView.Adapter<PostCommentsRecyclerAdapter.CommentHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder =
        CommentHolder(parent.inflate(R.layout.item_rv_post_comment, false))

    override fun getItemCount() = commentsList.size

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        holder.bindComment(commentsList[position])
    }

    class CommentHolder(v: View) : RecyclerView.ViewHolder(v) {

        private var view: View = v

        private var comment: PostComment? = null

        /**
         * The messages are rebuilt on every bind. The locale is fixed to "en", so the relative
         * time ignores the device language.
         */
        fun bindComment(comment: PostComment) {
            this.comment = comment

            view.tv_comment_name.text = comment.name
            view.tv_comment_text.text = comment.comment

            val locale : Locale = Locale.forLanguageTag("en")

            val messages = TimeAgoMessages.Builder().withLocale(locale).build()

            // TimeAgo turns the timestamp into a phrase relative to the current time, so
            // comment.timestamp must be milliseconds since the epoch.
            view.tv_comment_timestamp.text = TimeAgo.using(comment.timestamp,messages)

        }
    }
}
