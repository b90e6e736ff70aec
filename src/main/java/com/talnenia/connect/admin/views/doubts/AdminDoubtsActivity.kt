/*
 * Shows the organisation's doubt questions as a plain text list. onCreate loads the unfiltered
 * list. The sheet opened from tvFilter calls back through FilterSheetListener. Each callback
 * builds a new ReqDoubts and sends it through fetchDoubts. fetchDoubts replaces the list adapter
 * on success and shows a toast when the body is missing or the call fails.
 */
package com.talnenia.connect.admin.views.doubts

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvalix.talnenia.R
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.admin.model.doubts.ReqDoubts
import com.talnenia.connect.admin.model.doubts.RespDoubt
import com.talnenia.connect.retrofit.ApiUtils
import com.talnenia.connect.retrofit.UserService
import com.talnenia.connect.utils.TextListAdapter
import com.talnenia.connect.utils.Utils
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The org's doubts, narrowed by the filter sheet. */
class AdminDoubtsActivity : AppCompatActivity(), FilterBottomSheet.FilterSheetListener {
    private val utils: Utils by inject()
    val userService: UserService = ApiUtils.getUserService()
    lateinit var rvDoubts: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_doubts)
        rvDoubts = findViewById(R.id.rvDoubts)
        rvDoubts.layoutManager = LinearLayoutManager(this)

        findViewById<TextView>(R.id.tvFilter).setOnClickListener {
            val filterBottomSheet = FilterBottomSheet.newInstance()
            filterBottomSheet.setFilterListener(this)
            filterBottomSheet.show(supportFragmentManager, "filter")
        }
        fetchDoubts(ReqDoubts(utils.orgId))
    }

    fun fetchDoubts(reqDoubts: ReqDoubts) {
        // The stored token is read on every fetch, so a token saved after this screen opened is
        // still used.
        val token = "Bearer " + Prefs.getString("token", " ")
        userService.getDoubts(token, reqDoubts).enqueue(object : Callback<List<RespDoubt>> {
            override fun onResponse(call: Call<List<RespDoubt>>, response: Response<List<RespDoubt>>) {
                // Retrofit gives no body for an error status, so a rejected request is reported
                // the same way as a network failure.
                val doubts = response.body() ?: return utils.showError("Could not load the doubts")
                // Each fetch installs a new adapter instead of updating the old one. If requests
                // overlap, whichever response arrives last decides what is shown.
                rvDoubts.adapter = TextListAdapter(doubts.map { it.question })
            }

            override fun onFailure(call: Call<List<RespDoubt>>, t: Throwable) {
                utils.showError("Could not load the doubts")
            }
        })
    }

    override fun onFilterApplied(doubtFilter: FilterBottomSheet.DoubtFilter) {
        // The sheet's answType replaces the "0" that ReqDoubts otherwise sends.
        fetchDoubts(ReqDoubts(utils.orgId, doubtFilter.subjectId, doubtFilter.chapter, doubtFilter.answType))
    }

    override fun onFilterCleared() {
        // Clearing sends the same request as the first load, with subject, chapter and answer type
        // back at their defaults.
        fetchDoubts(ReqDoubts(utils.orgId))
    }
}
