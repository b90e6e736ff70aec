/*
 * An activity with no behaviour beyond what AppCompatActivity provides.
 */
package com.talnenia.connect.admin.views.feestats.activity

import androidx.appcompat.app.AppCompatActivity

class FeeStatsActivity : AppCompatActivity()
