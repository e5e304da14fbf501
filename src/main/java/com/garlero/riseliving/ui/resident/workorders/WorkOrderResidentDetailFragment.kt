/*
 * Displays one work order to a resident and lets them act on it. onViewCreated reads the service
 * id from the arguments, sets up three adapters and the observers, then asks
 * WorkOrderDetailViewModel for the details. setDetailsData turns each successful response into the
 * data-bound layout: ID, amount, attachments, photos, rating, the first estimate and the approval
 * controls. Approving, declining, rating and adding or deleting attachments all go back through
 * the view model, and most success events call getWorkOrderDetails again so the whole screen is
 * redrawn from fresh data. Each redraw also pushes the item into the activity-scoped
 * SharedWorkOrderViewModel.
 */
package com.garlero.riseliving.ui.resident.workorders

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogDeclineWoBinding
import com.garlero.riseliving.databinding.FragmentResidentWorkorderDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.ApprovalActionRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.resident.workorder.ApproveEstimateRequest
import com.garlero.riseliving.models.resident.workorder.WorkOrderDeleteAttachmentRequest
import com.garlero.riseliving.setImageDrawable
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.events.detail.view.adapter.AttachmentAdapter
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderDetails.estimation.EstimateAttachmentAdapter
import com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel
import com.garlero.riseliving.ui.staff.visitorsManualEnrty.PhotoListAdapter
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmList
import kotlinx.coroutines.launch
import org.jetbrains.anko.alert
import org.jetbrains.anko.okButton
import java.io.File
import kotlin.math.roundToInt

