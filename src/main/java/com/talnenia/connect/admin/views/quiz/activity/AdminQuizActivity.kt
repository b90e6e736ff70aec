/*
 * An activity with no behaviour beyond what AppCompatActivity provides.
 */
package com.talnenia.connect.admin.views.quiz.activity

import androidx.appcompat.app.AppCompatActivity

class AdminQuizActivity : AppCompatActivity()
