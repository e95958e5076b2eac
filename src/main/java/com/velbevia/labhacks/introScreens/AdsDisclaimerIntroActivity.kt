/*
 * Runs a three-slide intro about ads before the main screen and records that it was seen once the
 * user leaves it. Skip and Done behave the same way: each clears the ads-disclaimer first-launch
 * flag through PrefUtil, opens MainActivity and finishes. Each slide change recolors the
 * navigation bar according to which slide is now showing.
 */
package com.velbevia.labhacks.introScreens

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velbevia.labhacks.MainActivity
import com.velbevia.labhacks.R
import com.velbevia.labhacks.util.PrefUtil
import com.github.paolorotolo.appintro.AppIntro

class AdsDisclaimerIntroActivity : AppIntro() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Add slides(Fragments)
        addSlide(AdsIntroFragment1())
        addSlide(AdsIntroFragment2())
        addSlide(AdsIntroFragment3())

        //btns
        setSkipText("Skip")
        setDoneText("Proceed with ads")
        // Only the Skip button gets a transparent background; the Done button keeps its default
        // styling.
        skipButton.setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )

        //Misc
        showStatusBar(false)

        setFlowAnimation()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        PrefUtil.setIsFirstLaunchForAdsDisclaimer(this,false)
        //Go to main page
        startActivity(Intent(this, MainActivity::class.java))
        finish()  // Finish this activity to prevent the user from returning to it
    }
    /**
     * Mirrors onSkipPressed, so choosing to continue with ads and skipping leave the same stored
     * state.
     */
    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        PrefUtil.setIsFirstLaunchForAdsDisclaimer(this,false)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        super.onSlideChanged(oldFragment, newFragment)
        // Check which fragment is associated with the slide you want to change the color for
        if (newFragment == getSlides()[0]) {
            setNavBarColor(R.color.colorBlue)
        }else if (newFragment == getSlides()[1]) {
            setNavBarColor(R.color.colorPink)
        }else if (newFragment == getSlides()[2]) {
            setNavBarColor(R.color.colorAccent)
        }
    }

}
