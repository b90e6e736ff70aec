/*
 * Asks how long the respondent has been a customer, reading six radio options when the next button
 * is pressed. The checked option becomes its localized label and goes to
 * AdminFeedbackActivity.adminFeedbackInterface through onSeventhNext. An empty selection shows a
 * toast instead, following the same flow as FeedbackFragmentFour.
 */
package com.talnenia.connect.admin.views.feedback.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alvalix.talnenia.R
import com.google.android.material.button.MaterialButton
import com.talnenia.connect.admin.views.feedback.activity.AdminFeedbackActivity

class FeedbackFragmentSeven : Fragment() {
    /**
     * Reassigned on each press, so only the current selection decides what is sent.
     */
    private var howLongCustomer :String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feedback_seven, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.requireView().findViewById<MaterialButton>(R.id.btnNextQuestion).setOnClickListener {
            val group=this.requireView().findViewById<RadioGroup>(R.id.radioGroupSeven)
            // Options mcb1 to mcb6 map to labels; any other id, including -1 for nothing checked,
            // gives "Other".
            howLongCustomer = when(group.checkedRadioButtonId)
            {
                R.id.mcb1 ->  getString(R.string.this_is_my_first_purchase) //--- first
                R.id.mcb2 -> getString(R.string.less_than_six_months)
                R.id.mcb3 ->  getString(R.string.six_months_to_a_year)
                R.id.mcb4 -> getString(R.string._1_2_years)
                R.id.mcb5 -> getString(R.string._3_or_more_years)
                R.id.mcb6 -> getString(R.string.i_haven_t_made_a_purchase_yet)
                else -> "Other"
            }
            // Only a real label passes. "Other" and blank both fall to the toast, and
            // onSeventhNext is not called.
            if(howLongCustomer.isNotBlank() && howLongCustomer!="Other"){
                AdminFeedbackActivity.adminFeedbackInterface.onSeventhNext(howLongCustomer)
            }else{
                Toast.makeText(context,"Select an option",Toast.LENGTH_SHORT).show()
            }
        }
    }
}
