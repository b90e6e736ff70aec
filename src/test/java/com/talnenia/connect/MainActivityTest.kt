/*
 * Checks which tab titles MainActivity shows for a stored role, or for no stored role.
 */
package com.talnenia.connect

import com.alvalix.talnenia.R
import com.google.android.material.tabs.TabLayout
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MainActivityTest : AppTest() {
    private fun tabsFor(role: Int?): List<String> {
        // null writes nothing, so the role read in onCreate falls back to its default.
        role?.let { Prefs.putInt("user_role", it) }
        val tabs = launch(MainActivity::class.java).findViewById<TabLayout>(R.id.mainTabLayout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun unsetRoleOpensTheAdminTabs() = assertEquals(listOf("Dashboard", "Chat"), tabsFor(null))

    @Test
    fun role3OpensTheAdminTabs() = assertEquals(listOf("Dashboard", "Chat"), tabsFor(3))

    @Test
    fun studentRoleOpensTheStudentTabs() = assertEquals(listOf("Dashboard", "Quiz", "Practice"), tabsFor(1))
}
