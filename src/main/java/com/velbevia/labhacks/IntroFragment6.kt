/*
 * Builds the last intro slide, a hygiene warning, on the shared fragment_intro layout with a
 * colorPrimary background. That matches the navigation bar color IntroActivity sets for slide
 * index 5, the final branch of its when block.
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

class IntroFragment6 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_intro, container, false)
        val rootLayout = view.findViewById(R.id.root_intro) as LinearLayout
        rootLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
        view.findViewById<TextView>(R.id.tv_title).text = "Careful!"
        view.findViewById<TextView>(R.id.tv_description).text =
            "Your cell phone can contain up to 150,000 germs!\nBe cautious when using it in the lab."
        // Glide sets the image asynchronously. context!! needs the fragment attached, which it is
        // during onCreateView.
        Glide.with(context!!).load(R.drawable.intro_warning).into(view.findViewById(R.id.iv) as ImageView)
        return view
    }
}
