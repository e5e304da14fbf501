/*
 * Shows a full-screen search dialog over a transparent background. The host registers a
 * SearchListener through setListener. Pressing the keyboard's search action closes the dialog,
 * passes the typed text to the listener and then clears the field. The clear icon and taps on the
 * background layout only dismiss the dialog and report nothing.
 */
package com.garlero.riseliving.ui.common.community.search

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSearchBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment

class SearchFragment : BaseDialogFragment() {

    private lateinit var searchBinding : FragmentSearchBinding

    private var searchListener: SearchListener ?= null

    companion object{
        const val TAG: String = "SearchFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        searchBinding = FragmentSearchBinding.inflate(inflater, container,false)
        val context = context ?: return searchBinding.root
        return searchBinding.root
    }

    /**
     * The dialog's window exists by onStart, so the full-screen size and transparent background
     * are applied here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            this@SearchFragment.context?.let { window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it, R.color.transparent))) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the search action is consumed; returning false leaves other actions to the default
        // handling.
        searchBinding.etSearchQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                dialog?.dismiss()
                // The text is read before the field is cleared, so the listener gets the query,
                // which may be empty. If no listener has been set, the query is dropped.
                searchListener?.onClickSearch(searchBinding.etSearchQuery.text.toString())
                searchBinding.etSearchQuery.setText("")
                return@setOnEditorActionListener true
            }
            false
        }

        searchBinding.ivClear.setOnClickListener {
            dialog?.dismiss()
        }

        searchBinding.clMainLayout.setOnClickListener{
            dialog?.dismiss()
        }
    }

    /**
     * The listener is held only in this field, so a recreated fragment has none until this is
     * called again.
     */
    fun setListener(searchListener: SearchListener){
        this.searchListener = searchListener
    }

    interface SearchListener{
        fun onClickSearch(query : String)
    }
}
