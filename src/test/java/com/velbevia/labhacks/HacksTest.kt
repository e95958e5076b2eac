/*
 * Drives the hacks part of the app through Robolectric: the categories screen, the per-category
 * lists, the post, video and slide show detail screens, comments, ratings, share intents and deep
 * links. Most tests start at Main with launch and then call clickAndOpen, using each result as the
 * screen the click opened. Row helpers lay out a RecyclerView at a fixed size, which gives every
 * row a view holder, and then read text from the rows by view id. Posts come from the shared
 * FirestoreViewModel.postsList LiveData. Activities opened earlier stay alive, so later checks can
 * see what a rating or comment changed on a list that is still open.
 */
package com.velbevia.labhacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.navigation.NavigationView
import com.velbevia.labhacks.AppTestSupport.app
import com.velbevia.labhacks.AppTestSupport.clickAndOpen
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.AppTestSupport.launch
import com.velbevia.labhacks.AppTestSupport.open
import com.velbevia.labhacks.AppTestSupport.started
import com.velbevia.labhacks.hacks.database.FirestoreViewModel
import com.velbevia.labhacks.hacks.model.Post
import com.velbevia.labhacks.hacks.ui.AddCommentActivity
import com.velbevia.labhacks.hacks.ui.PostDetailActivity
import com.velbevia.labhacks.hacks.ui.SlideShowDetailActivity
import com.velbevia.labhacks.hacks.ui.VideoDetailActivity
import com.velbevia.labhacks.util.round
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The hacks categories, their lists, the post, video and slide show details, comments, rating and share. */
@RunWith(RobolectricTestRunner::class)
class HacksTest {

    /**
     * Takes either an Activity or a View as the parent; anything else fails the cast with
     * ClassCastException, and an id missing from the parent fails with a NullPointerException on
     * the text read.
     */
    private fun text(parent: Any, id: Int): String =
        (if (parent is Activity) parent.findViewById<TextView>(id) else (parent as View).findViewById<TextView>(id)).text.toString()

