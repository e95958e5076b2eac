/*
 * Builds the second intro slide, about the calculators, on the shared fragment_intro layout with a
 * colorPink background. IntroActivity gives slide index 1 the same navigation bar color, so the
 * two change together when the slide changes.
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

class IntroFragment2 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_intro, container, false)
        val rootLayout = view.findViewById(R.id.root_intro) as LinearLayout
        rootLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorPink))
        view.findViewById<TextView>(R.id.tv_title).text = "Calculate"
        view.findViewById<TextView>(R.id.tv_description).text =
            "Use our Calculators to dilute your solution or weigh in your ingredients."
        // Glide fills the ImageView asynchronously after the view is returned. context!! assumes
        // the fragment is attached, as it is here.
        Glide.with(context!!).load(R.drawable.intro_calculate)
            .into(view.findViewById(R.id.iv) as ImageView)
        return view
    }
}
