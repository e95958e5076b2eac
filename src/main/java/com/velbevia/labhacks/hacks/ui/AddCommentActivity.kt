/*
 * Collects a name and comment for the post whose id arrives in the "id" intent extra, and sends
 * them as a PostComment stamped with the current time when the menu's post action is chosen. The
 * name field is prefilled from PrefUtil and saved back after each send, so repeat commenters skip
 * retyping it. Validation runs first; if it fails, nothing is sent and the screen stays open.
 */
package com.velbevia.labhacks.hacks.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.velbevia.labhacks.R
import com.velbevia.labhacks.hacks.database.FirebaseDBViewModel
import com.velbevia.labhacks.hacks.database.FirestoreViewModel
import com.velbevia.labhacks.hacks.model.PostComment
import com.velbevia.labhacks.util.PrefUtil
import kotlinx.android.synthetic.main.activity_add_comment.*

class AddCommentActivity : AppCompatActivity() {

    private var postId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_comment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra falls back to 0, so the comment would be filed under post id 0.
        postId = intent.getIntExtra("id", 0)

        val lastCommentName = PrefUtil.getLastCommentName(this)
        if (!lastCommentName.isNullOrBlank()) {
            et_name.setText(lastCommentName)
        }
    }

    private fun sendPost() {
        // On failure, checkInput has already set field errors, so the user sees why nothing
        // happened.
        if (!checkInput())
            return
        FirebaseDBViewModel.addCommentToPostById(
            postId, PostComment(
                et_name.text.toString(),
                et_comment.text.toString(),
                System.currentTimeMillis()
            )
        )
        // Called with the same postId right after the comment is handed over; no result from
        // either call is checked.
        FirestoreViewModel.incrementCommentCount(postId)
        PrefUtil.setLastCommentName(this, et_name.text.toString())
        // Closes the screen as soon as the calls return.
        onBackPressed()
    }

    private fun checkInput(): Boolean {
        // Both fields are checked, not stopping at the first failure, so both errors can show at
        // once; blank includes whitespace-only text.
        var isOkay = true
        if (et_name.text.toString().isBlank()) {
            et_name.error = "Please enter your name"
            isOkay = false
        }
        if (et_comment.text.toString().isBlank()) {
            et_comment.error = "Please enter a comment"
            isOkay = false
        }
        return isOkay
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_comment, menu)
        // Takes the first menu item and replaces its title with "Post" in the accent color.
        val item: MenuItem = menu.getItem(0)
        val s = SpannableString("Post")
        s.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.colorAccent)
            ), 0, s.length, 0
        )
        item.title = s
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item gives a null id and falls through to the superclass.
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.post_comment -> {
                sendPost()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }
}
