/*
 * Collects a card through Adyen's card component plus a billing address, and sends both in one
 * AddAdyenPaymentRequest. onCreate wires the view model's events to this screen and starts
 * fetching the card details. initUi builds the card form from the client key and environment in
 * dataManager and from the country list stored in Realm, so both must be stored before it runs.
 * addCard sends only when paymentComponentState holds a state; the save event then drives the
 * progress indicator, an error toast, or closing with RESULT_OK.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.core.api.Environment
import com.google.android.material.textfield.TextInputLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAddCardAdyenBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.CountryItem
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.hid.HidHelperObserver
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostObserver
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostObserver1
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.local.GetCountries
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest

/**
 * Adds a card through Adyen: the card form of Adyen's card component and a billing address. The
 * form is set up once the Adyen keys and the countries have loaded; the add button is enabled
 * only while the card form is valid.
 */
class AddCardAdyenActivity : BaseActivity() {

    lateinit var binding: ActivityAddCardAdyenBinding
    val viewModel: AddCardAdyenViewModel by viewModels()

    /**
     * The last valid state of the card form, or null while the form is incomplete.
     */
    var paymentComponentState: CardComponentState? = null
    /**
     * Filled in initUi; addCard uses it to turn the typed country name into a code.
     */
    private var countries: List<CountryItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCardAdyenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.buttonAddCard.isEnabled = false
        // The button starts disabled and nearly transparent, at alpha 0.1.
        binding.buttonAddCard.alpha = 0.1f
        binding.buttonAddCard.setOnClickListener { addCard() }

        viewModel.cardDetailEvent.observe(this, HidHelperObserver(this, 6))
        viewModel.tilHighLightEvent.observe(this, ResidentHostObserver1(this, 5))
        // Loading shows progress. Failure hides it and shows the exception's message. Success
        // returns RESULT_OK to the caller and closes the screen.
        viewModel.saveCardDetailEvent.observe(this) { result ->
            when (result) {
                is Result.Failure -> {
                    hideProgress()
                    showToast(result.exception.message)
                }
                Result.Loading -> showProgress()
                is Result.Success -> {
                    hideProgress()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        // The fetch starts only after all three events are observed.
        viewModel.fetchCardDetailsFromServer()
    }

    /**
     * Sets up the card form with the stored Adyen keys and offers the stored countries.
     */
    override fun initUi() {
        // Takes the first stored GetCountries record and drops null entries; with nothing stored,
        // the list and its suggestions are empty.
        countries = (dbHelper.mRealm.where(GetCountries::class.java).findFirst()?.data ?: emptyList<CountryItem>())
            .mapNotNull { it }
        // Suggestions show only countries that have a name, so their positions need not match
        // countries; for this reason addCard matches by name.
        binding.includeBillingAddress.etCountry.setAdapter(
            ArrayAdapter(this, android.R.layout.simple_list_item_1, countries.mapNotNull { it.name })
        )
        // Maps the stored environment name to Adyen's, for example "live-us" to UNITED_STATES; any
        // other value, null included, selects TEST.
        val environment = when (dataManager.adyenEnvironment) {
            "live" -> Environment.EUROPE
            "live-us" -> Environment.UNITED_STATES
            "live-au" -> Environment.AUSTRALIA
            else -> Environment.TEST
        }
        // A missing client key is passed as an empty string.
        val configuration = CardConfiguration.Builder(this, dataManager.adyenClientKey ?: "")
            .setEnvironment(environment)
            .build()
        // "scheme" is the payment method type Adyen uses for cards.
        val cardComponent = CardComponent.PROVIDER.get(this, PaymentMethod().apply { type = "scheme" }, configuration)
        binding.cardView.attach(cardComponent, this)
        cardComponent.observe(this, ResidentHostObserver(this, 4))
    }

    private fun addCard() {
        // Nothing is sent while no card state is held.
        val state = paymentComponentState ?: return
        val card = state.data?.paymentMethod
        val address = binding.includeBillingAddress
        val countryName = address.etCountry.text.toString()
        // The brand is the card type's name, lowercased. The country is the code of the country
        // whose name equals the typed text, so "Canada" with code "CA" sends "CA"; text matching
        // no name is sent as typed. The card fields are the component's encrypted values, and they
        // are null if the state has no data.
        val request = AddAdyenPaymentRequest(
            brand = state.cardType?.name?.lowercase(),
            city = address.etCity.text.toString(),
            country = countries.firstOrNull { it.name == countryName }?.code ?: countryName,
            encryptedCardNumber = card?.encryptedCardNumber,
            encryptedExpiryMonth = card?.encryptedExpiryMonth,
            encryptedExpiryYear = card?.encryptedExpiryYear,
            encryptedSecurityCode = card?.encryptedSecurityCode,
            gatewayName = "adyen",
            holderName = card?.holderName,
            houseNumberOrName = address.etApartment.text.toString(),
            postalCode = address.etPostalCode.text.toString(),
            stateOrProvince = address.etState.text.toString(),
            street = address.etStreet.text.toString(),
            type = "scheme"
        )
        viewModel.addCardToServer(request)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        /**
         * Shows message under the field while show is true, and clears it otherwise.
         */
        fun handleTilErrorMessage(til: TextInputLayout, show: Boolean, message: String) {
            til.error = if (show) message else null
            // Turning isErrorEnabled off also removes the space kept for the error under the
            // field.
            til.isErrorEnabled = show
        }
    }
}
