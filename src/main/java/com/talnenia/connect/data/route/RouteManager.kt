/*
 * Starts an activity, with optional bundle extras, through the shared Utils.
 */
package com.talnenia.connect.data.route

import android.content.Context
import android.os.Bundle
import com.talnenia.connect.utils.Utils

class RouteManager(private val utils: Utils) {
    fun startRoute(context: Context, bundle: Bundle?, activity: Class<*>) = utils.startNewActivity(context, bundle, activity)
}
