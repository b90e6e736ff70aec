/*
 * Builds the launcher screen. It picks a set of titled fragment pages from the stored role, puts
 * them in a ViewPager and links a TabLayout to it, one tab per page.
 */
package com.talnenia.connect.views.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.alvalix.talnenia.R
import com.google.android.material.tabs.TabLayout
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.admin.views.main.fragment.AdminChatFragment
import com.talnenia.connect.admin.views.main.fragment.AdminDashboardFragment
import com.talnenia.connect.ui.parent.adapter.ViewPagerAdapter
import com.talnenia.connect.ui.parent.practice.PracticeFragment
import com.talnenia.connect.views.dashboard.DashBoardNewFragment
import com.talnenia.connect.views.quiz.QuizNewFragment

/**
 * The launcher: admins (user_role 2 or 3, unset reads as 2) get the dashboard and chat tabs, everyone
 * else the student tabs.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val role = Prefs.getInt("user_role", 2)
        // Worked case: role 1, or any role other than 2 and 3, falls to the else branch and gets
        // Dashboard, Quiz and Practice.
        val pages = if (role == 2 || role == 3) {
            listOf("Dashboard" to AdminDashboardFragment(), "Chat" to AdminChatFragment())
        } else {
            listOf("Dashboard" to DashBoardNewFragment(), "Quiz" to QuizNewFragment(), "Practice" to PracticeFragment())
        }
        val mainViewPager = findViewById<ViewPager>(R.id.mainViewPager)
        mainViewPager.adapter = ViewPagerAdapter(supportFragmentManager, pages)
        // The TabLayout takes its tabs from the pager's adapter, so the tab titles are the pairs'
        // first strings, as MainActivityTest checks.
        findViewById<TabLayout>(R.id.mainTabLayout).setupWithViewPager(mainViewPager)
    }
}
