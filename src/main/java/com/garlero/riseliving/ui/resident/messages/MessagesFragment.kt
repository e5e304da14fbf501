/*
 * Hosts the messaging screen: a two-page tabbed pager of chat lists and an add button that opens a
 * chat-type picker. onViewCreated runs initUi, which tints the button and builds the
 * MessagesPageAdapter. For residents, initUi also fetches any contact lists not yet loaded.
 * Picking a type starts another activity with MESSAGE_LIST_REQUEST_CODE through
 * ShowTypeChatFragmentListener. The result comes back to onActivityResult, which switches to the
 * matching page and passes the result on to that page's fragment.
 */
package com.garlero.riseliving.ui.resident.messages

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentMessagesBinding
import com.garlero.riseliving.requestcode.RequestCodes
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment

class MessagesFragment : BaseFragment() {

    // region parameters
    private var binding: FragmentMessagesBinding? = null
    var adapter: MessagesPageAdapter? = null
    // endregion


    companion object {
        fun newInstance(bundle: Bundle): MessagesFragment {
            val fragment = MessagesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // region init
    fun initUi() {
        // mutate() gives this button its own drawable state, so recoloring it does not change
        // other views sharing the same background. The cast throws if the background is not a
        // GradientDrawable.
        val drawable = binding?.btnAdd?.background?.mutate() as GradientDrawable
        context?.let { context ->
            drawable.setColor(
                ContextCompat.getColor(
                    context,
                    R.color.residentDarkSkyBlue
                )
            )
        }

        binding?.btnAdd?.setOnClickListener {
            val dialog = TypeChatPickerFragment()
            // The picker reports the chosen type to this listener. The listener launches the next
            // activity from this fragment, so the result returns here.
            dialog.setListener(ShowTypeChatFragmentListener(fragment = this))
            dialog.show(
                childFragmentManager,
                TypeChatPickerFragment.TAG
            )
        }

        initAdapter()

        // Residents load the resident and staff contacts once
        if (dataManager.isResident() ) {
            if (dataManager.isResidentUsersLoaded().not()) {
                App.baseServerDataHelper.apply {
                    getAllResidentsContacts()
                }
            }
            if (dataManager.isStaffUsersLoaded().not()) {
                App.baseServerDataHelper.apply {
                    getAllStaffsContacts()
                }
            }
        }
    }

    fun initAdapter() {
        // With no context the adapter stays null, and the page setup below has no effect.
        adapter = context?.let { MessagesPageAdapter(childFragmentManager, it) }

        // Page 0 gets 1 and page 1 gets 2, the same values the launcher stores as chatType.
        // onActivityResult relies on this pairing when it picks a page.
        val people = ChatFragment.newInstance(1)
        adapter?.addFragment(people)

        val groups = ChatFragment.newInstance(2)
        adapter?.addFragment(groups)

        binding?.apply {
            viewPager.adapter = adapter
            tlTabs.setupWithViewPager(viewPager)
        }

        context?.let { context ->
            binding?.apply {
                tlTabs.setTabTextColors(
                    ContextCompat.getColor(context, R.color.inactiveTabTextColor),
                    ContextCompat.getColor(context, R.color.activeTabTextColor)
                )
            }
        }
    }
    // endregion


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMessagesBinding.inflate(inflater, container, false)
        if (context == null) {
            return binding?.root
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    // region common
    fun updateChats(){
        // Asks every chat page to start reloading its content.
        adapter?.notifyItems()
    }
    // endregion
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCodes.MESSAGE_LIST_REQUEST_CODE) {
                // A missing extra reads as 0 and null data gives null. Both fall to page 1, as
                // does chatType 2, so only a value of 1 selects page 0.
                val chatType = data?.getIntExtra("chatType", 0)
                // Direct chats are on the first page, everything else on the second
                val position = if (chatType == 1) 0 else 1
                binding?.viewPager?.currentItem = position
                // startUpdate and finishUpdate must bracket instantiateItem. instantiateItem
                // returns the page fragment the adapter already holds, or adds it, so the result
                // reaches the live instance.
                binding?.viewPager?.let { pager ->
                    adapter?.startUpdate(pager)
                    val fragment = adapter?.instantiateItem(pager, position) as? Fragment
                    adapter?.finishUpdate(pager)
                    fragment?.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }
}
