/*
 * Category picker screen that loads each category icon with Glide and passes the eleven buttons to
 * fadeInViews. Each button logs its press, opens HacksCategoryListActivity with a "category" extra
 * (none for All), and hides that button's "new" marker. It also asks FirestoreViewModel to
 * download all posts and observes its posts list. Each update runs setNewIndicators, which
 * compares post ids with last-seen ids from PrefUtil to decide which markers to show. This class
 * only reads those last-seen ids; it never writes them.
 */
package com.velbevia.labhacks.hacks.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import com.velbevia.labhacks.hacks.database.FirestoreViewModel
import com.velbevia.labhacks.hacks.model.Post
import com.velbevia.labhacks.util.PrefUtil
import com.velbevia.labhacks.util.fadeInViews
import com.velbevia.labhacks.util.logButtonPressToFirebase
import kotlinx.android.synthetic.main.activity_hacks_category.*
import org.jetbrains.anko.startActivity

class HacksCategoryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hacks_category)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        Glide.with(this).load(R.drawable.ic_category_all).into(iv_all)
        Glide.with(this).load(R.drawable.ic_category_labhacks).into(iv_hacks)
        Glide.with(this).load(R.drawable.ic_category_lablies).into(iv_lies)
        Glide.with(this).load(R.drawable.ic_category_memes).into(iv_memes)
        Glide.with(this).load(R.drawable.ic_category_analogies).into(iv_analogies)
        Glide.with(this).load(R.drawable.ic_category_tutorials).into(iv_tutorials)
        Glide.with(this).load(R.drawable.ic_category_funclips).into(iv_funclips)
        Glide.with(this).load(R.drawable.ic_category_insights).into(iv_insights)
        Glide.with(this).load(R.drawable.ic_category_experiments).into(iv_experiments)
        Glide.with(this).load(R.drawable.ic_category_feature).into(iv_features)
        Glide.with(this).load(R.drawable.ic_category_appguides).into(iv_app_guides)

        fadeInViews(
            this, arrayListOf(
                btn_all,
                btn_hacks,
                btn_lies,
                btn_memes,
                btn_analogies,
                btn_tutorials,
                btn_funny,
                btn_insights,
                btn_experiments,
                btn_features,
                btn_app
            )
        )

        // Show new indicator if there's new content
        ViewModelProvider(this).get(FirestoreViewModel::class.java).apply {
            // The download is started before observing, and it repeats on every onCreate. Because
            // the view model comes from ViewModelProvider(this), it is tied to this activity, and
            // the observer is bound to the activity's lifecycle.
            downloadAllPosts()
            getPostsList().observe(this@HacksCategoryActivity, Observer { posts ->
                setNewIndicators(posts)
            })
        }

        btn_all.setOnClickListener {
            logButtonPressToFirebase(this@HacksCategoryActivity, "Hacks Categories All")
            startActivity<HacksCategoryListActivity>()
            // The marker is hidden only in this view; the next posts update can show it again if
            // the stored ids haven't changed.
            iv_new_all.visibility = View.INVISIBLE
        }
        btn_hacks.setOnClickListener {
            logButtonPressToFirebase(this@HacksCategoryActivity, "Hacks Categories Lab.Hacks")
            // The extra value must match the strings in setNewIndicators' when, or that category's
            // marker never lines up with its button.
            startActivity<HacksCategoryListActivity>("category" to "Lab.Hacks")
            iv_new_hacks.visibility = View.INVISIBLE
        }
        btn_lies.setOnClickListener {
            logButtonPressToFirebase(this@HacksCategoryActivity, "Hacks Categories Lab.Lies")
            startActivity<HacksCategoryListActivity>("category" to "Lab.Lies")
            iv_new_lies.visibility = View.INVISIBLE
        }
        btn_memes.setOnClickListener {
            logButtonPressToFirebase(this@HacksCategoryActivity, "Hacks Categories Memes")
            startActivity<HacksCategoryListActivity>("category" to "Memes")
            iv_new_memes.visibility = View.INVISIBLE
        }
        btn_analogies.setOnClickListener {
            logButtonPressToFirebase(this@HacksCategoryActivity, "Hacks Categories Analogies")
            startActivity<HacksCategoryListActivity>("category" to "Analogies")
            iv_new_analogies.visibility = View.INVISIBLE
        }
        btn_tutorials.setOnClickListener {
            logButtonPressToFirebase(this@HacksCategoryActivity, "Hacks Categories Tutorials")
            startActivity<HacksCategoryListActivity>("category" to "Tutorials")
            iv_new_tutorials.visibility = View.INVISIBLE
        }
        btn_funny.setOnClickListener {
            logButtonPressToFirebase(
                this@HacksCategoryActivity,
                "Hacks Categories Funny Videos"
            )
            // The log label says "Funny Videos", but the category passed and matched is "Funny
            // Clips".
            startActivity<HacksCategoryListActivity>("category" to "Funny Clips")
            iv_new_funclips.visibility = View.INVISIBLE
        }
        btn_insights.setOnClickListener {
            logButtonPressToFirebase(this@HacksCategoryActivity, "Hacks Categories Insights")
            startActivity<HacksCategoryListActivity>("category" to "Lab.Insights")
            iv_new_insights.visibility = View.INVISIBLE
        }
        btn_experiments.setOnClickListener {
            logButtonPressToFirebase(this@HacksCategoryActivity, "Hacks Categories Experiments")
            startActivity<HacksCategoryListActivity>("category" to "Experiments")
            iv_new_experiments.visibility = View.INVISIBLE
        }
        btn_features.setOnClickListener {
            logButtonPressToFirebase(this@HacksCategoryActivity, "Hacks Categories Features")
            startActivity<HacksCategoryListActivity>("category" to "Features")
            iv_new_features.visibility = View.INVISIBLE
        }
        btn_app.setOnClickListener {
            logButtonPressToFirebase(this@HacksCategoryActivity, "Hacks Categories App Guides")
            startActivity<HacksCategoryListActivity>("category" to "App Guide")
            iv_new_app_guides.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the All marker when the last post's id is above the overall last-seen id, then may
     * show category markers using only the last four posts.
     */
    private fun setNewIndicators(posts: List<Post>) {
        // Check if theres anything in the list
        if (posts.isNotEmpty() && posts.last().id > PrefUtil.getLastSeenPostID(this)) {
            iv_new_all.visibility = View.VISIBLE
        } else {
            iv_new_all.visibility = View.INVISIBLE
        }
        // Only the final four entries count toward category markers; older posts never set them.
        val posts4 = posts.takeLast(4)
        // The map is keyed by post id, so if two of those four posts share an id, the later one's
        // categories win.
        val map = mutableMapOf<Int, List<String>>()
        for (j in posts4) {
            map[j.id] = j.categoryList
        }
        // This loop only ever sets markers VISIBLE, so a category marker shown earlier stays shown
        // until its button is clicked.
        for ((id, list) in map) {
            for (i in list) {
                // An unrecognised category falls back to the All marker, which can show it even
                // after the check above hid it.
                val indicator = when (i) {
                    "Lab.Hacks" -> iv_new_hacks
                    "Lab.Lies" -> iv_new_lies
                    "Memes" -> iv_new_memes
                    "Analogies" -> iv_new_analogies
                    "Tutorials" -> iv_new_tutorials
                    "Funny Clips" -> iv_new_funclips
                    "Lab.Insights" -> iv_new_insights
                    "Experiments" -> iv_new_experiments
                    "Features" -> iv_new_features
                    "App Guide" -> iv_new_app_guides
                    else -> iv_new_all
                }
                // Compared per category. For example, post 57 tagged "Memes" against a stored
                // "Memes" id of 50 shows the memes marker.
                if (id > PrefUtil.getLastSeenPostIDByCategory(this, i))
                    indicator.visibility = View.VISIBLE
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The up arrow behaves like the back button; anything else goes to the superclass.
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
