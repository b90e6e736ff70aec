/*
 * Runs an admin dashboard screen that inflates its layout, binds the carousel pager, hides several
 * tiles for role 3 users and makes each tile open its own activity through the route manager.
 * Setup progress comes from MainViewModel's live data, which onViewCreated observes. The order is:
 * onCreateView binds the views, onViewCreated observes the progress and wires the listeners, and
 * each onResume asks the view model for progress and starts a carousel network request that is
 * handed to AppCarouselCallback. Three step flags mark the finished setup steps and set the shared
 * progress ring.
 */
package com.talnenia.connect.admin.views.main.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import butterknife.BindView
import butterknife.ButterKnife

import com.alvalix.talnenia.R
import com.github.islamkhsh.CardSliderViewPager
import com.pixplicity.easyprefs.library.Prefs
import com.timqi.sectorprogressview.ColorfulRingProgressView
import com.talnenia.connect.admin.model.main.ReqCarousel
import com.talnenia.connect.admin.model.main.RespAdminDashboardProgress
import com.talnenia.connect.admin.views.assignment.activity.AssignmentActivity
import com.talnenia.connect.admin.views.attendance.activity.AdminAttendanceActivity
import com.talnenia.connect.admin.views.doubts.AdminDoubtsActivity
import com.talnenia.connect.admin.views.enquiry.activity.EnquiryListActivity
import com.talnenia.connect.admin.views.events.activity.AdminEventsActivity
import com.talnenia.connect.admin.views.fees.activity.InstallmentBatchActivity
import com.talnenia.connect.admin.views.feestats.activity.FeeStatsActivity
import com.talnenia.connect.admin.views.main.adapter.PromoAdapter
import com.talnenia.connect.admin.views.main.viewmodel.MainViewModel
import com.talnenia.connect.admin.views.quiz.activity.AdminQuizActivity
import com.talnenia.connect.data.route.RouteManager
import com.talnenia.connect.retrofit.ApiUtils
import com.talnenia.connect.retrofit.UserService

import org.koin.android.ext.android.inject

class AdminDashboardFragment : Fragment() {

    /**
     * Resolved lazily from Koin the first time it is accessed, not when the fragment is
     * constructed.
     */
    private val mainViewModel by inject<MainViewModel>()
    private val routeManager by inject<RouteManager>()
    var promoAdapter: PromoAdapter? = null
    /**
     * Obtained when the fragment is constructed, so each fragment instance holds one service
     * reference for all its carousel calls.
     */
    val userService: UserService = ApiUtils.getUserService()

