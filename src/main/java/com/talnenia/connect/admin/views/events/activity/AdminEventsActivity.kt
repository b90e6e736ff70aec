/*
 * An activity with no behaviour beyond what AppCompatActivity provides.
 */
package com.talnenia.connect.admin.views.events.activity

import androidx.appcompat.app.AppCompatActivity

class AdminEventsActivity : AppCompatActivity()
