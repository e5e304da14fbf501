/*
 * Lets a resident add a new payment card or change the details of a saved one. onCreate picks edit
 * mode when a "cardId" extra finds a SavedCard in the local database, then sets up the form,
 * stores the gateway public key from StripeViewModel and loads the country list. On submit, a new
 * card is first turned into a Stripe token and the token id goes to the server through addCard. An
 * edit instead hands a ready editCard call to addCard. Both results go through showDialogAlert,
 * and countryList is shared by the country dropdown, setDetails and getCountryCode.
 */
package com.garlero.riseliving.ui.resident.rent.cards.addCard

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAddCardBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBObjectLoadListener
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.AddCardRequest
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.CountryItem
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.helper.ValidationOnEmptyFieldsHelper
import com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.KArrayAdapter
import com.garlero.riseliving.visible
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Address
import com.stripe.android.model.Token

import io.realm.RealmModel

import okhttp3.Request

import org.jetbrains.anko.alert
import org.jetbrains.anko.okButton

import retrofit2.Call

import timber.log.Timber

class AddCardActivity : BaseActivity() {

    companion object {
        const val TAG = "okhttp"
    }

    /**
     * Builds a message from the error text and, when a request is given, its URL, then sends it to
     * DataDogLogger under the "Payment" category. With a null request the URL part is empty, so a
     * null errorMessage yields "Message: null\n".
     */
    private fun logCardOperationFailed(operation: String, errorMessage: String?, request: Request?) {
        val requestUrl = request?.let {
            "Request Url: ${it.url}"
        } ?: ""

        val message = "Message: $errorMessage\n$requestUrl"

        DataDogLogger.sendIssue(
            operation,
            message,
            "Payment"
        )
    }

    lateinit var binding: ActivityAddCardBinding
    private var stripeViewModel: StripeViewModel? = null
    /**
     * Stays null until getCountries gets a 200 response, so getCountryCode returns null before
     * then.
     */
    var countryList: ArrayList<CountryItem>? = null
    var countrieNames = ArrayList<String>()
    private val validationFieldsHelper = ValidationOnEmptyFieldsHelper()
    private var validationFields: ArrayList<ValidationFieldItem> = arrayListOf()
    /**
     * Set only when the database lookup for "cardId" yields a SavedCard, and its presence switches
     * initAddCard and getCountries to edit behaviour.
     */
    private var editCard: SavedCard? = null
    /**
     * Empty until the view model publishes a key, and read when the submit button creates the
     * Stripe client.
     */
    var stripePublicKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        stripeViewModel = ViewModelProvider(this).get(StripeViewModel::class.java)

        // If the load listener has already run when initUi checks editCard, the property-address
        // prefill is skipped and the saved card's billing details stay in the form.
        val cardId = intent.getStringExtra("cardId")
        if (cardId != null) {
            dbHelper.getObjectById("id", cardId, SavedCard(), object : OnDBObjectLoadListener{
                override fun onDBObjectLoad(realmModel: RealmModel) {
                    editCard = realmModel as? SavedCard
                    editCard?.let { setDetails(it) }
                }

            })
        }
        initUi()

