/*
 * Hosts three pages in a ViewPager, kept in step with a bottom navigation bar: the timer at page
 * 0, the stopwatch at 1 and the counter at 2. A tap on a navigation item moves the pager. Each
 * page change, by tap or swipe, goes back through updateUIOnFragmentChange to set the title and
 * check the matching item. The launching intent's "frag" extra picks the first page. The options
 * menu opens the calculator, help and feedback, or the system settings for this app.
 */
package com.velbevia.labhacks.stopwatch

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.velbevia.labhacks.R
import com.velbevia.labhacks.calculators.CalculatorActivity
import com.velbevia.labhacks.helpAndFeedback.HelpAndFeedbackActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.android.synthetic.main.activity_stopwatch.*
import org.jetbrains.anko.startActivity
import unnamed.CounterFragment

class StopwatchActivity : AppCompatActivity() {

    companion object {
        const val TIMER_FRAGMENT = 0
        const val STOPWATCH_FRAGMENT = 1
        const val COUNTER_FRAGMENT = 2
    }

    /**
     * Page index to open first, read from the launching intent in onCreate.
     */
    var intentFrag = TIMER_FRAGMENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stopwatch)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // If no "frag" extra is present, the timer page (0) opens; the value is used as a pager
        // position with no range check.
        intentFrag = intent.getIntExtra("frag", TIMER_FRAGMENT)

        setUpViewPager()

        // The page listener is already registered by setUpViewPager, so moving to a non-zero page
        // here also updates the title and the navigation check.
        viewpager_watch.setCurrentItem(intentFrag, true)
        // With three pages, a limit of 2 keeps every page within range of any current page. For
        // example, from page 0 the counter at 2 stays alive, so its fragment state survives
        // swipes.
        viewpager_watch.offscreenPageLimit = 2
    }

    /**
     * The pager position is used directly as the menu item index, so the bottom menu's item order
     * must match TIMER_FRAGMENT, STOPWATCH_FRAGMENT and COUNTER_FRAGMENT.
     */
    private fun updateUIOnFragmentChange(frag: Int) {
        val bottomMenu = bottom_navigation.menu
        val item = bottomMenu.getItem(frag)
        title = item.title

        val menuItem = bottom_navigation.menu.getItem(frag)
        menuItem.isChecked = true
    }

    private fun setUpViewPager() {
        val sectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        viewpager_watch.adapter = sectionsPagerAdapter

        // Navigation only changes the pager page; the title and checked state are updated by the
        // page listener below.
        bottom_navigation.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when(item.itemId) {
                    R.id.nav_stopwatch_timer -> {
                        viewpager_watch.currentItem = TIMER_FRAGMENT
                    }
                    R.id.nav_stopwatch_watch -> {
                        viewpager_watch.currentItem = STOPWATCH_FRAGMENT
                    }
                    R.id.nav_stopwatch_counter -> {
                        viewpager_watch.currentItem = COUNTER_FRAGMENT
                    }
                    else -> return false
                }
                return true
            }
        })

        // Only page selection matters here; scroll callbacks are left empty.
        viewpager_watch.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                updateUIOnFragmentChange(position)
            }
        })
    }

    /**
     * Maps pager positions to new fragment instances, passing the position as their section
     * number.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                TIMER_FRAGMENT -> TimerFragment.newInstance(position)
                STOPWATCH_FRAGMENT -> StopwatchFragment.newInstance(position)
                else -> {
                    CounterFragment.newInstance(position)
                }
            }
        }

        override fun getCount(): Int = 3
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_stopwatch, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_calculator -> {
                // User chose calculator
                startActivity(Intent(this, CalculatorActivity::class.java))
                true
            }

            // The action bar's up arrow behaves like the back button instead of navigating to a
            // parent activity.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.action_help_and_feedback -> {
                // User chose help and feedback
                startActivity<HelpAndFeedbackActivity>()
                true
            }

            R.id.action_settings -> {
                // Open the system details screen for this app
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Builds a "package:<this app's package>" URI, which the app-details settings
                // action uses to choose the app.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
                true
            }

            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }

}
