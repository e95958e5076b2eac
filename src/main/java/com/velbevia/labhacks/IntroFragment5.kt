/*
 * Builds the fifth intro slide, pointing to the Extras section, on the shared fragment_intro
 * layout with a colorOrange background. The background matches the navigation bar color
 * IntroActivity uses for slide index 4, so both must be edited together.
 */
package com.velbevia.labhacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

class IntroFragment5 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_intro, container, false)
        val rootLayout = view.findViewById(R.id.root_intro) as LinearLayout
        rootLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorOrange))
        view.findViewById<TextView>(R.id.tv_title).text = "Enjoy"
        view.findViewById<TextView>(R.id.tv_description).text =
            "Check out the Extras for more information about Lab.Hacks, awesome Playlists and much more."
        // Glide loads the image asynchronously into the ImageView. context!! assumes attachment,
        // which holds while onCreateView runs.
        Glide.with(context!!).load(R.drawable.intro_extras).into(view.findViewById(R.id.iv) as ImageView)
        return view
    }
}