        // Each key published with non-null data replaces the stored one, so a submit uses
        // whichever key arrived last.
        stripeViewModel?.stripePublicKey?.observe(this) { key ->
            key?.data?.let { stripePublicKey = it }
        }
        getCountries()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAddCard)
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The seven required fields are registered with the message shown when each is left empty.
        // The apartment message and hint take the unit wording from BaseUtil.getUnitString.
        validationFields.add(
            ValidationFieldItem(
                false,
                resources.getString(R.string.common_cardholder_name_mandatory), binding.etHolderName.id
            )
        )
        validationFields.add(
            ValidationFieldItem(
                false,
                resources.getString(R.string.common_street_mandatory), binding.layoutBillingInfo.etStreet.id
            )
        )
        validationFields.add(
            ValidationFieldItem(
                false,
                String.format(
                    (resources.getString(R.string.common_enter_apartment_unit)),
                    BaseUtil.getUnitString(this)
                ),
                binding.layoutBillingInfo.etApartment.id
            )
        )
        validationFields.add(
            ValidationFieldItem(
                false,
                resources.getString(R.string.common_city_mandatory), binding.layoutBillingInfo.etCity.id
            )
        )
        validationFields.add(
            ValidationFieldItem(
                false,
                resources.getString(R.string.common_state_code_mandatory), binding.layoutBillingInfo.etState.id
            )
        )
        validationFields.add(
            ValidationFieldItem(
                false,
                resources.getString(R.string.common_zip_code_mandatory), binding.layoutBillingInfo.etZip.id
            )
        )
        validationFields.add(
            ValidationFieldItem(
                false,
                resources.getString(R.string.common_enter_country), binding.layoutBillingInfo.etCountry.id
            )
        )

        binding.layoutBillingInfo.tiApartment.hint = String.format(
            resources.getString(R.string.common_apartment_unit),
            BaseUtil.getUnitString(this)
        )

        validationFieldsHelper.init(validationFields, compositeDisposable)
        validationFieldsHelper.initRequiredFields(this, null)

        // The required fields set up above are checked before the card goes to the gateway.
        binding.btnSubmit.setOnClickListener {
            if (validationFieldsHelper.checkValidation(this)) initAddCard()
        }

        // For a new card the widget's own postal code is turned off, because the zip travels in
        // the billing address built in initAddCard. The billing fields start from the property's
        // address and the user's unit number.
        if (editCard == null) {
            binding.cardInputWidget.setPostalCodeEnabled(false)
            binding.layoutBillingInfo.etStreet.setText(dbHelper.validateSettingPropertyData?.street)
            binding.layoutBillingInfo.etApartment.setText(dataManager.unitNumber)
            binding.layoutBillingInfo.etCity.setText(dbHelper.validateSettingPropertyData?.city)
            binding.layoutBillingInfo.etState.setText(dbHelper.validateSettingPropertyData?.state)
            binding.layoutBillingInfo.etZip.setText(dbHelper.validateSettingPropertyData?.pin)
        }

        // The arrow icon toggles the country dropdown open or closed.
        binding.layoutBillingInfo.ivCountry.setOnClickListener {
            if (binding.layoutBillingInfo.etCountry.isPopupShowing) {
                binding.layoutBillingInfo.etCountry.dismissDropDown()
            } else {
                binding.layoutBillingInfo.etCountry.showDropDown()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDetails(card: SavedCard) {
        binding.cardInputWidget.visibility = View.INVISIBLE
        binding.layoutEdit.visibility = View.VISIBLE
        binding.toolbar.title = resources.getString(R.string.common_edit_credit_card)
        binding.tvinfo.text = resources.getString(R.string.payments_enter_your_new_card)
        binding.tvCardNumber.text = "**** **** **** " + card.lastFour
        binding.etExpiryDate.setText(
            "${
                if (card.expMonth?.length == 1) "0${card.expMonth}" else card.expMonth
            }/${card.expYear?.substring(2)}"
        )
        binding.etHolderName.setText(card.cardHolderName)
        binding.layoutBillingInfo.etStreet.setText(card.billingInfo?.street)
        binding.layoutBillingInfo.etApartment.setText(card.billingInfo?.apartment)
        binding.layoutBillingInfo.etCity.setText(card.billingInfo?.city)
        binding.layoutBillingInfo.etState.setText(card.billingInfo?.state)
        binding.layoutBillingInfo.etZip.setText(card.billingInfo?.zip)
        // Gives a name only if countries are already loaded; otherwise the field is cleared, and
        // getCountries fills it when the list arrives.
        binding.layoutBillingInfo.etCountry.setText(
            countryList?.find { it.id == card.billingInfo?.countryId?.id }?.name
        )

        // Adds the "/" separator while the user types. beforeTextChanged marks deletion when fewer
        // characters replace more. Typing "1" then "2" gives "12/", while backspacing from "12/"
        // to "12" is a deletion, so the slash is not put back. The append itself re-enters the
        // watcher at length 3, so it stops there.
        binding.etExpiryDate.addTextChangedListener(object : TextWatcher {
            private var deleting = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                deleting = after < count
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Inserts the month/year separator once the month has been typed
                if (!deleting && s != null && s.length == 2 && !s.contains("/")) {
                    s.append("/")
                }
            }
        })

    }

    /**
     * Starts the submit flow that runs once the required fields pass validation.
     */
    fun initAddCard() {
        // A saved card being edited keeps its number, which the hidden card widget never holds: the
        // expiry typed as "MM/yy", the holder name and the billing address go to the server.
        editCard?.let { card ->
            val expiry = binding.etExpiryDate.text.toString().split("/")
            addCard(
                null, App.serverResidentAPI.editCard(
                    dataManager.propertyId, dataManager.userId, card.id,
                    binding.layoutBillingInfo.etCity.text.toString(),
                    getCountryCode(binding.layoutBillingInfo.etCountry.text.toString()),
                    binding.layoutBillingInfo.etState.text.toString(),
                    binding.layoutBillingInfo.etZip.text.toString(),
                    binding.layoutBillingInfo.etStreet.text.toString(),
                    binding.etHolderName.text.toString(),
                    expiry[0], expiry.getOrNull(1)?.let { "20$it" },
                    binding.layoutBillingInfo.etApartment.text.toString()
                )
            )
            return
        }
        // Null when the widget's card input is not complete or valid. In that case only a toast is
        // shown and nothing is sent.
        val cardParams = binding.cardInputWidget.cardParams
        if (cardParams == null) {
            Toast.makeText(
                this,
                resources.getString(R.string.common_invalid_card_details),
                Toast.LENGTH_SHORT
            ).show()
        } else {

            val address = Address.Builder()
                .setCity(binding.layoutBillingInfo.etCity.text.toString())
                .setState(binding.layoutBillingInfo.etState.text.toString())
                .setPostalCode(binding.layoutBillingInfo.etZip.text.toString())
                .setCountry(
                    getCountryCode(binding.layoutBillingInfo.etCountry.text.toString())
                ).setLine1(binding.layoutBillingInfo.etStreet.text.toString())
                .setLine2(binding.layoutBillingInfo.etApartment.text.toString())
                .build()
            // Attaching the billing address and holder name puts them into the token that the
            // server receives.
            cardParams.address = address
            cardParams.name = binding.etHolderName.text.toString()

            showProgress()
            hideKeyboard()

            // A new client is built on each submit with the key stored at that moment.
            val stripe = Stripe(applicationContext, stripePublicKey)

            stripe.createCardToken(
                cardParams,
                callback = object : ApiResultCallback<Token> {
                    override fun onSuccess(result: Token) {
                        // Progress stays visible here; addCard shows it again and hides it when
                        // the server answers.
                        addCard(result.id)
                    }

                    override fun onError(e: Exception) {
                        (e.message ?: e.toString()).let { msg ->
                            Timber.d("onError $msg")
                            hideProgress()
                            // Code 400 keeps the screen open after OK, so the user can correct the
                            // card. The failure is logged without a request because none was made
                            // to the server.
                            showDialogAlert(
                                msg,
                                resources.getString(R.string.common_error),
                                400
                            )
                            logCardOperationFailed("Stripe Create Token Request Failed", msg, null)
                        }
                    }

                })
        }
    }

    /**
     * Sends a token id, or a prepared edit call, to the server with retry. When editCall is given,
     * the AddCardRequest built here is not sent.
     */
    fun addCard(tokenCard: String?, editCall: Call<AddCardResponse>? = null) {
        Timber.d("addCard $tokenCard")
        showProgress()
        val addCardRequest = AddCardRequest()
        addCardRequest.gatewayToken.id = tokenCard

        // An edit of a saved card comes with its own call and is answered as an added card is.
        val addCard = editCall ?: App.serverResidentAPI.addCard(dataManager.propertyId, dataManager.userId, addCardRequest)
        ApiHelper.enqueueWithRetry(addCard, object : OnCallbackListener<AddCardResponse> {
            // A failed call hides progress and is logged together with the request that failed.
            override fun onFailure(call: Call<AddCardResponse>?, model: ErrorModel?, isNetworkFailure: Boolean) {
                Timber.d(" onFailure ${model?.msg}")
                handleError()
                hideProgress()
                logCardOperationFailed("Add Card Request Failed", model?.msg, call?.request())
            }

            override fun onResponse(response: AddCardResponse?) {
                // A 200 response closes the screen through the dialog, but only if it carries a
                // message. Otherwise progress is hidden and the screen stays open. A non-200
                // response is shown and logged only when it has an err text, and a null response
                // shows nothing.
                if (response?.code == 200) {
                    response.message?.let {
                        showDialogAlert(it, resources.getString(R.string.common_alert), response.code)
                    }
                } else {
                    response?.err?.let {
                        showDialogAlert(it, resources.getString(R.string.common_alert), response.code)
                        logCardOperationFailed("Add Card Request Failed", it, addCard.request())
                    }
                }
                hideProgress()
            }
        })
    }

    /**
     * The message is put into a string template, so a null message appears as "null". Only code
     * 200 makes OK close the screen.
     */
    fun showDialogAlert(message: String?, title: String, code: Int?) {
        alert(
            "$message",
            title
        ) {
            okButton {
                // A successful request closes the screen, and the card list reloads on its result
                if (code == 200) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }.show()
    }

    fun getCountries() {
        // The loader is brought to the front so it is drawn above the country field while the
        // request runs.
        binding.layoutBillingInfo.pbCountryLoader.bringToFront()
        binding.layoutBillingInfo.pbCountryLoader.visible()
        val getCountries = App.serverResidentAPI.getCountries()
        ApiHelper.enqueueWithRetry(getCountries, object : OnCallbackListener<GetCountriesDto> {
            override fun onFailure(call: Call<GetCountriesDto>?, model: ErrorModel?, isNetworkFailure: Boolean) {
                // On failure the loader is hidden, countryList stays null and the error model is
                // shown to the user.
                binding.layoutBillingInfo.pbCountryLoader?.gone()
                displayErrorFromErrorModel(model)
            }

            override fun onResponse(dto: GetCountriesDto?) {
                binding.layoutBillingInfo.pbCountryLoader.gone()
                // Only a 200 response fills the list. Countries without a name go into countryList
                // but not into the dropdown names.
                if (dto?.code == 200) {
                    countryList = dto.data
                    dto.data?.forEach {
                        it.name?.let { it1 -> countrieNames.add(it1) }
                    }
                    val adapter = KArrayAdapter<String>(
                        this@AddCardActivity,
                        R.layout.simple_list_item_1_black,
                        countrieNames
                    )

                    binding.layoutBillingInfo.etCountry.setAdapter(adapter)
                    adapter.filter.filter("", null)
                    // Fills the country here because setDetails may have run before countryList
                    // existed.
                    if (editCard != null) {
                        binding.layoutBillingInfo.etCountry.setText(
                            countryList?.find {
                                Timber.d("${it.id} == ${editCard?.billingInfo?.countryId?.id}")
                                it.id == editCard?.billingInfo?.countryId?.id
                            }?.name
                        )
                    }
                }
            }
        })
    }

    /**
     * Returns the code of the first country whose name matches the text case-insensitively, so
     * "canada" matches "Canada". Returns null if the list is not loaded or nothing matches, and
     * that null is then sent as the country.
     */
    fun getCountryCode(country: String?): String? {
        countryList?.forEach {
            if (it.name.equals(country, true)) {
                return it.code
            }
        }
        return null
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
