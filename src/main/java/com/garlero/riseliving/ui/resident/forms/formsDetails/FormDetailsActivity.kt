/*
 * Shows one form to the user: it fetches the form's definition, flattens one chosen question set
 * into a RecyclerView with section header rows inserted, and sends the answers back as a multipart
 * request. onCreate inflates the binding, and initUi builds the adapter and the save button. The
 * header is filled from the locally cached FormListItem, and only then does onContentLoadStart
 * fetch details over the network. The shared items list is both the adapter's data and what
 * submitForm and removeItems read, so answers are read back from the same Question objects the
 * rows display, which openPackageSignaturePad writes into directly. The intent extras service_id,
 * type and state_id decide which question set is shown and whether saving creates a response or
 * edits one.
 */
package com.garlero.riseliving.ui.resident.forms.formsDetails

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.databinding.ActivityFormsDetailsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.getFileName
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isValidUri
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.forms.EditFormResponse
import com.garlero.riseliving.models.common.forms.FormListItem
import com.garlero.riseliving.models.common.forms.FormsDetailsResponse
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.forms.FormDBHelper
import com.garlero.riseliving.ui.resident.forms.questionsBinders.CheckBoxBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.DateBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.DateTimeBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.DropdownBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.EmptyBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.FileUploadBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.MultiChoiceBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.ParagraphAnswerBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.SectionHeaderBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.ShortAnswerBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.SignatureAnswerBinder
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithSelectActivity
import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import java.io.File
import me.drakeet.multitype.MultiTypeAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import com.garlero.riseliving.ui.common.launch.LaunchActivity

class FormDetailsActivity : GettingImagesWithSelectActivity() {

    /**
     * Assigned in onCreate before initUi runs, because initUi and every later method touch its
     * views.
     */
    lateinit var binding: ActivityFormsDetailsBinding
    /**
     * Cached copy of the form, looked up by service_id; only setQuickInfo reads it, to fill the
     * header before the network answers.
     */
    var formListItem: FormListItem? = null
    /**
     * Holds the last response that came back with code 200.
     */
    private var formsDetailsResponse: FormsDetailsResponse? = null
    /**
     * Created in initAdapter, but it gets its items only after the details load succeeds.
     */
    lateinit var adapter: MultiTypeAdapter
    /**
     * Flattened rows (questions plus header copies). It is first assigned inside the 200 branch of
     * getDetails, and the save button becomes visible in that same branch, so submitForm can't run
     * before the list exists.
     */
    lateinit var items: MutableList<Any>
    /**
     * Set to true only when there is no type extra and no state_id, and a submitted response
     * belongs to the current user. It then turns saving into an edit and can hide the save button.
     */
    var isSubmittedForm: Boolean = false
    /**
     * Id of the current user's own submitted response; submitForm sends it as response_id when no
     * state_id extra is present.
     */
    private var submittedResponseId: String? = null

    /* ----------------------------- Handle Available data and if null then ui related stuff ------------ */