class WorkOrderResidentDetailFragment : BaseFragmentWithComment(true) {
    /**
     * Scoped to this fragment, so its events and any loaded details live only as long as this
     * screen.
     */
    val workOrderDetailViewModel: WorkOrderDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so values set here in setDetailsData can be read by other fragments
     * of the same activity.
     */
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    /**
     * The list handed to attachmentAdapter. It is refilled on every render and changed in place by
     * deletes and uploads, each time followed by notifyDataSetChanged.
     */
    private val documentsList: ArrayList<Document> = ArrayList()
    /**
     * Backs estimateAttachmentAdapter. It holds the first estimate's images, turned into Document
     * entries, followed by that estimate's documents.
     */
    private val estimateDocumentsList: ArrayList<Document> = ArrayList()
    /**
     * Stays empty until onViewCreated reads "service_id" from the arguments. Every view model call
     * that takes a service id uses this value.
     */
    var serviceId: String = ""
    /**
     * Makes sure showAlertForNewIntent shows its message only once, even though the details are
     * reloaded after many actions.
     */
    private var isWOCreationMsgShown = false
    private var attachmentAdapter: AttachmentAdapter? = null
    private var estimateAttachmentAdapter: EstimateAttachmentAdapter? = null
    private var workOrderDetailCommentsFragment: CommentsFragment? = null
    /**
     * Holds the last loaded item. It is null until the first successful load, so clicks that read
     * approvalStatus or id before then see null.
     */
    private var workOrderItemData: WorkOrderItemData? = null
    private var adapterPhoto: PhotoListAdapter? = null
    /**
     * Backs adapterPhoto. Server images and newly picked local images share this list.
     */
    private var imageList: ArrayList<Image> = arrayListOf()
    /**
     * Read once from the view model in onViewCreated. Other checks call
     * dbHelper.getValidateSettingPropertyData() fresh at each use.
     */
    private var validateSettingPropertyData: PropertyData? = null
    lateinit var binding: FragmentResidentWorkorderDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResidentWorkorderDetailBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentWorkOrderDetailsScreen)
    }

    /**
     * Order matters here: the adapters are attached before the observers, and serviceId is read
     * before the first getWorkOrderDetails, so the first response finds its lists and adapters
     * ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        validateSettingPropertyData = workOrderDetailViewModel.validateSettingPropertyData
        // The content stays hidden until setDetailsData has bound a successful response.
        binding.clContainer.gone()
        binding.tvWorkOrderIdLabel.text =
            "${context?.resources?.getString(R.string.common_id)?.uppercase()} #"
        binding.commentLayout.ivCamera.setImageDrawable(R.drawable.ic_attachment_icon)
        binding.commentLayout.clCommentBlock.gone()
        initAttachments()
        initPhotoAdapter()
        setCommentCount(0)
        binding.commentLayout.clCommentBlock.layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        binding.commentLayout.clCommentBlock.setPadding(
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.dimen_15dp),
            0
        )
        initEstimateAttachments()
        // One listener serves both data-bound buttons. An approvalStatus of 1 sends the action
        // down the sub-tenant path; any other value, including a null item, uses the
        // resident-approver request.
        binding.clickListener = View.OnClickListener { clickedView ->
            when (clickedView.id) {
                R.id.btnApproveWorkOrder -> showDialogApproveWO(workOrderItemData?.approvalStatus == 1)
                R.id.btnDeclineWorkOrder -> showDialogDeclineWO(workOrderItemData?.approvalStatus == 1)
            }
        }
        // Approve sends accepted = 1 and decline sends accepted = 2 through approveEstimate.
        binding.btnApproveWorkOrderEstimate.setOnClickListener { approveEstimate(true) }
        binding.btnDeclineWorkOrderEstimate.setOnClickListener { approveEstimate(false) }
        arguments?.getString("service_id")?.let { serviceId = it }
        arguments?.getString("property_id")
        observeLiveData()
        observeAddRatingResponse()
        observeCommentCount()
        getWorkOrderDetails()
    }

    /**
     * Attachment rows only offer deletion. A tap asks for confirmation and then removes the
     * document by position.
     */
    private fun initAttachments() {
        attachmentAdapter = AttachmentAdapter(context, documentsList, true, true, clickListener = object : OnRecyclerItemClickListener {
            override fun onItemClick(position: Int) {
                showAlertDialogDeleteAttachment(position, false)
            }
        })
        binding.rvAttachment.layoutManager = WrapContentLinearLayoutManager(context)
        binding.rvAttachment.adapter = attachmentAdapter
    }

    /**
     * Lays photos out in a horizontal row. Tapping one opens it full size through showImage, and
     * the delete callback does nothing. If the fragment has no context, no adapter is created.
     */
    private fun initPhotoAdapter() {
        context?.let { ctx ->
            adapterPhoto = PhotoListAdapter(null, imageList, ctx, true, null, "WORK_ORDER")
            val layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            adapterPhoto?.setListener(object : PhotoListAdapter.PhotoListListener {
                override fun onImageClick(int: Int) = showImage(int)
                override fun onBtnDelete(position: Int) {}
            })
            binding.rvPhoto.layoutManager = layoutManager
            binding.rvPhoto.adapter = adapterPhoto
        }
    }

    /**
     * Only image entries (isDocument false) open a full-size preview when tapped. Taps on document
     * entries do nothing, and so does an image whose resource URL resolves to null.
     */
    private fun initEstimateAttachments() {
        estimateAttachmentAdapter = EstimateAttachmentAdapter(context, estimateDocumentsList, true, clickListener = object : OnRecyclerItemClickListener {
            override fun onItemClick(position: Int) {
                estimateDocumentsList.getOrNull(position)?.let { document ->
                    if (!document.isDocument) {
                        context?.let { ctx ->
                            BaseUtil.getResourceUrl(ctx, document.url)?.let { url ->
                                ViewUtil.showBigPhotoFromUriFragment(null, url, childFragmentManager, ctx)
                            }
                        }
                    }
                }
            }
        })
        binding.rvEstimateAttachment.layoutManager = WrapContentLinearLayoutManager(context)
        binding.rvEstimateAttachment.adapter = estimateAttachmentAdapter
    }

    /**
     * All LiveData observers are tied to viewLifecycleOwner, so they stop when the view is
     * destroyed and attach again if the view is recreated.
     */
    private fun observeLiveData() {
        ObserveApproveEstimateEvent(this).observe()
        // A successful update does not carry the new state, so the details are fetched again.
        workOrderDetailViewModel.workOrderDetailsUpdatedEvent.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                getWorkOrderDetails()
            } else if (result is Result.Failure) {
                displayError(result.exception.message)
            }
        }
        // The only place a detail response is rendered. The comments section and the one-time
        // creation message both wait for the first successful load.
        workOrderDetailViewModel.workOrderDetailsEvent.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                setDetailsData(result.data)
                setWorkOrderCommentsVisibility()
                showAlertForNewIntent()
            } else if (result is Result.Failure) {
                displayError(result.exception.message)
            }
        }
        // Only failures are handled here; a successful attachment change leaves the already
        // updated local lists as they are.
        workOrderDetailViewModel.workOrderUpdateAttachmentEvent.observe(viewLifecycleOwner) { result ->
            if (result is Result.Failure) {
                displayError(result.exception.message)
            }
        }
        // Any fragment result posted under this key on the parent fragment manager triggers a
        // reload.
        setFragmentResultListener("workOrderUpdated") { _, _ ->
            getWorkOrderDetails()
        }
        // collect suspends for as long as the flow runs, so it gets its own coroutine. Launching
        // it in the view's lifecycle scope cancels it when the view goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            workOrderDetailViewModel.workOrderApprovalEvent.collect { result ->
                if (result is Result.Success) {
                    getWorkOrderDetails()
                } else if (result is Result.Failure) {
                    // A failure with no message shows an empty alert rather than being skipped.
                    showAlertDialog(result.exception.message.orEmpty(), null)
                }
            }
        }
    }

    /**
     * A null count from the shared comment view model is shown as zero comments.
     */
    private fun observeCommentCount() {
        commentSharedViewModel?.observeOnCommentCount()?.observe(viewLifecycleOwner) { count ->
            setCommentCount(count ?: 0)
        }
    }

    /**
     * Rebuilds every section from one response and does nothing when response.data is null. It is
     * called after each reload, so each section either overwrites or hides its old state.
     */
    fun setDetailsData(response: WorkOrderDetailsResponse) {
        response.data?.let {
            workOrderItemData = it
            // The approver flag depends only on whether the "woapprove" feature is in the local
            // database, not on the work order itself.
            binding.isWorkOrderApprover = dbHelper.getFeatureBySlugFromDB("woapprove") != null
            binding.workOrderItem = it
            binding.executePendingBindings()
            binding.clContainer.visible()

            // Enhanced billing shows the breakup total instead of the plain amount due
            val amountDue: Double
            // The breakup total is used only when enhanced billing is on and amountBreakup exists.
            // If its total is null, this falls back to amountDue and still keeps the "total"
            // label.
            if (dbHelper.getValidateSettingPropertyData()?.enhancedBillingEnabled == true &&
                workOrderItemData?.amountBreakup != null
            ) {
                val total = workOrderItemData?.amountBreakup?.total
                amountDue = if (total != null) {
                    MathUtil.roundAndShowDouble(total.toDouble(), 2).toDouble()
                } else {
                    workOrderItemData?.amountDue?.let { due ->
                        MathUtil.roundAndShowDouble(due.toFloat().toDouble(), 2).toDouble()
                    } ?: 0.0
                }
                binding.tvAmountDueLabel.text =
                    context?.resources?.getString(R.string.common_total)
            } else {
                amountDue = workOrderItemData?.amountDue?.let { due ->
                    MathUtil.roundAndShowDouble(due.toFloat().toDouble(), 2).toDouble()
                } ?: 0.0
                binding.tvAmountDueLabel.text =
                    context?.resources?.getString(R.string.common_amount_due_small)
            }
            // Only positive amounts are written into tvAmountDue, prefixed with the currency
            // string and grouped with thousands separators.
            if (amountDue > 0.0) {
                binding.tvAmountDue.text =
                    "${context?.resources?.getString(R.string.common_currency_dollar)}${
                        MathUtil.roundToDigit(amountDue.toFloat(), "###,###,##0.00")
                    }"
            }
            // The amount row needs both the property setting and a non-zero amount. A missing
            // amount becomes 0.0 above, which hides the row.
            binding.clAmountDue.setVisible(
                validateSettingPropertyData?.showAmountDueAndPaidDetails == true && amountDue != 0.0
            )

            // There are three outcomes. If the property hides its own ID, the label switches to
            // workorder_yardi_id and the text becomes the yardi id, with " - " and the status
            // added when a status is present (id A1 with status Open shows "A1 - Open"). Otherwise
            // workOrderId is shown. On other properties the label and ID are hidden when
            // workOrderId is empty.
            if (dbHelper.isYardiProperty()) {
                if (dbHelper.getValidateSettingPropertyData()?.hideRiseWorkOrderIDForResident == true) {
                    binding.clYardiWorkOrderId.gone()
                    binding.tvWorkOrderIdLabel.text =
                        context?.resources?.getString(R.string.workorder_yardi_id)
                    binding.tvWorkOrderId.text = it.yardi?.yardiWorkOrderId
                    if (!it.yardi?.status.isNullOrEmpty()) {
                        binding.tvWorkOrderId.text =
                            "${it.yardi?.yardiWorkOrderId} - ${it.yardi?.status}"
                    }
                    binding.tvWorkOrderIdLabel.visible()
                    binding.tvWorkOrderId.visible()
                } else {
                    binding.clYardiWorkOrderId.gone()
                    binding.tvWorkOrderId.text = it.workOrderId
                    binding.tvWorkOrderIdLabel.visible()
                    binding.tvWorkOrderId.visible()
                }
            } else {
                if (!it.workOrderId.isNullOrEmpty()) {
                    binding.tvWorkOrderIdLabel.visible()
                    binding.tvWorkOrderId.visible()
                    binding.clYardiWorkOrderId.gone()
                    binding.tvWorkOrderId.text = it.workOrderId
                } else {
                    binding.tvWorkOrderIdLabel.gone()
                    binding.tvWorkOrderId.gone()
                }
            }

            // A failure while filling attachments is only printed, so the rest of the screen still
            // renders.
            try {
                if (!it.documents.isNullOrEmpty()) {
                    binding.rvAttachment.visible()
                    documentsList.clear()
                    it.documents?.let { documents ->
                        for (i in 0 until documents.size) {
                            // Titles are numbered from 1 by list position, so the third document
                            // is titled with the attachment string followed by 3.
                            documents[i]?.pdfTitle =
                                "${context?.resources?.getString(R.string.common_attachment)} ${i + 1}"
                            documents[i]?.let { document -> documentsList.add(document) }
                        }
                    }
                    // The adapter is also given the work order status along with the refreshed
                    // list.
                    attachmentAdapter?.workOrderStatus = it.workOrderStatus
                    attachmentAdapter?.notifyDataSetChanged()
                } else {
                    binding.rvAttachment.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.tvRating.text =
                "${context?.resources?.getString(R.string.workorder_rating_experience)}:"
            // The rating is cut to a whole number before it is shown, so 4.7 shows as 4 stars.
            workOrderItemData?.rating?.toInt()?.let { rating ->
                binding.rbWorkOrderRating.rating = rating.toFloat()
            }
            // Safe to call on every render, because observeAddRatingResponse adds an observer only
            // when none is active.
            observeAddRatingResponse()
            // The fromUser check keeps the programmatic rating set just above from being sent back
            // as a new rating. A user rating of 3.5 is sent as 3.
            binding.rbWorkOrderRating.setOnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    workOrderDetailViewModel.addRating(serviceId, rating.toInt())
                }
            }

            // When images is null, the previous photo list and its visibility are left as they
            // were.
            it.images?.let { images ->
                imageList.clear()
                imageList.addAll(images)
                adapterPhoto?.workOrderStatus = it.workOrderStatus
                adapterPhoto?.notifyDataSetChanged()
                binding.rvPhoto.setVisible(images.isNotEmpty())
            }

            val estimation = it.estimation
            // Only the first estimate is shown, even when the list holds more than one. Labor,
            // material and time show "-" when missing.
            if (estimation != null && estimation.isNotEmpty()) {
                binding.tvLaborAmount.text =
                    estimation[0]?.amountBreakup?.labor?.total?.toFloat()?.let { labor ->
                        "${context?.resources?.getString(R.string.common_currency_dollar)}${
                            MathUtil.roundAndShowDouble(labor.toDouble(), 2, "###,###,##0.00")
                        }"
                    } ?: "-"
                binding.tvMaterialAmount.text =
                    estimation[0]?.amountBreakup?.material?.total?.toFloat()?.let { material ->
                        "${context?.resources?.getString(R.string.common_currency_dollar)}${
                            MathUtil.roundAndShowDouble(material.toDouble(), 2, "###,###,##0.00")
                        }"
                    } ?: "-"
                binding.tvEstimatedTime.text = estimation[0]?.hours?.let { hours ->
                    TimeUtil.getHoursMinutesFromMinutes(context, (hours.toFloat() * 60).roundToInt())
                } ?: "-"
                // Unlike the fields above, a null cost leaves tvTotalAmount's previous text in
                // place.
                estimation[0]?.cost?.let { cost ->
                    binding.tvTotalAmount.text =
                        "${context?.resources?.getString(R.string.common_currency_dollar)}${
                            MathUtil.roundAndShowDouble(cost.toDouble(), 2, "###,###,##0.00")
                        }"
                }
                if (estimation[0]?.notes?.isNotEmpty() == true) {
                    binding.tvEstimatedNotes.text = estimation[0]?.notes
                }

                // accepted: 1 = approved, 2 = rejected, otherwise awaiting the occupant's decision
                val firstEstimation = estimation.first()
                context?.let { ctx ->
                    val accepted = firstEstimation?.accepted
                    if (accepted == 1) {
                        binding.tvEstimateReportStatus.setTextColor(
                            ContextCompat.getColor(ctx, R.color.green)
                        )
                        binding.tvEstimateReportStatus.text =
                            ctx.resources?.getString(R.string.common_approved)
                        binding.tvEstimateReportStatus.visible()
                        binding.btnDeclineWorkOrderEstimate.gone()
                        binding.btnApproveWorkOrderEstimate.gone()
                    } else if (accepted == 2) {
                        binding.tvEstimateReportStatus.setTextColor(
                            ContextCompat.getColor(ctx, R.color.statusRejectRed)
                        )
                        binding.tvEstimateReportStatus.text =
                            ctx.resources?.getString(R.string.common_rejected)
                        binding.tvEstimateReportStatus.visible()
                        binding.btnDeclineWorkOrderEstimate.gone()
                        binding.btnApproveWorkOrderEstimate.gone()
                    } else {
                        binding.tvEstimateReportStatus.gone()
                        // The buttons appear only when the setting is explicitly false, so a
                        // missing setting hides them.
                        binding.btnDeclineWorkOrderEstimate.setVisible(
                            dbHelper.getValidateSettingPropertyData()?.isOccupantApprovalForWorkOrderEstimateDisabled == false
                        )
                        binding.btnApproveWorkOrderEstimate.setVisible(
                            dbHelper.getValidateSettingPropertyData()?.isOccupantApprovalForWorkOrderEstimateDisabled == false
                        )
                    }
                }
                binding.clWorkOrderEstimates.visible()

                val estimationItem = estimation.first()
                // Images go in before documents, and numbering runs across both. With two images
                // and one document, the document is titled with the attachment string followed by
                // 3.
                try {
                    estimateDocumentsList.clear()
                    estimationItem?.images?.forEach { image ->
                        val document = Document()
                        document.id = image.id
                        document.url = image.url
                        document.isDocument = false
                        estimateDocumentsList.add(document)
                    }
                    estimationItem?.documents?.let { documents ->
                        estimateDocumentsList.addAll(documents)
                    }
                    if (!estimateDocumentsList.isNullOrEmpty()) {
                        binding.rvEstimateAttachment.visible()
                        for (i in 0 until estimateDocumentsList.size) {
                            estimateDocumentsList[i].pdfTitle =
                                "${context?.resources?.getString(R.string.common_attachment)} ${i + 1}"
                        }
                        estimateAttachmentAdapter?.notifyDataSetChanged()
                    } else {
                        binding.rvEstimateAttachment.gone()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // This runs on every successful render, so other screens of the activity see the work
            // order list flagged for update and the latest item.
            sharedWorkOrderViewModel.workOrderListUpdate.value = true
            sharedWorkOrderViewModel.workOrderItemData = it
            sharedWorkOrderViewModel.mutableWorkOrderItem.postValue(it)

            // This runs after the ID block so it reads the visibility that block has just set.
            binding.viewBottomDivider.setVisible(
                binding.clRejection.isVisible() || binding.clYardiWorkOrderId.isVisible()
            )
            // The resident-approval panel needs the "woapprove" feature and a workOrderStatus of
            // 0.
            binding.clResidentApproval.setVisible(
                dbHelper.getFeatureBySlugFromDB("woapprove") != null && it.workOrderStatus == 0
            )
        }
    }

    /**
     * The comments fragment is created and attached only once, so reloads do not replace it. Only
     * the visibility of the surrounding views changes on later calls.
     */
    private fun setWorkOrderCommentsVisibility() {
        if (validateSettingPropertyData?.enableWorkOrderComments == true) {
            if (workOrderDetailCommentsFragment == null) {
                workOrderDetailCommentsFragment = CommentsFragment.newInstance(
                    serviceId,
                    "5629c4143949c780667d5c5b",
                    true,
                    false,
                    false,
                    true
                )
                workOrderDetailCommentsFragment?.let { commentsFragment ->
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fcViewComment, commentsFragment).commit()
                }
            }
            binding.tvActivity.visible()
            binding.tvNewComment.visible()
            binding.commentLayout.clCommentBlock.visible()
        } else {
            binding.tvActivity.gone()
            binding.fcViewComment.gone()
            binding.commentLayout.clCommentBlock.gone()
        }
    }

    /**
     * Uses the Anko alert helper. Nothing is shown when the fragment has no context.
     */
    private fun showAlertDialog(message: String, title: String?) {
        context?.alert(message, title) {
            okButton { }
        }?.show()
    }

    /**
     * The position is checked against the list before removing, so a position that no longer
     * exists after a refresh does nothing. The OK button dismisses the dialog in every case.
     */
    private fun showAlertDialogDeleteAttachment(position: Int, isImage: Boolean) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context?.resources?.getString(R.string.common_alert))
        builder.setMessage(
            context?.resources?.getString(
                if (isImage) R.string.common_delete_image else R.string.event_delete_pdf
            )
        )
        builder.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setPositiveButton(resources.getString(R.string.common_ok)) { dialog, _ ->
            if (isImage) {
                if (position in imageList.indices) {
                    imageList.removeAt(position)
                    adapterPhoto?.notifyDataSetChanged()
                    binding.rvPhoto.setVisible(imageList.isNotEmpty())
                }
            } else {
                if (position in documentsList.indices) {
                    // An uploaded document is deleted on the server too, so a reload doesn't bring it back.
                    documentsList[position].id?.let { id ->
                        workOrderDetailViewModel.deleteWorkOrderAttachment(serviceId,
                            WorkOrderDeleteAttachmentRequest().apply { deleteAttachmentData.deleteDocumentIds.add(id) })
                    }
                    documentsList.removeAt(position)
                    attachmentAdapter?.notifyDataSetChanged()
                    binding.rvAttachment.setVisible(documentsList.isNotEmpty())
                }
            }
            dialog.dismiss()
        }
        builder.create()
        builder.show()
    }

    private fun showAlertForNewIntent() {
        // The message appears only when the fragment was opened with "is_add_new_item" set. Its
        // text depends on approvalStatus: 1 gives the pending string, anything else the success
        // message.
        if (arguments?.getBoolean("is_add_new_item") == true && !isWOCreationMsgShown) {
            val message = if (workOrderItemData?.approvalStatus == 1) {
                context?.resources?.getString(R.string.common_pending)
            } else {
                context?.resources?.getString(R.string.workorder_created_success_message)
            }
            displayError(message)
            isWOCreationMsgShown = true
        }
    }

    /**
     * A local filePath takes priority and is shown from a file Uri. Otherwise the remote url goes
     * through BaseUtil.getResourceUrl, and nothing is shown if that returns null.
     */
    private fun showImage(position: Int) {
        context?.let { ctx ->
            if (imageList[position].filePath.isNullOrEmpty()) {
                BaseUtil.getResourceUrl(ctx, imageList[position].url)?.let { resourceUrl ->
                    ViewUtil.showBigPhotoFromUriFragment(null, resourceUrl, childFragmentManager, ctx)
                }
            } else {
                imageList[position].filePath?.let { filePath ->
                    ViewUtil.showBigPhotoFromUriFragment(
                        Uri.fromFile(File(filePath)),
                        "",
                        childFragmentManager,
                        ctx
                    )
                }
            }
        }
    }

    /**
     * Fills in the property, service and user ids before sending. The result comes back through
     * workOrderApprovalEvent, which reloads the details or shows an alert.
     */
    fun approveDeclineResidentApproverWO(request: ApprovalActionRequest) {
        request.propertyId = dataManager.getPropertyId()
        request.serviceId = serviceId
        request.userId = dataManager.getUserId()
        workOrderDetailViewModel.approveDelcineResidentApproverWorkOrder(request)
    }

    /**
     * Uses the loaded item's id rather than serviceId, so before the first load the id passed is
     * null. The reason is sent only when declining.
     */
    fun approveDeclineSubTenantWO(reason: String?, isApprove: Boolean) {
        if (isApprove) {
            workOrderDetailViewModel.approveSubTenantWorkOrder(workOrderItemData?.id)
        } else {
            workOrderDetailViewModel.declineSubTenantWorkOrder(workOrderItemData?.id, reason)
        }
    }

    // accepted: 1 = approve, 2 = decline
    fun approveEstimate(isAccepted: Boolean) {
        val request = ApproveEstimateRequest()
        request.accepted = if (isAccepted) 1 else 2
        // The second argument is always null from this screen.
        workOrderDetailViewModel.approveEstimate(serviceId, null, request)
    }

    /**
     * Offline, no request is made here and the screen keeps its current content.
     */
    fun getWorkOrderDetails() {
        if (checkConnection(context)) {
            workOrderDetailViewModel.getWorkOrderDetails(serviceId)
        }
    }

    /**
     * Also adds 35dp of bottom padding to the main layout, whether or not the comment block was
     * visible.
     */
    override fun hideCommentView() {
        if (binding.commentLayout.clCommentBlock.isVisible()) {
            binding.commentLayout.clCommentBlock.gone()
        }
        context?.resources?.let { res ->
            val bottomPadding = res.getDimension(R.dimen.dimen_35dp).toInt()
            binding.constraintLayout.setPadding(0, 0, 0, bottomPadding)
        }
    }

    fun observeAddRatingResponse() {
        // This guard lets setDetailsData call the method on every render without stacking
        // duplicate observers.
        if (!workOrderDetailViewModel.addRatingEvent.hasActiveObservers()) {
            workOrderDetailViewModel.addRatingEvent.observe(viewLifecycleOwner) { result ->
                if (result is Result.Failure) {
                    displayError(result.exception.message)
                }
            }
        }
    }

    /**
     * Both scrolls are posted so they run after the pending layout pass, when fcViewComment's
     * bottom has been measured. They run in order: first a jump to the end, then a smooth scroll
     * to the comments.
     */
    override fun scrollToCommentBlock() {
        binding.nestedScroll.post { binding.nestedScroll.fullScroll(View.FOCUS_DOWN) }
        binding.nestedScroll.post {
            binding.nestedScroll.smoothScrollTo(0, binding.fcViewComment.bottom)
        }
    }

    /**
     * Each path in documentList is used twice: as a Document shown at once in the attachment list,
     * and as an Image with isImage false that is uploaded. Titles continue the numbering, so with
     * two existing documents the new ones get 3, 4 and so on. documentList is cleared so the same
     * files are not sent again.
     */
    override fun sendWorkOrderDocument() {
        if (documentList.isNotEmpty()) {
            val list = RealmList<Image>()
            for (i in 0 until documentList.size) {
                val document = Document()
                document.pdfTitle =
                    "${context?.resources?.getString(R.string.common_attachment)} ${documentsList.size + 1}"
                document.filePath = documentList[i]
                documentsList.add(document)
                val image = Image()
                image.isImage = false
                image.filePath = documentList[i]
                list.add(image)
            }
            attachmentAdapter?.notifyDataSetChanged()
            binding.rvAttachment.setVisible(documentsList.isNotEmpty())
            documentList.clear()
            workOrderDetailViewModel.addWorkOrderAttachment(serviceId, list)
        }
    }

    /**
     * The same Image objects are added to imageList for display and to the upload list.
     * compressedImages is cleared after the request so a later call does not upload them again.
     */
    override fun sendWorkOrderImage() {
        if (compressedImages.isNotEmpty()) {
            val list = RealmList<Image>()
            for (path in compressedImages) {
                val image = Image()
                image.filePath = path
                imageList.add(image)
                list.add(image)
            }
            adapterPhoto?.notifyDataSetChanged()
            binding.rvPhoto.setVisible(imageList.isNotEmpty())
            workOrderDetailViewModel.addWorkOrderAttachment(serviceId, list)
            compressedImages.clear()
        }
    }

    /**
     * A plural resource is used, so one comment and several comments read correctly. Zero is shown
     * before any count arrives.
     */
    fun setCommentCount(count: Int) {
        binding.tvActivity.text =
            context?.resources?.getQuantityString(R.plurals.common_comment_count, count, count)
    }

    /**
     * The yes button either approves the sub-tenant work order or sends an approving
     * ApprovalActionRequest; no does nothing. Nothing is shown without a context.
     */
    fun showDialogApproveWO(isSubUnitWO: Boolean) {
        context?.resources?.let { res ->
            context?.let { ctx ->
                ctx.alert(res.getString(R.string.workorder_approve_confirmation)) {
                    positiveButton(android.R.string.yes) {
                        if (isSubUnitWO) {
                            approveDeclineSubTenantWO(null, true)
                        } else {
                            approveDeclineResidentApproverWO(
                                ApprovalActionRequest().apply { isApproved = true }
                            )
                        }
                    }
                    negativeButton(android.R.string.no) { }
                }.show()
            }
        }
    }

    /**
     * Uses a custom layout for the reason. Whatever is in the text field, even an empty string, is
     * sent as the decline reason. The dialog then closes without waiting for the result.
     */
    fun showDialogDeclineWO(isSubUnitWO: Boolean) {
        activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            val dialogBinding = DialogDeclineWoBinding.inflate(LayoutInflater.from(activity))
            builder.setView(dialogBinding.root)
            val dialog = builder.create()
            dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
            dialogBinding.btnSave.setOnClickListener {
                val reason = dialogBinding.etReason.text.toString()
                if (isSubUnitWO) {
                    approveDeclineSubTenantWO(reason, false)
                } else {
                    approveDeclineResidentApproverWO(
                        ApprovalActionRequest().apply {
                            isApproved = false
                            woDeclineReason = reason
                        }
                    )
                }
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    companion object {
        /**
         * The bundle is read under the keys "service_id", "property_id" and "is_add_new_item".
         */
        fun newInstance(args: Bundle): WorkOrderResidentDetailFragment {
            val fragment = WorkOrderResidentDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
