/*
 * Shared helpers built with the application context. They cover the current organisation id, read
 * from preferences on each access, activity launches with optional extras, and short toast or
 * snackbar messages.
 */
package com.talnenia.connect.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.pixplicity.easyprefs.library.Prefs

class Utils(private val context: Context) {
    val orgId: String
        get() = Prefs.getString("my_organization", "")

    fun startNewActivity(context: Context, bundle: Bundle?, activity: Class<*>) {
        val intent = Intent(context, activity)
        bundle?.let { intent.putExtras(it) }
        // The caller's context starts the activity. The stored application context is used only
        // for toasts.
        context.startActivity(intent)
    }

    fun showSnack(message: String, view: View) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
