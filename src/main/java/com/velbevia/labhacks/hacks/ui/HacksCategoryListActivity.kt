/*
 * Shows a list of posts from FirestoreViewModel: either every post, or only those whose
 * categoryList contains the "category" intent extra. Each time the observed list emits a non-empty
 * result, the code records the id of that list's last post in PrefUtil. It then prepares the
 * three-way toggle control and shows the posts sorted by whichever toggle is selected. Sorting is
 * descending by timestamp, rating or commentCount. showListWithSorting applies the current choice
 * when data arrives, and the listener installed by setupSegmentedControl reapplies it when the
 * user switches toggles.
 */
package com.velbevia.labhacks.hacks.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbevia.labhacks.R
import com.velbevia.labhacks.hacks.database.FirestoreViewModel
import com.velbevia.labhacks.hacks.model.Post
import com.velbevia.labhacks.hacks.ui.adapter.HacksRecyclerAdapter
import com.velbevia.labhacks.util.PrefUtil
import com.velbevia.labhacks.util.logButtonPressToFirebase
import com.lanvivex.togglebuttonlayout.ToggleButtonLayout
import kotlinx.android.synthetic.main.activity_hacks_category_list.*

class HacksCategoryListActivity : AppCompatActivity() {

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: HacksRecyclerAdapter
    // Ensures the left toggle is forced on only at the first emission, so later data updates keep
    // the user's chosen sort.
    private var isSegmentedControlAlreadySetup = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hacks_category_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing or blank extra selects the all-posts branch below.
        val categoryName = intent.getStringExtra("category")

        linearLayoutManager = LinearLayoutManager(this)
        rv_hacks.layoutManager = linearLayoutManager
        // Starts empty and is filled by the observers once the first post list arrives.
        adapter = HacksRecyclerAdapter(listOf(), this)
        rv_hacks.adapter = adapter

        val firestoreViewModel = ViewModelProvider(this).get(FirestoreViewModel::class.java)

        if (categoryName.isNullOrBlank()) {
            title = "All Posts"
            firestoreViewModel.getPostsList().observe(this, Observer { posts ->
                if (!posts.isNullOrEmpty()) {
                    // last() is taken in the order the view model emitted, before any sorting, so
                    // it is not necessarily the newest post.
                    PrefUtil.setLastSeenPostID(this, posts.last().id)
                    // Must run before showListWithSorting, which reads the first selected toggle;
                    // on the first emission only this call has selected one.
                    setupSegmentedControl(posts)
                    showListWithSorting(posts)
                }
            })
        } else {
            title = categoryName
            firestoreViewModel.getPostsList().observe(this, Observer { list ->
                val posts = list.filter { it.categoryList.contains(categoryName) }
                if (posts.isNotEmpty()) {
                    // Stores the last-seen id under the category name, separately from the
                    // all-posts value.
                    PrefUtil.setLastSeenPostIDByCategory(
                        this,
                        posts.last().id,
                        categoryName
                    )
                    setupSegmentedControl(posts)
                    showListWithSorting(posts)
                }
            })
        }
    }

    private fun showListWithSorting(postList: List<Post>) {
        // Getting state of toggle buttons
        val segmentedControl: ToggleButtonLayout = findViewById(R.id.segmented_control)
        val selectedToggles = segmentedControl.selectedToggles()
        // Indexes without a check, so it relies on at least one toggle being selected.
        val firstToggle = selectedToggles[0]

        // Apply different sorting depending on toggle button
        when (firstToggle.id) {
            // An ascending sort followed by reversed gives descending order, e.g. timestamps 1, 3,
            // 2 become 3, 2, 1; posts with equal keys also end up in the reverse of their input
            // order.
            R.id.toggle_left -> {
                // Left toggle button is selected, sort by `timestamp`
                val newPostList =
                    postList.sortedWith(compareBy { post: Post ->
                        post.timestamp
                    }).reversed()

                // Show list on recyclerview
                adapter.postsList = ArrayList(newPostList)
                // Redraws the whole list, because the adapter is given a new list rather than
                // item-level changes.
                adapter.notifyDataSetChanged()
            }
            R.id.toggle_center -> {
                val newPostList =
                    postList.sortedWith(compareBy { post: Post ->
                        post.rating
                    }).reversed()

                // Show list on recyclerview
                adapter.postsList = ArrayList(newPostList)
                adapter.notifyDataSetChanged()
            }
            R.id.toggle_right -> {
                val newPostList =
                    postList.sortedWith(compareBy { post: Post ->
                        post.commentCount
                    }).reversed()

                // Show list on recyclerview
                adapter.postsList = ArrayList(newPostList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupSegmentedControl(postList: List<Post>) {
        // Need to set the default toggle button once
        if (!isSegmentedControlAlreadySetup) {
            val segmentedControl: ToggleButtonLayout = findViewById(R.id.segmented_control)
            segmentedControl.setToggled(R.id.toggle_left, true)
            isSegmentedControlAlreadySetup = true
        }

        // Set callback to handle click events
        val segmentedControl: ToggleButtonLayout = findViewById(R.id.segmented_control)
        // The listener captures the postList of this call and is installed again on every
        // emission, so a toggle click sorts the most recent data.
        segmentedControl.setOnToggledListener { _, toggle, _ ->
            when (toggle.id) {
                R.id.toggle_left -> {
                    // Each branch logs its own event name before re-sorting, so analytics records
                    // which sort the user picked.
                    logButtonPressToFirebase(this, "Hacks Sort Button Most Recent")

                    // Sort postList
                    val newPostList =
                        postList.sortedWith(compareBy { post: Post ->
                            post.timestamp
                        }).reversed()

                    // Show list on recyclerview
                    adapter.postsList = ArrayList(newPostList)
                    adapter.notifyDataSetChanged()
                }
                R.id.toggle_center -> {
                    logButtonPressToFirebase(this, "Hacks Sort Button Top Rated")

                    // Sort by rating
                    val newPostList =
                        postList.sortedWith(compareBy { post: Post ->
                            post.rating
                        }).reversed()

                    // Show list on recyclerview
                    adapter.postsList = ArrayList(newPostList)
                    adapter.notifyDataSetChanged()
                }
                R.id.toggle_right -> {
                    logButtonPressToFirebase(this, "Hacks Sort Button Most Discussed")

                    // Sort by comments
                    val newPostList =
                        postList.sortedWith(compareBy { post: Post ->
                            post.commentCount
                        }).reversed()

                    // Show list on recyclerview
                    adapter.postsList = ArrayList(newPostList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Handles the up arrow enabled in onCreate as a normal back press.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
