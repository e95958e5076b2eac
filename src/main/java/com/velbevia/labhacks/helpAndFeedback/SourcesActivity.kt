/*
 * Lists the libraries and references the app credits, each as a tappable text that opens its page
 * in a browser. onCreate gathers the fixed text views from the layout and appends the rows that
 * makeSourcesLayout builds inside ll_sources. It then passes the combined list to fadeInViews.
 */
package com.velbevia.labhacks.helpAndFeedback

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.velbevia.labhacks.R
import com.velbevia.labhacks.util.fadeInViews
import com.velbevia.labhacks.util.getRandomColor
import kotlinx.android.synthetic.main.activity_sources.*
import org.jetbrains.anko.browse

class SourcesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sources)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The fixed views come first, so they are handed on ahead of the generated rows.
        val arr = arrayListOf(tv1, tv_cold_spring, tv2, tv3, tv4, tv5)
        arr.addAll(makeSourcesLayout())
        fadeInViews(this, arr)

        tv_cold_spring.setOnClickListener {
            browse("http://cshprotocols.cshlp.org/")
        }

    }

    /**
     * Inflates one row per entry into ll_sources in list order, and returns the same rows so the
     * caller can hand them on.
     */
    private fun makeSourcesLayout(): ArrayList<TextView> {
        val items = listOf(
                    Source("Anko", "https://github.com/Kotlin/anko"),
                    Source("EvalEx" , "https://github.com/uklimaschewski/EvalEx"),
                    Source("PhotoView" , "https://github.com/chrisbanes/PhotoView"),
                    Source("Glide" , "https://github.com/bumptech/glide"),
                    Source("Gson" , "https://github.com/google/gson"),
                    Source("AppIntro" , "https://github.com/paolorotolo/AppIntro"),
                    Source("Room", "https://developer.android.com/topic/libraries/architecture/room"),
                    Source("Smart App Rate" , "https://github.com/codemybrainsout/smart-app-rate"),
                    Source("GlideSlider" , "https://github.com/firdausmaulan/GlideSlider"),
                    Source("ToggleButtonLayout" , "https://github.com/lanvivex/ToggleButtonLayout"),
                    Source("Exoplayer" , "https://exoplayer.dev/"),
                    Source("TimeAgo" , "https://github.com/marlonlom/timeago"),
                    Source("OmegaIntentBuilder" , "https://github.com/Omega-R/OmegaIntentBuilder")
                )
        val arrayResult = ArrayList<TextView>()
        for (ds: Source in items){
            // Inflating with ll_sources as parent but attachToRoot false gives the row that
            // parent's layout params without attaching it. It is attached by hand with addView
            // below; attaching it a second time would throw.
            val btn = layoutInflater.inflate(R.layout.item_sources_textview, ll_sources, false) as TextView
            btn.text = ds.name
            btn.setOnClickListener { browse(ds.url) }
            // compoundDrawableTintList exists only from API 23, so on older devices the drawable
            // keeps its own color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextViewRandomDrawableColor(btn)
            }
            // Rows start INVISIBLE, so they keep their space in the layout but are not drawn.
            btn.visibility = View.INVISIBLE
            arrayResult.add(btn)
            ll_sources.addView(btn)
        }
        return arrayResult
    }

    private data class Source(val name: String, val url: String)
    
    private fun setTextViewRandomDrawableColor(tv: TextView) {
        /**
         * getRandomColor yields a color resource id, which is resolved here to a color and applied
         * as a single-state tint, so rows may differ from launch to launch.
         */
        tv.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(this, getRandomColor()))
    }
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Up acts as Back and is reported as handled.
        return if (item?.itemId == android.R.id.home) { super.onBackPressed(); true }
        else super.onOptionsItemSelected(item)
    }
}
