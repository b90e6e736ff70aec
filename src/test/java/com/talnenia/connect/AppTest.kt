/*
 * Robolectric base for the app tests. It gives each test its own Backend, plus helpers to launch
 * an activity, pick the one fragment of a type and read a list's row texts.
 */
package com.talnenia.connect

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.alvalix.talnenia.R
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each test signs the seed's user in against a fresh backend stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend().start().signIn()
    }

    @After
    fun stopBackend() {
        backend.server.shutdown()
    }

    /**
     * setup() takes the activity through create, start and resume before settle runs.
     */
    fun <T : Activity> launch(activityClass: Class<T>): T =
        Robolectric.buildActivity(activityClass).setup().get().also { backend.settle() }

    /**
     * single() throws when there is no fragment of that type, or more than one.
     */
    inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    inline fun <reified T : Fragment> Fragment.child(): T =
        childFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Only laid-out rows count. The text comes from tvItem, and otherwise the row must itself be a
     * TextView.
     */
    fun texts(list: RecyclerView) = (0 until list.childCount).map {
        val row = list.getChildAt(it)
        (row.findViewById(R.id.tvItem) ?: row as TextView).text.toString()
    }
}
