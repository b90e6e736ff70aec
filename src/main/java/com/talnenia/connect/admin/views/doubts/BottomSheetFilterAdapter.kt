/*
 * Draws each filter item as a padded text chip and highlights the one at selectedPosition. A tap
 * records the position, redraws all rows and hands the item to the listener method chosen by
 * filterType. updateList swaps in new items and clears the selection, so a fresh chapter list
 * never starts with a chip highlighted.
 */
package com.talnenia.connect.admin.views.doubts

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alvalix.talnenia.R
import com.talnenia.connect.admin.model.doubts.FilterItem

/** Subjects or chapters as chips; the tapped one is selected and handed to the listener by type. */
class BottomSheetFilterAdapter(
    private val context: Context,
    private val filterType: Int,
    private val filterItems: ArrayList<FilterItem>,
    private val filterListener: FilterListener
) : RecyclerView.Adapter<BottomSheetFilterAdapter.ChipHolder>() {

    companion object {
        const val FILTER_TYPE_SUBJECT = 1
        const val FILTER_TYPE_CHAPTER = 2
    }

    interface FilterListener {
        fun onSubjectSelected(sub: FilterItem)
        fun onChapterSelected(chapter: FilterItem)
    }

    class ChipHolder(val chip: TextView) : RecyclerView.ViewHolder(chip)

    /**
     * -1 means nothing is selected, because no row position ever equals it.
     */
    private var selectedPosition = -1

    fun updateList(list: List<FilterItem>) {
        // updateList clears and refills the list passed to the constructor, so the caller's own
        // list changes too.
        filterItems.clear()
        filterItems.addAll(list)
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChipHolder(TextView(context).apply { setPadding(32, 16, 32, 16) })

    override fun getItemCount() = filterItems.size

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val selected = position == selectedPosition
        holder.chip.text = filterItems[position].name
        holder.chip.setBackgroundResource(if (selected) R.drawable.filter_item_selected_bg else R.drawable.filter_item_normal_bg)
        holder.chip.setTextColor(ContextCompat.getColor(context, if (selected) R.color.white else R.color.mainblue))
        holder.chip.setOnClickListener {
            // adapterPosition is read when the tap happens rather than captured at bind time. That
            // way the item matches the row even if rows moved after binding.
            selectedPosition = holder.adapterPosition
            // All rows are redrawn so the previously selected chip loses its highlight.
            notifyDataSetChanged()
            val item = filterItems[selectedPosition]
            // Any filterType other than FILTER_TYPE_SUBJECT is treated as a chapter.
            if (filterType == FILTER_TYPE_SUBJECT) filterListener.onSubjectSelected(item) else filterListener.onChapterSelected(item)
        }
    }
}
