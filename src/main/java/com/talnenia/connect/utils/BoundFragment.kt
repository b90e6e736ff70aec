/*
 * Base fragment that inflates a layout id and binds ButterKnife to the result. Subclasses only
 * need to declare annotated fields.
 */
package com.talnenia.connect.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder

/** Inflates its layout and binds the @BindView fields; the fields are cleared when the view goes. */
open class BoundFragment(private val layoutId: Int) : Fragment() {
    private lateinit var unbinder: Unbinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding clears the fields so they stop holding the destroyed views. They must not be
        // read again until the next onCreateView.
        unbinder.unbind()
    }
}
