/*
 * Shows a single poll and lets the user answer it. The poll is fetched by the id passed in the
 * arguments, and its author, question and options are rendered; once the poll reports statistics,
 * each option's vote percentage is shown. A new poll can arrive from three places: the fragment's
 * view model fetch (only Success results are used), the activity-scoped shared view model, or a
 * refetch after a submit event. Each new poll goes through setPollDetail, which refills the same
 * pollOptionList the adapter holds. Option taps change selection flags in place, and
 * changeSubmitButtonBG then keeps the submit button's colour and clickability in step.
 */
package com.garlero.riseliving.ui.common.community.polls

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPollDetailBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.ui.common.community.polls.adapter.PollAnswerAdapter
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData
import com.garlero.riseliving.visible

class PollDetailFragment : BaseFragmentWithComment() {

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var pollsDetailBinding: FragmentPollDetailBinding
    val newsFeedViewModel by viewModels<NewsFeedViewModel>()
    /**
     * This model is scoped to the activity, so another screen can push a poll here through
     * mutableSetPollDetail without a network fetch.
     */
    val newsFeedSharedViewModel by activityViewModels<NewsFeedSharedViewModel>()

    private var pollAnswerAdapter: PollAnswerAdapter? = null
    /**
     * Stays null until the first poll arrives; while it is null the submit button stays greyed
     * out.
     */
    var pollDetailResponse: NewsFeedItem? = null
    /**
     * Read from "service_id" in onViewCreated; if that argument is absent, the empty string is
     * still sent to the fetch.
     */
    var pollId = ""
    var shareContentDescription = ""
    /**
     * This same instance is given to the adapter in initUi, so setPollDetail clears and refills it
     * rather than replacing it; a new list would leave the adapter drawing the old one.
     */
    var pollOptionList = ArrayList<PollOptionData>()
    /**
     * Colours go by option position, so only the first ten options get a progress colour.
     */
    private var pollOptionColor = intArrayOf(
        R.color.poll_option_one, R.color.poll_option_two, R.color.poll_option_three,
        R.color.poll_option_four, R.color.poll_option_five, R.color.poll_option_six, R.color.poll_option_seven,
        R.color.poll_option_eight, R.color.poll_option_nine, R.color.poll_option_ten
    )

