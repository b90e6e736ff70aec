/*
 * Loads subject and chapter lists for the doubt filter into LiveData. Each subjects request gets a
 * new LiveData. Chapters always land in the shared chapterList, so each subject's chapters replace
 * the previous ones. Both requests go through load.
 */
package com.talnenia.connect.admin.views.doubts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.admin.model.doubts.FilterItem
import com.talnenia.connect.admin.model.doubts.ReqDoubts
import com.talnenia.connect.retrofit.ApiUtils
import com.talnenia.connect.retrofit.UserService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FilterFragmentViewModel : ViewModel() {
    private val userService: UserService = ApiUtils.getUserService()
    val chapterList = MutableLiveData<List<FilterItem>>()

    fun getAllSubjects(): LiveData<List<FilterItem>> {
        val subjects = MutableLiveData<List<FilterItem>>()
        load(userService.getSubjects(token(), ReqDoubts(orgId = Prefs.getString("my_organization", ""))), subjects)
        return subjects
    }

    fun getChaptersInASubject(subjectId: String) {
        // Only subjectId is set. The organisation and answer type keep their ReqDoubts defaults.
        load(userService.getChapters(token(), ReqDoubts(subjectId = subjectId)), chapterList)
    }

    private fun token() = "Bearer " + Prefs.getString("token", " ")

    private fun load(call: Call<List<FilterItem>>, target: MutableLiveData<List<FilterItem>>) {
        call.enqueue(object : Callback<List<FilterItem>> {
            override fun onResponse(call: Call<List<FilterItem>>, response: Response<List<FilterItem>>) {
                // Setting value directly is allowed here because ApiUtils delivers callbacks on
                // the main thread. A missing body changes nothing.
                response.body()?.let { target.value = it }
            }

            // Failures are dropped. The LiveData keeps its last value and no error reaches the UI.
            override fun onFailure(call: Call<List<FilterItem>>, t: Throwable) {}
        })
    }
}
