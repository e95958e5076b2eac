/*
 * Shows one post's detail screen: an image slider whose description text follows the selected
 * slide, the title, tags, rating, comment and share buttons, and the post's comments. onCreate
 * first resolves postID, from a view intent's query or the "id" extra, and only then registers two
 * observers that both depend on it. The post-list observer builds the slider and wires the buttons
 * on the first emission that contains the post. After that it only refreshes the rating text,
 * using isFirstLoad as the switch. The comments observer rebuilds the list on every emission.
 */
package com.velbevia.labhacks.hacks.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.glide.slider.library.SliderLayout
import com.glide.slider.library.animations.DescriptionAnimation
import com.glide.slider.library.indicators.PagerIndicator
import com.glide.slider.library.slidertypes.BaseSliderView
import com.glide.slider.library.slidertypes.DefaultSliderView
import com.glide.slider.library.tricks.ViewPagerEx
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.jetbrains.anko.startActivity

class SlideShowDetailActivity : AppCompatActivity() {
    /**
     * Set once in onCreate before any observer or click handler reads it; stays 0 when neither the
     * link nor the extra names a post.
     */
    var postID = 0
    var position = 0

    /**
     * Stays true through emissions that lack the post, because the observer returns before
     * clearing it, so the slider is built from the first list that actually contains the post.
     */
    var isFirstLoad = true

