/*
 * An activity with no behaviour beyond what AppCompatActivity provides.
 */
package com.talnenia.connect.admin.views.fees.activity

import androidx.appcompat.app.AppCompatActivity

class InstallmentBatchActivity : AppCompatActivity()
