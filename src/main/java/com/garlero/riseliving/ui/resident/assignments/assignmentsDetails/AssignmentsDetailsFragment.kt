/*
 * Shows one assignment's details to residents and staff, loading it by the "service_id" argument
 * through the activity-scoped AssignmentsViewModel. On view creation, initUi hides the content,
 * adds the image carousel child and attaches its observers. getAssignmentDetail then observes the
 * detail result before requesting it, so each response reaches setDetails. setDetails fills the
 * toolbar, the carousel or single placeholder image, the document list and the custom fields.
 * Staff get an options menu whose delete path runs through DeleteAssignmentClickListener and ends
 * in deleteAssignmentsObserver. A download-complete receiver stays registered only between
 * onResume and onPause.
 */
package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails

import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import android.widget.PopupMenu
import com.garlero.riseliving.models.common.Result
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAssignmentsDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.resident.helper.DocViewActivity
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.staff.activityNewsDetails.DocumentAdapter
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.downloadManager.DocumentDownload
import com.garlero.riseliving.utils.downloadManager.DownloadBroadCastReceiver

class AssignmentsDetailsFragment :
    BaseFragmentWithComment() {

    companion object {
        /**
         * The bundle should carry "service_id"; without it, the id becomes an empty string in
         * onViewCreated.
         */
        fun newInstance(bundle: Bundle) = AssignmentsDetailsFragment().apply {
            arguments = bundle
        }
    }

    lateinit var assignmentsDetailsBinding: FragmentAssignmentsDetailsBinding
    /**
     * Set to the screen width in initUi and used as the target width when a single image is
     * loaded.
     */
    var imageWidth = 0
    var carouselViewModel: CarouselViewModel? = null
    /**
     * Scoped to the activity, so it can still hold an earlier assignment's result when this screen
     * opens.
     */
    val assignmentsViewModel: AssignmentsViewModel by activityViewModels()
    var assignmentCommentsFragment: CommentsFragment? = null
    /**
     * The id used for fetching, editing and deleting; onViewCreated sets it before anything reads
     * it.
     */
    var assignmentId = ""
    /**
     * The same list object is handed to DocumentAdapter, so it is cleared and refilled rather than
     * replaced.
     */
    var documents: ArrayList<Document> = ArrayList()
    var documentAdapter: DocumentAdapter? = null
    /**
     * Shared by reference with CustomFieldsAdapter, which is why setDetails edits it in place and
     * then notifies the adapter.
     */
    var customFieldList: ArrayList<AssignmentCustomField> = ArrayList()
    var downloadBroadCastReceiver: DownloadBroadCastReceiver? = null
    var customFieldsAdapter: CustomFieldsAdapter? = null
    /**
     * What the activity's view model held when this screen was first created: the assignment
     * opened before, never shown here. A rebuilt view still shows this assignment's own result.
     */
    private var previousResponse: Result<AssignmentDetailResponse>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData hands its current value to each new observer, so this snapshot is compared by
        // identity in getAssignmentDetail. After recreation it stays null and nothing is skipped.
        if (savedInstanceState == null) previousResponse = assignmentsViewModel.getAssignmentDataDetails.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.let {
            carouselViewModel =
                ViewModelProvider(it)[CarouselViewModel::class.java]
            // Runs on every view creation, before initUi adds or reuses the carousel child that
            // setDetails later feeds through this model.
            carouselViewModel?.resetPreviousInstance()
        }
        assignmentsDetailsBinding =
            FragmentAssignmentsDetailsBinding.inflate(inflater, container, false)

        context ?: return assignmentsDetailsBinding.root

        return assignmentsDetailsBinding.root
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentAssignmentDetails)

        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffAssignmentDetails)
        }
        // The receiver is created in onViewCreated, which always runs before onResume. It is
        // registered here and unregistered in onPause, so it listens only while the screen is in
        // front.
        context?.registerReceiver(
            downloadBroadCastReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        );
        // Also hides the bar shown when a docx opens, once the user comes back from the viewer.
        assignmentsDetailsBinding.progressBar.gone()
    }

    override fun onPause() {
        super.onPause()
        context?.unregisterReceiver(downloadBroadCastReceiver);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assignmentId = arguments?.getString("service_id").orEmpty()
        // A fresh receiver is made for each view, and onResume registers that one.
        downloadBroadCastReceiver = DownloadBroadCastReceiver()
        initUi()
        // Starts the load immediately after initUi, so the views and adapters exist before any
        // response binds.
        onContentLoadStart()

    }

    override fun onContentLoadStart() {
        getAssignmentDetail()
    }

    override fun onContentLoadEnd() {
        assignmentsDetailsBinding.progressBar.gone()
    }

    fun initUi() {
        context?.let {
            imageWidth = it.getScreenWidth()
        }
        assignmentsDetailsBinding.apply {
            nestedScroll.invisible()
            toolbar.clToolbar.invisible()
            toolbar.ivMenu.gone()
            // The icon starts gone; setDetails decides whether staff see it.
            toolbar.ivMenu.setOnClickListener {
                showOptionsPopup(it, R.menu.profile_post_menu_list)
            }
            clTitle.gone()
            progressBar.invisible()
            toolbar.ivBack.setOnClickListener { requireActivity().onBackPressed() }

            val imageCarouselFragment: Fragment = ImageCarouselFragment.newInstance(
                resources.getDimensionPixelSize(R.dimen.dimen_250dp)
            )
            // The child fragment manager restores the carousel after recreation, and this tag
            // check keeps a second one from being added.
            if (childFragmentManager.findFragmentByTag(ImageCarouselFragment::class.java.simpleName) == null) {
                childFragmentManager.commit {
                    add(
                        R.id.flCarouselImage,
                        imageCarouselFragment,
                        ImageCarouselFragment::class.java.simpleName
                    )
                }
            }
        }

        // Shows the zero-count text until the comment observer below reports a real count.
        setCommentCount(0)
        assignmentsDetailsBinding.commentLayout.clCommentBlock.layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.dimen_55dp)
        assignmentsDetailsBinding.commentLayout.clCommentBlock.setPadding(
            0, 0, resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0
        )

        context?.let {
            customFieldsAdapter = CustomFieldsAdapter(customFieldList, it)
            val layoutManager = WrapContentLinearLayoutManager(
                it,
                LinearLayoutManager.VERTICAL, false
            )
            assignmentsDetailsBinding.rvCustomFields.adapter = customFieldsAdapter
            assignmentsDetailsBinding.rvCustomFields.layoutManager = layoutManager
            assignmentsDetailsBinding.rvCustomFields.isNestedScrollingEnabled = false
        }
        // A null shared comment model means the label keeps its zero count.
        commentSharedViewModel?.observeOnCommentCount()
            ?.observe(
                viewLifecycleOwner
            ) { count ->
                setCommentCount(count)
            }
        // Any published edit id reloads this screen's own assignmentId; the new result arrives
        // through the observer in getAssignmentDetail.
        assignmentsViewModel.getAssignmentEditedDetailsId().observe(
            viewLifecycleOwner
        ) {
            assignmentsViewModel.getAssignmentDetail(assignmentId)
        }

    }

    fun getAssignmentDetail() {
        // Every new response, including reloads after an edit, passes through here and hides the
        // progress bar before binding. A value already held when this screen was created is
        // skipped.
        assignmentsViewModel.getAssignmentDataDetails.observe(viewLifecycleOwner
        ) { response ->
            if (previousResponse != null && response === previousResponse) return@observe
            onContentLoadEnd()
            when (response) {
                is Result.Success -> setDetails(response.data)
                is Result.Failure -> displayError(response.exception.message)
                else -> {}
            }
        }
        // Offline, only the progress bar is hidden; the content stays invisible because setDetails
        // never runs.
        context?.let {
            if (checkConnection(it)) {
                assignmentsViewModel.getAssignmentDetail(assignmentId)
            } else {
                onContentLoadEnd()
            }
        }
    }

    fun setDetails(response: AssignmentDetailResponse?) {
        // Example: staff viewing an assignment with isYardiType true and catSlug "assignments" get
        // no menu, while any other slug shows it. Residents never see the menu.
        if (!dataManager.isResident()) {
            val assignYardiMenu =
                response?.yardiAssignment?.isYardiType == true && response.catSlug == "assignments"
            assignmentsDetailsBinding.toolbar.ivMenu.setVisible(!assignYardiMenu)
        } else {
            assignmentsDetailsBinding.toolbar.ivMenu.setVisible(false)
        }

        assignmentsDetailsBinding.nestedScroll.visible()
        assignmentsDetailsBinding.toolbar.clToolbar.visible()

        response?.assignmentCategory?.id
        assignmentsDetailsBinding.toolbar.tvUserName.text = response?.userName

        assignmentsDetailsBinding.toolbar.tvDate.text = response?.createdDate

        context?.let {
            ViewUtil.loadAvatarImage(
                response?.author?.profileImg,
                response?.author?.symbolName,
                assignmentsDetailsBinding.toolbar.ivAvatar,
                it,
                assignmentsDetailsBinding.toolbar.progressBarAvatar
            )
        }
        // Null or empty images put the placeholder drawable into the single image view.
        if (response?.images.isNullOrEmpty()) {
            assignmentsDetailsBinding.ivAssignment.setImageResource(R.drawable.no_image)
        }
        val imageList = ArrayList<CarouselImage>()
        // Entries with an empty url are dropped. For example, two images, one with an empty url,
        // give a one-item carousel list; if all urls are empty, the list is empty and the
        // placeholder path below is taken.
        response?.images?.filter { it.url.isNotEmpty() }?.forEach { image ->
            imageList.add(CarouselImage(image.url))

            if (response.images?.size == 1) {
                context?.let { ctx ->
                    ImageLoader.loadResizedImage(
                        assignmentsDetailsBinding.ivAssignment,
                        BaseUtil.getResourceUrl(ctx, image.url),
                        imageWidth,
                        resources.getDimensionPixelSize(R.dimen.dimen_250dp),
                        R.drawable.no_image,
                        assignmentsDetailsBinding.progressBar
                    )
                }
            }
        }
        // An empty list shows the single image view and hides the carousel; otherwise the carousel
        // is shown instead.
        if (imageList.isEmpty()) {
            assignmentsDetailsBinding.ivAssignment.visible()
            assignmentsDetailsBinding.flCarouselImage.gone()
        } else {
            assignmentsDetailsBinding.ivAssignment.gone()
            assignmentsDetailsBinding.flCarouselImage.visible()
        }
        try {
            // postValue hands the list to the activity-scoped carousel model read by the carousel
            // child.
            carouselViewModel?.mutableCarouselImage?.postValue(imageList)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        assignmentsDetailsBinding.assignmentDetailResponse = response
        // Applies the data-binding fields now instead of on the next frame, so the bound views
        // match this response before the lists below are set.
        assignmentsDetailsBinding.executePendingBindings()

        // A null document list leaves the previous list and adapter untouched. An empty list
        // clears them and attaches an adapter with nothing in it.
        if (response?.documents != null) {

            documents.clear()

            response.documents?.let {
                // The response's documents are listed as they come.
                documents.addAll(it)
            }

            context?.let {

                // A new adapter is built for each response, and its click handler picks an action
                // by extension. A pdf opens PdfViewActivity with "pdf_url", a docx opens
                // DocViewActivity with "url", and a csv is downloaded; any other extension does
                // nothing.
                documentAdapter =
                    activity?.let { DocumentAdapter(it, documents, object : OnItemClickListener {
                        override fun onClick(position: Int) {

                            // Ignores positions outside the list, since the list can be refilled
                            // while the adapter still exists.
                            if (position >= 0 && position < documents.size) {

                                // A null url becomes an empty string, which is passed on
                                // unchanged.
                                val pdfUrl =
                                    if (documents[position].url != null) documents[position].url.toString() else ""
                                when (documents[position].extension) {
                                    "pdf" -> {
                                        val bundle = Bundle()
                                        bundle.putString("pdf_url", pdfUrl)
                                        bundle.putString("name", documents[position].pdfTitle)
                                        context?.let { context ->
                                            BaseUtil.startActivityWhithoutHistory(
                                                context,
                                                PdfViewActivity::class.java,
                                                bundle
                                            )

                                        }
                                    }

                                    "docx" -> {
                                        assignmentsDetailsBinding.progressBar.visible()
                                        val bundle = Bundle()
                                        bundle.putString("url", pdfUrl)
                                        bundle.putString("name", documents[position].pdfTitle)
                                        context?.let { context ->
                                            BaseUtil.startActivityWhithoutHistory(
                                                context,
                                                DocViewActivity::class.java,
                                                bundle
                                            )
                                        }
                                    }

                                    "csv" -> {
                                        context?.let {
                                            // A csv without a title is not downloaded; the server
                                            // path is joined to baseUrl.
                                            documents[position].pdfTitle?.let { name ->
                                                DocumentDownload().downloadFile(
                                                    it,
                                                    baseUrl + pdfUrl,
                                                    name, "csv", dataManager
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    })
                }

                val layoutManager = WrapContentLinearLayoutManager(
                    it,
                    LinearLayoutManager.VERTICAL, false
                )
                // Replaces the vertical orientation from the constructor, so the document row
                // scrolls sideways.
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                assignmentsDetailsBinding.rvPDFs.adapter = documentAdapter
                assignmentsDetailsBinding.rvPDFs.layoutManager = layoutManager
                assignmentsDetailsBinding.rvPDFs.isNestedScrollingEnabled = false

                val mgr = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            }
        }

        // A null custom-field list leaves it empty, and the adapter redraws from the shared list.
        customFieldList.clear()
        response?.assignmentCustomFields?.let { customFieldList.addAll(it) }
        customFieldsAdapter?.notifyDataSetChanged()
    }

    /**
     * The staff options for this assignment, from [menuRes]: edit opens the assignment form in edit
     * mode, delete asks for confirmation first (DeleteAssignmentClickListener).
     */
    fun showOptionsPopup(anchor: View, menuRes: Int) {
        // Without a context, the popup is not shown.
        val context = context ?: return
        val popup = PopupMenu(context, anchor)
        popup.menuInflater.inflate(menuRes, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menuItemEdit -> {
                    // Flags that open the add form in edit mode without the default toolbar or
                    // bottom tabs, loading this assignment by service_id.
                    val bundle = Bundle().apply {
                        putString("toolbarType", "toolbarWithBackIcon")
                        putBoolean("isDefaultToolbarVisible", false)
                        putBoolean("isVisibleBottomTabs", false)
                        putBoolean("isEdit", true)
                        putString("service_id", assignmentId)
                    }
                    // Pushed onto the back stack of the currently active menu tab through
                    // HandleBackStack.
                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AddAssignmentFragment.newInstance(bundle))
                    true
                }
                R.id.menuItemDelete -> {
                    // The confirmation closes this (never shown) options dialog first, as it does for the dialog form.
                    DeleteAssignmentClickListener(AlertDialog.Builder(context).create(), context, this).onClick(anchor)
                    true
                }
                else -> false
            }
        }
        popup.show()
    }

    /**
     * The plural resource picks the form by count, for example one comment versus 3 comments.
     */
    fun setCommentCount(count: Int) {
        assignmentsDetailsBinding.tvCommentsLikes.text = resources.getQuantityString(
            R.plurals.common_comment_count,
            count, count
        )

    }

    fun showMessageAlert(message: String?, title: String?) {
        // Shows nothing if the fragment is detached or its activity is finishing.
        if (isAdded) {
            if (activity != null && !requireActivity().isFinishing) {
                context?.let {
                    val dialog = AlertDialog.Builder(it)
                        .setMessage("$message")
                        .setTitle(title)
                        .setPositiveButton(it.resources?.getString(R.string.common_ok)) { dialog, _ ->
                            dialog.dismiss()
                            // The deleted id is published to the shared view model before the
                            // screen leaves.
                            assignmentsViewModel.setAssignmentDeletedId(assignmentId)
                            activity?.onBackPressed()
                        }.create()
                    dialog.show()
                }
            }
        }
    }

    /**
     * The emitted value is not read. Each emission hides the progress bar, publishes the deleted
     * id and goes back.
     */
    val deleteAssignmentsObserver = Observer<Any?> {
        hideProgress()
        assignmentsViewModel.setAssignmentDeletedId(assignmentId)
        activity?.onBackPressed()
    }


}
