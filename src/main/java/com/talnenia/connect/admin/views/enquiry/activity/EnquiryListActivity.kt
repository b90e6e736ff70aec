/*
 * An activity with no behaviour beyond what AppCompatActivity provides.
 */
package com.talnenia.connect.admin.views.enquiry.activity

import androidx.appcompat.app.AppCompatActivity

class EnquiryListActivity : AppCompatActivity()
