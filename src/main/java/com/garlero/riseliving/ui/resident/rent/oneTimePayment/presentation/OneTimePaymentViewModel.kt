/*
 * Backs the one-time payment screen: it loads payment settings, payment sources and the resident's
 * bank accounts and cards through injected use cases, and publishes each result as LiveData that
 * starts in Result.Loading. setCardAndBankAccountsData turns a loaded list into selectable UI
 * items, restores a prior choice and then drives one OneTimePaymentUIState; every update copies
 * the current value. Picking an item posts a processing fee request through processingFeeEvent.
 * The caller reports the outcome back through handleProcessingFeeSuccess or
 * handleProcessingFeeFailure, which toggle showMakePayment. Payment type 1 is the card path and 2
 * the bank path. selectedCardId and selectedBankId are shared by all selection methods, and each
 * selection clears the other one.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.BankAccountItemUIState
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.OneTimePaymentUIState
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.ProcessingFeeData
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.BankPaymentEnabledUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.CardPaymentEnabledUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchBankAccountsAndCards
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchPaymentSettingUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.FetchPaymentSourceUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowBankAccountsUseCase
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowCreditCard
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase.ShowPayViaBankButtonUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Most of the injected use cases are private, but the card-enabled, bank-enabled and fetch use
 * cases are public. The view model calls isCardPaymentEnabled and isBankPaymentEnabled again on
 * each state rebuild rather than caching them.
 */
