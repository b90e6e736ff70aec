/*
 * Loads the user's batches for the organization and, once they arrive, attaches the quiz tab
 * pager. onCreateView binds the views, enqueues the fetch, resets "current_batch_id" and starts a
 * loading animation. The callback then hides the loader, subscribes to notifications for each
 * batch, chooses the active batch and stores it as "batchID". A failed call shows a no-internet
 * panel whose Retry button repeats the fetch.
 */
package com.talnenia.connect.views.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.lottie.LottieAnimationView
import com.alvalix.talnenia.R
import com.google.android.material.tabs.TabLayout
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.customviews.CircularTextView
import com.talnenia.connect.customviews.CustomDialog
import com.talnenia.connect.data.model.user.Batche
import com.talnenia.connect.model.batch.ReqUserBatches
import com.talnenia.connect.model.batch.RespUserBatches
import com.talnenia.connect.retrofit.ApiUtils
import com.talnenia.connect.retrofit.UserService
import com.talnenia.connect.ui.parent.adapter.ViewPagerAdapter
import com.talnenia.connect.utils.FirebaseHelper
import com.talnenia.connect.utils.Utils

import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuizNewFragment : Fragment() {
    @BindView(R.id.quizTabLayout)
    lateinit var quizTabLayout: TabLayout

    @BindView(com.convexclasses.connect.R.id.quizViewPager)
    lateinit var quizViewPager: ViewPager

    @BindView(com.convexclasses.connect.R.id.select_batch)
    lateinit var select_batch: CircularTextView

    internal lateinit var viewPagerAdapter: ViewPagerAdapter
    private val utils: Utils by inject()

    @BindView(R.id.ll_NoInternet)
    lateinit var ll_NoInternet: LinearLayout

    @BindView(R.id.ll_noBatchQuiz)
    lateinit var ll_noBatchQuiz: LinearLayout

    @BindView(R.id.llBatchProgress)
    lateinit var llBatchProgress: LottieAnimationView

    @BindView(R.id.tvRetry)
    lateinit var tvRetry: TextView
    /**
     * Active batch id, set only by a successful fetch that returns at least one batch; empty
     * before that.
     */
    var batchId: String = ""

    /**
     * Replaced only when a fetch returns at least one batch, otherwise it keeps its previous
     * value; while empty, the select_batch click shows an error instead of the picker.
     */
    private var batchList: List<Batche> = ArrayList()
    val userService: UserService = ApiUtils.getUserService()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_quiz_new, container, false)
        ButterKnife.bind(this, view)

        // Retrofit delivers the callback on the main thread after this method returns, so
        // viewPagerAdapter and the cleared "current_batch_id" below are already in place when it
        // runs.
        callFetchBatchesApi()

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        // Clearing here makes the first fetch after each view creation start on the first batch;
        // Retry does not clear it, so a retried fetch keeps the stored batch.
        Prefs.putString("current_batch_id", "")
        llBatchProgress.visibility = View.VISIBLE
        llBatchProgress.playAnimation()

        select_batch.setOnClickListener {
            if (batchList.isNotEmpty()) {
                val customDialog = CustomDialog()
                customDialog.showDialog(this.context!!, batchList)
            } else {
                utils.showError("No other batches available")
            }
        }


        tvRetry.setOnClickListener {
            llBatchProgress.visibility = View.VISIBLE
            ll_NoInternet.visibility = View.GONE
            llBatchProgress.playAnimation()
            callFetchBatchesApi()
        }

        return view
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sends the organization id from utils and the stored user id with the bearer token; both the
     * first load and Retry go through here.
     */
    fun callFetchBatchesApi() {
        val reqBatches = ReqUserBatches()
        reqBatches.orgId = utils.orgId
        reqBatches.userId = Prefs.getString("user_id", "")
        val token = "Bearer " + Prefs.getString("token", " ")

        userService.fetchBatchByOrgId(token, reqBatches).enqueue(object :
            Callback<List<RespUserBatches?>?> {
            override fun onResponse(
                call: Call<List<RespUserBatches?>?>,
                response: Response<List<RespUserBatches?>?>
            ) {

                // Any HTTP response, 200 or not, ends the loading state.
                ll_NoInternet.visibility = View.GONE
                llBatchProgress.visibility = View.GONE
                llBatchProgress.pauseAnimation()

                if (response.code() == 200) {
                    val batches = ArrayList<Batche>()
                    val respBatches =
                        response.body()!!
                    // Each entry maps to a Batche from the id and name of its nested batches
                    // object, in response order.
                    for (i in respBatches.indices) {
                        val batch = Batche()
                        batch.id = respBatches[i]!!.batches!!._id!!
                        batch.name = respBatches[i]!!.batches!!.name!!
                        batches.add(batch)
                    }
                    if (batches.isEmpty())
                        ll_noBatchQuiz.visibility = View.VISIBLE
                    else {
                        for(batch in batches){
                            // Runs on every successful fetch, so each batch topic is subscribed
                            // again on each load and retry.
                            FirebaseHelper.subscribeUserToNotifications("Batch",batch.id)
                        }
                        val currentBatch = Prefs.getString("current_batch_id", "")
                        // Example: a blank stored value with batches [A, B] gives current_batch_id
                        // A, batchId A and batchID A; a stored B gives batchId B and batchID B,
                        // even if B is not among the fetched batches.
                        if (currentBatch.isBlank()) {
                            Prefs.putString("current_batch_id", batches[0].id)
                            batchList = batches
                            batchId = batches[0].id
                            Prefs.putString("batchID", batches[0].id)
                        } else {
                            batchList = batches
                            batchId = Prefs.getString("current_batch_id", "")
                            Prefs.putString("batchID", batchId)
                        }
                        ll_noBatchQuiz.visibility = View.GONE
                    }

                    // Attached on every 200, even when no batches were returned.
                    quizViewPager.adapter = viewPagerAdapter
                    quizTabLayout.setupWithViewPager(quizViewPager)
                } else ll_noBatchQuiz.visibility = View.VISIBLE
            }

            // Shows the no-internet panel so Retry can start the fetch again.
            override fun onFailure(call: Call<List<RespUserBatches?>?>, t: Throwable) {
                ll_NoInternet.visibility = View.VISIBLE
                llBatchProgress.visibility = View.GONE
                llBatchProgress.pauseAnimation()

            }
        })
    }
}
