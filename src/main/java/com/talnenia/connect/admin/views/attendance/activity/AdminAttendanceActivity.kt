/*
 * An activity with no behaviour beyond what AppCompatActivity provides.
 */
package com.talnenia.connect.admin.views.attendance.activity

import androidx.appcompat.app.AppCompatActivity

class AdminAttendanceActivity : AppCompatActivity()
