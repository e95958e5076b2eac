/*
 * Builds the first intro slide by filling the shared fragment_intro layout with a welcome title, a
 * description and an image on a colorPrimary background. That color matches the navigation bar
 * color IntroActivity sets for slide index 0.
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

class IntroFragment1 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_intro, container, false)
        val rootLayout = view.findViewById(R.id.root_intro) as LinearLayout
        rootLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
        view.findViewById<TextView>(R.id.tv_title).text = "Welcome to Lab.Hacks"
        view.findViewById<TextView>(R.id.tv_description).text = "Makes your lab life easier."
        // Glide loads the image asynchronously. context!! relies on the fragment being attached,
        // which holds during onCreateView.
        Glide.with(context!!).load(R.drawable.intro_welcome)
            .into(view.findViewById(R.id.iv) as ImageView)
        return view
    }
}