    /**
     * Both fields are replaced on every comments emission rather than updated in place.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var adapter: PostCommentsRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slide_show_detail)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val action: String? = intent.action
        val data: Uri? = intent.data
        // Deep links carry the post ID as the raw query string
        if (Intent.ACTION_VIEW == action && data != null) {
            // A link with no query, or one that is not a plain number, leaves postID at 0.
            postID = data.encodedQuery?.toIntOrNull() ?: 0
        } else {
            // A missing "id" extra gives 0, the same value as a bad link.
            postID = intent.getIntExtra("id", 0)
        }


        // ViewModelProvider(this) scopes the view model to this activity, so the post list
        // survives configuration changes.
        with(ViewModelProvider(this).get(FirestoreViewModel::class.java)) {
            // Opened from a shared link before any screen has loaded the posts
            if (getPostsList().value == null) downloadAllPosts()
            getPostsList().observe(this@SlideShowDetailActivity, object : Observer<List<Post>> {
                override fun onChanged(list: List<Post>) {
                    // indexOfFirst gives -1 when no post matches, and getOrNull(-1) is null, which
                    // triggers the early return below.
                    val index = list.indexOfFirst {
                        it.id == postID
                    }
                    // A list without the post shows nothing.
                    val post = list.getOrNull(index) ?: return
                    // addSlider appends, so running this block again would duplicate every slide;
                    // later emissions take the else branch instead.
                    if (isFirstLoad) {
                        // A null or empty imageList adds no slides, but the text fields and
                        // buttons are still filled.
                        post.imageList?.let { imageList ->
                            if (imageList.isNotEmpty()) {
                                imageList.forEach { image ->
                                    val sliderView = DefaultSliderView(this@SlideShowDetailActivity)
                                    sliderView.image(image)
                                        .setOnSliderClickListener(object :
                                            BaseSliderView.OnSliderClickListener {
                                            override fun onSliderClick(p0: BaseSliderView?) {
                                                // Tapping a slide opens that slide's image full
                                                // screen, titled with the post title.
                                                startActivity<TablesFullscreenActivity>(
                                                    "image" to image,
                                                    "name" to post.title
                                                )
                                            }
                                        })
                                    findViewById<SliderLayout>(R.id.vp_slider).addSlider(sliderView)
                                }
                            }
                        }
                        // descriptionList is read by slide index, starting here at 0. Stored text
                        // holds the two characters backslash and n, which are turned into real
                        // line breaks; for example "a\nb" becomes two lines.
                        findViewById<TextView>(R.id.tv_slider).text =
                            post.descriptionList[0].replace("\\n", "\n")
                        findViewById<TextView>(R.id.tv_slider_title).text = post.title
                        findViewById<TextView>(R.id.tv_slider_hashtags).text =
                            post.tagsList.toCommataString()

                        title = post.title

                        setUpButtons(post)

                        findViewById<SliderLayout>(R.id.vp_slider).setPresetTransformer(
                            SliderLayout.Transformer.DepthPage
                        )
                        findViewById<SliderLayout>(R.id.vp_slider).setCustomAnimation(
                            DescriptionAnimation()
                        )
                        findViewById<SliderLayout>(R.id.vp_slider).setCustomIndicator(
                            findViewById<PagerIndicator>(R.id.custom_indicator)
                        )
                        // Starting at slide 0 keeps the slider in step with descriptionList[0]
                        // shown above.
                        findViewById<SliderLayout>(R.id.vp_slider).currentPosition = 0
                        findViewById<SliderLayout>(R.id.vp_slider).addOnPageChangeListener(object :
                            ViewPagerEx.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {

                            }

                            override fun onPageSelected(p0: Int) {
                                // The selected page index picks the matching description; the
                                // third slide (p0 = 2) shows descriptionList[2].
                                findViewById<TextView>(R.id.tv_slider).text =
                                    post.descriptionList[p0].replace("\\n", "\n")
                            }

                            override fun onPageScrollStateChanged(state: Int) {

                            }
                        })
                    } else {
                        // Later emissions, such as one following a new rating, touch only this
                        // text, in the same "rating (count)" form that setUpButtons writes.
                        findViewById<MaterialButton>(R.id.btn_comments_rating).text =
                            "${post.rating.round(1)} (${post.ratingCount})"
                    }

                    // Reached only when the post was found.
                    isFirstLoad = false


                }

            })
        }

        with(ViewModelProvider(this).get(FirebaseDBViewModel::class.java)) {
            // This requests the comments for postID; they arrive through getCommentsList below.
            getCommentsById(postID)

            getCommentsList().observe(this@SlideShowDetailActivity, object : Observer<List<PostComment>> {
                override fun onChanged(comments: List<PostComment>) {
                    linearLayoutManager = LinearLayoutManager(this@SlideShowDetailActivity)
                    findViewById<RecyclerView>(R.id.rv_comments).layoutManager = linearLayoutManager

                    // Comments are shown in the reverse of the order the view model delivers them.
                    adapter = PostCommentsRecyclerAdapter(comments.reversed())
                    findViewById<RecyclerView>(R.id.rv_comments).adapter = adapter


                    if(adapter.itemCount > 0) {
                        // The empty-state label is only hidden here; its starting visibility comes
                        // from the layout.
                        findViewById<TextView>(R.id.tv_no_comments_yet).visibility = View.GONE
                    }

                    // The 400 ms delay is posted to the main looper. It then scrolls to the
                    // comments section's y offset. This runs on every comments emission as long as
                    // the caller set the extra.
                    if (intent.getBooleanExtra("scrollToComments", false)) {
                        Handler().postDelayed(Runnable {
                            findViewById<NestedScrollView>(R.id.scrollview_slideshow_detail).smoothScrollTo(
                                0,
                                findViewById<View>(R.id.layout_comments_slideshow).y.toInt()
                            )
                        }, 400)
                    }
                }

            })
        }


    }

    /**
     * Called once, on the first load that finds the post; the click handlers capture that Post
     * instance.
     */
    fun setUpButtons(post: Post) {
        findViewById<MaterialButton>(R.id.btn_comments_rating).text =
            "${post.rating.round(1)} (${post.ratingCount})"

        findViewById<MaterialButton>(R.id.btn_comment).setOnClickListener {
            // AddCommentActivity receives the post id under the same "id" key this screen reads.
            startActivity<AddCommentActivity>("id" to post.id)
        }

        findViewById<FloatingActionButton>(R.id.btn_scroll_down).setOnClickListener {
            findViewById<NestedScrollView>(R.id.scrollview_slideshow_detail).fullScroll(View.FOCUS_DOWN)
        }

        findViewById<MaterialButton>(R.id.btn_comments_rating).setOnClickListener {
            // The rating dialog is given the button's parent view group and the post id.
            createRatingDialog(this, it.parent as ViewGroup, post.id)
        }

        findViewById<MaterialButton>(R.id.btn_comments_share).setOnClickListener {
            // The share event is logged before the share sheet opens.
            logHacksInteraction(
                this,
                post.id.toString(),
                post.title,
                "post_share_from_detail_page"
            )

            // The link carries the id as the bare query, which is the form onCreate parses from a
            // view intent. Post 42 gives the query "42", which opens this screen with postID 42.
            sharePost(
                this,
                post.shareDescription,
                "https://www.studio.example/labhacks/slideid?${post.id}",
                post.shareImageUrl
            )
        }
    }

    /**
     * The up arrow enabled in onCreate acts like Back; every other item is handled by the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