@HiltViewModel
class OneTimePaymentViewModel @Inject constructor(
    val fetchBankAccountsAndCards: FetchBankAccountsAndCards,
    val isCardPaymentEnabled: CardPaymentEnabledUseCase,
    val isBankPaymentEnabled: BankPaymentEnabledUseCase,
    private val showCreditCards: ShowCreditCard,
    private val showBankAccounts: ShowBankAccountsUseCase,
    private val showPayViaBankButton: ShowPayViaBankButtonUseCase,
    private val fetchPaymentSettingUseCase: FetchPaymentSettingUseCase,
    private val fetchPaymentSourceUseCase: FetchPaymentSourceUseCase
) : ViewModel() {

    /**
     * Starts in Loading so observers see a loading state before the first fetchPaymentDetails
     * finishes.
     */
    private val mutableBankListLiveData = MutableLiveData<Result<BankAccountList>>(Result.Loading)
    /**
     * Starts empty rather than null, so the null checks elsewhere only see null if a null list is
     * posted.
     */
    private val mutableCardList = MutableLiveData<List<CardItemUIState>>(mutableListOf())
    private val mutableBankAccountList = MutableLiveData<List<BankAccountItemUIState>>(mutableListOf())
    /**
     * Has no initial value; fetchProcessingFee always leaves it holding a reset event with
     * shouldCalculateProcessingFee false.
     */
    private val mutableProcessingFeeEvent = MutableLiveData<ProcessingFeeData?>()
    /**
     * Always created with a value, so the copy calls below take effect; if it ever held null,
     * those copies would write null.
     */
    private val mutableOneTimePaymentUIState = MutableLiveData(
        OneTimePaymentUIState()
    )
    private val mutablePaymentSettingLiveData = MutableLiveData<Result<PaymentSetting>>(Result.Loading)
    private val mutablePaymentSourceLiveData = MutableLiveData<Result<GetPaymentSourcesResponse>>(Result.Loading)

    val cardList: LiveData<List<CardItemUIState>>
        get() = mutableCardList
    val bankListLiveData: LiveData<Result<BankAccountList>>
        get() = mutableBankListLiveData
    val bankAccountList: LiveData<List<BankAccountItemUIState>>
        get() = mutableBankAccountList
    val processingFeeEvent: LiveData<ProcessingFeeData?>
        get() = mutableProcessingFeeEvent
    val editOneTimePaymentUIState: LiveData<OneTimePaymentUIState>
        get() = mutableOneTimePaymentUIState
    val paymentSettingLiveData: LiveData<Result<PaymentSetting>>
        get() = mutablePaymentSettingLiveData
    val paymentSourceLiveData: LiveData<Result<GetPaymentSourcesResponse>>
        get() = mutablePaymentSourceLiveData

    /**
     * While non-null, setCardAndBankAccountsData restores a selection only from the stored IDs and
     * uses this type, not its argument, for visibility; it is cleared at the end of that call.
     */
    var activityResultPaymentType: Int? = null
    /**
     * An empty string means no card is chosen; the selection methods blank it whenever a bank is
     * chosen.
     */
    var selectedCardId = ""
    /**
     * An empty string means no bank is chosen; the card selection methods blank it whenever a card
     * is chosen.
     */
    var selectedBankId = ""
    /**
     * Holds the cardNumber text ("type lastFour") of the card last tapped; set only by
     * setCardForPayment.
     */
    var cardName = ""

    /**
     * Posts two values in a row: a request carrying the payment type, then a reset. LiveData
     * delivers setValue at once to active observers, so they see the request. An observer that
     * subscribes later only gets the reset, so the request is not replayed. The finally block
     * makes the reset happen even if the first post throws.
     */
    fun fetchProcessingFee(paymentType: Int) {
        try {
            mutableProcessingFeeEvent.value = ProcessingFeeData(
                shouldCalculateProcessingFee = true,
                requestCodePaymentType = paymentType
            )
        } finally {
            mutableProcessingFeeEvent.value = ProcessingFeeData(
                shouldCalculateProcessingFee = false
            )
        }
    }

    /**
     * Types 1 and 2 both enable the make-payment button; nothing else in the state changes.
     */
    fun handleProcessingFeeSuccess(paymentType: Int) {
        // this event to handle processing fee request is success
        when (paymentType) {
            1 -> {
                mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(
                    showMakePayment = true
                )
            }

            2 -> {
                mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(
                    showMakePayment = true
                )
            }

            // any other payment type is ignored
            else -> Unit
        }
    }

    /**
     * The counterpart of the success handler: types 1 and 2 hide the make-payment button, so a
     * failed fee lookup keeps payment blocked.
     */
    fun handleProcessingFeeFailure(paymentType: Int) {
        // this event to update UI if any exception while processing the processing fee request
        when (paymentType) {
            1 -> {
                mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(
                    showMakePayment = false
                )
            }

            2 -> {
                mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(
                    showMakePayment = false
                )
            }

            // any other payment type is ignored
            else -> Unit
        }
    }

    /**
     * Loading is posted before the call, so observers never see a stale result while a refresh is
     * running. Exceptions become Result.Failure, so the coroutine does not fail.
     */
    fun fetchPropertyPaymentSetting() {
        viewModelScope.launch {
            try {
                mutablePaymentSettingLiveData.value = Result.Loading
                // Also flags the amount to pay for refresh. setCardAndBankAccountsData clears
                // isLoading and isRefreshAmountToPay, and setCardRevokeUpdate clears isLoading.
                mutableOneTimePaymentUIState.value =
                    mutableOneTimePaymentUIState.value?.copy(
                        isLoading = true,
                        isRefreshAmountToPay = true
                    )
                mutablePaymentSettingLiveData.value = fetchPaymentSettingUseCase.invoke()
            } catch (e: Exception) {
                mutablePaymentSettingLiveData.value = Result.Failure(e)
            }
        }
    }

    /**
     * Same pattern as the settings fetch, for payment sources: Loading first, then the use case
     * result, and any exception becomes Result.Failure.
     */
    fun fetchPropertyPaymentSource() {
        viewModelScope.launch {
            try {
                mutablePaymentSourceLiveData.value = Result.Loading
                mutableOneTimePaymentUIState.value =
                    mutableOneTimePaymentUIState.value?.copy(
                        isLoading = true,
                        isRefreshAmountToPay = true
                    )
                mutablePaymentSourceLiveData.value = fetchPaymentSourceUseCase.invoke()
            } catch (e: Exception) {
                mutablePaymentSourceLiveData.value = Result.Failure(e)
            }
        }
    }

    /**
     * Button visibility is computed before the fetch, so the buttons appear while the list loads.
     * isLoading stays true here; setCardAndBankAccountsData is what sets it back to false.
     */
    fun fetchPaymentDetails(screenRedirectionType: String?) {
        viewModelScope.launch {
            try {
                mutableBankListLiveData.value = Result.Loading
                // showPayViaBankButton depends on screenRedirectionType, so the same value must be
                // passed again to setCardAndBankAccountsData, which recomputes it.
                mutableOneTimePaymentUIState.value =
                    mutableOneTimePaymentUIState.value?.copy(
                        showPayViaCardButton = isCardPaymentEnabled.invoke(),
                        showPayViaBankButton = showPayViaBankButton.invoke(screenRedirectionType),
                        isLoading = true
                    )
                mutableBankListLiveData.value = fetchBankAccountsAndCards.invoke()
            } catch (exception: Exception) {
                mutableBankListLiveData.value = Result.Failure(exception = exception)
            }
        }
    }

    /**
     * Returns whether one bank account should start selected. Returning from an activity result,
     * only an exact match to a non-empty bankId counts, and only while no card is chosen;
     * paymentType is ignored. Otherwise only paymentType 2 can select. A given bankId must match,
     * and with no bankId the default, verified, not-deleted account wins. Example:
     * activityResultPaymentType null, paymentType 2, bankId "", and the account has
     * isDefaultSource true, status "verified", isDeleted false → true.
     */
    fun setBankSelected(paymentType: Int, bankAccount: BankAccount, bankId: String?): Boolean {
        var isBankSelectedFlag = false
        activityResultPaymentType?.let {
            if (selectedCardId.isEmpty() && !bankId.isNullOrEmpty() && bankAccount.id == bankId) {
                isBankSelectedFlag = true
            }
        } ?: run {
            if (paymentType == 2) {
                if (!bankId.isNullOrEmpty()) {
                    if (bankAccount.id == bankId) {
                        isBankSelectedFlag = true
                    }
                } else if (bankAccount.isDefaultSource == true && bankAccount.status == "verified" && bankAccount.isDeleted == false) {
                    isBankSelectedFlag = true
                }
            }
        }
        return isBankSelectedFlag
    }

    /**
     * Mirrors setBankSelected for cards, with two differences. The id may match either the Adyen
     * or the Stripe card id. With no cardId, any card with isDefaultSource true is selected, with
     * no status check. Only paymentType 1 selects outside the activity-result mode.
     */
    fun setCardSelected(paymentType: Int, savedCard: SavedCard, cardId: String?): Boolean {
        var isCardSelectedFlag = false
        activityResultPaymentType?.let {
            if (selectedBankId.isEmpty() && !cardId.isNullOrEmpty() && (savedCard.adyenCardId == cardId || savedCard.stripeCardId == cardId)) {
                isCardSelectedFlag = true
            }
        } ?: run {
            if (paymentType == 1) {
                if (!cardId.isNullOrEmpty()) {
                    if (savedCard.adyenCardId == cardId || savedCard.stripeCardId == cardId) {
                        isCardSelectedFlag = true
                    }
                } else {
                    if (savedCard.isDefaultSource == true) {
                        isCardSelectedFlag = true
                    }
                }
            }
        }
        return isCardSelectedFlag
    }

    /**
     * Builds the bank items first and then the card items, restoring selection with the two
     * helpers. At most one type ends up selected. Outside the activity-result mode, paymentType
     * gates each type. Inside it, a bank match fills selectedBankId, which blocks every later card
     * match. After that it requests the fee for the selected type and rebuilds every visibility
     * flag.
     */
    fun setCardAndBankAccountsData(
        bankList: BankAccountList.Data?,
        screenRedirectionType: String?,
        defaultSelectedPaymentType: Int
    ) {
        try {
            var isCardSelected = false
            var isBankSelected = false
            var mutableBankAccounts: List<BankAccountItemUIState>? = null
            var mutableCardsList: List<CardItemUIState>? = null

            // add payment methods as options and set them selected if previously selected
            bankList?.bankAccounts?.let { bankAccounts ->
                mutableBankAccounts = bankAccounts.filterNotNull().map { value ->
                    // set bank option as default if bank account is selected by user
                    val isBankAccountSelected = setBankSelected(
                        defaultSelectedPaymentType,
                        value,
                        selectedBankId
                    )
                    // If the matching account has a null id, the item is still shown as selected,
                    // but selectedBankId and isBankSelected stay unchanged, so no fee request
                    // follows.
                    if (isBankAccountSelected) {
                        value.id?.let { bankId ->
                            selectedBankId = bankId
                            selectedCardId = ""
                            isBankSelected = true
                        }
                    }
                    // The click lambda receives the item's position, so setBankForPayment relies
                    // on the posted list keeping this order.
                    BankAccountItemUIState(
                        bankAccountNumber = "********".plus(value.accountLastFourNumber),
                        isSelected = isBankAccountSelected,
                        bankId = value.id ?: ""
                    ) { position ->
                        setBankForPayment(position)
                    }
                }
            }
            // A null bankAccounts field leaves the previously posted list in place rather than
            // clearing it.
            mutableBankAccounts?.let {
                mutableBankAccountList.value = it
            }

            bankList?.savedCards?.let { savedCards ->
                mutableCardsList = savedCards.filterNotNull().map { value ->
                    // set card option as default if card  is selected by user
                    val isCardSelectedByUser =
                        setCardSelected(defaultSelectedPaymentType, value, selectedCardId)
                    // The Stripe id is preferred over the Adyen id; if both are null the card
                    // shows as selected but is not recorded.
                    if (isCardSelectedByUser) {
                        (value.stripeCardId ?: value.adyenCardId)?.let { cardId ->
                            selectedCardId = cardId
                            selectedBankId = ""
                            isCardSelected = true
                        }
                    }
                    // cardId uses the same Stripe-then-Adyen order as the selection record, so a
                    // later setCardSelected lookup on the stored id matches this card.
                    CardItemUIState(
                        cardNumber = value.type.plus(" ").plus(value.lastFour),
                        cardLogoType = value.type ?: "",
                        isSelected = isCardSelectedByUser,
                        cardId = value.stripeCardId ?: value.adyenCardId ?: ""
                    ) { position ->
                        setCardForPayment(position)
                    }
                }
            }

            // As with banks, a null savedCards field keeps the old card list.
            mutableCardsList?.let {
                mutableCardList.value = it
            }
            // The bank branch is checked first, but by the rule above only one of the two flags
            // can be true.
            if (isBankSelected) {
                fetchProcessingFee(2)
            } else if (isCardSelected) {
                fetchProcessingFee(1)
            }
            // Visibility uses activityResultPaymentType when set, else the default type, because
            // the finally block clears the former right after. Example: default type 2, no
            // activity result, an empty non-null bank list and bank payment enabled → the no-bank
            // message and the manage-banks button show. A null list hides the message.
            mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(
                showCreditCardsRecyclerView = showCreditCards.execute(
                    mutableCardsList,
                    activityResultPaymentType ?: defaultSelectedPaymentType
                ),
                showBankAccountsRecyclerView = showBankAccounts.execute(
                    mutableBankAccounts,
                    activityResultPaymentType ?: defaultSelectedPaymentType
                ),
                showNoCardsAddedMessage = mutableCardsList != null && mutableCardsList?.isEmpty() == true && isCardPaymentEnabled.invoke() && (activityResultPaymentType
                    ?: defaultSelectedPaymentType) == 1,
                showNoBankAccountsAddedMessage = mutableBankAccounts != null && mutableBankAccounts?.isEmpty() == true && isBankPaymentEnabled.invoke() && (activityResultPaymentType
                    ?: defaultSelectedPaymentType) == 2,
                showPayViaCardButton = isCardPaymentEnabled.invoke(),
                showPayViaBankButton = showPayViaBankButton.invoke(screenRedirectionType),
                isLoading = false,
                showManageCardsButton = isCardPaymentEnabled.invoke() && (activityResultPaymentType
                    ?: defaultSelectedPaymentType) == 1,
                showManageBankAccountsButton = isBankPaymentEnabled.invoke() && (activityResultPaymentType
                    ?: defaultSelectedPaymentType) == 2,
                totalAmountToPay = null,
                showMakePayment = isCardSelected || isBankSelected,
                isRefreshAmountToPay = false
            )
        } finally {
            // The reset sits in finally so a thrown error still leaves the next call in default
            // mode.
            activityResultPaymentType = null
        }
    }

    /**
     * Item flags are changed in place, and the list LiveData is not re-posted, so only the UI
     * state change notifies observers. Make-payment is hidden until the fee request posted at the
     * end succeeds. A position outside the list selects nothing and leaves selectedBankId
     * unchanged.
     */
    private fun setBankForPayment(position: Int) {
        cardList.value?.forEach {
            it.isSelected = false
        }
        selectedCardId = ""

        // mark only the bank account at the chosen position as selected
        mutableBankAccountList.value?.forEachIndexed { index, item ->
            if (index == position) {
                selectedBankId = item.bankId
                item.isSelected = true
            } else {
                item.isSelected = false
            }
        }

        mutableOneTimePaymentUIState.value =
            mutableOneTimePaymentUIState.value?.copy(
                showCreditCardsRecyclerView = false,
                showBankAccountsRecyclerView = !mutableBankAccountList.value.isNullOrEmpty(),
                showNoCardsAddedMessage = false,
                showNoBankAccountsAddedMessage = mutableBankAccountList.value.isNullOrEmpty(),
                showManageCardsButton = false,
                showManageBankAccountsButton = true,
                showMakePayment = false
            )
        fetchProcessingFee(2)
    }

    /**
     * Bank flags and selectedBankId are cleared at once. The card loop runs in viewModelScope,
     * which starts on the main dispatcher, and ends with a type 1 fee request. Make-payment stays
     * hidden until handleProcessingFeeSuccess runs.
     */
    private fun setCardForPayment(position: Int) {
        bankAccountList.value?.forEach {
            it.isSelected = false
        }
        selectedBankId = ""

        viewModelScope.launch {
            // mark only the card at the chosen position as selected
            mutableCardList.value?.forEachIndexed { index, item ->
                if (index == position) {
                    selectedCardId = item.cardId
                    // Captures the label of the tapped card for use outside this class; it is not
                    // cleared when a bank is chosen.
                    cardName = item.cardNumber

                    item.isSelected = true
                } else {
                    item.isSelected = false
                }

                item.isSelected = index == position
            }

            mutableOneTimePaymentUIState.value =
                mutableOneTimePaymentUIState.value?.copy(
                    showCreditCardsRecyclerView = !mutableCardList.value.isNullOrEmpty(),
                    showBankAccountsRecyclerView = false,
                    showNoCardsAddedMessage = mutableCardList.value.isNullOrEmpty(),
                    showNoBankAccountsAddedMessage = false,
                    showManageCardsButton = true,
                    showManageBankAccountsButton = false,
                    showMakePayment = false
                )
            fetchProcessingFee(1)
        }
    }

    /**
     * Forces the amount to be recalculated after a card change: it clears the total and raises the
     * refresh flag, without touching any selection.
     */
    fun setCardRevokeUpdate() {
        mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(
            isLoading = false,
            totalAmountToPay = null,
            isRefreshAmountToPay = true
        )
    }

    /**
     * Switches the view to cards without choosing one. selectedCardId and the card flags keep
     * their old values, while make-payment is hidden until a card is tapped again.
     */
    fun showCardsList() {
        selectedBankId = ""
        bankAccountList.value?.forEach {
            it.isSelected = false
        }
        mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(
            showCreditCardsRecyclerView = !mutableCardList.value.isNullOrEmpty(),
            showBankAccountsRecyclerView = false,
            showNoCardsAddedMessage = mutableCardList.value.isNullOrEmpty(),
            showNoBankAccountsAddedMessage = false,
            showManageCardsButton = true,
            showManageBankAccountsButton = false,
            isLoading = false,
            showMakePayment = false
        )
    }

    /**
     * The bank-side mirror of showCardsList: it clears only the card choice and keeps any earlier
     * bank selection and its item flags.
     */
    fun showBankAccountList() {
        selectedCardId = ""
        cardList.value?.forEach {
            it.isSelected = false
        }
        mutableOneTimePaymentUIState.value = mutableOneTimePaymentUIState.value?.copy(
            showCreditCardsRecyclerView = false,
            showBankAccountsRecyclerView = !mutableBankAccountList.value.isNullOrEmpty(),
            showNoCardsAddedMessage = false,
            showNoBankAccountsAddedMessage = mutableBankAccountList.value.isNullOrEmpty(),
            showManageCardsButton = false,
            showManageBankAccountsButton = true,
            isLoading = false,
            showMakePayment = false
        )
    }
}
