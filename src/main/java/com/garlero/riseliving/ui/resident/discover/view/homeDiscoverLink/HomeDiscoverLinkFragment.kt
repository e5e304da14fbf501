/*
 * Shows the discover links on the resident home screen, first from the Realm cache and then from
 * the server through the shared `DiscoverViewModel`. `discoverList` is the one list the adapter
 * reads. The cache callback and each server observer clear it, refill it and notify the adapter.
 * Server results are also written back to Realm. A tap on a row is dispatched by
 * `handleDiscoverLinkClick`, by category flag or by `linkType`, to a detail screen, a web page, an
 * image viewer, a PDF viewer, email or a phone call.
 */
package com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentHomeDiscoverLinkBinding
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.recyclerViewDecorator.DividerItemDecorator
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverDetailFragment
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.realm.Realm

import com.garlero.riseliving.interfaces.OnCacheLoadListener

class HomeDiscoverLinkFragment : BaseFragmentWithScrollRecyclerView() {
  private var fragmentHomeDiscoverLinkBinding: FragmentHomeDiscoverLinkBinding? = null
  private val discoverList = arrayListOf<DiscoverLinkResult>()
  /**
   * The view model is scoped to the activity, so the refresh flag and link count are shared with
   * other screens. It stays null if there is no activity.
   */
  var discoverViewModel: DiscoverViewModel? = null

  override fun isLoadMoreInProgress(): Boolean {
    return true
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    activity?.let {
      discoverViewModel =
        ViewModelProvider(it).get(DiscoverViewModel::class.java)
    }

    fragmentHomeDiscoverLinkBinding =
      FragmentHomeDiscoverLinkBinding.inflate(inflater, container, false)
    context?.let { }
    return fragmentHomeDiscoverLinkBinding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    fragmentHomeDiscoverLinkBinding?.rvData?.isNestedScrollingEnabled = false

    context?.let { mContext ->
      fragmentHomeDiscoverLinkBinding?.let {
        val dividerItemDecoration = DividerItemDecorator(
            mContext, ContextCompat.getDrawable(mContext, R.drawable.divider_line),
            R.color.inactiveTabTextColor)
        it.rvData?.addItemDecoration(dividerItemDecoration)
      }
    }

    // A `true` value on the shared refresh flag triggers a fresh server request. `false` is
    // ignored.
    discoverViewModel?.mutableDiscoverLinksRefresh?.observe(viewLifecycleOwner, {
      if (it) {
        fetchData()
      }
    })

    // Show cached links until the server data arrives
    dbHelper.getDataList<DiscoverLinkResult>(object : OnCacheLoadListener<DiscoverLinkResult> {
      override fun onResponse(response: List<DiscoverLinkResult>) {
        // Only an `ArrayList` result replaces the list. Any other `List` implementation leaves the
        // current items unchanged.
        if (response is ArrayList<*>) {
          discoverList.clear()
          discoverList.addAll(response.filterIsInstance<DiscoverLinkResult>())
          recyclerViewAdapter?.notifyDataSetChanged()
        }
      }
    })
  }

  override fun isContentLoadAlwaysNeeded(): Boolean {
    return true
  }

  // Overrides for BaseFragmentWithScrollRecyclerView
  override fun getListData(dataSize: Int) {
    // The base class's `dataSize` is ignored. It always asks for the same fixed first request that
    // `fetchData` makes.
    discoverViewModel?.getDiscoverLinkList(1, 0, 0, 2, 6)
        ?.observe(viewLifecycleOwner, discoverLinkObserver)
  }

  override fun getDataListSize(): Int {
    return discoverList.size
  }

  override fun initAdapter() {
    context?.let {
      recyclerViewAdapter = HomeDiscoverLinkAdapter(it, discoverList, object :
          OnRecyclerItemClickListener {
        override fun onItemClick(position: Int) {
          // This rejects taps while offline and rejects `NO_POSITION` or stale positions. For
          // example, -1, or 3 after the list has shrunk to 2 items, opens nothing.
          if (checkInternetConnection() && (position >= 0) && (position < discoverList.size)) {
            analyticsNames.logDiscoverEvent(position,
                getString(R.string.common_home_text).lowercase(LocaleHelper.locale),
                discoverList, dataManager)

            handleDiscoverLinkClick(discoverList[position])
          }
        }
      })
    }
  }

  override fun getLayoutManager(): RecyclerView.LayoutManager {
    return WrapContentLinearLayoutManager(context)
  }