    fun getDetails() {
        
        // Spinner for the details request; each callback path hides it again.
        binding.progressBar.visible()

        // The service_id extra is the form id sent to getFormDetails.
        val callback =
            App.appComponent.getServerAPI().getFormDetails(intent.getStringExtra("service_id"))

        ApiHelper.enqueueWithRetry(
            callback,
            object : OnCallbackListener<FormsDetailsResponse?> {
                override fun onFailure(
                    call: Call<FormsDetailsResponse?>?,
                    model: ErrorModel?,
                    isNetworkError: Boolean,
                ) {
                    // On failure, shows the error carried in the model, then clears both the
                    // dialog progress and the inline spinner.
                    displayErrorFromErrorModel(model)
                    hideProgress()
                    binding.progressBar.gone()
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(response: FormsDetailsResponse?) {
                    // Only code 200 builds the list. A 401 sends the user to the launch screen,
                    // and any other code goes to handleError.
                    if (response?.code == 200) {
                        // The save button is revealed only once details have arrived, which keeps
                        // it from being tapped while items is still unset.
                        binding.btnSave.visible()
                        binding.progressBar.gone()
                        formsDetailsResponse = response
                        val result = response.result
                        // A form logo takes precedence. Without one, the creator's avatar is drawn
                        // from their profile image, with getSymbolName as the fallback text.
                        if (!result?.logo.isNullOrEmpty()){
                            result?.logo?.let { logo ->
                                ViewUtil.loadImage(
                                    logo, binding.ivAvatar, applicationContext, false,
                                    binding.progressBarAvatar
                                )
                            }
                        }else{
                            ViewUtil.loadAvatarImage(
                                result?.createdBy?.profileImg, result?.createdBy?.getSymbolName(), binding.ivAvatar, applicationContext, binding.progressBarAvatar
                            )
                        }
                        binding.tvUserName.text = result?.title
                        binding.tvDescription.displayExpandableText(result?.description)
                        // The date is set only when createdAt is present, so a missing value
                        // leaves whatever setQuickInfo wrote.
                        result?.createdAt?.let { binding.tvDate.text = TimeUtil.getDateFromLists(it) }
                        // Empty descriptions are hidden after displayExpandableText has run.
                        if (result?.description.isNullOrEmpty()){
                            binding.tvDescription.gone()
                        }
                        // A new list is created on every successful load, so a repeated load
                        // replaces rows rather than appending to them.
                        items = mutableListOf()
                        // Picks the question set. With a type extra, 1 shows the blank questions
                        // and 2 shows the submitted response whose id equals state_id; any other
                        // type adds no rows. Without a type extra, a form with no submissions
                        // shows blank questions, a state_id shows that response, and otherwise the
                        // user's own response is shown, or the blank form if they have none.
                        if (intent.hasExtra("type")) {
                            when (intent.getIntExtra("type", 0)) {
                                1 -> {
                                    initList(
                                        result?.questions,
                                        result?.isResponseEditAllowed,
                                        false
                                    )
                                }

                                2 -> {
                                    // If no response id matches state_id, find yields null,
                                    // initList adds nothing and the list stays empty.
                                    initList(
                                        result?.submittedResponses?.find { item ->
                                            item.id == intent.getStringExtra(
                                                "state_id"
                                            )
                                        }?.questions,
                                        result?.isResponseEditAllowed,
                                        true
                                    )
                                }
                            }
                        } else {
                            // Covers both a null and an empty submittedResponses list, and both
                            // lead to the blank form.
                            if (result?.submittedResponses.isNullOrEmpty()) {
                                initList(
                                    result?.questions,
                                    result?.isResponseEditAllowed,
                                    false
                                )
                            } else {
                                if (intent.hasExtra("state_id")) {
                                    initList(
                                        result?.submittedResponses?.find { item ->
                                            item.id == intent.getStringExtra(
                                                "state_id"
                                            )
                                        }?.questions,
                                        result?.isResponseEditAllowed,
                                        true
                                    )
                                } else {
                                    // Matches on the nested user id against the logged-in user.
                                    // The first match wins if there are several.
                                    val submittedForm = result?.submittedResponses?.find { item ->
                                        item.userId?.id == dataManager.userId
                                    }
                                    submittedForm?.let {
                                        isSubmittedForm = true
                                        submittedResponseId = submittedForm.id
                                        initList(
                                            submittedForm.questions,
                                            result.isResponseEditAllowed,
                                            true
                                        )
                                        // Editing an existing response is labelled Save.
                                        binding.btnSave.text = resources.getString(R.string.common_save)
                                    }
                                    // Reached only when no own response was found, because the let
                                    // block above sets the flag.
                                    if (!isSubmittedForm) {
                                        initList(
                                            result?.questions,
                                            result?.isResponseEditAllowed,
                                            false
                                        )
                                        // A first-time answer is labelled Submit.
                                        binding.btnSave.text = resources.getString(R.string.common_submit)
                                    }
                                }
                            }
                        }
                        // The adapter gets the same list object, so later changes to items, such
                        // as in removeItems, are what the adapter shows.
                        adapter.items = items
                        adapter.notifyDataSetChanged()
                        // Decides whether to hide the save button. With a type extra, it is hidden
                        // only for type 2 when editing is not allowed. Without one, it is hidden
                        // only when the user's own submitted response is shown and editing is not
                        // allowed. Blank forms always keep the button.
                        try {
                            if (intent.hasExtra("type")) {
                                if (result?.isResponseEditAllowed == true) {
                                } else if (intent.getIntExtra(
                                        "type",
                                        0
                                    ) == 2
                                ) {
                                    binding.btnSave.gone()
                                }

                            } else {
                                if (result?.isResponseEditAllowed == true) {
                                } else if (isSubmittedForm) {
                                    binding.btnSave.gone()
                                }
                            }
                        } catch (e: Exception) {

                        }
                    } else if (response?.code == 401) {
                        // On 401, shows the server message and opens LaunchActivity 1.5 seconds
                        // later on the main looper; this activity is not finished here.
                        showSnackBarMessage(response.message)
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            this@FormDetailsActivity.startActivity(LaunchActivity.getStartIntent(this@FormDetailsActivity))
                        }, 1500)

                    } else {
                        handleError()
                    }
                    // Clears both progress indicators after the 401 and the handleError paths as
                    // well.
                    binding.progressBar.gone()
                    hideProgress()
                }
            }
        )
    }

   /**
    * Appends questions to items, stamps each one with the two flags, and inserts a header row
    * whenever a non-empty section title differs from the previous row's title. Example with titles
    * A, null, A: rows become hdrA, q1, q2, hdrA, q3, because q3's title differs from q2's null
    * title. A null data list adds nothing. items must already be assigned.
    */
   fun initList(
        data: List<Question>?,
        isResponseEditAllowed: Boolean?,
        isSubmittedForm: Boolean?
    ) {
        data?.forEach {
            it.isResponseEditAllowed = isResponseEditAllowed
            it.isSubmittedForm = isSubmittedForm
            if (!it.section?.title.isNullOrEmpty()) {
                if (items.isNotEmpty()) {
                    // Only Question objects are ever added to items in this class, so this cast
                    // holds for the last row.
                    val q = items[items.size - 1] as Question
                    if (it.section?.title != q.section?.title) {
                        // The header is a copy, so the real question keeps its own id and type
                        // while the copy's fields are rewritten.
                        val item = it.clone()
                        // An empty id keeps the header from matching a real question in the id
                        // lookups of openPackageSignaturePad.
                        item.id = ""
                        // This id must equal the one initAdapter links to SectionHeaderBinder and
                        // the one submitForm filters out; otherwise header rows would bind wrongly
                        // or be sent to the server.
                        item.type = "5bd007fdb4a34fbfed9d37791111111" //type for section header
                        items.add(item) // for Section Header
                    }
                } else {
                    val item = it.clone()
                    item.id = ""
                    item.type = "5bd007fdb4a34fbfed9d37791111111" //type for section header
                    items.add(item) // for Section Header
                }

            }
            items.add(it)
        }
    }

    /* ----------------------------- handle back and next button text related stuff ------------ */
    private fun ivBackClicked() {
        onBackPressed()
    }

    /**
     * Gives the button a provisional label from the type extra (1 Submit, 2 Save, none Submit);
     * getDetails may relabel it. invisible() keeps its layout space until details arrive.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initUi() {
        initAdapter()
        binding.ivBack.setOnClickListener { ivBackClicked() }
        binding.btnSave.invisible()
        if (intent.hasExtra("type")) {
            when (intent.getIntExtra("type", 0)) {
                1 -> binding.btnSave.text = resources.getString(R.string.common_submit)
                2 -> binding.btnSave.text = resources.getString(R.string.common_save)
            }
        } else {
            binding.btnSave.text = resources.getString(R.string.common_submit)
        }
        // Submitting needs a live connection; offline taps only show a snackbar.
        binding.btnSave.setOnClickListener {
            if (checkConnection())
                // A state_id or the user's own loaded submission decides edit versus new
                // submission. It selects editFormDetails and adds response_id to the body.
                submitForm(isEdit = intent.hasExtra("state_id") || isSubmittedForm)
            else
                showSnackBarMessage(resources.getString(R.string.err_no_internet_connection))
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {

        // The binding must exist before initUi, since initUi wires views through it.
        super.onCreate(savedInstanceState)
        binding = ActivityFormsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
        try {
            intent.getStringExtra("service_id")?.let {
                // Reads the cached form from the Realm-backed helper so the header shows before
                // the network replies.
                formListItem = FormDBHelper(applicationContext, mRealm).getFormById(it)
                setQuickInfo()
            } ?: run {
                // Without a service_id there is no form to load, so a toast is shown and the
                // screen closes.
                BaseUtil.showContentNotFoundToast(this)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Starts the network load after the cached header is in place.
        onContentLoadStart()

    }

    /**
     * When offline, no request is made, and onContentLoadEnd just clears the spinner.
     */
    override fun onContentLoadStart() {
        if (checkConnection()) {
            getDetails()
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        binding.progressBar.gone()
    }

    /**
     * Registers one-to-many binders for Question. withClassLinker chooses a binder from item.type,
     * and any unknown type falls to EmptyBinder, so unrecognised questions render as that binder's
     * view instead of failing. The recycler's layout manager is also set here.
     */
    fun initAdapter() {
        adapter = MultiTypeAdapter()
        adapter.register(Question::class.java)
            .to(
                MultiChoiceBinder(this),
                CheckBoxBinder(this),
                DropdownBinder(this),
                ShortAnswerBinder(this),
                ParagraphAnswerBinder(this),
                FileUploadBinder(this, this),
                DateBinder(this, supportFragmentManager),
                DateTimeBinder(this),
                SectionHeaderBinder(this),
                SignatureAnswerBinder(this, "SIGNATURE_FORM_TYPE", object : SignatureAnswerBinder.SignatureListener {
                    // Signature rows delegate pad opening to this activity, which owns the
                    // fragment manager and the adapter.
                    override fun openSignaturePad(questionItem: Question) {
                        openPackageSignaturePad(questionItem)
                    }
                    override fun viewSignature(url: String) {
                        // The stored signature path is turned into a full URL through
                        // getResourceUrl and shown in the large photo fragment.
                        ViewUtil.showBigPhotoFragment(null, BaseUtil.getResourceUrl(context = this@FormDetailsActivity, url = url).toString(),
                            this@FormDetailsActivity.supportFragmentManager)
                    }
                }),
                EmptyBinder()
            ).withClassLinker { _, item ->
                // picks the binder by the question's type id
                when (item.type) {
                    "5bd007fdb4a34fbfed9d3777" -> MultiChoiceBinder::class.java
                    "5bd007fdb4a34fbfed9d3778" -> DropdownBinder::class.java
                    "5bd007fdb4a34fbfed9d3779" -> CheckBoxBinder::class.java
                    "5bd007fdb4a34fbfed9d377a" -> ShortAnswerBinder::class.java
                    "5bd007fdb4a34fbfed9d377b" -> ParagraphAnswerBinder::class.java
                    "5bd007fdb4a34fbfed9d377c" -> FileUploadBinder::class.java
                    "5bd007fdb4a34fbfed9d377d" -> DateBinder::class.java
                    "5bd007fdb4a34fbfed9d377e" -> DateTimeBinder::class.java
                    "5bd007fdb4a34fbfed9d37791111111" -> SectionHeaderBinder::class.java
                    "5f96afe5ae495c694ba440e7" -> SignatureAnswerBinder::class.java
                    else -> EmptyBinder::class.java
                }
            }
        // A vertical WrapContentLinearLayoutManager is used for the recycler.
        binding.rvData.layoutManager = WrapContentLinearLayoutManager(this@FormDetailsActivity, RecyclerView.VERTICAL, false)
        binding.rvData.adapter = adapter
    }

    private fun openPackageSignaturePad(data: Question) {
        // Seeds the pad with the first option's local signature path if there is one. Failing
        // that, it uses the first server file resolved to a URL, and otherwise it opens a blank
        // pad.
        val dialog = if (!data.options.isNullOrEmpty() && !data.options?.get(0)?.filesPathOnPhone.isNullOrEmpty()){
            PackageSignatureFragment("SIGNATURE_FORM_TYPE", imagePath = data.options?.get(0)?.filesPathOnPhone?.get(0))
        }else if (!data.options.isNullOrEmpty() && !data.options?.get(0)?.files.isNullOrEmpty()){
            PackageSignatureFragment("SIGNATURE_FORM_TYPE", imagePath = BaseUtil.getResourceUrl(context = this, url = data.options?.get(0)?.files?.get(0)).toString())
        }else{
            PackageSignatureFragment("SIGNATURE_FORM_TYPE")
        }
        dialog.show(supportFragmentManager, "PackageSignatureFragment")
        // The listener is attached right after show and receives the saved image path.
        dialog.setSignature(object : PackageSignatureFragment.SignatureListener {
            override fun onSubmitSignature(image: String?) {
                // Finds this question's row by id among the adapter items.
                val pos = (adapter.items as? List<Question>)?.indexOfFirst { it.id == data.id }
                if (pos != null) {
                    (adapter.items as? List<Question>)?.get(pos)?.options?.get(0)?.filesPathOnPhone?.clear()
                    (adapter.items as? List<Question>)?.get(pos)?.options?.get(0)?.filesPathOnPhone?.add(image)
                    // Only that row is rebound, so its signature preview picks up the new local
                    // path that submitForm later uploads.
                    adapter.notifyItemChanged(pos)
                }
            }
        })
    }

    // for update Attachment List
    override fun sendAttachmentToForms(show: Boolean) {
        // true shows the spinner while attachments are prepared. false hands the shared
        // selectedPhotoProfileItem list to the first registered FileUploadBinder and then empties
        // it, so the next pick starts fresh.
        if (!show) {
            binding.progressBar.gone()
            // The type pool holds one binder per registered class, and the loop stops at the first
            // FileUploadBinder.
            val binder1 = adapter.typePool.size()
            for (i in 0 until binder1) {
                val binder = adapter.typePool.getItemViewBinder(i)
                if (binder is FileUploadBinder) {
                    binder.updateAttachmentList(selectedPhotoProfileItem)
                    selectedPhotoProfileItem.clear()
                    break
                }
            }

        } else {
            binding.progressBar.visible()
        }
    }



    override fun onResume() {
        super.onResume()
        // Screen-view analytics use different names for residents and staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentFormsDetails)
        } else
            sendFirebaseAnalyticsScreenView(analyticsNames.staffFormsDetails)
    }

    /**
     * Fills the header from the cached FormListItem; any exception hides the toolbar instead.
     */
    fun setQuickInfo() {
        try {
            formListItem?.apply {
                binding.tvUserName.text = title
                binding.tvDescription.displayExpandableText(description)
                createdAt?.let { binding.tvDate.text = TimeUtil.getDateFromLists(it) }
                // Same logo-or-avatar rule as in getDetails, applied to the cached item.
                logo.let {
                    if (!it.isNullOrEmpty()){
                        ViewUtil.loadImage(
                            it, binding.ivAvatar, applicationContext, false,
                            binding.progressBarAvatar
                        )
                    }else{
                        ViewUtil.loadAvatarImage(
                            createdBy?.profileImg, createdBy?.getSymbolName(), binding.ivAvatar, applicationContext, binding.progressBarAvatar
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            binding.toolbar.invisible()
        }
    }

    override fun showDialogAlert(msg: String?, title: String) {
        // The message is shown as a snackbar on the content root; the title parameter is not
        // shown.
        SnackbarUtil.displaySnackbar(
            findViewById(android.R.id.content),
            msg
        )
        Handler().postDelayed({
        }, 2000)
    }

    /**
     * Builds the multipart body, checks required answers, and then posts to the submit or edit
     * endpoint. The file parts are built before validation, so non-image attachments are already
     * turned into files even when validation later fails.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitForm(isEdit: Boolean) {
        val bodyFields = ArrayList<okhttp3.MultipartBody.Part>()
        // Header rows are dropped so that only real questions go into questionsModel and the file
        // loops.
        val filteredQuestions: MutableList<Question> = items.filterIsInstance<Question>().filter {
            it.type != "5bd007fdb4a34fbfed9d37791111111"
        }.toMutableList()
        val dataManager = dataManager
        // Identity fields come from dataManager, with null values sent as empty strings.
        bodyFields.add(MultipartBody.Part.createFormData("user_id", dataManager.userId ?: ""))
        bodyFields.add(MultipartBody.Part.createFormData("property_id", dataManager.propertyId ?: ""))
        bodyFields.add(MultipartBody.Part.createFormData("firstname", dataManager.firstName ?: ""))
        bodyFields.add(MultipartBody.Part.createFormData("lastname", dataManager.lastName ?: ""))
        // All answers travel as one JSON part. File parts below only carry the bytes.
        bodyFields.add(MultipartBody.Part.createFormData("questionsModel", BaseUtil.toJson(filteredQuestions)))
        if (isEdit) {
            (intent.getStringExtra("state_id") ?: submittedResponseId)?.let {
                bodyFields.add(MultipartBody.Part.createFormData("response_id", it))
            }
        }
         val mime = MimeTypeMap.getSingleton()
        // this is for "FileUploadType" option
        for (question in filteredQuestions.filter { it.type == "5bd007fdb4a34fbfed9d377c" }) {
            if (!question.options.isNullOrEmpty()) {
                question.options?.get(0)?.formsAttachmentList?.forEach { localAttachment ->
                    val url = localAttachment.filePath
                    // Only attachments with a local path and an empty url are sent as parts. Ones
                    // that already have a url travel only inside the JSON.
                    if (url != null && localAttachment.url.isEmpty() && url.isNotEmpty()) {
                        if (localAttachment.isImage) {
                            val compressedImageFile: File = File(url)
                            // The extension is the text after the last dot, for example photo.png
                            // gives png and maps to image/png. A path with no dot yields the whole
                            // string, which usually has no mapping, so image/jpeg is used.
                            val ext = url.substringAfterLast(".")
                            var mimeType = mime.getMimeTypeFromExtension(ext)
                            if (mimeType == null)
                                mimeType = "image/jpeg"
                            val reqFile = compressedImageFile.asRequestBody(mimeType.toMediaTypeOrNull())
                            // The random suffix gives each part of the same question a distinct
                            // name, for example "<id>-file-0.42…".
                            val body = MultipartBody.Part.createFormData("${question.id}-file-${(Math.random())}", compressedImageFile.name, reqFile)
                            bodyFields.add(body)
                        } else {
                            // Non-image attachments are stored as URI strings; createPdfFile
                            // materialises them as a File, and getFileName supplies the extension
                            // used for the MIME lookup.
                            if (isValidUri(url)) {
                               val fileUri = Uri.parse(url)
                                val createdFile = fileUri.createPdfFile(this)
                                val fileName = fileUri.getFileName(this)
                                val ext = fileName.substringAfterLast(".")
                                var mimeType = mime.getMimeTypeFromExtension(ext)
                                if (mimeType == null)
                                    mimeType = "image/jpeg"
                                val reqFile = createdFile.asRequestBody(mimeType.toMediaTypeOrNull())
                                val body = MultipartBody.Part.createFormData("${question.id}-file-${(Math.random())}", createdFile.name, reqFile)
                                bodyFields.add(body)
                            }
                        }
                    }
                }
            }
        }

        // Signature questions send only their first local path. The part suffix is the index among
        // signature questions, so the second one becomes "<id>-file-1".
        for ((i, question) in filteredQuestions.filter { it.type == "5f96afe5ae495c694ba440e7" }.withIndex()) {
            if (!question.options?.get(0)?.filesPathOnPhone.isNullOrEmpty()) {
                val url = question.options?.get(0)?.filesPathOnPhone?.get(0)
                    val mime = MimeTypeMap.getSingleton()
                    val compressedImageFile: File = File(url!!)
                    val ext = url.substringAfterLast(".")
                    var mimeType = mime.getMimeTypeFromExtension(ext)
                    if (mimeType == null) mimeType = "image/jpeg"
                    val reqFile = compressedImageFile.asRequestBody(mimeType.toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData("${question.id}-file-${i}", compressedImageFile.name, reqFile)
                    bodyFields.add(body)
            }
        }

        // Validation keeps one Boolean per required question. Each required question appends true,
        // and its type branch may then overwrite that last entry.
        val formItems = adapter.items as? List<Question>
        val conditionsMet = mutableListOf<Boolean>()
        formItems?.forEach { question ->
            if (question.isRequired == true) {
                conditionsMet += true
            }
            when (question.type) {
                "5bd007fdb4a34fbfed9d3777" -> {
                    if (question.isRequired == true) {
                        // Met when at least one option is selected. Example: options [false,
                        // false] makes none() true, so the entry becomes false. With null options,
                        // none() yields null, and null != true keeps the entry true.
                        conditionsMet[conditionsMet.size - 1] = question.options?.none { it.booleanValue == true } != true
                    }
                }

                "5bd007fdb4a34fbfed9d3778" -> {// Drop Down Type
                    if (question.isRequired == true) {
                        // Dropdowns use the same any-selected rule as multiple choice.
                        conditionsMet[conditionsMet.size - 1] = question.options?.none { it.booleanValue == true } != true
                    }
                }

                "5bd007fdb4a34fbfed9d3779" -> {// Check Box Type
                    try {
                        if (question.isRequired == true) {
                            // Check boxes need at least one ticked option; null options count as
                            // met.
                            conditionsMet[conditionsMet.size - 1] = question.options?.any { it.booleanValue == true } ?: true
                        }
                    } catch (e: Exception) {
                    }
                }

                "5bd007fdb4a34fbfed9d377a", "5bd007fdb4a34fbfed9d377b", "5bd007fdb4a34fbfed9d377e" -> {
                    try {
                        // Short answer, paragraph and date-time answers live in the first option's
                        // value, and an empty or null value fails a required question.
                        val value = question.options?.get(0)?.value
                        if (value.isNullOrEmpty() && question.isRequired == true) {
                            conditionsMet[conditionsMet.size - 1] = false
                        }
                    } catch (e: Exception) {
                    }
                }

                "5bd007fdb4a34fbfed9d377c" -> {// file Upload type
                    try {
                        if (!question.options.isNullOrEmpty()
                        ) {
                            // A required upload fails when the first option has no attachments at
                            // all, whether those attachments are local or already uploaded.
                            if (question.options?.get(0)?.formsAttachmentList.isNullOrEmpty() && question.isRequired == true) {
                                conditionsMet[conditionsMet.size - 1] = false
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                "5bd007fdb4a34fbfed9d377d" -> {// Date Picker type
                    try {
                        // Date answers live in datetimeValue instead of value.
                        val value = question.options?.get(0)?.datetimeValue
                        if (value.isNullOrEmpty() && question.isRequired == true) {
                            conditionsMet[conditionsMet.size - 1] = false
                        }
                    } catch (e: Exception) {
                    }
                }

                "5f96afe5ae495c694ba440e7" -> {// SignatureAnswerBinder
                    try {
                        if (!question.options.isNullOrEmpty()) {
                            // A required signature passes if either a server file or a local pad
                            // image exists.
                            if (question.options?.get(0)?.files.isNullOrEmpty() && question.options?.get(0)?.filesPathOnPhone.isNullOrEmpty()) {
                                if (question.isRequired == true) {
                                    conditionsMet[conditionsMet.size - 1] = false
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

            }
        }
        // Also true when there are no required questions, because all() of an empty list is true.
        if (conditionsMet.all { it }) {
            showProgress()
            // New submissions go to submitFormDetails, and edits go to editFormDetails with the
            // same body.
            if (!isEdit) {
                val callback = App.appComponent.getServerAPI().submitFormDetails(
                    formId = intent.getStringExtra("service_id"),
                    file = bodyFields
                )
                ApiHelper.enqueueWithRetry(
                    callback, object : OnCallbackListener<EditFormResponse?> {
                        override fun onFailure(
                            call: Call<EditFormResponse?>?,
                            model: ErrorModel?,
                            isNetworkError: Boolean
                        ) {
                            hideProgress()
                            handleError()
                        }

                        override fun onResponse(response: EditFormResponse?) {
                            hideProgress()
                            if (response?.code == 200) {
                                SnackbarUtil.displaySnackbar(
                                    findViewById(android.R.id.content),
                                    response.message
                                )
                                // Reports success to the caller and finishes 1.5 seconds later, so
                                // the snackbar is visible first.
                                setResult(RESULT_OK)
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed({
                                    finish()
                                }, 1500)

                            } else {
                                // A non-200 reply shows its message when there is one; otherwise
                                // nothing is shown.
                                response?.message?.let {
                                    showDialogAlert(it, resources.getString(R.string.common_alert))
                                }
                            }
                        }
                    })
            } else {
                val callback = App.appComponent.getServerAPI().editFormDetails(
                    formId = intent.getStringExtra("service_id"),
                    file = bodyFields
                )
                ApiHelper.enqueueWithRetry(
                    callback, object : OnCallbackListener<EditFormResponse?> {
                        override fun onFailure(
                            call: Call<EditFormResponse?>?,
                            model: ErrorModel?,
                            isNetworkError: Boolean
                        ) {
                            hideProgress()
                            // Edit failures are handled the same way as submit failures.
                            handleError()
                        }

                        override fun onResponse(response: EditFormResponse?) {
                            hideProgress()
                            if (response?.code == 200) {
                                SnackbarUtil.displaySnackbar(
                                    findViewById(android.R.id.content),
                                    response.message
                                )
                                // Same success handling as a new submission.
                                setResult(RESULT_OK)
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed({
                                    finish()
                                }, 1500)
                            } else {
                                response?.message?.let {
                                    showDialogAlert(it, resources.getString(R.string.common_alert))
                                }
                            }
                        }
                    })
            }
        } else {
            // Shown when any required question is unanswered; nothing is sent.
            showDialogAlert(
                resources.getString(R.string.common_fill_all_fields),
                resources.getString(R.string.common_alert)
            )
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun removeItems(questionId: String?, pos: Int, filePath: String?) {
        items.forEach{
            val question = it as? Question
            if (question != null && question.type == "5bd007fdb4a34fbfed9d377c" && question.id == questionId &&
                !question.options.isNullOrEmpty()
            ) {
                val option = question.options?.get(0)
                // An out-of-range pos is ignored instead of throwing.
                if (pos in (option?.formsAttachmentList?.indices ?: emptyList())) {
                    option?.formsAttachmentList?.removeAt(pos)
                }
                if (option?.files != null && filePath != null) {
                    // Example: files [a/doc1.pdf, a/doc2.pdf] with filePath doc2 gives index 1,
                    // which is removed. No match gives -1, which is outside indices, so nothing is
                    // removed.
                    val indexToRemove = option.files?.indexOfFirst { it.contains(filePath) }
                    if (indexToRemove in (option.files?.indices ?: emptyList())) {
                        option.files?.removeAt(indexToRemove!!)
                    }
                }
            }
        }

    }



}
