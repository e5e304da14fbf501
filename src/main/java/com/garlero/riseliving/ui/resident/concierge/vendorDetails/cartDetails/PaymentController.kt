/*
 * Drives the payment-method part of the shopping basket screen, where the user picks either a
 * saved card or a bank account. initCards and initBankAccounts fill two lists from Realm data and
 * attach RecyclerViews whose item clicks keep one selected row per list. initPaymentModule
 * installs the two toggle buttons, which switch paymentType and clear the other list's selection.
 * initDefault fires those toggles through callOnClick, so it only works after initPaymentModule
 * and both init methods have run. Each selection change is reported to the optional view so it can
 * recompute fees and know whether a method is chosen.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityShoppingBasketBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.toCard
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.ui.resident.rent.autoPayment.BankAccountsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.autoPayment.CartsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts
import com.garlero.riseliving.ui.resident.rent.cards.Card
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmList

class PaymentController(var context: Context, val view: CartContract.IView? = null, val binding: ActivityShoppingBasketBinding) {

    /**
     * Cards shown in rvCards; the isSelected flag on an item marks the chosen card.
     */
    var cartList = ArrayList<Card>()
    var bankAccountList = ArrayList<BankAccounts>()
    private var adapterCards: CartsAutoPaymentsAdapter? = null
    var adapterAccounts: BankAccountsAutoPaymentsAdapter? = null
    /**
     * Holds one of two literals checked in checkPaymentType; any other value makes that method do
     * nothing.
     */
    var paymentType: String = "credit_debit_card"


    /**
     * Shares the single info TextView with checkCardsListToEmpty, so whichever check ran last sets
     * its text and visibility.
     */
    fun checkAccountsListToEmpty() {
        if (bankAccountList.isEmpty()) {
            binding.tvInfoAboutCardsAccounts.text = context.getText(R.string.payments_no_verified_bank_account)
            binding.tvInfoAboutCardsAccounts.visible()
        } else {
            binding.tvInfoAboutCardsAccounts.gone()
        }
    }

    fun checkCardsListToEmpty() {
        if (cartList.isEmpty()) {
            binding.tvInfoAboutCardsAccounts.text = context.getText(R.string.payments_no_saved_card)
            binding.tvInfoAboutCardsAccounts.visible()
        } else {
            binding.tvInfoAboutCardsAccounts.gone()
        }
    }

    /**
     * Re-runs the empty-list check for whichever tab is active.
     */
    fun checkPaymentType() {
        when (paymentType) {
            "credit_debit_card" ->
                checkCardsListToEmpty()
            "bank_account" ->
                checkAccountsListToEmpty()
        }
    }

    /**
     * Rebuilds the list from scratch, keeping only accounts not pending approval whose isDeleted
     * is exactly false; an account with null isDeleted is left out.
     */
    fun initBankAccounts(bankAccounts: RealmList<BankAccount>) {
        bankAccountList.clear()
        bankAccounts.forEach { bankAcc ->
            if (bankAcc.status != "approval-pending" && bankAcc.isDeleted == false) {
                // All seven fields start empty and are overwritten only when the source value is
                // non-null, so a missing bank name stays an empty string.
                val bankAccounts = BankAccounts("", "", "", "", "", "", "")
                bankAcc.bankName?.let {
                    bankAccounts.bankName = it
                }
                bankAcc.currency?.let {
                    bankAccounts.currency = it
                }
                bankAcc.routingNumber?.let {
                    bankAccounts.routingNumber = it
                }
                bankAcc.accountLastFourNumber?.let {
                    // Only the last four digits are stored, under accountNumber.
                    bankAccounts.accountNumber = it
                }
                bankAcc.status?.let {
                    bankAccounts.status = it
                }
                bankAcc.id?.let {
                    bankAccounts.id = it
                }
                bankAcc.stripeBankId?.let {
                    bankAccounts.stripeBankId = it
                }
                bankAccountList.add(bankAccounts)
            }
        }
        adapterAccounts = BankAccountsAutoPaymentsAdapter(bankAccountList, context)
        val layoutManagerAccounts = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Clears every flag before setting the tapped row, so exactly one account stays selected;
        // it reports with the same arguments the toggle buttons use.
        RvItemClickSupport.addTo(binding.rvBankAccounts)
            .setOnItemClickListener { _, position, _ ->
                for (i in bankAccountList.indices) {
                    bankAccountList[i].isSelected = false
                }
                bankAccountList[position].isSelected = true
                adapterAccounts?.notifyDataSetChanged()
                view?.calculateCostWithAmountFees(false, 0.0)
                view?.paymentCardAccountSelected(true)
            }

        binding.rvBankAccounts.adapter = adapterAccounts
        binding.rvBankAccounts.layoutManager = layoutManagerAccounts
        binding.rvBankAccounts.isNestedScrollingEnabled = false
    }

    fun initCards(savedCards: RealmList<SavedCard>) {
        cartList.clear()
        savedCards.forEach {
            // Null isDeleted is excluded here as well, because only an exact false passes.
            if (it.isDeleted == false) {
                cartList.add(
                    it.toCard()
                )
            }
        }
        adapterCards = CartsAutoPaymentsAdapter(cartList, context)
        val layoutManagerCards = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        RvItemClickSupport.addTo(binding.rvCards)
            .setOnItemClickListener { _, position, _ ->
                for (i in cartList.indices) {
                    cartList[i].isSelected = false
                }
                cartList[position].isSelected = true
                adapterCards?.notifyDataSetChanged()
                view?.calculateCostWithAmountFees(false, 0.0)
                view?.paymentCardAccountSelected(true)
            }
        binding.rvCards.adapter = adapterCards
        binding.rvCards.layoutManager = layoutManagerCards
        binding.rvCards.isNestedScrollingEnabled = false
    }

    // Preselects the user's default card and verified default Stripe bank account
    fun initDefault(savedBankAccounts: RealmList<BankAccount>?, savedCards: RealmList<SavedCard>?) {
        // Takes the first non-deleted default card, preferring its stripeCardId over adyenCardId.
        // callOnClick runs the card toggle listener first, which clears bank selections, before
        // the matching card is flagged.
        savedCards?.find { it.isDefaultSource == true && it.isDeleted == false }?.let { it.stripeCardId ?: it.adyenCardId }?.let { idCard ->
            binding.btnPayCarts.callOnClick()
            // Matches on cardId, so a default card that initCards filtered out, or an id not found
            // in cartList, selects nothing.
            cartList.find { it.cardId == idCard }?.isSelected = true
            adapterCards?.notifyDataSetChanged()
            view?.calculateCostWithAmountFees()
            view?.paymentCardAccountSelected(true)
        }
        // If both a default card and a qualifying account exist, this block runs second and its
        // toggle clears the card selection, so the bank account ends up chosen. The account must
        // be verified, non-deleted and on the stripe gateway.
        savedBankAccounts?.find { it.isDefaultSource == true && it.status == "verified" && it.isDeleted == false && it.gatewayName == "stripe" }?.stripeBankId?.let { idAcc ->
            binding.btnPayBankAccount.callOnClick()
            bankAccountList.find { it.stripeBankId == idAcc }?.isSelected = true
            adapterAccounts?.notifyDataSetChanged()
            view?.calculateCostWithAmountFees()
            view?.paymentCardAccountSelected(true)
        }
    }

    fun initPaymentModule() {
        // Both toggles set the same brightGray background, so elevation alone marks the active
        // tab: 8 for the active one, 0 for the other.
        binding.btnPayCarts.setOnClickListener {
            paymentType = "credit_debit_card"
            checkCardsListToEmpty()
            binding.rvCards.visible()
            binding.rvBankAccounts.gone()
            binding.llAddPayment.visible()
            binding.btnPayBankAccount.setCardBackgroundColor(getColor(context, R.color.brightGray))
            binding.btnPayBankAccount.cardElevation = 0F
            binding.btnPayCarts.setCardBackgroundColor(getColor(context, R.color.brightGray))
            binding.btnPayCarts.cardElevation = 8F
            // Switching to cards drops any chosen bank account and tells the view that no method
            // is selected.
            for (i in bankAccountList.indices) {
                bankAccountList[i].isSelected = false
            }
            adapterAccounts?.notifyDataSetChanged()
            view?.calculateCostWithAmountFees(false, 0.0)
            view?.paymentCardAccountSelected(false)
        }
        binding.btnPayBankAccount.setOnClickListener {
            paymentType = "bank_account"
            checkAccountsListToEmpty()
            binding.rvBankAccounts.visible()
            binding.rvCards.gone()
            // The add-payment link is shown only on the card tab.
            binding.llAddPayment.gone()
            binding.btnPayBankAccount.setCardBackgroundColor(getColor(context, R.color.brightGray))
            binding.btnPayCarts.cardElevation = 0F
            binding.btnPayCarts.setCardBackgroundColor(getColor(context, R.color.brightGray))
            binding.btnPayBankAccount.cardElevation = 8F
            for (i in cartList.indices) {
                cartList[i].isSelected = false
            }
            adapterCards?.notifyDataSetChanged()
            view?.calculateCostWithAmountFees(false, 0.0)
            view?.paymentCardAccountSelected(false)
        }
        // Opens the card list screen; this class does not refresh cartList when the user returns.
        binding.llAddPayment.setOnClickListener {
            val intent = Intent(context, CardsListActivity::class.java)
            context.startActivity(intent)
        }
        // The pay button starts disabled and half transparent; nothing in this class enables it
        // again.
        binding.btnMakePayment.alpha = 0.5F
        binding.btnMakePayment.isEnabled = false
    }
}
