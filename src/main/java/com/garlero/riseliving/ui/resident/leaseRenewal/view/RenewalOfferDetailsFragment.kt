/*
 * Shows one lease renewal offer, lets the resident attach optional rentable add-ons, and submits
 * the renewal. On view creation the fragment reads the term id from its arguments, asks
 * OfferDetailsViewModel for the offer, and binds the response through setDataInView, which records
 * the base total. Add-on picking goes through RentableItemClickListener and
 * RentableSelectionListener, which write selectedItemsMap and call setDataInListContainer to
 * redraw a group's rows and the shown price. The submit click turns selectedItemsMap into a Gson
 * JsonObject inside a LeaseSubmitRequest and observes the view model's result.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.RenewalOfferDetailsFragmentBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog
import com.garlero.riseliving.ui.common.dialogs.ProgressAlertDialog
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.ContentUpdateListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitRequest
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.OfferDetailsViewModel
import com.garlero.riseliving.ui.resident.schindler.DispatchingObserver
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.Utils

import org.json.JSONObject

class RenewalOfferDetailsFragment : BaseFragment() {

    var rootView: View? = null
    private var binding: RenewalOfferDetailsFragmentBinding? = null
    private var leaseOffers: LeaseOffers? = null
    var progressAlertDialog: ProgressAlertDialog? = null
    private var actionAlertDialog: ActionAlertDialog? = null
    var contentUpdateListener: ContentUpdateListener? = null
    private var viewModel: OfferDetailsViewModel? = null
    /**
     * One picker instance is shared by every add-on group; each RentableItemClickListener reloads
     * its data and listener before showing it.
     */
    val rentableItemFragment: RentableItemFragment = RentableItemFragment.newInstance()
    var termId: String = ""
    /**
     * Keyed by a rentable group's id and holding that group's selected entries;
     * RentableSelectionListener writes it and submitRequest serializes it. A group with nothing
     * chosen is removed rather than kept with an empty list.
     */
    var selectedItemsMap = HashMap<String, ArrayList<String>>()
    /**
     * Base price of the offer, taken from LeaseOffers.total; add-on sums are added to it only when
     * the price is displayed.
     */
    private var totalAmount = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RenewalOfferDetailsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to "0" when there is no bundle or the bundle has no termId.
        termId = arguments?.getString("termId") ?: "0"
        // The view model is scoped to this fragment. Both requests start before the observers
        // below are attached, and LiveData hands an observer its latest value once it starts
        // observing.
        viewModel = ViewModelProvider(this).get(OfferDetailsViewModel::class.java)
        viewModel?.getOfferDetails(termId)
        rentableItemFragment?.let { viewModel?.getRentableItemsRequest() }
        viewModel?.getLeaseOfferDetails()?.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                setDataInView(response)
            }
        })
        viewModel?.getRentableItems()?.observe(viewLifecycleOwner, Observer { response ->
            response.let { rentableItemFragment.setData("Test",
                ArrayList(),
                ArrayList()
            ) }
        })
        binding?.let { it.clickListener = View.OnClickListener {
            submitRequest()
        } }
        // Built once per view and shown by submitRequest. Both dialogs stay null if the fragment
        // has no context at this point.
        progressAlertDialog = context?.let {
            ProgressAlertDialog.Builder(it)
                .setMessage(Utils.getStringWithEllipsize(it, R.string.common_submitting_request))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .build()
        }
        actionAlertDialog = context?.let {
            ActionAlertDialog.Builder(it)
                .setTitle(R.string.are_you_sure_want_to_submit_confirmation_msg)
                .setMessage(R.string.lease_request_submit_confirmation_msg)
                .setCancelBtnLabel(R.string.common_cancel)
                .setActionBtnLabel(R.string.common_confirm)
                .setActionBtnColor(R.color.dark_sky_blue)
                .setButtonTextStyle(R.style.alertDialogButtonTextStyle)
                .build()
        }
    }

    /**
     * Binds the offer to the layout at once, then records offers.total as the base price and
     * redraws the price with no add-ons. If total is null, totalAmount keeps whatever it held
     * before.
     */
    fun setDataInView(leaseOffers: LeaseOffers?) {
        this.leaseOffers = leaseOffers
        binding?.let {
            it.leaseOffers = leaseOffers
            it.executePendingBindings()
        }
        this.leaseOffers?.let { offers ->
            offers.total?.let { totalAmount = it.toDouble() }
            setTotalAmount(0.0)
        }
    }

    fun setOnContentUpdateListener(listener: ContentUpdateListener) {
        contentUpdateListener = listener
    }

    /**
     * The request takes termId and minTerm from the bound offer; both are null if no offer has
     * arrived yet.
     */
    private fun submitRequest() {
        val leaseSubmitRequest = LeaseSubmitRequest()
        leaseSubmitRequest.leaseId = leaseOffers?.termId
        leaseSubmitRequest.leaseTerm = leaseOffers?.minTerm
        // With no add-ons selected, rentableItems is left unset on the request. Keys whose list is
        // empty are skipped.
        if (selectedItemsMap.size > 0) {
            val jsonToSend = JSONObject()
            for ((key, value) in selectedItemsMap) {
                if (value.isNotEmpty()) {
                    jsonToSend.put(key, value)
                }
            }
            // These replacements turn any list written out as a quoted string back into a bare
            // array and drop backslash escapes, so Gson parses each key's value as an array. The
            // cast assumes the parsed root is an object.
            var result = jsonToSend.toString().replace("\"[", "[")
            result = result.replace("]\"", "]")
            result = result.replace("\\", "")
            val jsonObject = JsonParser().parse(result)
            leaseSubmitRequest.rentableItems = jsonObject as JsonObject
        }
        // The progress dialog appears before the request is sent. The result is observed on the
        // view lifecycle and handed to DispatchingObserver together with this fragment.
        progressAlertDialog?.show()
        viewModel?.submitLeaseRequest(leaseSubmitRequest)?.observe(viewLifecycleOwner, DispatchingObserver(this, 5))
    }

    /**
     * Shows the base plus add-ons rather than adding to a running total. With totalAmount 1200.0
     * and amount 75.5, the label becomes "$" followed by 1275.5 rounded to two places by MathUtil.
     * Does nothing while the binding is null.
     */
    fun setTotalAmount(amount: Double) {
        binding?.tvOfferPrice?.let {
            it.text = "$" + MathUtil.roundAndShowDouble(totalAmount + amount, 2)
        }
    }

    companion object {
        fun newInstance(bundle: Bundle?): RenewalOfferDetailsFragment {
            val renewalOfferDetailsFragment = RenewalOfferDetailsFragment()
            renewalOfferDetailsFragment.arguments = bundle
            return renewalOfferDetailsFragment
        }
    }

    /**
     * Replaces a group's rows with one row per item, description on the left and price on the
     * right, sorted by description, and sums their rent into the shown price. Items with a null
     * rent are drawn but add nothing. Because setTotalAmount adds only this list's sum to the
     * base, the price reflects only the group passed in the latest call.
     */
    internal fun setDataInListContainer(container1: LinearLayout?, items: ArrayList<RentableItems>) {
        container1?.removeAllViews()
        var total = 0.0
        val list = items.sortedBy { it.description }
        for (item in list) {
            val description = item.description
            val priceWithCurrency = item.rentWithCurrency
            // Rows are built only while a context is attached; rent is still summed when it is
            // not.
            val context = context
            context?.let { context ->
                val lvHolder = LinearLayout(context).apply {
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.bottomMargin = resources.getDimension(R.dimen.dimen_8dp).toInt()
                    orientation = LinearLayout.HORIZONTAL
                    params.weight = 2.0f
                    layoutParams = params
                }
                // Both labels share these params with weight 1, so they split the row's spare
                // width equally.
                val lvParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lvParams.weight =1.0f
                val semiboldFont = Typeface.createFromAsset(context.assets, "fonts/SFProTextSemibold.otf")
                val leftLabel = TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dimen_16sp))
                    setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
                    typeface = semiboldFont
                    gravity = GravityCompat.START
                    text = description
                    layoutParams = lvParams
                }

                val rightLabel = TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dimen_16sp))
                    val colorInt = ContextCompat.getColor(context, R.color.textColorSecondary)
                    setTextColor(colorInt)
                    typeface = semiboldFont
                    gravity = GravityCompat.END
                    text = priceWithCurrency
                    layoutParams = lvParams
                }
                lvHolder.addView(leftLabel)
                lvHolder.addView(rightLabel)
                container1?.addView(lvHolder)
            }
            item.rent?.let { total += it.toDouble() }
        }
        setTotalAmount(total)
    }
}
