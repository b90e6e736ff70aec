/*
 * Supplies ViewPager pages for the dashboard carousel. Each page is a centred white-on-blue
 * TextView added straight to the container.
 */
package com.talnenia.connect.admin.views.main.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.alvalix.talnenia.R
import com.talnenia.connect.admin.model.main.RespCarousel

/** One card a promo item, showing its title. */
class PromoAdapter(private val promos: List<RespCarousel>) : PagerAdapter() {

    override fun getCount() = promos.size

    /**
     * The page view itself is the key that instantiateItem returns, so a page matches its key only
     * by identity.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val card = TextView(container.context)
        card.text = promos[position].title
        card.gravity = Gravity.CENTER
        card.setBackgroundResource(R.color.mainblue)
        card.setTextColor(ContextCompat.getColor(container.context, R.color.white))
        container.addView(card)
        return card
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView(item as View)
    }
}
