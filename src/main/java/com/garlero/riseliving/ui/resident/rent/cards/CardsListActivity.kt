/*
 * Shows the resident's saved payment cards and lets them pick one, delete one, edit one, or make
 * one the default. onCreate inflates the binding, gets the BankAccountViewModel, sets up the
 * toolbar and adapter, then calls onContentLoadStart, which observes the view model's list for
 * dataManager.cardPaymentSource and hands it to setListData. setListData refills cardList, the
 * same list the adapter holds. Delete and set-default requests go through
 * ApiHelper.enqueueWithRetry and then reload the list. Picking a card returns its id and a display
 * name to the caller, while add and edit open AddCardActivity with request codes 1 and 1026, and
 * an OK result from either triggers a reload.
 */
package com.garlero.riseliving.ui.resident.rent.cards

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityCardsListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.DefaultPaymentCardRequest
import com.garlero.riseliving.models.resident.payments.DeleteCardResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.cards.addCard.AddCardActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmList
import org.jetbrains.anko.alert
import retrofit2.Call
import timber.log.Timber

class CardsListActivity : BaseActivity() {

    /**
     * Stays null until initAdapter runs, so the safe calls on it are no-ops before then.
     */
    var adapter: CardsAdapter? = null
    /**
     * This instance is passed to CardsAdapter, so setListData clears and refills it in place
     * rather than assigning a new list, keeping the adapter and the activity looking at the same
     * data.
     */
    var cardList: ArrayList<SavedCard> = ArrayList()
    /**
     * Holds the result extras: onClickDefault sets it with RESULT_CANCELED and keeps the screen
     * open, while onClickItem sets it with RESULT_OK and finishes.
     */
    var resIntent: Intent? = null
    private lateinit var binding: ActivityCardsListBinding
    private var bankAccountViewModel: BankAccountViewModel? = null

    override fun initUi() {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.btnAddNewEntry.setOnClickListener {
            val intent = Intent(this, AddCardActivity::class.java)
            startActivityForResult(intent, 1)
        }

        // The progress bar starts hidden, and any exception from the binding lookup is ignored.
        try {
            val pb = binding.progressBar
            pb.invisible()
        } catch (_: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request 1 or 1026 reloads the list; every other result just logs.
        when (resultCode) {
            RESULT_OK ->
                // 1: card added, 1026: card edited
                if (requestCode == 1 || requestCode == 1026) {
                    showProgress()
                    onContentLoadStart()
                }
            else -> Timber.d("Not able to pick contact")
        }
    }

    fun initAdapter() {
        // The boolean "isChoice" extra, false when absent, is passed straight to the adapter.
        adapter = CardsAdapter(cardList, this, intent.getBooleanExtra("isChoice", false))
        val layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter?.setListener(object : CardsAdapter.Listener {
            override fun onClickDelete(position: Int) {
                // The id is read at tap time, so the confirmation callback deletes that card even
                // if the list changes while the dialog is open.
                val paymentId = cardList[position].id
                showDeleteDialog(
                    getString(R.string.common_alert),
                    getString(R.string.payment_delete_card_confirmation)
                ) {
                    deleteCard(paymentId, position)
                }
            }

            override fun onClickDefault(position: Int) {
                val sourceId = cardList[position].id
                showProgress()
                val data = DefaultPaymentCardRequest()
                data.sourceId = sourceId
                data.sourceType = "card"
                // Sends the tapped card's id as sourceId with sourceType "card" for the current
                // property and user.
                val call: Call<AddCardResponse> = App.serverResidentAPI.setDefaultPaymentSource(
                    dataManager.propertyId, dataManager.userId, data
                )
                ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddCardResponse> {
                    override fun onFailure(call: Call<AddCardResponse>?, model: ErrorModel?,isRefreshAPICalled:Boolean) {
                        hideProgress()
                        Toast.makeText(
                            this@CardsListActivity, model?.msg, Toast.LENGTH_LONG
                        ).show()
                    }

                    override fun onResponse(response: AddCardResponse?) {
                        onContentLoadStart()
                        resIntent = Intent()
                        // A cardPaymentSource of 3 returns adyenCardId; any other value returns
                        // stripeCardId. The result is still RESULT_CANCELED, but it carries the
                        // "default_card_id" extra.
                        if (dataManager.cardPaymentSource == 3) {
                            resIntent?.putExtra("default_card_id", cardList[position].adyenCardId)
                        } else {
                            resIntent?.putExtra("default_card_id", cardList[position].stripeCardId)
                        }
                        setResult(RESULT_CANCELED, resIntent)
                    }
                })
            }

            override fun onClickEdit(position: Int) {
                // Editing is refused with a snackbar when cardPaymentSource is 3.
                if (dataManager.cardPaymentSource == 3){
                    showSnackBarMessage(resources.getString(R.string.payments_edit_card_not_available))
                }else{
                    if (position in cardList.indices) {
                        // The card is saved to the local database asynchronously before
                        // AddCardActivity is started with its "cardId".
                        dbHelper.saveObjectToDBAsync(cardList[position])
                        val intent = Intent(this@CardsListActivity, AddCardActivity::class.java)
                        intent.putExtra("cardId", cardList[position].id)
                        startActivityForResult(intent, 1026)
                    }
                }
            }

            override fun onClickItem(position: Int) {
                if (position in cardList.indices) {
                    Timber.d("onClickItem")
                    resIntent = Intent()
                    if (dataManager.cardPaymentSource == 3) {
                        resIntent?.putExtra("cardId", cardList[position].adyenCardId)
                    } else {
                        resIntent?.putExtra("cardId", cardList[position].stripeCardId)
                    }

                    // Builds the display name from type and lastFour joined by one space, for
                    // example "Visa" and "4242" give "Visa 4242".
                    resIntent?.putExtra(
                        "CARD_NAME",
                        cardList[position]?.type + " " + cardList[position]?.lastFour
                    )
                    setResult(RESULT_OK, resIntent)
                    finish()
                }
            }
        })
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = layoutManager
        binding.rvData.isNestedScrollingEnabled = false
    }

