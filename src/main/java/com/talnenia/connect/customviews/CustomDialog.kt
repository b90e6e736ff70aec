/*
 * Shows a titled list dialog of batch names. Picking row "which" stores that batch's id under both
 * preference keys and then closes the dialog.
 */
package com.talnenia.connect.customviews

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.pixplicity.easyprefs.library.Prefs
import com.talnenia.connect.data.model.user.Batche

/** Lists the batches; the chosen one becomes current_batch_id and batchID. */
class CustomDialog {
    fun showDialog(context: Context, batchList: List<Batche>) {
        AlertDialog.Builder(context)
            .setTitle("Select a batch")
            .setItems(batchList.map { it.name }.toTypedArray()) { dialog, which ->
                Prefs.putString("current_batch_id", batchList[which].id)
                // Both keys get the same id, so readers of either key see the same choice.
                Prefs.putString("batchID", batchList[which].id)
                dialog.dismiss()
            }
            .show()
    }
}
