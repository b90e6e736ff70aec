/*
 * Handles the carousel response for AdminDashboardFragment by building a PromoAdapter from the
 * promo list and setting it on the fragment's pager.
 */
package com.talnenia.connect.admin.views.main.fragment

import com.talnenia.connect.admin.model.main.RespCarousel
import com.talnenia.connect.admin.views.main.adapter.PromoAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppCarouselCallback(private val fragment: AdminDashboardFragment) : Callback<List<RespCarousel>> {
    override fun onResponse(call: Call<List<RespCarousel>>, response: Response<List<RespCarousel>>) {
        // A missing body, like a failure, leaves the pager with its previous adapter.
        val promos = response.body() ?: return
        fragment.promoAdapter = PromoAdapter(promos)
        fragment.viewPager.adapter = fragment.promoAdapter
    }

    override fun onFailure(call: Call<List<RespCarousel>>, t: Throwable) {}
}
