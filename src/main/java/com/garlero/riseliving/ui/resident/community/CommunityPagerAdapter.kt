/*
 * Keeps the community pages in an ordered list that a view pager reads, and builds a custom tab
 * view for each page. Each page's title depends on its type, and each tab view is tagged with that
 * title so that later events can find it. Selecting a tab recolours its title and hides its
 * new-data dot after a delay. showNewDataAddedIndicator moves to the UI thread before it turns
 * that dot on.
 */
package com.garlero.riseliving.ui.resident.community

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.CustomTabLayoutBinding
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.visible
import org.jetbrains.anko.runOnUiThread

//为了让社区（Community）界面中的多个页面（Fragment）通过 TabLayout 显示在同一个窗口中。它还提供了管理UI的方法，比如自定义选项卡（TabView）等。
class CommunityPagerAdapter(val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * This list sets the page order, and getItem, getFragment and getPageTitle all index into it,
     * so getItem and getFragment throw for any position outside 0 until size.
     */
    val fragmentList = ArrayList<Fragment>()	// 定义一个列表，用来保存所有的 Fragment
    /**
     * Only getTabView fills this set, and every call adds a fresh view, so calling it twice for
     * one position leaves two views with the same tag.
     */
    private var tabViewList: HashSet<View> = HashSet()	// 定义一个集合，用来保存每个 Tab 的视图

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)	// 将新的 Fragment 添加到列表中
    }

    override fun getCount(): Int = fragmentList.size	// 获取列表中 Fragment 的数量

    override fun getItem(position: Int): Fragment = fragmentList[position]	// 根据位置（position）返回相应的 Fragment

    fun getFragment(position: Int): Fragment {
        return fragmentList[position]	// 根据位置获取对应的 Fragment
    }

    // 根据位置返回每个选项卡的标题
    override fun getPageTitle(position: Int): CharSequence {
        // Out-of-range positions get an empty title instead of throwing, and that empty text also
        // becomes the tag of the tab view.
        if (position < 0 || position >= fragmentList.size) {
            return ""
        }

        // The title follows the page's class, not its position, so any page that is neither a news
        // feed nor a marketplace list is titled as events.
        return when {
            fragmentList[position] is NewsFeedListFragment -> context.getString(R.string.newsfeed)
            fragmentList[position] is MarketPlaceListFragment -> context.getString(R.string.common_marketplace)
            else -> context.getString(R.string.events)
        }
    }


    //渲染选项卡并返回选项卡的视图。这个方法给每个选项卡（Tab）返回对应的布局。
    fun getTabView(position: Int): View {
        val binding = CustomTabLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        binding.tabTitle.text = getPageTitle(position)	// 设置选项卡的标题
        binding.root.tag = getPageTitle(position)	// 给视图设置标签，方便查找
        tabViewList.add(binding.root)	// 将视图添加到集合中
        return binding.root
    }


    // 当某个 Tab 被选中时，将标题设为选中颜色，指示器可见时稍后将其隐藏。
    fun setOnSelectView(tab: TabLayout.Tab): Boolean? {
        val tabTitle = tab.customView?.findViewById(R.id.tabTitle) as? TextView
        val indicator = tab.customView?.findViewById(R.id.indicator) as? ImageView
        tabTitle?.setTextColor(context.resources.getColor(R.color.activeTabTextColor))
        // Only a dot that is already showing is scheduled to hide, and the hide still runs if the
        // tab is unselected before the delay ends.
        if (indicator != null && indicator.isVisible()) {
            Handler(Looper.getMainLooper()).postDelayed(
                { indicator.invisible() },	// 在 3 秒后隐藏指示器
                3000
            )
        }
        return indicator?.isVisible()	// 返回指示器是否可见，没有指示器时返回 null
    }


    // 将 Tab 的标题恢复为未选中时的颜色。
    fun setUnSelectView(tab: TabLayout.Tab) {
        val tabTitle = tab.customView?.findViewById(R.id.tabTitle) as? TextView
        tabTitle?.setTextColor(context.resources.getColor(R.color.inactiveTabTextColor))
    }


    // 有新数据时，在标题与事件唯一匹配的 Tab 上显示指示器圆点。
    fun showNewDataAddedIndicator(event: Event) {
        // Callers can raise events from any thread, because the views are touched only inside this
        // UI-thread block.
        context.runOnUiThread {
            if (tabViewList.isNotEmpty()) {
                // singleOrNull returns null when no view matches and also when more than one view
                // has this title, so in both cases no dot is shown.
                val view = tabViewList.singleOrNull { it.tag == event.tabTitle }
                (view?.findViewById(R.id.indicator) as? ImageView)?.visible()	// 显示圆点
            }
        }
    }
}
