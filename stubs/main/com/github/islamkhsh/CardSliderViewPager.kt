// Stand-in for the CardSlider library's pager: a plain androidx ViewPager.
package com.github.islamkhsh

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class CardSliderViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
