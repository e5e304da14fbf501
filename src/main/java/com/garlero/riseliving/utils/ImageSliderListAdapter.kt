/*
 * Builds one pager page per string in mList, each showing an image loaded through
 * ViewUtil.loadImageWithBlur, with blurring decided by isBlur. The pager asks getCount for the
 * page count and instantiateItem for each page. It later matches and removes pages through
 * isViewFromObject and destroyItem. Tapping a loaded image opens the full list in a viewer shown
 * through supportFragmentManager.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.adapters.BasePagerAdapter

class ImageSliderListAdapter(
    private val context: Context, private val mList: ArrayList<String>,
    val supportFragmentManager: FragmentManager,
    private val isBlur: Boolean
) :
    BasePagerAdapter() {
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The inflated page view returned by instantiateItem is itself the pager's key object, so
        // a page matches only its own view.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        // The root is not attached here, because addView below adds the page to the container
        // itself.
        val myImageLayout = inflater.inflate(R.layout.slide_image_list, view, false)
        val imageView = myImageLayout.findViewById<View>(R.id.image) as ImageView
        val progressBar = myImageLayout.findViewById<View>(R.id.progressBar) as ProgressBar
        ViewUtil.loadImageWithBlur(
            mList[position],
            imageView,
            context,
            progressBar,
            isBlur,
            true,
            this
        )
        view.addView(myImageLayout, 0)
        try {
            // Open the full-screen viewer only once the image has been loaded
            imageView.setOnClickListener {
                if (imageView.drawable != null) {
                    // Passes the whole list and this page's index, so the viewer opens on the
                    // image that was tapped.
                    ViewUtil.showBigPhotoListFragment(mList, position, supportFragmentManager)
                }
            }
        } catch (ex: Exception) {
        }
        return myImageLayout
    }
}
