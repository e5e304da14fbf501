/*
 * Runs the first sign-up step, where the user picks a property and then one of its units before
 * moving on. Property and unit lists arrive from the view model as events and are stored as
 * parallel lists of results, ids and names whose indexes line up. The listener and handler classes
 * read and write these public fields and call populatePropertyField and updateArrayAdapter.
 * Picking a property sets selectedProperty and selectedPropertyId and requests that property's
 * units; editing the unit text resets selectedUnitId and then derives it again. Rx text streams
 * drive the per-field error views and the Next button, whose click checks the field state, the
 * property id and the unit id in that order.
 */
package com.garlero.riseliving.ui.common.signupStepOne.view

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.databinding.FragmentSignUpStepOneBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.staff.PropertiesResponse
import com.garlero.riseliving.onNext
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.visible
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.jetbrains.anko.alert

class SignUpStepOneFragment : BaseFragment(), View.OnClickListener {


    /**
     * Set only between onCreateView and onDestroyView; methods copy it into a local and return
     * early when it is null.
     */
    var binding: FragmentSignUpStepOneBinding? = null

    /**
     * Kept so that a new unit list can remove the previous text watcher instead of stacking
     * handlers on the unit field.
     */
    private var unitNumberWatcher: TextWatcher? = null

    private val signUpStepOneViewModel    by viewModels<SignUpStepOneViewModel>()
    /**
     * Last value from the combined validation stream; it stays false until both fields have been
     * edited at least once.
     */
    private var isAllFieldValid    = false
    /**
     * propertyListName and propertyListId are rebuilt from propertyList together, so index i in
     * each refers to the same property.
     */
    var propertyListName   = ArrayList<String>()
    var propertyListId     = ArrayList<String>()

    var unitListNumber     = ArrayList<String>()
    var unitListId         = ArrayList<String>()
    /**
     * Subsets of unitListNumber that let the change handler lower the drop-down threshold for
     * short unit numbers.
     */
    var twoCharUnitNumbers = ArrayList<String>()
    var oneCharUnitNumbers = ArrayList<String>()
    var propertyList       = ArrayList<PropertiesResponse.Result>()
    /**
     * Holds an empty result until a property is chosen; populatePropertyField reads its sign-up
     * flags, so callers set it before calling that method.
     */
    var selectedProperty   = PropertiesResponse.Result()
    /**
     * An empty string means no usable property; onClick and PropertyItemClickListener both test
     * for emptiness.
     */
    var selectedPropertyId = ""
    var selectedUnitId     = ""



