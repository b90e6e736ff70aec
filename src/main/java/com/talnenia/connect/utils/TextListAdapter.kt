/*
 * Binds each string to a row of item_text. Taps and long presses are reported by adapter position,
 * which callers use as an index into their own list.
 */
package com.talnenia.connect.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvalix.talnenia.R

/**
 * A list of texts. With an action, each row gets a button of that name that calls onClick;
 * without one, a tap on the row does.
 */
class TextListAdapter(
    private val texts: List<String>,
    private val action: String? = null,
    private val onLongClick: (Int) -> Unit = {},
    private val onClick: (Int) -> Unit = {}
) : RecyclerView.Adapter<TextListAdapter.TextHolder>() {

    class TextHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvItem: TextView = view.findViewById(R.id.tvItem)
        val btItem: Button = view.findViewById(R.id.btItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TextHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false))

    override fun getItemCount() = texts.size

    override fun onBindViewHolder(holder: TextHolder, position: Int) {
        holder.tvItem.text = texts[position]
        holder.btItem.text = action
        holder.btItem.visibility = if (action == null) View.GONE else View.VISIBLE
        val clickable = if (action == null) holder.itemView else holder.btItem
        // The position is read when the click happens. It matches the caller's list only while
        // that list and texts stay in step.
        clickable.setOnClickListener { onClick(holder.adapterPosition) }
        holder.itemView.setOnLongClickListener {
            onLongClick(holder.adapterPosition)
            // Returning true consumes the long press, so the row's click does not also fire.
            true
        }
    }
}
