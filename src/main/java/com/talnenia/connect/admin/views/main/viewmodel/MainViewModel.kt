/*
 * Fetches the admin dashboard's setup progress flags for the stored organisation and exposes them
 * as read-only LiveData. Nothing loads until getAdminDashboardProgress is called. Observers then
 * see each non-null body, set on the main thread where ApiUtils delivers callbacks.
 */
package com.talnenia.connect.admin.views.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.admin.model.main.ReqCarousel
import com.talnenia.connect.admin.model.main.RespAdminDashboardProgress
import com.talnenia.connect.retrofit.ApiUtils
import com.talnenia.connect.retrofit.UserService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainViewModel : ViewModel() {
    private val userService: UserService = ApiUtils.getUserService()
    private val adminDashboardProgress = MutableLiveData<RespAdminDashboardProgress>()

    fun adminDashboardProgressSuccess(): LiveData<RespAdminDashboardProgress> = adminDashboardProgress

    fun getAdminDashboardProgress() {
        // Only orgId is set. role keeps its default of 0.
        val reqCarousel = ReqCarousel()
        reqCarousel.orgId = Prefs.getString("my_organization", "")
        val token = "Bearer " + Prefs.getString("token", " ")
        userService.getAdminDashboardProgress(token, reqCarousel).enqueue(object : Callback<RespAdminDashboardProgress> {
            override fun onResponse(call: Call<RespAdminDashboardProgress>, response: Response<RespAdminDashboardProgress>) {
                response.body()?.let { adminDashboardProgress.value = it }
            }

            // A failed call, or one with no body, leaves the last value in place and reports
            // nothing.
            override fun onFailure(call: Call<RespAdminDashboardProgress>, t: Throwable) {}
        })
    }
}