    fun deleteCard(cardId: String?, position: Int) {
        showProgress()
        val call: Call<DeleteCardResponse> = App.serverResidentAPI.deleteCard(
            dataManager.propertyId, dataManager.userId, cardId
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<DeleteCardResponse> {
            override fun onResponse(response: DeleteCardResponse?) {
                // Only a response code of exactly 200 counts as success; otherwise the response's
                // err text, if present, is shown.
                if (response?.code != null && response.code == 200) {
                    adapter?.resetViewHolder()
                    // The card is found by id rather than by the tapped position, because the list
                    // may have been reloaded since the tap. For example, with 4 cards, removing
                    // index 1 leaves size 3, so the range from index 1 with 3 - 1 = 2 items is
                    // rebound.
                    val index = cardList.indexOfFirst { it.id == cardId }
                    if (index >= 0) {
                        cardList.removeAt(index)
                        adapter?.notifyItemRemoved(index)
                        adapter?.notifyItemRangeChanged(index, cardList.size - index)
                    }
                    val message = response.message
                    if (message != null) {
                        showDialogAlert(message, getString(R.string.common_alert))
                    }
                    // The list is reloaded from the view model even after the local removal.
                    onContentLoadStart()
                    try {
                        if (cardList.isEmpty()) {
                            binding.tvNoResults.visible()
                        } else {
                            binding.tvNoResults.gone()
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    val err = response?.err
                    if (err != null) {
                        showDialogAlert(err, getString(R.string.common_alert))
                    }
                }
                // Runs on both the success and error branches.
                hideProgress()
            }

            override fun onFailure(call: Call<DeleteCardResponse>?, model: ErrorModel?,isRefreshAPICalled:Boolean) {
                Timber.d("Throwable ${model?.msg}")
                displayErrorFromErrorModel(model)
                hideProgress()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentCardsList)
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // This local cardList shadows the field; it is the LiveData returned by the view model, or
        // null if the view model is missing.
        val cardList = bankAccountViewModel?.getBankAccountList(dataManager.cardPaymentSource)
        cardList?.observe(this, { setListData(it?.data?.savedCards) })
    }

    /**
     * Clears the list and notifies the adapter, then appends, one insert notification at a time,
     * each non-null card whose isDeleted equals false. A null argument leaves the list empty and
     * shows the no-results text.
     */
    fun setListData(cardList: RealmList<SavedCard?>? = null) {
        this.cardList.clear()
        adapter?.notifyDataSetChanged()
        cardList?.forEach {
            if (it != null && it.isDeleted == false) {
                this.cardList.add(it)
                adapter?.notifyItemInserted(this.cardList.size - 1)
            }
        }
        try {
            var pb = binding.progressBar
            pb.invisible()
        } catch (_: Exception) {
        }
        try {
            if (this.cardList.isEmpty()) {
                binding.tvNoResults.visible()
            } else {
                binding.tvNoResults.gone()
            }
        } catch (_: Exception) {
        }
    }


    /**
     * Tapping OK on the exact message "Card deleted successfully." triggers a further reload; any
     * other message only dismisses the dialog.
     */
    override fun showDialogAlert(msg: String?, title: String) {
        alert(msg.toString(), title) {
            positiveButton(R.string.common_ok) {
                it.dismiss()
                if (msg == "Card deleted successfully.") {
                    onContentLoadStart()
                }
            }
        }.show()
    }


    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The binding must be inflated before initUi and initAdapter use it, and the view model must
     * exist before onContentLoadStart, or no data is observed.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bankAccountViewModel = ViewModelProvider(this)[BankAccountViewModel::class.java]
        initUi()
        initAdapter()
        showProgress()
        onContentLoadStart()
    }
}
