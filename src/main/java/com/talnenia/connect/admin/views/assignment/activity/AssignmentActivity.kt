/*
 * An activity with no behaviour beyond what AppCompatActivity provides.
 */
package com.talnenia.connect.admin.views.assignment.activity

import androidx.appcompat.app.AppCompatActivity

class AssignmentActivity : AppCompatActivity()
