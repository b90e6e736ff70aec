/*
 * An empty AppCompat activity that adds no layout or behaviour of its own.
 */
package com.talnenia.connect.views.follow

import androidx.appcompat.app.AppCompatActivity

class FindFollowers : AppCompatActivity()
