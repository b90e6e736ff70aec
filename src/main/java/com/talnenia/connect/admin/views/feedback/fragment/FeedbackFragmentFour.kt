/*
 * Shows one feedback question as a radio group and, when the next button is pressed, turns the
 * checked option into its localized label. A chosen label goes to
 * AdminFeedbackActivity.adminFeedbackInterface through onFourthNext. With nothing checked, a toast
 * asks for a selection and nothing is sent.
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

class FeedbackFragmentFour : Fragment() {
    /**
     * Holds the label from the latest press; every press overwrites it, so an earlier answer never
     * leaks into a later send.
     */
    private var meetNeeds : String= ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feedback_four, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.requireView().findViewById<MaterialButton>(R.id.btnNextQuestion).setOnClickListener {
            val group=this.requireView().findViewById<RadioGroup>(R.id.radioGroupFour)
            // With no option checked the group reports -1, which falls to the else branch and
            // yields the sentinel "Other".
            meetNeeds = when(group.checkedRadioButtonId){
                R.id.mcb1 ->    getString(R.string.extremely_well) //--extremely well
                R.id.mcb2 -> getString(R.string.very_well) //-- very well
                R.id.mcb3 -> getString(R.string.somewhat_well) //somewhat well
                R.id.mcb4 -> getString(R.string.not_so_well) // not so well
                R.id.mcb5 -> getString(R.string.not_at_all_well) // not at all well
                else -> "Other"
            }
            // The sentinel check is what blocks sending, so a label resource whose text was
            // exactly "Other" would also be refused.
            if(meetNeeds.isNotBlank() && meetNeeds!="Other"){
                AdminFeedbackActivity.adminFeedbackInterface.onFourthNext(meetNeeds)
            }else{
                Toast.makeText(context,"Select an option",Toast.LENGTH_SHORT).show()
            }
        }
    }
}
