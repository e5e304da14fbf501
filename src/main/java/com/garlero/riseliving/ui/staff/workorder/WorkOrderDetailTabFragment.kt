/*
 * Shows the read-only detail view of one staff work order: ID labels, due date, status-based edit
 * action, PDF attachments, photos and custom question answers. The content comes from the
 * activity-scoped SharedWorkOrderViewModel, not from the fragment's arguments. onViewCreated first
 * builds the three lists and their adapters over lists the fragment owns. It then observes the
 * shared item. Each accepted item is bound through data binding, and the setter methods refill
 * those lists in place, tell the adapters to redraw and toggle section visibility. Taps open a PDF
 * screen or an enlarged photo.
 */
package com.garlero.riseliving.ui.staff.workorder

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentWorkorderDetailTabBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.detail.view.adapter.AttachmentAdapter
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.workorders.workorderDetails.QuestionAnswerAdapter
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.ui.staff.visitorsManualEnrty.PhotoListAdapter
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import java.io.File
import java.util.Locale

class WorkOrderDetailTabFragment : BaseFragment() {

    companion object {
        /**
         * Attaches the given bundle as the fragment's arguments before the fragment is added.
         */
        fun newInstance(args: Bundle) = WorkOrderDetailTabFragment().apply {
            arguments = args
        }
    }

