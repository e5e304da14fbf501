/*
 * Lists the signed-in resident's saved bank accounts and lets them pick one to return to the
 * caller, delete one, make one the default, verify an unverified one, or add a new one through
 * Plaid Link. The screen starts with an empty list, then onContentLoadStart asks
 * BankAccountViewModel for the accounts and passes each result to getList, which rebuilds
 * bankAccountList and notifies the adapter that was given that list. Adding an account starts with
 * viewModel.fetchLinkToken, whose outcome arrives through the linkTokenEvent observer. A
 * successful Plaid result stores the public token and metadata on viewModel, and showUserInfoForm
 * later reads them to build the AddNewBankAccountRequest. displayAccountType and
 * achPaymentSourceType, both set in initUi, decide whether the terms checkbox gates the add button
 * and which source type is fetched.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.plaid.link.OpenPlaidLink
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkSuccess
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityCardsListBinding
import com.garlero.riseliving.databinding.DialogUserAccountInfoBinding
import com.garlero.riseliving.databinding.DialogVerifyBankAccountBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.DefaultPaymentCardRequest
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.DeleteBankAccountResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.AddBankAccountFragment
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil.Companion.dpToPx
import com.garlero.riseliving.utils.ViewUtil.Companion.setPrefixToEditText
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.realm.RealmList

import org.jetbrains.anko.alert
import org.jetbrains.anko.okButton

import retrofit2.Call

import timber.log.Timber

class BankAccountListActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initUi runs, so every method that touches views depends on
     * onCreate having run first.
     */
    lateinit var binding: ActivityCardsListBinding
    /**
     * Carries publicToken and linkMetadata from the Plaid result callback to showUserInfoForm,
     * which reads them when it builds the add-account request.
     */
    val viewModel: BankAccountListViewModel by viewModels()
    var adapter: BankAccountAdapter? = null
    /**
     * The same list instance is passed to the adapter, and every change to it is followed by a
     * matching notify call.
     */
    var bankAccountList = arrayListOf<BankAccount>()
    /**
     * Null until onCreate sets it, so the safe call in onContentLoadStart skips the fetch if it
     * runs before that.
     */
    private var bankAccountViewModel: BankAccountViewModel? = null
    /**
     * Replaced with a new fragment on every successful Plaid link, so the listener is attached to
     * the fragment that is about to be shown.
     */
    var addAccountFragment: AddBankAccountFragment? = null
    /**
     * Registered as a field initializer, which puts the registration before the activity starts,
     * as registerForActivityResult requires; any result other than LinkSuccess is ignored.
     */
    val linkAccountToPlaid: ActivityResultLauncher<LinkTokenConfiguration> =
        registerForActivityResult(OpenPlaidLink()) { result ->
            if (result is LinkSuccess) {
                viewModel.publicToken = result.publicToken
                viewModel.linkMetadata = result.metadata
                addAccountFragment = AddBankAccountFragment()
                showVerificationOptions()
            }
        }
    var instantBankVerificationFee: Float? = null
    /**
     * Filled from the "displayAccountType" intent extra. "account_payments" together with source
     * type 2 turns on the terms gate, and "account_concierge" forces source type 1 when fetching.
     */
    var displayAccountType: String = ""
    private var achPaymentSourceType: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    fun getList(list: RealmList<BankAccount?>? = null) {
        bankAccountList.clear()
        // Notifies the clear before any inserts, so the adapter's count drops to zero before the
        // per-row notifyItemInserted calls at index size-1 begin.
        adapter?.notifyDataSetChanged()

        if (list != null) {
            list.forEach {
                if (it != null && it.isDeleted == false) {
                    bankAccountList.add(it)
                    adapter?.notifyItemInserted(bankAccountList.size - 1)
                }
            }
            // Stores a new ArrayList copy of the filtered rows, and only when a server list was
            // given.
            dbHelper.saveArrayToDB(ArrayList(bankAccountList))
        }
        try {
            binding.progressBar.invisible()
        } catch (e: Exception) {
        }

        try {
            if (bankAccountList.isEmpty()) {
                binding.tvNoResults.visible()
            } else {
                binding.tvNoResults.gone()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Looks the row up again by id when the response arrives, so a list that changed while the
     * request ran still loses the right row. After a successful delete the list is fetched again
     * from the server.
     */
    fun deleteBankAccount(accountId: String?, position: Int) {
        binding.progressBar.visible()
        val call = App.serverResidentAPI.deleteBankAccount(dataManager.propertyId, dataManager.userId, accountId)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<DeleteBankAccountResponse> {
            override fun onFailure(call: Call<DeleteBankAccountResponse>?, model: ErrorModel?, isCancelled: Boolean) {
                Timber.d(" onFailure " + model?.msg)
                model?.msg?.let {
                    Toast.makeText(this@BankAccountListActivity, it, Toast.LENGTH_SHORT).show()
                }
                try {
                    binding.progressBar.invisible()
                } catch (e: Exception) {
                }
            }

            override fun onResponse(response: DeleteBankAccountResponse?) {
                if (response?.code == 200) {
                    val index = bankAccountList.indexOfFirst { it.id == accountId }
                    if (index >= 0) {
                        bankAccountList.removeAt(index)
                        adapter?.notifyItemRemoved(index)
                        // Rebinds the rows that moved up. For example, deleting index 1 from five
                        // rows leaves four, so the range is (1, 3).
                        adapter?.notifyItemRangeChanged(index, bankAccountList.size - index)
                    }
                    response.message?.let {
                        showDialogAlert(it, resources.getString(R.string.common_alert))
                    }
                    // Reloads the list from the server after the local removal, so it matches the
                    // server's state.
                    onContentLoadStart()
                    try {
                        if (bankAccountList.isEmpty()) {
                            binding.tvNoResults.visible()
                        } else {
                            binding.tvNoResults.gone()
                        }
                    } catch (e: Exception) {
                    }

                } else {
                    // Runs for any code other than 200, including a null response, and falls back
                    // to the generic message when errorMessage is null.
                    showDialog(
                        response?.errorMessage ?: resources.getString(R.string.common_something_went_wrong),
                        resources.getString(R.string.common_alert)
                    )
                }
                try {
                    binding.progressBar.invisible()
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Sends the account id with source type "bank_account". onResponse does not check the body and
     * reloads the list after any response, while onFailure shows the error message if one is
     * present.
     */
    private fun setDefaultBankAccount(accountId: String?) {
        showProgress()
        val defaultPaymentCardRequest = DefaultPaymentCardRequest()
        defaultPaymentCardRequest.sourceId = accountId
        defaultPaymentCardRequest.sourceType = "bank_account"
        val call = App.serverResidentAPI.setDefaultPaymentSource(dataManager.propertyId, dataManager.userId, defaultPaymentCardRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddCardResponse> {
            override fun onFailure(call: Call<AddCardResponse>?, model: ErrorModel?, isCancelled: Boolean) {
                hideProgress()
                model?.msg?.let {
                    showDialog(it, resources.getString(R.string.common_alert))
                }
            }

            override fun onResponse(response: AddCardResponse?) {
                hideProgress()
                onContentLoadStart()
            }
        })
    }

    /**
     * isChoice comes from the launching intent. Each listener callback checks that the position is
     * still inside bankAccountList before indexing, because a delete or reload can shrink the
     * list.
     */
    fun initAdapter() {

        adapter = BankAccountAdapter(
            data = bankAccountList,
            context = applicationContext,
            isChoice = intent.getBooleanExtra("isChoice", false)
        )
        val manager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter?.setListener(object : BankAccountAdapter.Listener {
            override fun onClickItem(position: Int) {
                if (position in 0 until bankAccountList.size) {
                    // Accounts with status "approval-pending" or "unverified" cannot be chosen and
                    // get a prompt that opens the verify dialog instead.
                    if (bankAccountList[position].status == "approval-pending" || bankAccountList[position].status == "unverified") {
                        alert(
                            resources.getString(R.string.payments_verify_bank_account),
                            resources.getString(R.string.common_verification)
                        ) {
                            positiveButton(R.string.common_verification) {
                                showVerifyDialog(bankAccountList[position].id)
                            }
                            negativeButton(R.string.common_cancel) { it.dismiss() }
                        }.show()
                    } else {
                        val intent = Intent()
                        intent.putExtra("id", bankAccountList[position].id)

                        val plaidBankVerificationFeeAmount = bankAccountList[position].plaidBankVerificationFeeAmount
                        val applyCustomPlaidBankVerificationFee = bankAccountList[position].applyCustomPlaidBankVerificationFee
                        val isPlaidBankVerificationFeePaid = bankAccountList[position].isPlaidBankVerificationFeePaid
                        val processingFeeBearerForPlaidVerification = bankAccountList[position].processingFeeBearerForPlaidVerification

                        // Fee extras are added only when a custom fee applies, is unpaid, is borne
                        // by "resident" and is above zero. For example, amount 1.5 with paid=false
                        // adds both extras, while the same account with paid=true returns only the
                        // id.
                        if (applyCustomPlaidBankVerificationFee == true && isPlaidBankVerificationFeePaid == false
                            && processingFeeBearerForPlaidVerification.equals("resident") && plaidBankVerificationFeeAmount > 0
                        ) {
                            intent.putExtra("plaidBankVerificationFeeAmount", bankAccountList[position].plaidBankVerificationFeeAmount)
                            intent.putExtra("applyCustomPlaidBankVerificationFee", bankAccountList[position].applyCustomPlaidBankVerificationFee)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        // Closes the screen with RESULT_OK so the caller receives the chosen id.
                        finish()
                    }
                }
            }

            override fun onClickDelete(position: Int) {
                if (position in 0 until bankAccountList.size) {
                    deleteBankAccount(bankAccountList[position].id, position)
                }
            }

            // The default-account action follows the same verification gate as a row click before
            // it calls setDefaultBankAccount.
            override fun onClickDefault(position: Int) {
                if (position in 0 until bankAccountList.size) {
                    if (bankAccountList[position].status == "approval-pending" || bankAccountList[position].status == "unverified") {
                        alert(
                            resources.getString(R.string.payments_verify_bank_account),
                            resources.getString(R.string.common_verification)
                        ) {
                            positiveButton(R.string.common_verification) {
                                showVerifyDialog(bankAccountList[position].id)
                            }
                            negativeButton(R.string.common_cancel) { it.dismiss() }
                        }.show()
                    } else {
                        setDefaultBankAccount(bankAccountList[position].id)
                    }
                }
            }
        })
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = manager
        binding.rvData.isNestedScrollingEnabled = false
    }

    override fun initUi() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Must run before onContentLoadStart, which reads displayAccountType to pick the source
        // type.
        intent?.getStringExtra("displayAccountType")?.let { displayAccountType = it }
        achPaymentSourceType = dataManager.achPaymentSource ?: 0
        binding.btnAddNewEntry.setOnClickListener {
            // Progress stays visible until the link-token result is handled through
            // linkTokenEvent.
            showProgress()
            viewModel.fetchLinkToken(packageName)
        }
        try {
            binding.progressBar.invisible()
        } catch (e: Exception) {
        }
        binding.btnAddNewEntry.text = resources.getString(R.string.payments_add_account)
        binding.toolbar.title = resources.getString(R.string.payments_saved_bank_accounts)
        binding.tvNoResults.text = resources.getString(R.string.payments_no_saved_bank_account)
        if (displayAccountType == "account_payments" && achPaymentSourceType == 2) {
            binding.btnAddNewEntry.text = resources.getString(R.string.payments_agree_and_add_account)
            binding.cbTermsConditions.setOnCheckedChangeListener { _, _ -> enableAddAccountButton() }
            // Setting isChecked fires the listener only when the value changes, so the explicit
            // call below still sets the button state when it stays unchecked.
            binding.cbTermsConditions.isChecked = dataManager.isPaymentTermsAndConditionsAccepted == true
            enableAddAccountButton()
        }

    }

    /**
     * Disabled buttons are drawn at half opacity so the unaccepted-terms state is visible.
     */
    fun enableAddAccountButton() {
        if (binding.cbTermsConditions.isChecked) {
            binding.btnAddNewEntry.isEnabled = true
            binding.btnAddNewEntry.alpha = 1.0f
        } else {
            binding.btnAddNewEntry.isEnabled = false
            binding.btnAddNewEntry.alpha = 0.5f
        }
    }

    /**
     * The checkbox and terms text appear only in the payments/ACH type 2 mode, and the terms text
     * comes from the same response that filled the list.
     */
    fun setTermsAndConditionsText(data: BankAccountList.Data?) {
        if (displayAccountType == "account_payments" && achPaymentSourceType == 2) {
            binding.cbTermsConditions.visible()
            binding.tvTermsConditions.visible()
            binding.tvTermsConditions.displayExpandableText(data?.achTermsAndConditions)
        }
    }

    /**
     * Runs the home check only in the payments/ACH type 2 mode and only while no Dwolla customer
     * id is stored.
     */
    fun getHomeCheckAndSave() {
        if (displayAccountType == "account_payments" && achPaymentSourceType == 2) {
            if (dataManager.dwollaCustomerId.isNullOrEmpty()) {
                BaseServerDataHelper.getHomeCheckAndSave(applicationContext, dataManager = dataManager)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bankAccountViewModel = ViewModelProvider(this)[BankAccountViewModel::class.java]
        // Order matters: initUi sets displayAccountType, initAdapter creates the adapter that
        // getList notifies, and getList() with no argument shows the empty state until data loads.
        initUi()
        initAdapter()
        getList()

        // The server fetch runs only when the "pay" service category is accessible; otherwise the
        // screen stays empty.
        if (isServiceCategoryAccess("pay")) {
            showProgress()
            onContentLoadStart()
        }

        // The three view-model events are routed to handler objects that receive this activity.
        viewModel.linkTokenEvent.observe(this, FunctionObserver(LinkTokenResultHandler(this)))
        viewModel.verifyBankAccountEvent.observe(this, FunctionObserver(LinkTokenVerifyResultHandler(this)))
        viewModel.addNewBankAccountEvent.observe(this, FunctionObserver(AddBankAccountResultHandler(this)))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()

        // The local value shadows the field, so concierge screens always request source type 1
        // while every other screen uses the stored ACH source type.
        val achPaymentSourceType = if (displayAccountType == "account_concierge") 1 else achPaymentSourceType
        // Each emission hides progress, rebuilds the list and updates the terms text from the same
        // response data.
        bankAccountViewModel?.getBankAccountList(achPaymentSourceType)?.observe(this) { result ->
            hideProgress()
            getList(result?.data?.bankAccounts)
            setTermsAndConditionsText(result?.data)
        }
    }


    /**
     * Only RESULT_OK is handled. The Plaid verification request calls showProgress(false), request
     * code 1 calls showProgress(), and any OK result, whatever its code, reloads the list and runs
     * the home check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PLAID_BANK_VERIFICATION_REQUEST -> {
                    showProgress(false)
                }
                1 -> {
                    showProgress()
                }
            }
            onContentLoadStart()
            getHomeCheckAndSave()
        }

    }


    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentBankAccountList)

    }

    /**
     * Posts the show to the current thread's looper, so the fragment is shown after the Plaid
     * result callback has returned.
     */
    fun showVerificationOptions() {
        addAccountFragment?.setListener(VerificationOptionsListener(this))
        Handler().post {
            addAccountFragment?.show(supportFragmentManager, AddBankAccountFragment::class.java.simpleName)
        }
    }

//=============================================
//BEGIN: ======= Dialog Section =======

    fun showDialog(message: String, title: String) {
        // Skips the dialog while the activity is finishing, so no dialog is attached to a window
        // that is closing.
        if (!isFinishing) {
            alert(message, title) {
                okButton { it.dismiss() }
            }.show()
        }

    }

    /**
     * Proceed dismisses the alert and starts the link-token fetch again, the same path the add
     * button uses.
     */
    fun showDialogAlert(alertText: String) {
        alert(alertText, resources.getString(R.string.common_alert)) {
            positiveButton(R.string.payments_proceed) {
                it.dismiss()
                showProgress()
                viewModel.fetchLinkToken(packageName)
            }
            negativeButton(R.string.common_cancel) { it.dismiss() }
        }.show()
    }

    fun showUserInfoForm(processorToken: String?) {
        // Only the first linked account in the Plaid metadata is used, and accountId and
        // accountName are null when the metadata has no accounts.
        val accountId = if (!viewModel.linkMetadata?.accounts.isNullOrEmpty()) viewModel.linkMetadata?.accounts?.get(0)?.id else null
        val publicToken = viewModel.publicToken
        val bankName = viewModel.linkMetadata?.institution?.name
        val accountName = if (!viewModel.linkMetadata?.accounts.isNullOrEmpty()) viewModel.linkMetadata?.accounts?.get(0)?.name else null

        // Without a Dwolla customer id the user's details are asked for before the account is added
        if (dataManager.dwollaCustomerId.isNullOrEmpty()) {
            // Hides the progress left from the Plaid step before the form asks for the holder's
            // name and email, which start from the stored profile values.
            hideProgress()
            val builder = AlertDialog.Builder(this)
            val binding = DialogUserAccountInfoBinding.inflate(LayoutInflater.from(this))
            builder.setView(binding.root)

            val dialog: AlertDialog = builder.create()
            binding.etFirstName.setText(dataManager.firstName)
            binding.etLastName.setText(dataManager.lastName)
            binding.etEmail.setText(dataManager.userEmail)
            binding.btnCancel.setOnClickListener { dialog.dismiss() }
            binding.btnSubmit.setOnClickListener {
                val request = AddNewBankAccountRequest()
                request.account_holder_first_name = binding.etFirstName.text.toString()
                request.account_holder_last_name = binding.etLastName.text.toString()
                request.account_holder_email = binding.etEmail.text.toString()
                request.bank_account_type = accountName?.lowercase(LocaleHelper.appLocale)
                request.publicToken = publicToken
                request.accountId = accountId
                request.bankName = bankName
                request.processorToken = processorToken
                // Gateway type 2 is set on both request paths.
                request.gatewayType = 2
                dialog.dismiss()
                showProgress()
                viewModel.addNewBankAccount(request)
            }

            val wmlp: WindowManager.LayoutParams = WindowManager.LayoutParams()

            dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(applicationContext, R.color.transparent)))
            dialog.show()
            // The width is applied after show(): the current window attributes are copied and only
            // the width is replaced with the pixel value of the dialog_width_300 dp resource.
            wmlp.copyFrom(dialog.window?.attributes)
            val dialogWidth = resources.getInteger(R.integer.dialog_width_300)
            wmlp.width = dpToPx(dialogWidth, applicationContext)
            dialog.window?.attributes = wmlp
        } else {
            val request = AddNewBankAccountRequest()
            // "Plaid ".trim() is "Plaid", so any name containing that word passes. For example,
            // "Plaid Checking" becomes "checking" once the prefix is removed and the text is
            // lowercased.
            if (accountName != null && accountName.contains("Plaid ".trim())) {
                request.bank_account_type = accountName.removePrefix("Plaid ").lowercase(LocaleHelper.appLocale)
            } else {
                request.bank_account_type = accountName?.lowercase(LocaleHelper.appLocale)
            }
            request.publicToken = publicToken
            request.accountId = accountId
            request.bankName = bankName
            request.processorToken = processorToken
            request.gatewayType = 2
            viewModel.addNewBankAccount(request)
        }
    }

    @SuppressLint("CheckResult")
    fun showVerifyDialog(bankAccountId: String?) {
        val builder = AlertDialog.Builder(this)
        val binding = DialogVerifyBankAccountBinding.inflate(LayoutInflater.from(this))
        builder.setView(binding.root)

        val dialog: AlertDialog = builder.create()
        setPrefixToEditText(binding.etAmount1, "0.")
        setPrefixToEditText(binding.etAmount2, "0.")
        binding.btnLater.setOnClickListener { dialog.dismiss() }
        binding.btnVerify.setOnClickListener(VerifyClickListener(dialog, this, bankAccountId, binding))

        val wmlp: WindowManager.LayoutParams = WindowManager.LayoutParams()

        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(applicationContext, R.color.transparent)))
        dialog.show()
        wmlp.copyFrom(dialog.window?.attributes)
        val dialogWidth = resources.getInteger(R.integer.dialog_width_300)
        wmlp.width = dpToPx(dialogWidth, applicationContext)
        dialog.window?.attributes = wmlp

    }

//END: ======= Dialog Section =======
//=============================================

    companion object {
        /**
         * Compared with requestCode in onActivityResult to choose showProgress(false).
         */
        const val PLAID_BANK_VERIFICATION_REQUEST = 6789
    }
}
