/*
 * Collects a resident's bank account details and registers the account with the resident API. The
 * account details are either sent directly or first exchanged for a bank account token from the
 * Stripe SDK. onCreate reads the requested account type from the intent, shapes the form through
 * initUi, stores the Stripe publishable key when the view model emits one, and loads a country
 * list into three parallel lists. The submit button picks a path from addAccountType and the ACH
 * payment source in dataManager: source 2 sends the typed account and routing numbers, while the
 * token paths send only a token id. Every successful path ends in addNewBankAccount, whose result
 * dialog closes the screen with RESULT_OK only when the server answers code 200.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAddBankAccountBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.models.resident.payments.GetPublicKeyResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.BankAccountTokenParams
import com.stripe.android.model.Token
import org.jetbrains.anko.alert
import retrofit2.Call
import timber.log.Timber

class AddBankAccountsActivity : BaseActivity() {

    /**
     * Scoped to this activity through ViewModelProvider; its stripePublicKey live data is what
     * fills the stripePublicKey field below.
     */
    var stripeViewModel: StripeViewModel? = null
    /**
     * Empty until the observer in onCreate receives a non-empty key; submitStripeAccountRequest
     * passes whatever this holds at the moment of submit to the Stripe client.
     */
    var stripePublicKey: String = ""
    /**
     * Comes from the "addAccountType" intent extra; it stays empty when the extra is absent, which
     * sends submit to its last branch.
     */
    var addAccountType: String = ""
    /**
     * Read from dataManager in initUi, with 0 when the stored value is null. The values 1 and 2
     * select different forms and submit paths, and the value is also sent as gatewayType for
     * hand-entered accounts.
     */
    var achPaymentSourceType: Int = 0
    /**
     * Changed only by the holder-type radio group, which is shown on the token form; it stays
     * Individual if the user never picks Company.
     */
    private var accountHolderType: BankAccountTokenParams.Type =
        BankAccountTokenParams.Type.Individual

    internal lateinit var binding: ActivityAddBankAccountBinding
    /**
     * Filled by the countries response; the country text watcher reads the same index from all
     * three lists, so it relies on each index describing one country.
     */
    var countrieNames = ArrayList<String>()
    var countriesIds = ArrayList<String>()
    var countriesCodes = ArrayList<String>()
    /**
     * Written by the country text watcher whenever the typed text equals a known country name.
     */
    var countrieName = ""
    var countriesId = ""
    var countriesCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initUi and the observer touch any view.
        binding = ActivityAddBankAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        stripeViewModel = ViewModelProvider(this).get(StripeViewModel::class.java)

        // Must run before initUi, which chooses the form layout from addAccountType.
        intent?.let {
            it.getStringExtra("addAccountType")?.let { accountType ->
                addAccountType = accountType
            }
        }

        initUi()

        // This observer only stores the key; it neither submits nor reports errors
        val isInitialLoad = true
        stripeViewModel?.stripePublicKey?.observe(this) { item ->
            val stripePublicKeyResponse = item as GetPublicKeyResponse?

            if (!stripePublicKeyResponse?.data.isNullOrEmpty()) {
                stripePublicKeyResponse?.data?.let {
                    stripePublicKey = it
                    if (!isInitialLoad) {
                        submitStripeAccountRequest()
                    }
                }
            } else if (!isInitialLoad) {
                hideProgress()
                displayErrorSnackBar(stripePublicKeyResponse?.errorMessage)
            }
        }

        // Started after initUi, so the country field's watcher finds no name to match until this
        // response fills the lists.
        val call = App.serverResidentAPI.getCountries()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetCountriesDto> {
            override fun onResponse(dto: GetCountriesDto?) {
                // A null body or any code other than 200 leaves the lists empty and shows nothing;
                // only onFailure gives feedback for this request.
                if (dto?.code == 200) {
                    dto.data?.let { data ->
                        for (item in data) {
                            // Each field is appended independently and only when it is non-null.
                            item.name?.let { name ->
                                countrieNames.add(name)
                            }
                            item.id?.let { id ->
                                countriesIds.add(id)
                            }
                            item.code?.let { code ->
                                countriesCodes.add(code)
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetCountriesDto>?, model: ErrorModel?, retry: Boolean) {
                // A null model or a null msg shows no toast.
                model?.let {
                    it.msg?.let { msg ->
                        Toast.makeText(this@AddBankAccountsActivity, msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so returning to this screen from another one records another
        // screen view.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAddBankAccounts)
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        achPaymentSourceType = dataManager.achPaymentSource ?: 0
        // For account payments with source 2, the name and email fields appear only when no
        // dwollaCustomerId is stored, and the checking/saving spinner replaces the holder name,
        // country and holder-type controls.
        if (addAccountType == "account_payments" && achPaymentSourceType == 2) {
            if (App.dataManager.dwollaCustomerId.isNullOrEmpty()) {
                binding.tilFirstName?.visible()
                binding.tilLastName?.visible()
                binding.tilEmail?.visible()
            } else {
                binding.tilFirstName?.gone()
                binding.tilLastName?.gone()
                binding.tilEmail?.gone()
            }
            binding.spinnerAccountType?.visible()
            binding.tilBankAccountHolder?.gone()
            binding.tilCountry?.gone()
            binding.rgHolderType?.gone()
            binding.tvAccountHolderType?.text =
                resources.getString(R.string.payments_bank_account_type)
            // The name and email fields are pre-filled from stored profile values even when
            // hidden, and submit still sends them.
            binding.etFirstName.setText(App.dataManager.firstName)
            binding.etLastName.setText(App.dataManager.lastName)
            binding.etEmail.setText(App.dataManager.userEmail)

            val listAccountType = ArrayList<String>()
            listAccountType.add(resources.getString(R.string.payments_account_type_checking))
            listAccountType.add(resources.getString(R.string.payments_account_type_saving))
            binding.spinnerAccountType?.setItems(listAccountType)
            // Copies the spinner's current text into etAccountType when it equals the checking or
            // saving label; submit requires etAccountType to be non-empty and sends it as
            // bank_account_type.
            binding.spinnerAccountType?.setOnClickListener {
                if (binding.spinnerAccountType.text.toString() == resources.getString(R.string.payments_account_type_saving)) {
                    binding.etAccountType.setText(getString(R.string.payments_account_type_saving))
                } else {
                    if (binding.spinnerAccountType.text.toString() == resources.getString(R.string.payments_account_type_checking)) {
                        binding.etAccountType.setText(getString(R.string.payments_account_type_checking))
                    }
                }
            }
        } else {
            // Every other combination of type and source shows the token form: holder name,
            // country and holder type.
            binding.tilFirstName?.gone()
            binding.tilLastName?.gone()
            binding.tilEmail?.gone()
            binding.spinnerAccountType?.gone()
            binding.tilBankAccountHolder?.visible()
            binding.tilCountry?.visible()
            binding.rgHolderType?.visible()
            binding.tvAccountHolderType?.text =
                Utils.getStringLabelWithColon(this, R.string.payments_bank_account_name)
            binding.rgHolderType.setOnCheckedChangeListener { radioGroup, checkedId ->
                val radio = radioGroup.findViewById<View>(checkedId) as RadioButton
                when (radio.id) {
                    binding.rbIndividual.id -> {
                        accountHolderType = BankAccountTokenParams.Type.Individual
                    }
                    binding.rbCompany.id -> {
                        accountHolderType = BankAccountTokenParams.Type.Company
                    }
                }
            }
            // Returning false lets the touch continue to the field's own handling after the
            // dropdown opens.
            binding.etCountry.setOnTouchListener(View.OnTouchListener { _, _ ->
                binding.etCountry.showDropDown()
                false
            })
            binding.etCountry.setOnClickListener {
                binding.etCountry.showDropDown()
            }
            // Set before the watcher below is attached, so this default text selects no country
            // name, code or id.
            binding.etCountry.setText(resources.getString(R.string.common_default_country))

            binding.etCountry.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                    // Compares case-insensitively in the app locale; for example, typing "france"
                    // against a stored "France" copies the name, code and id at that index. Text
                    // that matches no name leaves the previous selection in place.
                    for (counttry in countrieNames) {
                        if (counttry.lowercase(LocaleHelper.getAppLocale()) == p0.toString().lowercase(LocaleHelper.getAppLocale())) {
                            val index = countrieNames.indexOf(counttry)
                            countrieName = countrieNames[index]
                            countriesCode = countriesCodes[index]
                            countriesId = countriesIds[index]
                        }
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable) {}
            })
        }

        binding.btnSubmit.setOnClickListener {
            // Mirrors the condition in initUi, so the fields checked here are the ones that form
            // shows.
            if (addAccountType == "account_payments" && achPaymentSourceType == 2) {
                if (App.dataManager.dwollaCustomerId.isNullOrEmpty()) {
                    // Without a stored dwollaCustomerId, name and email are required along with
                    // account type, account number and routing number.
                    if (binding.etFirstName.text.toString().isNotEmpty() &&
                        binding.etLastName.text.toString().isNotEmpty() &&
                        binding.etEmail.text.toString().isNotEmpty() &&
                        binding.spinnerAccountType.text.toString()
                            .isNotEmpty() && binding.etAccountType.text.toString().isNotEmpty() &&
                        binding.etAccountNumber.text.toString().isNotEmpty()
                        && binding.etPlaidRouting.text.toString().isNotEmpty()

                    ) {
                        val addNewBankAccountRequest =
                            newBankAccountRequest(
                                achPaymentSourceType,
                                binding.etFirstName.text.toString(),
                                binding.etLastName.text.toString(),
                                binding.etEmail.text.toString(),
                                binding.etAccountType.text.toString(),
                                binding.etAccountNumber.text.toString(),
                                binding.etPlaidRouting.text.toString()
                            )
                        addNewBankAccount(addNewBankAccountRequest)
                    } else {
                        showDialogAlert(
                            getString(R.string.common_field_validator),
                            getString(R.string.common_alert)
                        )
                    }
                } else {
                    // With a customer id, only the account type and the two numbers are checked;
                    // the hidden name and email fields still carry their pre-filled values.
                    if (binding.spinnerAccountType.text.toString().isNotEmpty() &&
                        binding.etAccountType.text.toString().isNotEmpty() &&
                        binding.etAccountNumber.text.toString().isNotEmpty()
                        && binding.etPlaidRouting.text.toString().isNotEmpty()

                    ) {
                        val addNewBankAccountRequest = newBankAccountRequest(
                            achPaymentSourceType,
                            binding.etFirstName.text.toString(),
                            binding.etLastName.text.toString(),
                            binding.etEmail.text.toString(),
                            binding.etAccountType.text.toString(),
                            binding.etAccountNumber.text.toString(),
                            binding.etPlaidRouting.text.toString()
                        )
                        addNewBankAccount(addNewBankAccountRequest)

                    } else {
                        showDialogAlert(
                            getString(R.string.common_field_validator),
                            getString(R.string.common_alert)
                        )
                    }
                }

            } else if (addAccountType == "account_payments" && achPaymentSourceType == 1) {
                // The country text must be non-empty here, though the token request later ignores
                // which country was chosen.
                if (binding.etAccountNumber.text.toString().isNotEmpty() &&
                    binding.etCountry.text.toString().isNotEmpty() &&
                    binding.etRouting.text.toString().isNotEmpty() &&
                    binding.etHolderName.text.toString().isNotEmpty()
                ) {
                    submitStripeAccountRequest()
                } else {
                    showDialogAlert(
                        getString(R.string.common_field_validator),
                        getString(R.string.common_alert)
                    )
                }
            } else {
                // Reached when addAccountType is anything other than "account_payments", including
                // the empty default. On the source-2 path only the account and routing numbers are
                // checked, and the name, email and account type are sent as null.
                if (App.dataManager.achPaymentSource?.toInt() == 2) {
                    // Example: with etPlaidRouting empty and etRouting holding a number, that
                    // number is sent; a non-empty etPlaidRouting always wins.
                    val routingNumber = binding.etPlaidRouting.text.toString()
                        .ifEmpty { binding.etRouting.text.toString() }
                    if (binding.etAccountNumber.text.toString().isNotEmpty() && routingNumber.isNotEmpty()) {
                        val addNewBankAccountRequest =
                            newBankAccountRequest(
                                achPaymentSourceType,
                                null,
                                null,
                                null,
                                null,
                                binding.etAccountNumber.text.toString(),
                                routingNumber
                            )
                        addNewBankAccount(addNewBankAccountRequest)
                    } else {
                        showDialogAlert(
                            getString(R.string.common_field_validator),
                            getString(R.string.common_alert)
                        )
                    }
                } else {
                    submitStripeAccountRequest()
                }
            }
        }
    }

    /**
     * The toolbar's up arrow acts like back and sets no result here, unlike a successful save.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun submitStripeAccountRequest() {
        // Overwrites any code chosen through the country field, so the countriesCode check below
        // always passes and only the three text fields decide.
        countriesCode = "US"
        if (binding.etAccountNumber.text.toString().isNotEmpty() &&
            countriesCode.isNotEmpty() &&
            binding.etRouting.text.toString().isNotEmpty() &&
            binding.etHolderName.text.toString().isNotEmpty()
        ) {
            showProgress()
            // Country and currency are fixed to US and USD; the holder type comes from the radio
            // group.
            val bankAccountParams =
                BankAccountTokenParams("US", "USD", binding.etAccountNumber.text.toString(),
                    accountHolderType, binding.etHolderName.text.toString(),binding.etRouting.text.toString())
            // A new client is built on each submit with the key held at that moment.
            val stripe = Stripe(this, stripePublicKey)

            stripe.createBankAccountToken(
                bankAccountParams,
                callback = object : ApiResultCallback<Token> {
                    // Only the token id travels to the server in place of the raw account details;
                    // the progress indicator stays up until addNewBankAccount's callbacks hide it.
                    override fun onSuccess(result: Token) {
                        val addNewBankAccountRequest = AddNewBankAccountRequest()
                        addNewBankAccountRequest.gatewayToken.id = result.id
                        // The gateway type is fixed to 1 here, while hand-entered requests send
                        // achPaymentSourceType instead.
                        addNewBankAccountRequest.gatewayType = 1

                        addNewBankAccount(addNewBankAccountRequest)
                    }

                    override fun onError(e: Exception) {
                        Timber.d("onError " + e.message)
                        hideProgress()
                        // With a null message the exception itself is shown and logged.
                        (e.message ?: e.toString()).let {
                            showDialogAlert(it, getString(R.string.common_error))
                            // A failure while logging is caught and printed, so the error dialog
                            // already shown is unaffected.
                            try {
                                DataDogLogger.sendIssue(
                                    "Stripe Create Token Request Failed",
                                    "Message: $it",
                                    "Payment"
                                )
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                })
        } else {
            // Reached only when the account number, routing number or holder name is empty.
            showDialogAlert(
                getString(R.string.common_field_validator),
                getString(R.string.common_alert)
            )
        }
    }

    /**
     * Only a status of 200 sets RESULT_OK and leaves the screen; any other status just closes the
     * dialog. Nothing is shown once the activity is finishing, so no dialog is attached to a
     * closing window.
     */
    fun showDialogAlert(alertText: String, title: String, statusCode: Int) {
        if (!isFinishing) {
            alert(alertText, title) {
                positiveButton(R.string.common_ok) { dialog ->
                    dialog.dismiss()
                    if (statusCode == 200) {
                        setResult(Activity.RESULT_OK)
                        onBackPressed()
                    }
                }
            }.show()
        }
    }

    fun addNewBankAccount(addNewBankAccountRequest: AddNewBankAccountRequest) {
        // Progress is not shown here; the token path shows it before creating the token, while the
        // hand-entered paths call this directly.
        hideKeyboard()

        // The account is registered under the stored property id and user id.
        val call = App.serverResidentAPI.addNewBankAccount(
            dataManager.propertyId,
            dataManager.userId,
            addNewBankAccountRequest
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddNewBankAccountResponse> {
            override fun onResponse(response: AddNewBankAccountResponse?) {
                // err takes priority over message; for example, err null with message "Added"
                // shows "Added".
                val message = response?.err ?: response?.message ?: ""
                // A null response shows an empty message and, like any non-200 code, leaves the
                // screen open. The log check below also treats it as a failure.
                showDialogAlert(message, getString(R.string.common_alert), response?.code ?: -1)
                hideProgress()
                val successfulResponse = response?.code == 200
                if (!successfulResponse) {
                    // Uses the call captured from the enclosing method, because onResponse
                    // receives no call of its own.
                    val requestUrl = call.request().url
                    DataDogLogger.sendIssue("Add Bank Account Failed", "Message: $message\nRequest Url: $requestUrl", "Payment")
                }
            }

            override fun onFailure(call: Call<AddNewBankAccountResponse>?, model: ErrorModel?, retry: Boolean) {
                Timber.d("Throwable " + model?.msg)
                // Shows the error model's message before hiding progress; no result is set, so the
                // screen stays open for another attempt.
                displayErrorFromErrorModel(model)
                hideProgress()
                val message = model?.msg
                // Here the URL comes from the callback's call and is logged as "null" when that
                // call is absent.
                val requestUrl = call?.request()?.url
                DataDogLogger.sendIssue("Add Bank Account Failed", "Message: $message\nRequest Url: $requestUrl", "Payment")
            }
        })
    }


    /**
     * The request for a bank account entered by hand: the gateway is the ACH payment source.
     */
    private fun newBankAccountRequest(
        gatewayType: Int,
        firstName: String?,
        lastName: String?,
        email: String?,
        accountType: String?,
        accountNumber: String?,
        routingNumber: String?
    ) = AddNewBankAccountRequest().apply {
        this.gatewayType = gatewayType
        // Null arguments leave these holder fields null, as on the path that sends only the
        // account and routing numbers.
        account_holder_first_name = firstName
        account_holder_last_name = lastName
        account_holder_email = email
        bank_account_type = accountType
        account_number = accountNumber
        routing_number = routingNumber
    }
}
