/*
 * Runs the six-slide onboarding and hands off to MainActivity once the user skips or finishes.
 * onCreate registers the slides in order and styles the buttons. onSlideChanged recolors the
 * navigation bar to match the slide now shown. Both exit handlers clear the first-launch flag,
 * open MainActivity and finish this activity.
 */
package com.velbevia.labhacks

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velbevia.labhacks.util.PrefUtil
import com.github.paolorotolo.appintro.AppIntro
import org.jetbrains.anko.startActivity

class IntroActivity : AppIntro() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: onSlideChanged matches slides by index, so reordering these calls means
        // reordering its color branches too.
        addSlide(IntroFragment1())
        addSlide(IntroFragment2())
        addSlide(IntroFragment3())
        addSlide(IntroFragment4())
        addSlide(IntroFragment5())
        addSlide(IntroFragment6())

        // Skip and done share one label, and their handlers below behave identically.
        setSkipText("Let's go!")
        setDoneText("Let's go!")
        doneButton.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        skipButton.setBackgroundColor((ContextCompat.getColor(this, android.R.color.transparent)))
        showStatusBar(false)
        setFlowAnimation()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        // With the flag cleared, SplashActivity routes to MainActivity on later starts. finish()
        // keeps Back from returning here.
        PrefUtil.setIsFirstLaunch(this, false)
        startActivity<MainActivity>()
        finish()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        PrefUtil.setIsFirstLaunch(this, false)
        startActivity<MainActivity>()
        finish()
    }

    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        super.onSlideChanged(oldFragment, newFragment)
        // Navigation bar follows the background color of the current slide
        when (newFragment) {
            slides[0] -> setNavBarColor(R.color.colorPrimary)
            slides[1] -> setNavBarColor(R.color.colorPink)
            slides[2] -> setNavBarColor(R.color.colorBlue)
            slides[3] -> setNavBarColor(R.color.colorPurple)
            slides[4] -> setNavBarColor(R.color.colorOrange)
            slides[5] -> setNavBarColor(R.color.colorPrimary)
        }
    }
}