    /**
     * Keeps the inflated binding in the field so that later callbacks can reach the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<FragmentSignUpStepOneBinding>(inflater, R.layout.fragment_sign_up_step_one, container, false)
            .also { binding = it }?.root


    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.signUpStepOne)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks that check binding for null then do nothing once this layout is gone.
        unitNumberWatcher = null
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding ?: return
        context ?: return


        // Setup the UI
        binding.apply {
            // The hint and error texts are format strings filled with the unit wording from
            // BaseUtil.
            tilUnitWrapper.hint = String.format(FlavorUtil.getSelectUnitHintText(context!!), BaseUtil.getUnitString(context!!))
            tvUnitNumberError.text = String.format(getString(R.string.common_invalid_unit_tenant_number), BaseUtil.getUnitNumberString(context!!))
            ivBack.setOnClickListener { activity?.onBackPressed() }
            btnNext.isActivated = false
            // A background alpha of 50 out of 255 keeps the button dimmed until the combined
            // validation marks both fields valid.
            btnNext.background.alpha  = 50
            btnNext.setOnClickListener(this@SignUpStepOneFragment)
        }


        // Validation function for all fields
        binding
            ?.let {

                // textChanges emits the current text on subscription, and skip(1) drops that value
                // so no error state shows before the user types. A property name counts as valid
                // from two characters.
                val propertyFieldObservable =
                    RxTextView
                        .textChanges(it.etProperty)
                        .skip(1)
                        .map { propertyName: CharSequence -> propertyName.length >= 2 }

                // A unit number counts as valid as soon as it has any character.
                val unitNumberObservable =
                    RxTextView
                        .textChanges(it.etUnitNumber)
                        .skip(1)
                        .map { unitNumber: CharSequence -> unitNumber.isNotEmpty() }


                // Each subscription to these text streams attaches its own watcher, so the error
                // views and the combined stream react independently of each other.
                val propertySubscription =
                    propertyFieldObservable
                        .subscribe { changeValidationErrorViews(it, binding.ivPropertyStatusIcon, binding.vPropertyLine, binding.tvPropertyError) }


                val unitSubscription =
                    unitNumberObservable
                        .subscribe { changeValidationErrorViews(it, binding.ivUnitNumberStatusIcon, binding.vUnitNumberLine, binding.tvUnitNumberError) }


                // combineLatest emits only after both fields have produced a value, so the button
                // stays inactive until each field has been edited once. For example, property "Ab"
                // and an empty unit give true && false = false.
                val combinedObservable = Observable.combineLatest(propertyFieldObservable, unitNumberObservable,
                    BiFunction<Boolean, Boolean, Boolean> { propertyValid, unitValid -> propertyValid && unitValid })

                rxAddSubscription(
                    combinedObservable.onNext { boolean ->
                        isAllFieldValid = boolean
                        // The stream can fire when no context is attached, so colors are applied
                        // only while a context is present.
                        if (context != null) {
                            if (isAllFieldValid) {
                                binding.btnNext.setTextColor(ContextCompat.getColor(context!!, R.color.black))
                                binding.btnNext.isActivated = true
                                binding.btnNext.background.alpha  = 255
                            } else {
                                binding.btnNext.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                                binding.btnNext.isActivated = false
                                binding.btnNext.background.alpha  = 50
                            }
                        }
                    }
                )

                rxAddSubscription(propertySubscription)
                rxAddSubscription(unitSubscription)
            }


        // To get the property list
        signUpStepOneViewModel.getPropertyListEvent().observe(viewLifecycleOwner) { result ->
            // Only a delivered list fills the field; loading and failures leave it as it is.
            val it = (result as? Result.Success)?.data?.propertyListData ?: return@observe
            // Populate the property Ids and names
            propertyList      = ArrayList(it.result ?: ArrayList())
            // toString turns a null id or name into the text "null", which keeps all three lists
            // the same length.
            propertyListId    = ArrayList(propertyList.map { it.id.toString() })
            propertyListName  = ArrayList(propertyList.map { it.name.toString() })

            // Setup the AutoCompleteTextView for the property list
            val propertyNames = propertyListName.toTypedArray()
            ArrayAdapter(context!!, R.layout.support_simple_spinner_dropdown_item, propertyNames)
                .let {
                    binding.etProperty.setAdapter(it)
                    // A threshold of 1 shows suggestions from the first typed character.
                    binding.etProperty.threshold = 1
                    binding.etProperty.onItemClickListener = PropertyItemClickListener(this)
                    val propertyNameSelector = PropertyNameSelector(propertyList, this, binding, context!!)
                    // Every edit reruns the exact-name match, so typing a full name selects the
                    // property just as picking it from the list does.
                    binding.etProperty.doAfterTextChanged { text -> propertyNameSelector(text.toString()) }
                }
        }


        // Hit the service for get the property list
        signUpStepOneViewModel.getPropertyList()


        // To get the unit list
        signUpStepOneViewModel.getUnitListEvent().observe(viewLifecycleOwner) { result ->
            val it = (result as? Result.Success)?.data?.unitListData ?: return@observe
            // Configure the unit fields if units are available
            if (it.count ?: 0 > 0) {
                // Populate the unit Ids and number
                unitListId     = ArrayList<String>(it.result!!.map {ws -> ws.id.toString() })
                // unitListId and unitListNumber line up by index; UnitItemClickListener and
                // updateArrayAdapter rely on this to map a number to its id.
                unitListNumber = ArrayList<String>(it.result!!.map {ws -> ws.unitNumber.toString() })
                // Exact one- and two-character numbers let UnitNumberChangeHandler lower the
                // threshold so that short units can still be suggested.
                oneCharUnitNumbers = ArrayList(unitListNumber.filter { s -> s.length == 1 })
                twoCharUnitNumbers = ArrayList(unitListNumber.filter { s -> s.length == 2 })

                // Configure AutoCompleteTextView for unit number
                val unitNumbers = ArrayList(unitListNumber)
                // The adapter gets a copy of unitListNumber because updateArrayAdapter clears the
                // adapter, and the ArrayAdapter works on the list it is given.
                val adapter     = ArrayAdapter(context!!, R.layout.support_simple_spinner_dropdown_item, unitNumbers)
                    binding.etUnitNumber.setAdapter(adapter)
                    // Threshold 3 is the default for the full list; the change handler lowers it
                    // for short exact matches.
                    binding.etUnitNumber.threshold = 3
                    val unitNumberChangeHandler = UnitNumberChangeHandler(this, binding!!)
                    // Each property choice delivers a new unit list, so the previous watcher is
                    // removed first to keep a single handler on the field.
                    unitNumberWatcher?.let { w -> binding.etUnitNumber.removeTextChangedListener(w) }
                    unitNumberWatcher = binding.etUnitNumber.doAfterTextChanged { text -> unitNumberChangeHandler(text.toString()) }
                    binding.etUnitNumber.onItemClickListener = UnitItemClickListener(binding!!, this)
            }
            else {
                // A null count is treated as 0, and the adapter is removed so no suggestions from
                // an earlier property remain.
                binding.etUnitNumber.setAdapter(null)
            }
        }

        binding?.let {
            val context = context ?: return@let

            it.apply {
                // unit and property fields text and hint color
                etProperty.setTextColor(ContextCompat.getColor(context, R.color.white))
                etProperty.setHintTextColor(ContextCompat.getColor(context, R.color.whiteActive))
                etUnitNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
                etUnitNumber.setHintTextColor(ContextCompat.getColor(context, R.color.whiteActive))
            }
        }
        binding?.mainLayout?.let { changeBackground(it) }
    }


    /**
     * This method is using for click events
     */
    override fun onClick(view: View?) {
        val binding = this.binding ?: return

        // Next Button
        if (view?.id == binding.btnNext.id) {
            if (context != null) {
                hideKeyboard(view)
                // The checks run in order: field validation, then a chosen property id, then a
                // resolved unit id. The first failure shows its own message and stops.
                if (isAllFieldValid) {
                    if (selectedPropertyId.isNotEmpty()) {

                        if (selectedUnitId.isNotEmpty()) {
                            // Pass the selected values to the next fragment
                            val bundle = Bundle()
                            // Both boolean flags become false when the property leaves them null.
                            bundle.putString("property_id", selectedPropertyId)
                            bundle.putString("UNIT_NUMBER", selectedUnitId)
                            bundle.putBoolean("is_sign_up_via_auth0", selectedProperty.auth0?.enabled == true)
                            bundle.putBoolean("signup_approval_required", selectedProperty.signupApprovalRequired == true)
                            (activity as? WelcomeActivity)?.openSignUpStepTwoFragment(bundle)

                        } else {
                            displayError(String
                                    .format(context!!
                                            .getString(
                                                R.string.common_invalid_unit_tenant_number),
                                        BaseUtil.getUnitNumberString(context!!))
                            )
                        }

                    } else {
                        displayError(context!!.resources.getString(R.string.common_invalid_property))
                    }
                } else {
                    displayError(context!!.resources.getString(R.string.common_field_validator))
                }
            }
        }
    }

