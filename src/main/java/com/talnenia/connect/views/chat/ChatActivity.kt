/*
 * An activity with no behaviour beyond what AppCompatActivity provides.
 */
package com.talnenia.connect.views.chat

import androidx.appcompat.app.AppCompatActivity

class ChatActivity : AppCompatActivity()
