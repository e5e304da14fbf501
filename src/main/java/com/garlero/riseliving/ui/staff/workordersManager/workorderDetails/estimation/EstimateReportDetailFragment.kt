/*
 * Shows one work order's estimate report and its attachments, and lets the user approve or reject
 * the estimate or replace its attachments. The estimate arrives from the activity-scoped shared
 * view model or from the results of the approve and edit-attachment calls. Each of these paths
 * ends in setEstimateReport, which fills the binding, picks the status style and rebuilds
 * documentsList for the attachment adapter. Picked files go through sendWorkOrderImage or
 * sendWorkOrderDocument into updateEstimateAttachment. That method sends either an attachment edit
 * or an approval, depending on whether an attachment's edit icon was tapped first.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEstimateReportDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.tasks.estimation.Estimation
import com.garlero.riseliving.models.resident.workorder.ApproveEstimateRequest
import com.garlero.riseliving.models.staff.workorder.estimation.EditEstimateReportAttachment
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderDetails.estimation.EstimateAttachmentAdapter
import com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithFragment
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.EstimateReportViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmList
import org.jetbrains.anko.support.v4.toast

class EstimateReportDetailFragment : GettingImagesWithFragment() {

    /**
     * Becomes true once setEstimateReport has accepted a report with a non-empty id.
     */
    var isEditEstimateReport = false
    /**
     * Set by the adapter's edit click. It makes updateEstimateAttachment send an attachment edit
     * instead of an approval.
     */
    var isEditEstimateAttachment = false
    /**
     * Index into documentsList of the attachment being replaced. It is -1 when none is pending,
     * and it is reset after each edit request is built.
     */
    var removedAttachmentPosition = -1
    private var estimateReport: Estimation? = null
    lateinit var binding: FragmentEstimateReportDetailBinding
    var estimateAttachmentAdapter: EstimateAttachmentAdapter? = null
    /**
     * Images and documents of the current estimate in one list, images first. Adapter positions
     * and removedAttachmentPosition both index into this combined order.
     */
    val documentsList: ArrayList<Document> = ArrayList()
    var imageList = ArrayList<Image>()
    /**
     * Activity-scoped, so other fragments of the same activity see the estimate and the work-order
     * updates posted here.
     */
    val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    private val workOrderDetailViewModel: WorkOrderDetailViewModel by viewModels()
    private val estimateReportViewModel: EstimateReportViewModel by viewModels()
    /**
     * Read from the "workorderStatus" argument in onViewCreated and passed to the attachment
     * adapter. It stays 0 when the key is absent.
     */
    var workOrderStatus = 0
    /**
     * Keeps its empty default when no "service_id" argument is given. The approve and edit calls
     * still send it.
     */
    var serviceId: String = ""

    companion object {

        fun newInstance(bundle: Bundle) = EstimateReportDetailFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEstimateReportDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            workOrderStatus = getInt("workorderStatus")
        }
        arguments?.getString("service_id")?.let {
            serviceId = it
        }

        // The placeholders appear only when arguments exist but lack the key. With null arguments,
        // null == false is false, so the layout is left as inflated.
        if (arguments?.containsKey("IS_ESTIMATE_REPORT") == false) {
            binding.tvLaborAmount.text = "-"
            binding.tvMaterialAmount.text = "-"
            binding.tvEstimatedTime.text = "-"
            binding.tvEstimatedNotes.text = "-"
            binding.clEstimateApproval.gone()
            binding.btnAddEstimateReport.text = context?.resources?.getString(R.string.workorder_add_estimate_report)
        }
        // The adapter holds a reference to documentsList itself, so setEstimateReport changes the
        // list in place and then calls notifyDataSetChanged.
        estimateAttachmentAdapter = EstimateAttachmentAdapter(context, documentsList,
            false, workOrderStatus, object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {

                    // Guards against stale click positions after the list has been cleared and
                    // rebuilt.
                    if (position >= 0 && position < documentsList.size) {
                        val document = documentsList[position]
                        val bundle = Bundle()

                        context?.let {
                            // PDFs open in PdfViewActivity. Images are shown full size from a URL
                            // built by prefixing the base URL to the relative document.url.
                            if (document.isDocument) {
                                bundle.putString("pdf_url", document.url)
                                bundle.putString("name", document.pdfTitle)
                                BaseUtil.startActivityWhithoutHistory(it, PdfViewActivity::class.java, bundle)
                            } else {
                                val imageUrl = "${BaseUtil.getBaseUrl(it)}${document.url}"
                                ViewUtil.showBigPhotoFromUriFragment(null, imageUrl, childFragmentManager, it)
                            }
                        }
                    }
                }
                // Only records which attachment to replace. The removal is sent later, when new
                // files reach updateEstimateAttachment.
                override fun onEditItemClick(position: Int) {
                    isEditEstimateAttachment = true
                    removedAttachmentPosition = position
                    showOptionBottomSheet(true, isWorkOrderAttachment = true)
                }
            })
        binding.rvAttachment.layoutManager = WrapContentLinearLayoutManager(context)
        binding.rvAttachment.adapter = estimateAttachmentAdapter
        // Approve / reject actions of the estimate approval buttons
        binding.clickListener = View.OnClickListener { clickedView ->
            when (clickedView.id) {
                R.id.btnApproveEstimate -> approveEstimate(RealmList(), true)
                R.id.btnRejectEstimate -> approveEstimate(RealmList(), false)
            }
        }
        // Renders whatever estimate another screen publishes to the shared view model. A report
        // without an id is ignored by setEstimateReport.
        sharedWorkOrderViewModel.mutableWorkOrderEstimateReport.observe(viewLifecycleOwner) { estimateReport ->
            setEstimateReport(estimateReport)
        }
        workOrderDetailViewModel.approveEstimateEvent.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Failure -> {
                    hideProgress()
                    response.exception.message?.let { msg ->
                        toast(msg)
                    }
                }

                is Result.Loading -> {
                    showProgress()
                }

                is Result.Success -> {
                    val msg = response.data.msg
                    // A null or empty msg still updates shared state, just without a dialog.
                    hideProgress()
                    if (msg != null && msg.isNotEmpty()) showDialogAlert(msg)
                    // workOrderItemData is set at once, while the two LiveData posts are delivered
                    // to observers later on the main thread.
                    sharedWorkOrderViewModel.workOrderItemData = response.data.data
                    sharedWorkOrderViewModel.mutableWorkOrderItem.postValue(response.data.data)
                    sharedWorkOrderViewModel.mutableEstimateWorkOrderItem.postValue(response.data.data)
                    // Only the first estimation of the returned work order is shown.
                    response.data.data?.estimation?.let { estimation ->
                        if (estimation.isNotEmpty()) {
                            setEstimateReport(estimation[0])
                        }
                    }
                }
            }
        }
        // Handles the result of the edit-attachment call in the same way as the approval result:
        // it updates the shared work order and re-renders the first estimation.
        estimateReportViewModel.editEstimateAttachmentEvent.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Failure -> {
                    hideProgress()
                    response.exception.message?.let { msg ->
                        toast(msg)
                    }
                }

                is Result.Loading -> {
                    showProgress()
                }

                is Result.Success -> {
                    val msg = response.data.msg
                    hideProgress()
                    if (msg != null && msg.isNotEmpty()) showDialogAlert(msg)
                    sharedWorkOrderViewModel.workOrderItemData = response.data.data
                    sharedWorkOrderViewModel.mutableWorkOrderItem.postValue(response.data.data)
                    sharedWorkOrderViewModel.mutableEstimateWorkOrderItem.postValue(response.data.data)
                    response.data.data?.estimation?.let { estimation ->
                        if (estimation.isNotEmpty()) {
                            setEstimateReport(estimation[0])
                        }
                    }
                }
            }
        }
    }

    override fun sendImages() {}

    override fun sendDocument() {}

    /**
     * Builds the arguments for the add/edit estimate screen from this fragment's own arguments.
     * The tax flags are copied only when both keys are present, and each defaults to false.
     */
    fun getEstimateBundle(isEdit: Boolean): Bundle {
        val bundle = Bundle()
        bundle.putString("service_id", arguments?.getString("service_id"))
        bundle.putBoolean("isEdit", isEdit)
        bundle.putString("unitId", arguments?.getString("unitId"))
        if (arguments?.containsKey("SALES_TAX_EXEMPTION") == true && arguments?.containsKey("MARKUP_TAX_EXEMPTION") == true) {
            arguments?.let {
                bundle.putBoolean("SALES_TAX_EXEMPTION", it.getBoolean("SALES_TAX_EXEMPTION", false))
            }
            arguments?.let {
                bundle.putBoolean("MARKUP_TAX_EXEMPTION", it.getBoolean("MARKUP_TAX_EXEMPTION", false))
            }
        }
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        // The title resource follows isEdit, so the target screen's toolbar reads either edit or
        // add estimate report.
        val title =
            if (isEdit) context?.resources?.getString(R.string.workorder_edit_estimate_report) else context?.resources?.getString(
                R.string.workorder_add_estimate_report
            )
        bundle.putString("title", title)
        bundle.putBoolean("isDefaultToolbarVisible", true)
        bundle.putBoolean("isVisibleBottomTabs", false)
        return bundle
    }

    /**
     * Each compressed path becomes an Image, added both to imageList and to the request.
     * compressedImages is cleared afterwards so the next pick does not resend these files.
     */
    override fun sendWorkOrderImage() {
        if (compressedImages.isNotEmpty()) {
            val imageRequestList = RealmList<Image>()
            compressedImages.forEach { imagePath ->
                val image = Image()
                image.filePath = imagePath
                imageList.add(image)
                imageRequestList.add(image)
            }
            updateEstimateAttachment(imageRequestList)
            compressedImages.clear()
        }
    }

    /**
     * Each picked path is treated as a String file path and sent as an Image with isImage = false.
     */
    override fun sendWorkOrderDocument() {
        if (documentList.isNotEmpty()) {
            val imageRequestList = RealmList<Image>()
            for (i in documentList.indices) {
                val document = Document()
                // Numbering continues from the list's current size, which grows inside the loop.
                // For example, with 2 existing attachments and 2 picked files, the titles end in 3
                // and 4. setEstimateReport renumbers everything once the server answers.
                document.pdfTitle =
                    "${context?.resources?.getString(R.string.common_attachment)} ${documentsList.size + 1}"
                document.filePath = documentList[i] as String
                documentsList.add(document)
                val image = Image()
                image.isImage = false
                image.filePath = documentList[i] as String
                imageRequestList.add(image)
            }
            updateEstimateAttachment(imageRequestList)
            documentList.clear()
        }
    }

    fun setEstimateReport(newEstimateReport: Estimation?) {
        // A null report or a blank id leaves the screen unchanged, including any "-" placeholders.
        if (!newEstimateReport?.id.isNullOrEmpty()) {
            estimateReport = newEstimateReport
            isEditEstimateReport = true
            binding.estimateReport = newEstimateReport
            // Forces the binding to apply the new report now, before the status views below are
            // changed by hand.
            binding.executePendingBindings()
            binding.btnAddEstimateReport.text =
                context?.resources?.getString(R.string.workorder_edit_estimate_report)

            context?.let {
                // 1 = approved, 2 = rejected, anything else = pending approval
                when (estimateReport?.accepted) {
                    1 -> {
                        binding.clStatus.setMargins(0, 0, 0, 0)
                        binding.tvEstimateStatus.setTextColor(ContextCompat.getColor(it, R.color.green))
                        binding.tvEstimateStatus.text = it.resources?.getString(R.string.common_approved)
                        binding.tvEstimateStatusMessage.gone()
                        binding.ivRejected.gone()
                        binding.clEstimateApprovalCTA.gone()
                        binding.tvEstimateStatus.visible()
                        binding.clStatus.visible()
                    }

                    2 -> {
                        // The rejected state uses a dimen_10dp first margin next to the visible
                        // ivRejected icon. The other two states reset all margins to 0.
                        binding.clStatus.setMargins(
                            it.resources?.getDimensionPixelSize(R.dimen.dimen_10dp), 0, 0, 0
                        )
                        binding.tvEstimateStatus.setTextColor(ContextCompat.getColor(it, R.color.statusRejectRed))
                        binding.tvEstimateStatus.text = it.resources?.getString(R.string.common_rejected)
                        binding.ivRejected.visible()
                        binding.clEstimateApprovalCTA.gone()
                        binding.tvEstimateStatus.visible()
                        binding.clStatus.visible()
                        binding.tvEstimateStatusMessage.visible()
                    }

                    else -> {
                        binding.clStatus.setMargins(0, 0, 0, 0)
                        binding.tvEstimateStatus.setTextColor(ContextCompat.getColor(it, R.color.yellow))
                        binding.tvEstimateStatus.text =
                            it.resources?.getString(R.string.common_approval_pending_message)
                        binding.tvEstimateStatusMessage.gone()
                        binding.ivRejected.gone()
                        // For a pending estimate the two views depend on the same setting. When
                        // the flag is false, the status text shows and the approve/reject buttons
                        // hide. When it is true, the reverse happens. When
                        // validateSettingPropertyData is null, both comparisons fail and both
                        // views hide.
                        binding.tvEstimateStatus.setVisible(dbHelper.validateSettingPropertyData?.isOccupantApprovalForWorkOrderEstimateDisabled == false)
                        binding.clEstimateApprovalCTA.setVisible(dbHelper.validateSettingPropertyData?.isOccupantApprovalForWorkOrderEstimateDisabled == true)
                        binding.clStatus.visible()
                    }
                }
            }
            binding.clEstimateApproval.visible()
            // Any exception while the attachment list is rebuilt is printed and swallowed, so the
            // status section set above stays as it is.
            try {
                // The list is rebuilt from scratch, images first and then documents, so positions
                // from before this call no longer point at the same items.
                documentsList.clear()
                estimateReport?.images?.forEach { image ->
                    val document = Document()
                    document.id = image.id
                    document.url = image.url
                    document.isDocument = false
                    documentsList.add(document)
                }
                estimateReport?.documents?.let { documentsList.addAll(it) }
                // Titles are renumbered 1..n in the final combined order. With two images and one
                // document, the document becomes attachment 3.
                if (!documentsList.isNullOrEmpty()) {
                    binding.rvAttachment.visible()
                    documentsList.forEachIndexed { index, document ->
                        document.pdfTitle =
                            "${context?.resources?.getString(R.string.common_attachment)} ${index + 1}"
                    }
                    estimateAttachmentAdapter?.notifyDataSetChanged()
                } else {
                    binding.rvAttachment.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps the flag onto the accepted codes that setEstimateReport reads: 1 for approve, 2 for
     * reject. The request is sent with the given images, which are empty for the approve and
     * reject buttons.
     */
    fun approveEstimate(images: RealmList<Image>, estimateAccepted: Boolean) {
        val approveEstimateRequest = ApproveEstimateRequest()
        approveEstimateRequest.accepted = if (estimateAccepted) 1 else 2
        workOrderDetailViewModel.approveEstimate(serviceId, images, approveEstimateRequest)
    }

    /**
     * When no attachment edit is pending, the picked files go out with an approval request,
     * accepted = 1.
     */
    fun updateEstimateAttachment(imageRequestList: RealmList<Image>) {
        if (isEditEstimateAttachment) {
            // An out-of-range position sends nothing, and the picked files are dropped.
            if (removedAttachmentPosition in 0..<documentsList.size) {
                val editEstimateReportAttachment = EditEstimateReportAttachment()
                val id = documentsList[removedAttachmentPosition].id
                id?.let {
                    // The old attachment's id goes into the document or image removal list
                    // according to its isDocument flag. The new files are sent with it as
                    // replacements.
                    if (documentsList[removedAttachmentPosition].isDocument == true) {
                        editEstimateReportAttachment.removeDocIds?.add(id)
                    } else {
                        editEstimateReportAttachment.removeImageIds?.add(id)
                    }
                }
                // Cleared before the request is sent, so a second batch of picked files cannot
                // remove the same attachment again.
                removedAttachmentPosition = -1
                estimateReportViewModel.editEstimateAttachment(
                    serviceId, imageRequestList, editEstimateReportAttachment
                )
            }
        } else {
            approveEstimate(imageRequestList, true)
        }
    }
}
