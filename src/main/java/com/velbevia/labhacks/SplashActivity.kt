/*
 * Counts each app start, routes to the intro on first launch and to MainActivity otherwise, then
 * finishes so Back never returns here.
 */
package com.velbevia.labhacks

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velbevia.labhacks.util.PrefUtil
import org.jetbrains.anko.startActivity

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PrefUtil.setCountOpened(this, PrefUtil.getCountOpened(this) + 1)

        if (PrefUtil.getIsFirstLaunch(this)) startActivity<IntroActivity>()
        else startActivity<MainActivity>()

        finish()
    }
}
