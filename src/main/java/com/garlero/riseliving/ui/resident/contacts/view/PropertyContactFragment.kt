/*
 * Lists the property's contacts in a recycler view by overriding the list hooks of
 * BaseFragmentWithScrollRecyclerView. getListData observes the view model's event and then starts
 * the fetch. Each success refills propertyContactsList, the same list instance the adapter reads,
 * and then notifies the adapter. The adapter's callback sends a contact's call or email tap to a
 * dial intent or an email chooser.
 */
package com.garlero.riseliving.ui.resident.contacts.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.databinding.FragmentPropertyContactBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContact
import com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class PropertyContactFragment : BaseFragmentWithScrollRecyclerView() {
    companion object {
        fun newInstance(bundle: Bundle?): PropertyContactFragment {
            val fragment = PropertyContactFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView. It stays nullable, so every access goes through a safe call.
     */
    var binding: FragmentPropertyContactBinding? = null
    private val propertyContactViewModel: PropertyContactViewModel by viewModels()
    /**
     * initAdapter hands this exact instance to the adapter, so it has to be changed in place;
     * assigning a new list would leave the adapter showing the old rows.
     */
    var propertyContactsList: ArrayList<PropertyContact> = ArrayList()

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.propertyContactList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPropertyContactBinding.inflate(inflater, container, false)

        val context = context ?: return binding?.root

        return binding?.root
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun getListData(index: Int) {
        // The observer is attached before the fetch call at the end of this method, so the Loading
        // and result events that fetch emits reach it.
        propertyContactViewModel.getPropertyContactListEvent.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Loading -> {
                    showProgress()
                }
                is Result.Failure -> {
                    hideProgress()
                    onContentLoadEnd()
                    displayError(result.exception.message)
                }
                is Result.Success -> {
                    hideProgress()
                    // If the list in a successful result is null, this block is skipped, so the
                    // old rows and the no-results label stay as they were.
                    result.data.propertyContactList?.let {
                        // isLoadMoreInProgress always returns true here, so each success replaces
                        // the contents: a five-contact list followed by a three-contact result
                        // leaves three.
                        if (isLoadMoreInProgress()) {
                            propertyContactsList.clear()
                        }

                        propertyContactsList.addAll(it)
                        // The no-results label shows only when the refilled list is empty.
                        binding?.tvNoResults?.isVisible = propertyContactsList.isEmpty()

                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                    // Ends the load so the base class can start another and stops the
                    // swipe-refresh spinner.
                    onContentLoadEnd()
                }
            }
        })

        propertyContactViewModel.getPropertyContactList()
    }

    override fun getDataListSize(): Int {
        return propertyContactsList.size
    }

    override fun initAdapter() {
        // The adapter reports the action as a string key plus the tapped contact; keys other than
        // "call" and "email" do nothing.
        setRecyclerViewAdapter(PropertyContactAdapter(propertyContactsList, { key: String, contact: PropertyContact ->
            if (key == "call") {
                runCall(contact.contact)
            } else if (key == "email") {
                sendMail(contact)
            }
        }))

    }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    // Call phone number
    private fun runCall(phoneNumber: String?) {
        // A null or empty number shows an alert instead of starting an intent.
        if (phoneNumber.isNullOrEmpty()) {
            val message = context?.resources?.getString(R.string.property_contacts_empty_phone_number_msg)
            val title = context?.resources?.getString(R.string.common_alert)
            showDialogAlert(message, title)
        } else {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            val intent = Intent(Intent.ACTION_DIAL, "tel:$phoneNumber".toUri())
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.let {
                // If no app can take the intent, the error is only logged and the user sees
                // nothing.
                try {
                    ContextCompat.startActivity(it, intent, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Send email from property of email
    private fun sendMail(contact: PropertyContact) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = (context?.resources?.getString(R.string.mailto) + ":").toUri() // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(contact.contactEmail))
        // CC addresses are added only when the list exists and has at least one entry.
        if (contact.ccEmailList?.isNotEmpty() == true) {
            intent.putExtra(Intent.EXTRA_CC, contact.ccEmailList?.toTypedArray())
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // The chooser title comes from a string resource with its first character capitalized.
            // If no activity is found, the exception is only logged.
            startActivity(Intent.createChooser(intent, Utils.getStringWithEllipsize(context, R.string.common_send_email)?.capitalizeFirstCharacter()))
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }
}
