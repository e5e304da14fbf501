package com.garlero.riseliving.ui.common.horizontalRecyclerView

import android.view.View
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageRVAdapter

/**
 * A row click of a horizontal list; classId picks the list. 1: a language row of
 * [ChangeLanguageRVAdapter] — choosing a language that isn't the current one sends it to the
 * server through the adapter's view model.
 */
class HorizontalRecyclerClickListener(
    private val classId: Int,
    private val owner: Any,
    private val data: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            1 -> {
                val adapter = owner as ChangeLanguageRVAdapter
                val language = data as LanguageMaster
                if (language.isSelected != true) {
                    adapter.sharedViewModel.userSelectedLocale = language
                    adapter.viewModel.updateLanguage(language)
                }
            }
        }
    }
}