    companion object {
        // The bundle should carry the poll id under "service_id", which onViewCreated reads.
        fun newInstance(bundle: Bundle): PollDetailFragment {
            val fragment = PollDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onContentLoadStart() {
        getPollDetail()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        pollsDetailBinding = FragmentPollDetailBinding.inflate(inflater, container, false)

        // Both paths return the same root view.
        context ?: return pollsDetailBinding.root

        return pollsDetailBinding.root
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentPollsDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffPollsDetails)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must be set before onContentLoadStart below, because getPollDetail sends this id.
        pollId = arguments?.getString("service_id").orEmpty()
        initUi()
        pollsDetailBinding.clickListener = View.OnClickListener { clickedView -> onClick(clickedView) }
        newsFeedViewModel.pollDetailEvent.observe(viewLifecycleOwner, Observer { pollDetail ->
            if (pollDetail !is Result.Success) return@Observer
            pollDetailResponse = pollDetail.data.pollData
            setPollDetail()
        })

        newsFeedSharedViewModel.mutableSetPollDetail.observe(viewLifecycleOwner, Observer { pollDetail ->
            pollDetailResponse = pollDetail
            setPollDetail()
        })

        // Any submit event, whatever it carries, triggers a fresh fetch so the new results are
        // drawn.
        newsFeedViewModel.submitPollEvent.observe(viewLifecycleOwner, Observer {
            getPollDetail()
        })
        // The first fetch runs only after all observers are registered, so its result is not
        // missed.
        onContentLoadStart()
    }

    /**
     * Greys out and disables submit when no option is selected or the poll already shows
     * statistics. Example: on a single-choice poll with nothing picked the button is grey; tapping
     * an option turns it blue and clickable.
     */
    private fun changeSubmitButtonBG() {
        context?.let { thisContext ->

            val pollSelected = pollOptionList.find { it.isSelected }
            var bgColorTemp = R.color.dark_sky_blue
            var textColorTemp = R.color.white
            var clickable = true

            if (pollSelected == null ||
                (pollSelected != null && !pollSelected.isSelected) ||
                (pollDetailResponse?.statistics == true)) {
                bgColorTemp = R.color.greyPasswordBackground
                textColorTemp = R.color.textLightGrey
                clickable = false
            }

            pollsDetailBinding.btnSubmit.setTextColor(
                ContextCompat.getColor(
                    thisContext,
                    textColorTemp
                )
            )
            ViewUtil.changeBackground(thisContext, pollsDetailBinding.btnSubmit, bgColorTemp)
            pollsDetailBinding.btnSubmit.isClickable = clickable
        }
    }

    private fun initUi() {
        // If the fragment has no context, the adapter stays null and the RecyclerView gets no
        // adapter.
        pollAnswerAdapter = context?.let {
            PollAnswerAdapter(
                it,
                pollOptionList,
                object : OnItemClickListener {
                    override fun onClick(position: Int) {
                        // Positions outside the list are ignored, so a stale tap after a refill
                        // cannot index out of range.
                        if (position in pollOptionList.indices) {
                            // Multi-choice polls toggle the tapped option. Single-choice polls
                            // clear every option and then select the tapped one, so exactly one
                            // stays selected: with A selected, tapping B leaves only B.
                            when (pollDetailResponse?.isMultiple == true) {
                                true -> {
                                    pollOptionList[position].isSelected =
                                        !pollOptionList[position].isSelected
                                    pollAnswerAdapter?.notifyDataSetChanged()
                                }

                                false -> {
                                    pollOptionList.forEach { data -> data.isSelected = false }
                                    pollOptionList[position].isSelected = true
                                    pollAnswerAdapter?.notifyDataSetChanged()
                                }
                            }
                            changeSubmitButtonBG()
                        }
                    }
                }
            )
        }
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        pollsDetailBinding.rvAnswer.adapter = pollAnswerAdapter
        pollsDetailBinding.rvAnswer.layoutManager = layoutManager
    }

    /** The poll's clicks (back, submit the chosen answers, share) as the poll's click handler (ValetClickListener, case 1) takes them. */
    fun onClick(view: View) {
        com.garlero.riseliving.ui.resident.valet.view.ValetClickListener(this, 1).onClick(view)
    }

    /** After a vote (also when the server answers that it is already counted) the poll is fetched again to show its results. */
    fun voteSuccessful() {
        getPollDetail()
    }

    fun getPollDetail() {
        newsFeedViewModel.getPollDetail(pollId)
    }

    /**
     * Binding data is set and flushed first, so the layout shows the new poll before the options
     * are rebuilt below.
     */
    fun setPollDetail() {
        pollsDetailBinding.clMainLayout.visible()
        pollsDetailBinding.pollDetailData = pollDetailResponse
        pollsDetailBinding.executePendingBindings()
        context?.let { thisContext ->
            ViewUtil.loadAvatarImage(
                pollDetailResponse?.author?.profileImg, pollDetailResponse?.author?.symbolName, pollsDetailBinding.ivAvatar,
                thisContext, pollsDetailBinding.progressBarAvatar)

            pollsDetailBinding.tvUserName.text = String.format(
                thisContext.getString(R.string.community_poll_from),
                pollDetailResponse?.author?.userDisplayName)
        }
        changeSubmitButtonBG()
        pollsDetailBinding.tvPollQuestion.displayExpandableText(pollDetailResponse?.questions)

        // When the poll has no options, the previous list is kept as it was.
        pollDetailResponse?.options?.let {
            pollOptionList.clear()
            pollOptionList.addAll(it)
        }
        // The poll-level isMultiple flag is copied onto every option.
        pollOptionList.forEach { data -> data.isMultiple = pollDetailResponse?.isMultiple == true }
        if (pollDetailResponse?.statistics == true) {
            // Total of all votes, used to compute each option's percentage
            var votes = 0
            pollDetailResponse?.results?.forEach { votes += it.count }
            // If results is null, options are neither coloured nor disabled, and no redraw is
            // requested here.
            pollDetailResponse?.results?.let { state ->
                pollOptionList.indices.forEach { index1 ->
                    if (index1 in pollOptionColor.indices) {
                        pollOptionList[index1].progressColor = pollOptionColor[index1]
                    }
                    // Each option is matched by id against the results. The first match sets
                    // percentage to count*100/votes using integer division; for counts 1 and 2 out
                    // of 3 this gives 33 and 66. If results is empty, the loop never runs, so the
                    // option stays enabled and keeps its old percentage.
                    for (index2 in state.indices) {
                        pollOptionList[index1].isOptionEnable = false
                        if (pollOptionList[index1].id == state[index2]?.id) {
                            // With zero total votes a matched non-null result gives 0, and a null
                            // result entry gives null.
                            val percentage = if (votes == 0) {
                                state[index2]?.let { 0 }
                            } else {
                                state[index2]?.count?.times(100)?.div(votes)
                            }
                            pollOptionList[index1].percentage = percentage
                            break
                        }
                        // Reset after each non-matching result, so an option with no matching id
                        // ends at 0.
                        pollOptionList[index1].percentage = 0
                    }
                }
                pollAnswerAdapter?.notifyDataSetChanged()
            }
        } else {
            pollAnswerAdapter?.notifyDataSetChanged()
        }
    }
}
