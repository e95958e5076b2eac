/*
 * Builds the fourth intro slide, about the timer and counter tools, on the shared fragment_intro
 * layout with a colorPurple background. IntroActivity sets the same color on the navigation bar
 * for slide index 3, keeping bar and slide visually joined.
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

class IntroFragment4 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_intro, container, false)
        val rootLayout = view.findViewById(R.id.root_intro) as LinearLayout
        rootLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorPurple))
        view.findViewById<TextView>(R.id.tv_title).text = "Monitor"
        view.findViewById<TextView>(R.id.tv_description).text =
            "Monitor your experiments with our Timer-tools or use the Counter to estimate the concentration of cells."
        // Glide loads the drawable off the calling path and sets it when ready. context!! expects
        // the fragment to be attached, which it is here.
        Glide.with(context!!).load(R.drawable.intro_helper).into(view.findViewById(R.id.iv) as ImageView)
        return view
    }
}
