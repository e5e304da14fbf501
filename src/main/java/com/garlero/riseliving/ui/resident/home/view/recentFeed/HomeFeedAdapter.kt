/*
 * Shows a live Realm list of home feed items in a RecyclerView, where each row is either a feed
 * card or a weather card depending on the item's weather flag. Feed cards choose one image source,
 * show it in either the profile or the social image view, and load it through ImageLoader. The
 * adapter itself is passed to ImageLoader as the reload listener, so a successful load redraws
 * every row. Tapping a social item opens its content URL as a web page; tapping any other feed
 * item pushes a detail fragment onto the active menu's back stack.
 */
package com.garlero.riseliving.ui.resident.home.view.recentFeed

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListHomeFeedItemBinding
import com.garlero.riseliving.databinding.ListHomeWeatherItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsFeedItem
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

/**
 * The same collection goes to RealmRecyclerViewAdapter with auto-update and update-on-modification
 * turned on, while feedList is also kept here and read directly for counts, view types and clicks.
 */
class HomeFeedAdapter(
    private var feedList: OrderedRealmCollection<HomeNewsFeedItem>, private val dataManager: DataManager
) : RealmRecyclerViewAdapter<HomeNewsFeedItem, RecyclerView.ViewHolder>(feedList, true, true),
    OnAssetsReloadListener {

    val viewTypeFeedList: Int = 1
    private  val viewTypeWeather: Int = 2

    /**
     * Stable ids are on, but getItemId returns the position, so an item's id changes whenever it
     * moves.
     */
    init {
        this.setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return feedList.size
    }

    /**
     * Items flagged as weather get type 2 and all other items get type 1; onCreateViewHolder and
     * onBindViewHolder both branch on this value.
     */
    override fun getItemViewType(position: Int): Int {
        val homeNewsFeedItem = feedList[position]
        val viewType = if (homeNewsFeedItem.isWeatherFeedItem) viewTypeWeather
        else viewTypeFeedList
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homeNewsFeedItem = feedList[position]
        val viewType = getItemViewType(position)
        if (viewType == viewTypeFeedList) {
            (holder as ViewHolder).bind(homeNewsFeedItem!!)
            // The click handler reads adapterPosition at tap time rather than using the bound
            // position, so it gets the current item after the live list has changed; NO_POSITION,
            // which means the holder is no longer bound to a row, drops the tap.
            holder.itemView.setOnClickListener {
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION)
                    (holder as ViewHolder).onFeedClick(feedList[currentPosition]!!)
            }
            // The description view gets the same handler, so taps on it open the same item as taps
            // on the rest of the row.
            holder.listHomeFeedItemBinding.tvFeedDescription.setOnClickListener {
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION)
                    (holder as ViewHolder).onFeedClick(feedList[currentPosition]!!)
            }
        } else if (viewType == viewTypeWeather) {
            (holder as ViewHolderWeather).bind(homeNewsFeedItem!!)
        }
    }

    /**
     * Any type other than 1 gets a weather holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: RecyclerView.ViewHolder
        if (viewType == viewTypeFeedList) {
            val listHomeFeedItemBinding =
                ListHomeFeedItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            itemBinding = ViewHolder(listHomeFeedItemBinding, dataManager, this)
        } else {
            val listHomeWeatherItemBinding =
                ListHomeWeatherItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            itemBinding = ViewHolderWeather(listHomeWeatherItemBinding)
        }
        return itemBinding
    }

    /**
     * Called back by ImageLoader; only a success triggers a full redraw, and a failure is ignored.
     */
    override fun onSuccessListener(isSuccess: Boolean) {
        if (isSuccess) {
            notifyDataSetChanged()
        }
    }

    override fun getItemId(i: Int) = i.toLong()

    class ViewHolder(
        val listHomeFeedItemBinding: ListHomeFeedItemBinding, private val dataManager: DataManager,
        private val assetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(listHomeFeedItemBinding.root) {

        // mutate() gives this view its own drawable state, so changing the corner radius does not
        // change other views that share the same background; clipToOutline then rounds the image
        // itself. A background that is not a GradientDrawable casts to null and keeps its corners.
        init {
            val drawableAlbum = listHomeFeedItemBinding.ivFeedProfile.background as? GradientDrawable
            drawableAlbum?.mutate()
            drawableAlbum?.cornerRadius =
                itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_2dp).toFloat()
            listHomeFeedItemBinding.ivFeedProfile.clipToOutline = true

            val drawablePhoto = listHomeFeedItemBinding.ivSocialImage.background as? GradientDrawable
            drawablePhoto?.mutate()
            drawablePhoto?.cornerRadius =
				itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_2dp).toFloat()
            listHomeFeedItemBinding.ivSocialImage.clipToOutline = true
        }

        fun bind(homeNewsFeedItem: HomeNewsFeedItem) {
            with(listHomeFeedItemBinding) {
                this.homeNewsFeedItem = homeNewsFeedItem
                executePendingBindings()

                // Holders are reused, so alpha and visibility are reset before one image view is
                // chosen and shown.
                ivFeedProfile.alpha = 1f
                ivFeedProfile.gone()
                ivSocialImage.gone()
                val feedImage: String?
                val profileImageView: ImageView
                val feedImageUrl = homeNewsFeedItem.getFeedImageUrl()
                // Precedence: a social item that has a feedImage uses it as-is in ivSocialImage;
                // otherwise a non-empty feed image URL is resolved into ivFeedProfile; otherwise
                // the cover preference is used in ivFeedProfile, dimmed to 0.7 alpha.
                if (homeNewsFeedItem.isSocialFeed && !homeNewsFeedItem.feedImage.isNullOrEmpty()) {
                    feedImage = homeNewsFeedItem.feedImage
                    profileImageView = ivSocialImage
                } else if (!feedImageUrl.isNullOrEmpty()) {
                    feedImage =
                        BaseUtil.getResourceUrl(root.context, feedImageUrl)
                    profileImageView = ivFeedProfile
                } else {
                    ivFeedProfile.alpha = 0.7f
                    feedImage = BaseUtil.getResourceUrl(root.context, dataManager.getPreferenceValueByKey("APP_PROPERTY_COVER"))
                    profileImageView = ivFeedProfile
                }
                profileImageView.visible()
                // Loads the image resized to 280dp by 110dp, with quick_action_bg as the
                // placeholder, and reports the result to the adapter.
                ImageLoader.loadImageWithResizePlaceholder(
                    profileImageView,
                    feedImage,
                    R.color.quick_action_bg,
					root.context.resources.getDimensionPixelSize(R.dimen.dimen_280dp),
					root.context.resources.getDimensionPixelSize(R.dimen.dimen_110dp),
                    true,
                    assetsReloadListener
                )
            }
        }

        internal fun onFeedClick(feedNewsItem: HomeNewsFeedItem) {
            if (feedNewsItem.isSocialFeed) {
                /**
                 *  Redirect to web page for social feeds always
                 */
                BaseUtil.showWebPage(feedNewsItem.contentUrl, listHomeFeedItemBinding.root.context)
            } else {
                /**
                 *  Redirect to news feed detail fragment
                 */
                val bundle = bundleOf(
                    "toolbarType" to "toolbarWithBackIcon",
                    "isDefaultToolbarVisible" to false
                )
                bundle.putBoolean("isVisibleBottomTabs", false)
                bundle.putString("service_id", feedNewsItem.id)
                bundle.putString(
                    "POST_DETAIL_OPEN_FROM",
                    listHomeFeedItemBinding.root.context.resources.getString(R.string.common_home_text)
                )
                // news_type is "riseupdate" only when user_type_id is 1; it is null for every
                // other value.
                bundle.putString(
                    "news_type", if (feedNewsItem.user_type_id == 1)
                        "riseupdate" else null
                )
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    NewsFeedDetailFragment.newInstance(bundle)
                )
            }
        }
    }

    class ViewHolderWeather(val listHomeWeatherItemBinding: ListHomeWeatherItemBinding) :
            RecyclerView.ViewHolder(listHomeWeatherItemBinding.root) {

        /**
         * Weather rows only set the binding variable; the layout's bindings fill in the views.
         */
        fun bind(homeNewsFeedItem: HomeNewsFeedItem) {
            with(listHomeWeatherItemBinding) {
                this.homeNewsFeedItem = homeNewsFeedItem
                executePendingBindings()
            }
        }
    }
}
