/*
 * Shows a bottom sheet that narrows a doubt list by subject, chapter and answer type. Each choice
 * is stored in Prefs as soon as it is made, so a later sheet reopens with it. Subjects load in
 * onCreateView, and when they arrive the chapters of the first subject are requested.
 * onViewCreated wires the two horizontal lists and the three answer-type buttons, then restores
 * the saved chapter, subject id and answer type. Done wraps the selected fields in a DoubtFilter
 * for the FilterSheetListener, and Clear empties all three Prefs keys; setFilterListener must be
 * called before either is tapped.
 */
package com.talnenia.connect.admin.views.doubts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvalix.talnenia.R
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialogFragment
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.admin.model.doubts.FilterItem
import kotlinx.android.synthetic.main.fragment_bottom_sheet_filter.view.*
import org.koin.android.ext.android.inject

class FilterBottomSheet : RoundedBottomSheetDialogFragment(),
    BottomSheetFilterAdapter.FilterListener, View.OnClickListener {

    lateinit var chapterFilterAdapter: BottomSheetFilterAdapter
    lateinit var subjectFilterAdapter: BottomSheetFilterAdapter
    private lateinit var filterUpdateListner: FilterSheetListener
    private lateinit var layoutView: View
    private  var previousFilterState: DoubtFilter? = null

    private val filterViewModel: FilterFragmentViewModel by inject()

    companion object {

        // These Prefs keys outlive the sheet, so a new instance reads back what the last one
        // stored. onSubjectSelected, onChapterSelected and onClick write them, and Clear sets all
        // three to empty.
        val KEY_SUBJECT_ID = "ADMIN_FILTER_SUBJECT_ID"
        val KEY_CHAPTER_NAME = "ADMIN_FILTER_SUBJECT_NAME"
        val KEY_ANSWER_TYPE = "ADMIN_FILTER_ANSWER_TYPE"

        fun newInstance(): FilterBottomSheet {
            return FilterBottomSheet()
        }
    }

    private var subjectList = arrayListOf<FilterItem>()
    /**
     * selectedSubject is set only in onSubjectSelected, so after a reopen it stays empty until a
     * subject is tapped, while selectedSubjectId is restored from Prefs.
     */
    private var selectedSubject = ""
    private var selectedSubjectId = ""
    private var selectedChapter = ""
    /**
     * The answer type travels as a string code, as set in onClick: "0" all, "1" answered, "2"
     * unanswered. It stays "0" when nothing was saved.
     */
    private var selectedAnswerType = "0"

    enum class AnswerType{
        ANSWERD, ALL, UNANSWERED
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_filter, container, false)
        layoutView = view

        subjectFilterAdapter =
            BottomSheetFilterAdapter(context!!, BottomSheetFilterAdapter.FILTER_TYPE_SUBJECT,subjectList,this)

        // The observer follows the fragment's lifecycle. Each emission replaces the subject list
        // and, if it is non-empty, requests the chapters of list[0], even when a different subject
        // id was restored from Prefs.
        filterViewModel.getAllSubjects().observe(this, Observer { list ->

            subjectFilterAdapter.updateList(list)
            //when subjects fetched first chapters of first subject is fetched

            if(list.isNotEmpty()){
                filterViewModel.getChaptersInASubject(list[0].id)
            }

        })





        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.rv_filterSubjectList.layoutManager = LinearLayoutManager(context!!, RecyclerView.HORIZONTAL, false)
        view.rv_filterSubjectList.adapter = subjectFilterAdapter

        // Starts with an empty list; it is filled only by the chapterList observer registered
        // below.
        chapterFilterAdapter =
            BottomSheetFilterAdapter(
                context!!,
                BottomSheetFilterAdapter.FILTER_TYPE_CHAPTER,
                arrayListOf(),
                this
            )

        view.rv_filterChapterList.adapter = chapterFilterAdapter
        view.rv_filterChapterList.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        //set on click listerners
        view.bt_filterDoubtsAnswerd.setOnClickListener(this)
        view.bt_filterDoubtsAll.setOnClickListener(this)
        view.bt_filterDoubtsUnAnswer.setOnClickListener(this)

        //done action
        view.bt_doubtFilterDone.setOnClickListener {

            // pass the chosen filter to the listener
            val filter = DoubtFilter(
                selectedSubject,
                selectedChapter,
                selectedAnswerType,
                selectedSubjectId
            )
            // Fails if setFilterListener was never called, because the listener is lateinit.
            filterUpdateListner.onFilterApplied(filter)
            dismiss()
        }

        //clear action
        view.bt_doubtFilterClearAll.setOnClickListener {
            filterUpdateListner.onFilterCleared()
            // Empty values make setsavedChapters and setPrevoiusAnswerTypeState return early on
            // the next open, so the next sheet starts at answer type "0" with no button
            // highlighted.
            Prefs.putString(KEY_ANSWER_TYPE,"")
            Prefs.putString(KEY_CHAPTER_NAME,"")
            Prefs.putString(KEY_SUBJECT_ID,"")
            dismiss()
        }

        //set chapter array when chapter list changes
        filterViewModel.chapterList.observe(this, Observer {
            chapterFilterAdapter.updateList(it)
        })

        // Both calls need the inflated views; setPrevoiusAnswerTypeState reads layoutView, which
        // is assigned in onCreateView.
        setsavedChapters()
        setPrevoiusAnswerTypeState()


    }

    /**
     * method checks for previously saved chapters state and fetches
     * chapters
     */
    private fun setsavedChapters() {
        val chapterName = Prefs.getString(KEY_CHAPTER_NAME,"")
        val subjectId = Prefs.getString(KEY_SUBJECT_ID,"")
        // Done sends the saved choices until the user taps others.
        selectedChapter = chapterName
        selectedSubjectId = subjectId

        // Chapters are fetched only when both a chapter and a subject id were saved. A saved
        // subject without a chapter, such as after onSubjectSelected cleared it, fetches nothing
        // here.
        if(chapterName.isBlank()||subjectId.isBlank()) return

        filterViewModel.getChaptersInASubject(subjectId)



    }

    /**
     * Restores the button highlight and selectedAnswerType, so Done sends the type shown.
     */
    private fun setPrevoiusAnswerTypeState() {
        val ansType = Prefs.getString(KEY_ANSWER_TYPE,"")
        if(ansType.isBlank())return
        selectedAnswerType = ansType

        // Only the saved button is highlighted, and the others keep their layout background. An
        // unrecognised code is still kept in selectedAnswerType but highlights nothing.
        when(ansType){
            "0" -> {
                setSelectedBackground(layoutView.bt_filterDoubtsAll,true)
            }

            "1" -> {
                setSelectedBackground(layoutView.bt_filterDoubtsAnswerd,true)

            }

            "2" -> {
                setSelectedBackground(layoutView.bt_filterDoubtsUnAnswer,true)
            }

        }
    }

    // on subject selected call view model method to get all chapters
    override fun onSubjectSelected(sub: FilterItem) {

        selectedSubject = sub.name
        selectedSubjectId = sub.id
        // A chapter picked under the previous subject no longer applies.
        selectedChapter = ""
        // Storing an empty chapter with the new subject id means a reopen sees a blank chapter and
        // skips restoring chapters.
        Prefs.putString(KEY_CHAPTER_NAME,"")
        Prefs.putString(KEY_SUBJECT_ID,sub.id)

        filterViewModel.getChaptersInASubject(sub.id)

    }

    override fun onChapterSelected(chapter: FilterItem) {

     selectedChapter = chapter.name
        // Only the chapter name is stored; the subject id it belongs to was saved by
        // onSubjectSelected or is left over from an earlier sheet.
        Prefs.putString(KEY_CHAPTER_NAME,chapter.name)

    }




    fun setFilterListener(filterListener: FilterSheetListener) {
        filterUpdateListner = filterListener
    }

    override fun onClick(clickedView: View?) {

        // The cast requires each of the three buttons to be a TextView, and a click from any other
        // id changes nothing. Each branch stores its code, highlights the tapped button and resets
        // the other two, so exactly one shows as selected.
        when (clickedView!!.id) {

            R.id.bt_filterDoubtsAll -> {
                selectedAnswerType = "0"
                Prefs.putString(KEY_ANSWER_TYPE,selectedAnswerType)
                setSelectedBackground(clickedView as TextView, true)
                setSelectedBackground(layoutView.bt_filterDoubtsAnswerd, false)
                setSelectedBackground(layoutView.bt_filterDoubtsUnAnswer, false)

            }

            R.id.bt_filterDoubtsAnswerd ->{
                selectedAnswerType = "1"
                Prefs.putString(KEY_ANSWER_TYPE,selectedAnswerType)
                setSelectedBackground(clickedView as TextView,true)
                setSelectedBackground(layoutView.bt_filterDoubtsAll,false)
                setSelectedBackground(layoutView.bt_filterDoubtsUnAnswer,false)
            }

            R.id.bt_filterDoubtsUnAnswer -> {
                selectedAnswerType ="2"
                Prefs.putString(KEY_ANSWER_TYPE,selectedAnswerType)
                setSelectedBackground(clickedView as TextView, true)
                setSelectedBackground(layoutView.bt_filterDoubtsAnswerd, false)
                setSelectedBackground(layoutView.bt_filterDoubtsAll, false)
            }

            else -> {
            }
        }


    }

    /**
     * A selected button gets the selected drawable with white text; otherwise it gets the normal
     * drawable with mainblue text.
     */
    fun setSelectedBackground(targetView: TextView, selected: Boolean) {
        if (!selected) {
            targetView.setBackgroundResource(R.drawable.filter_item_normal_bg)
            targetView.setTextColor(ContextCompat.getColor(context!!, R.color.mainblue))
        } else {
            targetView.setBackgroundResource(R.drawable.filter_item_selected_bg)
            targetView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        }
    }





    interface FilterSheetListener {
        fun onFilterApplied(doubtFilter: DoubtFilter)
        fun onFilterCleared()
    }

    /**
     * The Done handler passes the fields by position: subject, chapter, answer type, subject id.
     * Subject and chapter are display names, and subjectId is the id used to look up chapters.
     */
    data class DoubtFilter(
        val subject: String,
        val chapter: String,
        val answType: String,
        val subjectId: String
    )


}
