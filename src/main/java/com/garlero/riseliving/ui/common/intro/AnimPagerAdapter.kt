/*
 * Shows five intro pages in a ViewPager, each a looping Lottie animation loaded from assets by
 * page number. Each page view is inflated and started when the pager asks for it, and removed when
 * the pager drops it.
 */
package com.garlero.riseliving.ui.common.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.garlero.riseliving.R

class AnimPagerAdapter(val context: Context) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return 5
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * The asset folder is the position plus one, so position 0 loads "intro/1/1.json" with its
     * images from "intro/1/images/", and position 4 loads "intro/5/5.json".
     */
    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val itemView = inflater.inflate(R.layout.slide_anmation_intro, view, false)
        val animView = itemView.findViewById<View>(R.id.animation_view) as LottieAnimationView
        val currentPosition = position + 1
        animView.setImageAssetsFolder("intro/" + currentPosition + "/images/")
        animView.setAnimation("intro/" + currentPosition + "/" + currentPosition + ".json")
        // -1 makes the animation repeat with no end.
        animView.repeatCount = -1
        animView.playAnimation()
        view.addView(itemView, 0)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