     /**
      * Applies a chosen property. If sign-up is disabled for it, a blocking alert is shown and the
      * id is cleared; otherwise the id is stored, the unit field is reset and the property's units
      * are requested. The flags come from selectedProperty rather than the argument, so callers
      * must set selectedProperty first.
      */
     fun populatePropertyField( selectedPropertyId: String) {
        val binding = this.binding ?: return
        if (selectedProperty.isSignupDisabled == true) {
            hideKeyboard(binding.etProperty)
            context?.resources?.apply {
                // The property's own message takes precedence over the generic one.
                val message = selectedProperty.signUpIntegrationCustomMessage ?: this.getString(R.string.user_integration_signup_error)
                try {
                    val alert = context?.alert(message, "") { positiveButton(R.string.common_ok) { it.dismiss();activity?.onBackPressed() } }
                    // The dialog is shown only while the activity is not finishing. It cannot be
                    // cancelled, so OK is the only way out, and OK goes back.
                    if (activity != null && activity?.isFinishing == false) {
                        val dialog = alert?.show()
                        dialog?.setCanceledOnTouchOutside(false)
                        dialog?.setCancelable(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Clearing the id makes onClick reject Next even though the field still shows the
            // property name.
            this.selectedPropertyId = ""
            this.binding?.tilPropertyNameWrapper?.hint = this.context?.resources?.getString(R.string.user_enter_property_name)
        } else {
            this.selectedPropertyId = selectedPropertyId
            // Clearing the unit text also fires the unit watcher, if one is registered, and that
            // resets selectedUnitId as well.
            selectedUnitId = ""
            binding.etUnitNumber.text.clear()
            signUpStepOneViewModel.getUnitList(this.selectedPropertyId)
            this.binding?.tilPropertyNameWrapper?.hint = this.context?.resources?.getString(R.string.user_signup_property_name)
        }
    }

     /**
      * Shows the state of one field: a green line, hidden error and white done icon when it is
      * valid; a red line, visible error and red close icon otherwise.
      */
     private fun changeValidationErrorViews(isValid: Boolean, ivStatusIcon: ImageView, vDividerLine: View, tvError: TextView) {
        if (binding != null && context != null) {
            ivStatusIcon.visible()

            if (isValid) {
                vDividerLine.setBackgroundColor(ContextCompat.getColor(context!!, android.R.color.holo_green_dark))
                tvError.gone()

                ivStatusIcon.setImageResource(R.drawable.vector_ic_done)
                ivStatusIcon.setColorFilter(ContextCompat.getColor(context!!, android.R.color.white ))

            } else {
                vDividerLine.setBackgroundColor(ContextCompat.getColor(context!!, android.R.color.holo_red_dark))
                tvError.visible()

                ivStatusIcon.setImageResource(R.drawable.ic_close_white)
                ivStatusIcon.setColorFilter(ContextCompat.getColor(context!!, android.R.color.holo_red_dark ))
            }
        }
    }

     /**
      * Replaces the unit drop-down contents with the given list and threshold. It sets
      * selectedUnitId when s is exactly one of the listed numbers.
      */
     fun updateArrayAdapter(filterLength: Int, unitNumberList: ArrayList<String>, s: String) {
        val etUnitNumber = binding?.etUnitNumber ?: return
        etUnitNumber.apply {
            @Suppress("UNCHECKED_CAST")
            (adapter as ArrayAdapter<String>?)?.also {
                it .clear()
                it .addAll(unitNumberList.clone() as ArrayList<String>)
                it .notifyDataSetChanged()
                threshold = filterLength
                // contains is case-sensitive, while the change handler matched ignoring case.
                // Typing "a" where the unit is "A" therefore shows the short list but leaves
                // selectedUnitId empty.
                if (unitNumberList.contains(s)) {
                    // The id is found through the unit's index in unitListNumber; for example,
                    // number 305 at index 2 yields unitListId[2].
                    selectedUnitId = unitListId.get(unitListNumber.indexOf(binding?.etUnitNumber?.text.toString()))
                }
            }
        }
    }
}
