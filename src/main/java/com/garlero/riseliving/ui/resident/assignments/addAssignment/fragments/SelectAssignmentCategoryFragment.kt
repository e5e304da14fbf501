/*
 * Shows the assignment categories cached in the activity-scoped AssignmentsViewModel, lets the
 * user filter them by typed or spoken text, pick one, and continue to AddAssignmentFragment. The
 * LiveData observer fills categoryList and copies it into searchResult, which is the list the
 * adapter displays; search rebuilds searchResult from categoryList and installs a new adapter. A
 * row tap clears every isChecked flag, marks the tapped row and stores its name, id and
 * resident-facing flag, which the Next button then passes on in a bundle. Both result launchers
 * are registered in init because the Activity Result API requires registration before the fragment
 * is created.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSelectAssignmentCategoryBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignmentsAdapter
import com.garlero.riseliving.utils.Constants
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import org.jetbrains.anko.alert

class SelectAssignmentCategoryFragment : BaseFragment() {

    private lateinit var fragmentSelectAssignmentCategoryBinding: FragmentSelectAssignmentCategoryBinding
    private val assignmentsViewModel: AssignmentsViewModel by activityViewModels()

    /**
     * categoryList is the full list and searchResult the filtered view; they hold the same
     * CategoryAssignments objects, so a flag set through searchResult is also seen by
     * categoryList.any in the Next handler.
     */
    var categoryList = arrayListOf<CategoryAssignments>()
    var searchResult = arrayListOf<CategoryAssignments>()
    private var adapter: CategoryAssignmentsAdapter? = null
    /**
     * The selection fields are written only by the row-click handlers and keep these defaults
     * until a valid row is tapped.
     */
    private var categoryName = ""
    private var categoryId = ""
    var isResidentFacing: Boolean = true
    private var customFields = arrayListOf<String>()

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var speechRecognizeResultLauncher: ActivityResultLauncher<Intent>

    init {
        this.resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // Only a result carrying a non-blank "name" matters; it pops this fragment's
                    // back stack entry and then also sends a back press to the activity.
                    if (result.data?.extras?.containsKey("name") == true) {
                        result.data?.extras?.getString("name").also {
                            if (!it.isNullOrBlank()) {
                                parentFragmentManager.popBackStack()
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                }
            }
        this.speechRecognizeResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // Only the first entry of EXTRA_RESULTS is used; setText fires onTextChanged,
                    // so the spoken phrase filters the list like typed text, and the cursor is
                    // moved to the end.
                    result.data?.extras?.getStringArrayList(RecognizerIntent.EXTRA_RESULTS).also {
                        if (it != null) {
                            fragmentSelectAssignmentCategoryBinding.etSearchQuery.setText(it[0])
                            fragmentSelectAssignmentCategoryBinding.etSearchQuery.setSelection(fragmentSelectAssignmentCategoryBinding.etSearchQuery.length())
                        }
                    }
                }
            }
    }

    companion object {
        fun newInstance(bundle: Bundle): SelectAssignmentCategoryFragment =
            SelectAssignmentCategoryFragment().apply {
                this.arguments = bundle
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentSelectAssignmentCategoryBinding =
            FragmentSelectAssignmentCategoryBinding.inflate(inflater, container, false)
        context ?: return fragmentSelectAssignmentCategoryBinding.root
        return fragmentSelectAssignmentCategoryBinding.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAssignmentsCategorySelect)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission replaces categoryList and refills searchResult in place, so the existing
        // adapter, which holds searchResult by reference, only needs a notify rather than a
        // rebuild.
        assignmentsViewModel.categoryAssignmentsLiveData.observe(viewLifecycleOwner) {
            categoryList = it as ArrayList<CategoryAssignments>
            searchResult.clear()
            searchResult.addAll(categoryList)
            adapter?.notifyDataSetChanged()
        }
        // The cached categories come back through the observer registered above; initUi then
        // creates the adapter that the observer notifies.
        assignmentsViewModel.getCategoryAssignmentFromCache()
        initUi()

        fragmentSelectAssignmentCategoryBinding.ivVoiceSearch.setOnClickListener {
            val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            speechRecognizeResultLauncher.launch(speechIntent)
        }

        fragmentSelectAssignmentCategoryBinding.toolbar.btnNext.setOnClickListener {
            // The check runs on categoryList, not the filtered list, so a choice still counts
            // after it has been filtered out of view, e.g. pick "Plumbing", type "elec", and Next
            // still proceeds with Plumbing.
            if (categoryList.any { it.isChecked }) {
                // add plus hide(this), rather than replace, keeps this fragment and its selection
                // alive underneath, and addToBackStack lets Back show it again; EXISTING_UNIT and
                // IS_MEMBER are sent as empty strings.
                parentFragmentManager.beginTransaction().add(
                    R.id.fragment_frame,
                    AddAssignmentFragment.newInstance(
                        bundleOf(
                            Pair(Constants.SELECT_ASSIGNMENT_CATEGORY, categoryName),
                            Pair(Constants.EXISTING_UNIT, ""),
                            Pair(Constants.CATEGORY_ID, categoryId),
                            Pair(Constants.IS_MEMBER, ""),
                            Pair(Constants.CUSTOM_FIELDS, customFields),
                            Pair(Constants.IS_RESIDENT_FACING, isResidentFacing)
                        )
                    ),
                    AddAssignmentFragment::class.java.simpleName,
                ).hide(this).addToBackStack(AddAssignmentFragment::class.java.simpleName)
                    .setReorderingAllowed(true).commit()
            } else {
                // Anko alert with the error message, no title, and the builder that adds a
                // dismissing OK button.
                requireContext().alert(
                    resources.getString(R.string.select_category_error_msg),
                    null,
                    SelectUnitAlertOkAction
                ).show()
            }
        }

    }

    fun initUi() {
        fragmentSelectAssignmentCategoryBinding.toolbar.tvTitle.setOnClickListener(null)
        fragmentSelectAssignmentCategoryBinding.toolbar.tvTitle.text =
            resources.getString(R.string.assignment_categories)
        fragmentSelectAssignmentCategoryBinding.toolbar.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        adapter = CategoryAssignmentsAdapter(
            searchResult,
            object : OnRecyclerItemClickListener {
                // All flags are cleared before the toggle, so the toggle always sets true: tapping
                // an already selected row keeps it selected. An out-of-range position still clears
                // every flag but leaves the previous name and id, so Next then shows the error.
                override fun onItemClick(pos: Int) {
                    customFields.clear()
                    categoryList.forEach {
                        it.isChecked = false
                    }

                    if (pos >= 0 && pos < searchResult.size) {
                        searchResult[pos].isChecked = !searchResult[pos].isChecked
                        adapter?.notifyDataSetChanged()
                        categoryName = searchResult[pos].name
                        categoryId = searchResult[pos].id
                        isResidentFacing = searchResult[pos].isResidentFacing
                    }
                }
            }
        )
        // Positions passed to the click handler index into searchResult, the list given to this
        // adapter.
        val manager = WrapContentLinearLayoutManager(context)
        fragmentSelectAssignmentCategoryBinding.rvData.adapter = adapter
        fragmentSelectAssignmentCategoryBinding.rvData.layoutManager = manager

        fragmentSelectAssignmentCategoryBinding.etSearchQuery.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //Default method
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Default method
            }

            // Every text change refilters, including an empty string after clearing, which
            // restores the full list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                search(s.toString())
            }

        })
    }

    /**
     * Matches by case-insensitive substring using the app locale, e.g. "Elec" keeps "Electrical"
     * and "electric meter"; an empty query keeps every category because every string contains "".
     * The filtered list then gets a fresh adapter whose handler behaves like the one in initUi.
     */
    @SuppressLint("NotifyDataSetChanged", "FragmentLiveDataObserve")
    fun search(query: String) {
        searchResult.clear()

        categoryList.forEach {
            if (it.name.lowercase(LocaleHelper.getLocale())
                    .contains(query.lowercase(LocaleHelper.getLocale()))
            ) {
                searchResult.add(it)
            }
        }

        // This notifies the adapter that is about to be replaced.
        adapter?.notifyDataSetChanged()

        // UI
        adapter = CategoryAssignmentsAdapter(
            searchResult,
            object : OnRecyclerItemClickListener {
                // Inside the handler, adapter resolves to the fragment field, so the notify
                // reaches whichever adapter is current at click time.
                override fun onItemClick(pos: Int) {
                    customFields.clear()
                    categoryList.forEach {
                        it.isChecked = false
                    }

                    if (pos >= 0 && pos < searchResult.size) {
                        searchResult[pos].isChecked = !searchResult[pos].isChecked
                        adapter?.notifyDataSetChanged()
                        categoryName = searchResult[pos].name
                        categoryId = searchResult[pos].id
                        isResidentFacing = searchResult[pos].isResidentFacing
                    }
                }
            }
        )
        // The RecyclerView is switched to the new adapter; the layout manager set in initUi is
        // kept.
        fragmentSelectAssignmentCategoryBinding.rvData.adapter = adapter
    }
}