    /**
     * Filled in by ButterKnife.bind in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    @BindView(R.id.viewPager)
    lateinit var viewPager: CardSliderViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_admin_dashboard, container, false)
            .also {
                // Binding has to happen here, before onViewCreated hides viewPager for role 3
                // users.
                ButterKnife.bind(this, it)
                initOnClickListeners(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing preference counts as role 2. Only role 3 loses the fee stats, events,
        // enquiries, carousel and what's-new views.
        val role = Prefs.getInt("user_role", 2)
        if(role == 3) {
            requireView().findViewById<CardView>(R.id.llFeeStat).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llEvent).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.llEnquiries).visibility = View.GONE
            viewPager.visibility = View.GONE
            // INVISIBLE keeps the label's layout space, while the views above use GONE and give up
            // theirs.
            requireView().findViewById<TextView>(R.id.tvWhatsNew).visibility = View.INVISIBLE
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view registers its own.
        mainViewModel.adminDashboardProgressSuccess().observe(viewLifecycleOwner, Observer<RespAdminDashboardProgress> {
            // Each flag uses !!, so a null flag throws a NullPointerException. The checks run in
            // order and all of them write to the same tvProgress and crProgress, so the last true
            // check decides what is shown. For example, batches true, students false and zoom true
            // gives 100 %.
            if(it.batches!!){
                val vwBatch = requireView().findViewById<View>(R.id.vwBatch)
                val tvTBatch = requireView().findViewById<TextView>(R.id.tvTBatch)
                val tvBatch = requireView().findViewById<TextView>(R.id.tvBatch)
                setProgress(vwBatch, tvTBatch, tvBatch)

                val tvProgress = requireView().findViewById<TextView>(R.id.tvProgress)
                tvProgress.setText("33 %")
                val crProgress = requireView().findViewById<ColorfulRingProgressView>(R.id.crProgress)
                crProgress.setPercent(33f)
            }
            if(it.students!!){
                val vwStudent = requireView().findViewById<View>(R.id.vwStudent)
                val tvTStudent = requireView().findViewById<TextView>(R.id.tvTStudent)
                val tvStudent = requireView().findViewById<TextView>(R.id.tvStudent)
                setProgress(vwStudent, tvTStudent, tvStudent)

                val tvProgress = requireView().findViewById<TextView>(R.id.tvProgress)
                tvProgress.setText("66 %")
                val crProgress = requireView().findViewById<ColorfulRingProgressView>(R.id.crProgress)
                crProgress.setPercent(66f)
            }
            // Because || short-circuits, jitsi!! is only evaluated when zoom is false, so a null
            // jitsi is harmless when zoom is true.
            if(it.zoom!! || it.jitsi!!){
                val vwGolive = requireView().findViewById<View>(R.id.vwGolive)
                val tvTGolive = requireView().findViewById<TextView>(R.id.tvTGolive)
                val tvGolive = requireView().findViewById<TextView>(R.id.tvGolive)
                setProgress(vwGolive, tvTGolive, tvGolive)

                val tvProgress = requireView().findViewById<TextView>(R.id.tvProgress)
                tvProgress.setText("100 %")
                val crProgress = requireView().findViewById<ColorfulRingProgressView>(R.id.crProgress)
                crProgress.setPercent(100f)
            }
        })
        // context?.let makes a click that arrives after the fragment is detached do nothing
        // instead of crashing.
        requireView().findViewById<CardView>(R.id.llAssignment).setOnClickListener {
            context?.let {
                routeManager.startRoute(it, null, AssignmentActivity::class.java)
            }
        }
        requireView().findViewById<CardView>(R.id.llFees).setOnClickListener {
            context?.let {
                routeManager.startRoute(it, null, InstallmentBatchActivity::class.java)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llEvent).setOnClickListener {
            context?.let {
                routeManager.startRoute(it, null, AdminEventsActivity::class.java)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llQuiz).setOnClickListener {
            context?.let {
                routeManager.startRoute(it, null, AdminQuizActivity::class.java)
            }
        }
        requireView().findViewById<CardView>(R.id.cdAttendance).setOnClickListener {
            context?.let {
                routeManager.startRoute(it, null, AdminAttendanceActivity::class.java)
            }
        }
        requireView().findViewById<CardView>(R.id.cdDoubts).setOnClickListener {
            context?.let {
                routeManager.startRoute(it, null, AdminDoubtsActivity::class.java)
            }
        }
        // Still wired for role 3 users, but a GONE view cannot receive clicks.
        requireView().findViewById<CardView>(R.id.llFeeStat).setOnClickListener {
            context?.let {
                routeManager.startRoute(it, null, FeeStatsActivity::class.java)
            }
        }
        requireView().findViewById<CardView>(R.id.llEnquiries).setOnClickListener {
            context?.let {
                routeManager.startRoute(it, null, EnquiryListActivity::class.java)
            }
        }
    }

    private fun initOnClickListeners(it: View) {

    }

    /**
     * Runs on every resume, so coming back from an activity opened by a tile fetches the progress
     * and carousel again.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.getAdminDashboardProgress()
        getAppCarousel()
    }

    /**
     * Marks one step as done. The value text is cleared and shows the drawable instead, and the
     * title and connector view take progress_color. It reads resources, so it needs an attached
     * fragment.
     */
    fun setProgress(view: View, tText:TextView, text:TextView){
        text.setBackgroundResource(R.drawable.ic_mandatory)
        text.setText("")
        tText.setTextColor(resources.getColor(R.color.progress_color))
        view.setBackgroundResource(R.color.progress_color)
    }

    /**
     * The request always sends role 2, whatever user_role is stored. The call is enqueued, so the
     * response arrives later on the callback, not in this method.
     */
    fun getAppCarousel() {
        val reqCarousel = ReqCarousel()
        reqCarousel.orgId = Prefs.getString("my_organization","")
        val token = "Bearer "+Prefs.getString("token", " ")
        reqCarousel.role = 2
        userService.getAppCarousel(token,reqCarousel).enqueue(AppCarouselCallback(this))
    }

    /**
     * Returns true if the package manager knows the package. NameNotFoundException is turned into
     * false. context!! throws if the fragment is detached.
     */
    private fun checkWhatsAppInstalled(): Boolean {
        return try {
            context!!.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Builds a plain-text send intent containing a store link made from this app's own package
     * name, and limits it to the WhatsApp package. startActivity throws ActivityNotFoundException
     * when no activity in that package handles the intent, which is the case
     * checkWhatsAppInstalled detects.
     */
    private fun shareWithWhatsApp() {
        val appPackageName: String = context!!.packageName
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "I am inviting you to download my app from https://play.google.com/store/apps/details?id=$appPackageName"
        )
        sendIntent.type = "text/plain"
        sendIntent.setPackage("com.whatsapp")
        startActivity(sendIntent)
    }
}
