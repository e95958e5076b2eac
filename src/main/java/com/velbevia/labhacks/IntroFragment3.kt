/*
 * Builds the third intro slide, about browsing and creating recipes, on the shared fragment_intro
 * layout with a colorBlue background. That color pairs with the navigation bar color IntroActivity
 * assigns to slide index 2, so changing one means changing the other.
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

class IntroFragment3 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_intro, container, false)
        val rootLayout = view.findViewById(R.id.root_intro) as LinearLayout
        rootLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorBlue))
        view.findViewById<TextView>(R.id.tv_title).text = "Browse & Create"
        view.findViewById<TextView>(R.id.tv_description).text =
            "Browse our library of Buffers, Solutions and Mastermixes or create your own."
        // The image loads asynchronously through Glide. context!! depends on the fragment being
        // attached during onCreateView.
        Glide.with(context!!).load(R.drawable.intro_create).into(view.findViewById(R.id.iv) as ImageView)
        return view
    }
}