    /**
     * Nullable, and every use goes through a safe call, so a view update is simply skipped while
     * it is null.
     */
    private var binding: FragmentWorkorderDetailTabBinding? = null
    /**
     * Holds the last item the observer accepted, meaning one whose id is non-empty.
     */
    private var workOrderItemData: WorkOrderItemData? = null
    /**
     * Scoped to the host activity, so the work order shown here is whatever value is posted to
     * mutableWorkOrderItem on that shared instance.
     */
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    private var attachmentAdapter: AttachmentAdapter? = null
    /**
     * Refilled in place by setWorkOrderAttachmentInformation and then followed by
     * notifyDataSetChanged, rather than being replaced by a new list.
     */
    private val documentsList = ArrayList<Document>()
    private var customQuestionAnswerAdapter: QuestionAnswerAdapter? = null
    private val customQuestionList = ArrayList<Questions>()
    var adapterPhoto: PhotoListAdapter? = null
    /**
     * Cleared and refilled from the item's images each time an item with images is accepted.
     */
    var imageList: ArrayList<Image> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentWorkorderDetailTabBinding.inflate(inflater, container, false)
        if (context == null) return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tvResidentNameLabel.text = BaseUtil.getResidentString(context)
            tvWorkOrderIdLabel.text = context?.resources?.getString(R.string.common_id)?.uppercase(Locale.ROOT) + " #"
        }

        attachmentAdapter = AttachmentAdapter(
            context, documentsList, true, false, null,
            object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    // Bounds check so that a stale click position after a refill cannot index past
                    // the list.
                    if (position >= 0 && position < documentsList.size) {
                        val document = documentsList[position]
                        val bundle = Bundle()
                        // Passes the document URL and the generated "Attachment n" title under
                        // these keys.
                        bundle.putString("pdf_url", document.url)
                        bundle.putString("name", document.pdfTitle)
                        context?.let {
                            BaseUtil.startActivityWhithoutHistory(it, PdfViewActivity::class.java, bundle)
                        }
                    }
                }
            }
        )
        val layoutManagerDocument = WrapContentLinearLayoutManager(context)
        binding?.rvAttachment?.layoutManager = layoutManagerDocument
        binding?.apply {
            rvAttachment.adapter = attachmentAdapter
        }

        // The photo adapter is created only when a context exists. Otherwise adapterPhoto stays
        // null and later notify calls on it do nothing.
        context?.let {
            adapterPhoto = PhotoListAdapter(null, imageList,
                it, false, null, "WORK_ORDER")
            // Photos scroll as a horizontal strip.
            val layoutManager = WrapContentLinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            adapterPhoto?.setListener(object : PhotoListAdapter.PhotoListListener {
                override fun onImageClick(position: Int) {
                    if (position >= 0 && position < imageList.size) {
                        showImage(position)
                    }
                }

                override fun onBtnDelete(position: Int) {
                }
            })
            binding?.rvPhoto?.layoutManager = layoutManager
            binding?.rvPhoto?.adapter = adapterPhoto
        }

        customQuestionAnswerAdapter = QuestionAnswerAdapter(context, customQuestionList)
        binding?.rvCustomQuestion?.layoutManager = WrapContentLinearLayoutManager(context)
        binding?.rvCustomQuestion?.adapter = customQuestionAnswerAdapter

        binding?.tvEditWorkOrder?.setOnClickListener {

        }

        sharedWorkOrderViewModel.apply {
            // Tied to the view lifecycle, so updates stop once the view is destroyed. A null item
            // or one with an empty id is ignored, and the previous display stays.
            mutableWorkOrderItem.observe(viewLifecycleOwner) {
                if (it != null && !it.id.isNullOrEmpty()) {
                    workOrderItemData = it
                    binding?.apply {
                        // Formats the due date as MM/dd/yyyy for the bound layout.
                        dueDate = workOrderItemData?.getWorkOrderDateTime(
                            workOrderItemData?.dueDate,
                            "MM/dd/yyyy"
                        )
                        workOrderItem = workOrderItemData
                        // Forces the pending binding expressions to evaluate now rather than on
                        // the next frame.
                        executePendingBindings()
                    }
                    // The !! calls cannot fail here, because workOrderItemData was just assigned
                    // from a non-null value. Each helper updates only its own section.
                    setWorkOrderStatusData(workOrderItemData!!)
                    setWorkOrderIdAndYardiWorkOrderId(workOrderItemData!!)
                    setWorkOrderAttachmentInformation(workOrderItemData!!)
                    setCustomWorkOrderQuestion(workOrderItemData!!)
                    // If images is null, the previous photos stay. An empty list clears the strip
                    // and hides it.
                    workOrderItemData?.images?.let {data->
                        imageList.clear()
                        imageList.addAll(data)
                        adapterPhoto?.notifyDataSetChanged()
                        binding?.rvPhoto?.setVisible(data.isNotEmpty())
                    }
                }
            }
        }
    }

    private fun setWorkOrderStatusData(workOrderItemData: WorkOrderItemData) {
        // Status 3 hides the edit action. For any other status it is shown only when the "wom"
        // feature lookup returns non-null; when that lookup returns null, the visibility is left
        // unchanged.
        if (workOrderItemData.workOrderStatus == 3) {
            binding?.tvEditWorkOrder?.gone()
        } else {
            val staffPermissionSlug = dbHelper.getFeatureBySlugFromDB("wom")
            if (staffPermissionSlug != null) {
                binding?.tvEditWorkOrder?.visible()
            }
        }
    }

    /**
     * this function is called to set workorder id and yardi workorder Id based on yardi property
     * @param workOrderItemData: is a data model of workOrder for which data we have to set
     */
    private fun setWorkOrderIdAndYardiWorkOrderId(workOrderItemData: WorkOrderItemData) {
        // Yardi property with hideRiseWorkOrderIDForResident true: shows both IDs. The Yardi text
        // gets its status appended when present, so ID W100 with status Open gives "W100 - Open".
        if (dbHelper.isYardiProperty()) {
            val propertyData = dbHelper.getValidateSettingPropertyData()
            if (propertyData != null && propertyData.hideRiseWorkOrderIDForResident == true) {
                binding?.tvWorkOrderIdLabel?.visible()
                binding?.tvWorkOrderId?.visible()
                binding?.clYardiWorkOrderId?.visible()
                binding?.tvYardiId?.text = workOrderItemData.yardi?.yardiWorkOrderId
                if (!workOrderItemData.yardi?.status.isNullOrEmpty()) {
                    binding?.tvYardiId?.text =
                        "${workOrderItemData.yardi?.yardiWorkOrderId} - ${workOrderItemData.yardi?.status}"
                }
                binding?.tvWorkOrderId?.text = workOrderItemData.workOrderId
            } else {
                binding?.tvWorkOrderIdLabel?.visible()
                binding?.tvWorkOrderId?.visible()
                binding?.clYardiWorkOrderId?.gone()
                binding?.tvWorkOrderId?.text = workOrderItemData.workOrderId
            }
        } else {
            // Non-Yardi property: shows the Rise ID only when it is non-empty. The empty branch
            // hides the label and value but leaves clYardiWorkOrderId as it was.
            if (!workOrderItemData.workOrderId.isNullOrEmpty()) {
                binding?.tvWorkOrderIdLabel?.visible()
                binding?.tvWorkOrderId?.visible()
                binding?.clYardiWorkOrderId?.gone()
                binding?.tvWorkOrderId?.text = workOrderItemData.workOrderId
            } else {
                binding?.tvWorkOrderIdLabel?.gone()
                binding?.tvWorkOrderId?.gone()
            }
        }
    }


    /**
     * this function is called to set workorder attachment information based on if we have attachment
     * if yes then we display attachment information other wise hide this information
     * @param workOrderItemData: is model of workOrder for which data we have to set
     */
    private fun setWorkOrderAttachmentInformation(workOrderItemData: WorkOrderItemData) {
        try {
            // When documents is null or empty, only the list view is hidden, and documentsList
            // keeps its earlier entries.
            if (!workOrderItemData.documents.isNullOrEmpty()) {
                binding?.rvAttachment?.visible()
                documentsList.clear()
                workOrderItemData.documents?.forEachIndexed { index, document ->
                    document?.pdfTitle = "${context?.resources?.getString(R.string.common_attachment)} ${index + 1}"
                    document?.apply {
                        documentsList.add(document)
                    }
                }
                attachmentAdapter?.notifyDataSetChanged()
            } else {
                binding?.rvAttachment?.gone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * this function is called to set custom questions information
     * based on if we have custom question then we displayed this information other wise hide custom
     * question information
     * @param workOrderItemData : is model of workOrder for which data we have to set
     */
    private fun setCustomWorkOrderQuestion(workOrderItemData: WorkOrderItemData) {
        // Without a view there is nothing to update, so the question list is left untouched.
        if (binding == null) return
        // A null question list runs nothing and keeps the current visibility. An empty one hides
        // the section.
        workOrderItemData.customWorkOrdersQuestions?.apply {
            if (!isNullOrEmpty()) {
                binding?.rvCustomQuestion?.visible()
                customQuestionList.clear()
                // The adapter redraws from customQuestionList, so the list is replaced in full
                // before the notify call.
                customQuestionList.addAll(this)
                customQuestionAnswerAdapter?.notifyDataSetChanged()
            } else {
                binding?.rvCustomQuestion?.gone()
            }
        }
    }

    private fun showImage(position: Int) {
        // Shadows the fragment's context property with a non-null local, and returns quietly when
        // the fragment is detached.
        val context = context ?: return
        // An image with no local file path is shown from its remote URL resolved by
        // BaseUtil.getResourceUrl, and nothing is shown if that resolves to null. Otherwise the
        // local file is opened as a file Uri with an empty URL string.
        if (imageList[position].filePath.isNullOrEmpty()) {
            val resourceUrl = BaseUtil.getResourceUrl(context, imageList[position].url)
            resourceUrl?.let {
                ViewUtil.showBigPhotoFromUriFragment(null, it, childFragmentManager, context)
            }
        } else {
            imageList[position].filePath?.let {
                ViewUtil.showBigPhotoFromUriFragment(Uri.fromFile(File(it)), "", childFragmentManager, context)
            }
        }
    }

}