  private val discoverLinkObserver = Observer<DiscoverLinksResponse> { response ->
    // Ends the progress a pull-to-refresh (fetchData) shows.
    hideProgress()
    response?.discoverLinkList?.let { homeDiscoverLink ->
      val homeDiscoverLinkList = ArrayList(homeDiscoverLink.filterNotNull())
      // The save runs in the background with no callbacks. The screen is updated at once without
      // waiting for it.
      dbHelper.mRealm.executeTransactionAsync(Realm.Transaction { realm ->
        realm.copyToRealmOrUpdate(homeDiscoverLinkList)
      }, null, null)

      discoverList.clear()
      discoverList.addAll(homeDiscoverLinkList)
      recyclerViewAdapter?.notifyDataSetChanged()
    }
    // The home screen shows the links section only while there are links.
    discoverViewModel?.mutableDiscoverLinks?.postValue(discoverList.size)
  }

  private val discoverDetailLinkObserver = Observer<DiscoverLinkDetailResponse> { discoverLink ->
    discoverLink?.let {
      hideProgress()
      // With no dynamic link data or URL, nothing opens, though the progress is already
      // hidden.
      discoverLink.discoverDynamicLinkData?.let { discoverLinkDynamicResult ->
        discoverLinkDynamicResult.dynamicUrl?.let { shortLink ->
          WebViewHelper.openWebUrl(context, shortLink)
        }
      }
    }
  }

  val generateDiscoverLinkObserver = Observer<ArrayList<DiscoverLinkResult>> { list ->
    if (list != null && list.isNotEmpty()) {
      dbHelper.mRealm.executeTransactionAsync(Realm.Transaction { realm ->
        realm.copyToRealmOrUpdate(list)
      }, null, null)
      discoverList.clear()
      discoverList.addAll(list)

      fragmentHomeDiscoverLinkBinding?.executePendingBindings()
      recyclerViewAdapter?.notifyDataSetChanged()
    }
  }

  /**
   * `fetchData` resets this flag to `false`.
   */
  var isServerDataLoaded = false

  /**
   * This starts a new observation of `getDiscoverLinkList` on each call. `discoverLinkObserver`
   * hides the progress shown here.
   */
  private fun fetchData() {
    showProgress()
    isServerDataLoaded = false
    discoverViewModel?.getDiscoverLinkList(1, 0, 0, 2, 6)
        ?.observe(viewLifecycleOwner, discoverLinkObserver)
  }

  private fun handleDiscoverLinkClick(discoverLinkItem: DiscoverLinkResult) {
    // If Category
    if (discoverLinkItem.isDiscoverCategory) {
      // A category opens `DiscoverDetailFragment` on the active menu's back stack. It passes the
      // category id, link type 2 and toolbar flags with a back icon and visible bottom tabs.
      val categoryId: String? = discoverLinkItem.id
      val args = Bundle().apply {
        putString("toolbarType", "toolbarWithBackIcon")
        putBoolean("isDefaultToolbarVisible", false)
        putBoolean("isVisibleBottomTabs", true)
        putString("DISCOVER_CATEGORY_ID", categoryId)
        putInt("DISCOVER_LINK_TYPE", 2)
      }
      HandleBackStack
          .addFragmentAndBackStack(HandleBackStack.activeMenu, DiscoverDetailFragment.newInstance(args))
    } else {
      // Simple Link
      when (discoverLinkItem.linkType) {
        TYPE_LINK -> {
          // The progress stays up until `discoverDetailLinkObserver` receives a non-null response
          // and opens its dynamic URL.
          showProgress()
          discoverViewModel?.getDiscoverDynamicLink(
            discoverLinkItem.id
          )?.observe(viewLifecycleOwner, discoverDetailLinkObserver)
        }

        // The image opens only when its path is non-null and non-empty. The path is appended to
        // `baseUrl` with no separator, so `baseUrl` must supply one.
        TYPE_IMAGE -> discoverLinkItem.profileImage?.let { profileImage ->
          if (profileImage.isNotEmpty()) {
            ViewUtil.showBigPhotoFragment(
                null,
                "$baseUrl${discoverLinkItem.profileImage}",
                childFragmentManager,
            )
          }
        }

        TYPE_PDF -> {
          // The viewer gets the PDF URL and title as extras. It is started without history and
          // only while a context is attached.
          val bundle = Bundle().apply {
            putString("pdf_url", discoverLinkItem.pdfUrl)
            putString("name", discoverLinkItem.pdfTitle)
          }
          context?.let {
            BaseUtil.startActivityWhithoutHistory(it, PdfViewActivity::class.java, bundle)
          }
        }

        TYPE_EMAIL -> BaseUtil.sendEmail(context, discoverLinkItem.linkEmail)

        TYPE_PHONE -> BaseUtil.runCall(context, discoverLinkItem.linkPhone)

        TYPE_APP_LINK -> {
          WebViewHelper.openWebUrl(context, discoverLinkItem.appLinkUrl)
        }

        else -> {}
      }
    }
  }

  companion object {
    fun newInstance(): HomeDiscoverLinkFragment {
      return HomeDiscoverLinkFragment()
    }
  }
}