    /**
     * Returns the raw visibility int, which the tests compare with View.VISIBLE or View.INVISIBLE.
     */
    private fun visibility(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility

    /** Every row of the list [id], laid out at once. */
    private fun rows(activity: Activity, id: Int = R.id.rv_hacks): List<View> {
        val list = activity.findViewById<RecyclerView>(id)
        val spec = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // EXACTLY specs of 1000 by 50000 pixels make the list tall enough to bind every adapter
        // position in a single layout pass. Without this pass, findViewHolderForAdapterPosition
        // returns null for unbound rows and the !! below throws. A row past 50000 pixels would
        // throw the same way.
        list.measure(spec(1000), spec(50000))
        list.layout(0, 0, 1000, 50000)
        // Rows come back in adapter position order, so callers see the list's current sort.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun titles(list: Activity) = rows(list).map { text(it, R.id.tv_name) }

    /**
     * Throws NoSuchElementException when no row has that title. Each call lays the list out again,
     * so it reflects adapter changes made by other screens.
     */
    private fun row(list: Activity, title: String) = rows(list).first { text(it, R.id.tv_name) == title }

    /**
     * Needs postsList already loaded: the !! fails on an unset value, and first throws if no post
     * has the id.
     */
    private fun post(id: Int) = FirestoreViewModel.postsList.value!!.first { it.id == id }

    /** The hacks list that [button] of the categories screen opens, from the app's start. */
    private fun list(button: Int): Activity {
        // The categories screen is opened from Main's btn_hacks, and then the category [button] is
        // clicked on that screen.
        val main = launch()
        val categories = clickAndOpen(main, main.findViewById(R.id.btn_hacks))
        return clickAndOpen(categories, categories.findViewById(button))
    }

    @Test
    fun categoryListShowsItsPostsInTheOrderOfTheToggles() {
        // Here btn_hacks is the categories screen's Lab.Hacks button, which shares its id with
        // Main's button.
        val list = list(R.id.btn_hacks)
        assertEquals("Lab.Hacks", list.title)
        val posts = FirestoreViewModel.postsList.value!!.filter { it.categoryList.contains("Lab.Hacks") }
        // The default order is pinned to the fixed post ids 9, 7 and 1.
        assertEquals(listOf(9, 7, 1).map { post(it).title }, titles(list))

        // Each toggle maps to a descending sort key: the center toggle sorts by rating, the right
        // one by comment count and the left one by timestamp seconds. sortedByDescending is
        // stable, so posts with equal keys keep their postsList order, and the screen has to break
        // ties the same way.
        val orders = mapOf<Int, (Post) -> Double>(
            R.id.toggle_center to { it.rating }, R.id.toggle_right to { it.commentCount.toDouble() },
            R.id.toggle_left to { it.timestamp.seconds.toDouble() })
        // mapOf keeps insertion order, so the toggles are clicked center, right, left, and each
        // click replaces the previous sort.
        for ((toggle, key) in orders) {
            list.findViewById<View>(toggle).performClick()
            assertEquals(posts.sortedByDescending(key).map { it.title }, titles(list))
        }
    }

    @Test
    fun badgesClearOnceThePostsAreSeen() {
        val main = launch()
        // On a fresh launch nothing has been seen yet, so the new-hacks badge shows.
        assertEquals(View.VISIBLE, visibility(main, R.id.iv_new_hacks))
        val categories = clickAndOpen(main, main.findViewById(R.id.btn_hacks))
        // Main's badge hides as soon as the categories screen opens, on the same Main instance
        // that stays alive.
        assertEquals(View.INVISIBLE, visibility(main, R.id.iv_new_hacks))
        assertEquals(View.VISIBLE, visibility(categories, R.id.iv_new_all))
        assertEquals(View.VISIBLE, visibility(categories, R.id.iv_new_features))
        // Only the four newest posts light a category: none of them is a Lab.Lies one
        assertEquals(View.INVISIBLE, visibility(categories, R.id.iv_new_lies))

        // Opening the Features and All lists from the same categories screen is what marks those
        // categories seen.
        clickAndOpen(categories, categories.findViewById(R.id.btn_features))
        clickAndOpen(categories, categories.findViewById(R.id.btn_all))
        val again = clickAndOpen(main, main.findViewById(R.id.btn_hacks))
        assertEquals(View.INVISIBLE, visibility(again, R.id.iv_new_all))
        assertEquals(View.INVISIBLE, visibility(again, R.id.iv_new_features))
        // The Lab.Hacks badge stays visible because its own list was never opened.
        assertEquals(View.VISIBLE, visibility(again, R.id.iv_new_hacks))
        // A new Main instance also shows no badge, so the seen state outlives the activity that
        // set it.
        assertEquals(View.INVISIBLE, visibility(launch(), R.id.iv_new_hacks))
    }

    @Test
    fun postDetailShowsItsCommentsAndTakesANewOne() {
        val main = launch()
        // The drawer item is used here instead of the home button; started reads the intent it
        // fired, and open builds that screen.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_hacks, 0)
        val categories = open(started(main))
        val list = clickAndOpen(categories, categories.findViewById(R.id.btn_all))
        // The comment count is read from the list row before adding a comment, so the later check
        // can compare it against count + 1.
        val count = text(row(list, "Label the lids and the sides"), R.id.btn_comments).toInt()
        val detail = clickAndOpen(list, row(list, "Label the lids and the sides").findViewById(R.id.cv_item_hack))
        assertTrue(detail is PostDetailActivity)
        assertEquals("Label the lids and the sides", text(detail, R.id.tv_hack_title))
        assertEquals("#labeling, #tubes", text(detail, R.id.tv_hack_hashtags))
        assertTrue(text(detail, R.id.tv_hack).startsWith("Write on the lid and on the side of every tube.\nLids"))
        // The seeded comments are checked at the end of the list because a new comment is shown at
        // position 0.
        assertEquals(listOf("Tom", "Mia"), rows(detail, R.id.rv_comments).map { text(it, R.id.tv_comment_name) }.takeLast(2))

        val add = clickAndOpen(detail, detail.findViewById(R.id.btn_comment))
        // Posting with both fields empty keeps the screen open and puts an error on each field.
        shadowOf(add).clickMenuItem(R.id.post_comment)
        assertFalse(add.isFinishing)
        assertEquals("Please enter your name", add.findViewById<TextView>(R.id.et_name).error)
        assertEquals("Please enter a comment", add.findViewById<TextView>(R.id.et_comment).error)
        add.findViewById<TextView>(R.id.et_name).text = "Zoe"
        add.findViewById<TextView>(R.id.et_comment).text = "Works on cryo tubes too."
        shadowOf(add).clickMenuItem(R.id.post_comment)
        // idle lets the posting's queued work finish before the screen is checked for isFinishing.
        idle()
        assertTrue(add.isFinishing)

        // The detail screen is still open and shows the new comment first, without being reopened.
        val newest = rows(detail, R.id.rv_comments).first()
        assertEquals("Zoe", text(newest, R.id.tv_comment_name))
        assertEquals("Works on cryo tubes too.", text(newest, R.id.tv_comment_text))
        // The list row opened before the detail screen now shows the count raised by one.
        assertEquals("${count + 1}", text(row(list, "Label the lids and the sides"), R.id.btn_comments))
        val next = clickAndOpen(detail, detail.findViewById(R.id.btn_comment)) as AddCommentActivity
        // The next add-comment screen is prefilled with the name used last time.
        assertEquals("Zoe", text(next, R.id.et_name))
    }

    @Test
    fun slideShowIsRatedThroughLikePostAndShared() {
        val list = list(R.id.btn_app)
        val slides = clickAndOpen(list, row(list, "New: the mastermix calculator").findViewById(R.id.cv_item_hack))
        assertTrue(slides is SlideShowDetailActivity)
        // vp_slider is a container whose first child is the ViewPager; item 1 is the second of the
        // three slides.
        val pager = slides.findViewById<ViewGroup>(R.id.vp_slider).getChildAt(0) as ViewPager
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 1
        assertEquals("Enter the number of reactions.", text(slides, R.id.tv_slider))

        // Post 9 is the last one: its place in the list is below its id
        val (rating, count) = post(9).run { rating to ratingCount }
        slides.findViewById<View>(R.id.btn_comments_rating).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<RatingBar>(R.id.dialog_rating_bar)!!.rating = 1f
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Running mean with the new 1-star vote: count is an Int and rating a Double, so the
        // division is floating point. For example, count 4 and rating 3.0 give (12 + 1) / 5 = 2.6,
        // shown as "2.6 (5)".
        val mean = (count * rating + 1) / (count + 1)
        val shown = "${mean.round(1)} (${count + 1})"
        assertEquals(shown, text(slides, R.id.btn_comments_rating))
        // The list row that is still open shows the same rating text as the slide show.
        assertEquals(shown, text(row(list, "New: the mastermix calculator"), R.id.btn_rating))
        FirestoreViewModel().downloadAllPosts()
        idle()
        // After downloadAllPosts, the shared post is expected to hold the new mean (within 1e-9)
        // and the raised count.
        assertEquals(mean, post(9).rating, 1e-9)
        assertEquals(count + 1, post(9).ratingCount)

        // The share waits for the image to be copied on its own thread
        val before = Thread.getAllStackTraces().keys
        slides.findViewById<View>(R.id.btn_comments_share).performClick()
        (Thread.getAllStackTraces().keys - before).forEach { it.join(10_000) }
        idle()
        val chooser = started(slides)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val link = "https://www.studio.example/labhacks/slideid?9"
        assertEquals("New: the mastermix calculator\n\nSee this hack in the Lab Hacks app: $link",
            share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("image/jpeg", share.type)
        // The stream Uri must carry the app's file provider authority for the receiving app to
        // read the copied image.
        assertEquals("com.velbevia.labhacks.fileprovider", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        // The link in the share text must resolve back to SlideShowDetailActivity.
        assertEquals(SlideShowDetailActivity::class.java.name, resolve(link).component!!.className)
    }

    private fun resolve(link: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).let {
            it.setClassName(app, app.packageManager.resolveActivity(it, 0)!!.activityInfo.name)
        }

    @Test
    fun videoOpensAtItsCommentsAndShareLinksOpenTheirPostCold() {
        val list = list(R.id.btn_funny)
        // Tapping the comments button on a video row starts VideoDetailActivity with the post id
        // and a flag to scroll to the comments.
        row(list, "The unbalanced centrifuge").findViewById<View>(R.id.btn_comments).performClick()
        val intent = started(list)
        assertEquals(VideoDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(5, intent.getIntExtra("id", 0))
        assertTrue(intent.getBooleanExtra("scrollToComments", false))
        val video = open(intent)
        idle(1)
        assertEquals("The unbalanced centrifuge", text(video, R.id.tv_video_title))
        assertEquals("What happens when you forget the counterweight.", text(video, R.id.tv_video))
        assertNotNull(video.findViewById<PlayerView>(R.id.video_view).player)
        // Only the last three comments are checked, so any comments added ahead of them don't
        // matter.
        assertEquals(listOf("Sam", "Lea", "Ben"), rows(video, R.id.rv_comments).map { text(it, R.id.tv_comment_name) }.takeLast(3))

        // A new process: no screen has loaded the posts (the value is unset, as before the first load)
        val unset = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }.set(FirestoreViewModel.postsList, unset)
        LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(FirestoreViewModel.postsList, -1)
        // There is one link per link form (video, post and slide show), each carrying only the
        // post id as its query.
        val links = mapOf(
            "https://www.video-app.example/videoid?8" to "Dry ice in soapy water",
            "https://www.share.example/labhacks/postid?4" to "A buffer is a sponge for protons",
            "https://www.share.example/labhacks/slideid?3" to "Three lies we tell in the lab")
        for ((link, title) in links) {
            val detail = open(resolve(link))
            assertEquals(title, detail.title)
        }
    }

    @Test
    fun shareLinksToAnUnknownPostOrWithMoreInTheirQueryOpenEmpty() {
        // The posts are loaded first, so titles holds every known post title.
        FirestoreViewModel().downloadAllPosts()
        idle()
        val titles = FirestoreViewModel.postsList.value!!.map { it.title }
        for (path in listOf("www.video-app.example/videoid", "www.share.example/labhacks/postid", "www.share.example/labhacks/slideid")) {
            // Each link form is tried with an unknown id and with an extra query parameter after a
            // valid id, which makes six screens in all. None of them may show any post's title.
            for (query in listOf("999", "4&ref=mail")) {
                val detail = open(resolve("https://$path?$query"))
                idle(1)
                // The assertion message is the title that actually came up.
                assertFalse(detail.title.toString(), detail.title in titles)
            }
        }
    }

    @Test
    fun localRatingAndCommentCountFindThePostByItsId() {
        FirestoreViewModel().downloadAllPosts()
        idle()
        // Post is a data class, so copy gives snapshots that in-place updates can't change, and
        // equality is structural.
        val before = FirestoreViewModel.postsList.value!!.map { it.copy() }
        // An id that no post has leaves the list unchanged for both the rating update and the
        // comment count increment.
        FirestoreViewModel.updateRatingAndCount(4.0, 42)
        FirestoreViewModel.incrementCommentCount(42)
        assertEquals(before, FirestoreViewModel.postsList.value)

        // Incrementing post 9 changes only that post's commentCount, raising it by one.
        FirestoreViewModel.incrementCommentCount(9)
        assertEquals(before.map { if (it.id == 9) it.copy(commentCount = it.commentCount + 1) else it },
            FirestoreViewModel.postsList.value)
    }
}
