/*
 * Checks the first-run flow. A launch before the intro is passed opens IntroActivity and counts
 * the open. Its button finishes the intro, clears the first-launch flag and starts MainActivity,
 * so the next such launch lands on Main. The intro is also reached from Main's help screen and
 * left from its last slide.
 */
package com.velbevia.labhacks

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velbevia.labhacks.AppTestSupport.app
import com.velbevia.labhacks.AppTestSupport.clickAndOpen
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.AppTestSupport.launch
import com.velbevia.labhacks.AppTestSupport.started
import com.velbevia.labhacks.ViewLookup.button
import com.velbevia.labhacks.ViewLookup.first
import com.velbevia.labhacks.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstLaunchShowsTheIntroAndLaterLaunchesGoHome() {
        val intro = launch(introPassed = false) as IntroActivity
        assertEquals(1L, PrefUtil.getCountOpened(app))
        // Six slides, indices 0 to 5; the second test treats 5 as the last.
        assertEquals(6, intro.slides.size)
        assertEquals("Welcome to Lab.Hacks", intro.slides[0].requireView().findViewById<TextView>(R.id.tv_title).text)

        intro.button("Let's go!").performClick() // Skip on the first slide
        idle()
        assertTrue(intro.isFinishing)
        assertFalse(PrefUtil.getIsFirstLaunch(app))
        assertEquals(MainActivity::class.java.name, started(intro).component?.className)

        // Same argument as the first launch, yet the cleared flag now leads to Main, and the open
        // count reaches 2.
        assertTrue(launch(introPassed = false) is MainActivity)
        assertEquals(2L, PrefUtil.getCountOpened(app))
    }

    @Test
    fun introFromHelpEndsWithDoneOnTheLastSlide() {
        val main = launch()
        val help = clickAndOpen(main, main.findViewById(R.id.btn_thanks))
        val intro = clickAndOpen(help, help.findViewById(R.id.btn_intro)) as IntroActivity
        // Jumps straight to the sixth and last slide by setting the pager found in the window.
        intro.window.decorView.first<ViewPager>().currentItem = 5
        idle()
        assertEquals("Careful!", intro.slides[5].requireView().findViewById<TextView>(R.id.tv_title).text)
        // On the last slide the navigation bar takes the primary color.
        assertEquals(intro.getColor(R.color.colorPrimary), intro.window.navigationBarColor)

        intro.button("Let's go!").performClick() // Done
        idle()
        assertTrue(intro.isFinishing)
        assertEquals(MainActivity::class.java.name, started(intro).component?.className)
    }
}
