package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.lifecycle.Observer

/**
 * Marks the poll the user just voted on as answered in the list, so its row shows the vote.
 */
class VotedPollItemIdObserver(
    private val fragment: NewsFeedListFragment
) : Observer<String> {

    override fun onChanged(value: String) {
        val index = fragment.listNewsFeed.indexOfFirst { it.id == value }
        if (index >= 0) {
            val poll = fragment.listNewsFeed[index]
            if (!poll.isAlreadyVoted) {
                poll.pollAnswer = 1
            }
            fragment.recyclerViewAdapter?.notifyItemChanged(index)
        }
    }
}
