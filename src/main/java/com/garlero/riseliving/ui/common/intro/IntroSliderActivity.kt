/*
 * Runs a five-page onboarding walkthrough in which a ViewPager shows animated pages and a title
 * and description below it change to match the selected page. When a page is selected,
 * counterSlide is updated, the matching progress radio button is checked, and a slide-down
 * animation starts on both texts. When that animation ends, onAnimationEnd loads the texts for
 * counterSlide and plays a slide-up animation. On the last page Next and Skip are hidden and the
 * button row is shown. Every exit clears the first-launch flag, opens notification settings with a
 * boolean extra naming what to turn on, and finishes the task's activities.
 */
package com.garlero.riseliving.ui.common.intro

import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.viewpager.widget.ViewPager

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityIntroBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import com.garlero.riseliving.utils.BaseUtil

import java.lang.reflect.Field

class IntroSliderActivity : BaseActivity(), Animation.AnimationListener {

    var animSlideDownAlpha: Animation? = null
    var animSlideUpAlpha: Animation? = null
    lateinit var introActivityBinding: ActivityIntroBinding
    /**
     * One-based page number: the arrays are read at counterSlide - 1, so pager position 0 gives
     * counterSlide 1 and the last position gives 5.
     */
    var counterSlide = 1
    /**
     * Filled in page order in onCreate; it must hold as many entries as descriptionArray and the
     * pager has pages, because all three are indexed by the same counterSlide.
     */
    val titleArray = ArrayList<String>()

    /**
     * Built lazily on first read, after the activity has resources and context, rather than at
     * construction; the second entry formats in both the lowercased residents string and the
     * lowercased app type.
     */
    val descriptionArray by lazy {
        arrayOf(
            resources.getString(R.string.user_walkthrough_description_1).format(), resources
                .getString(R.string.user_walkthrough_term_item_1)
                .format(BaseUtil.getResidentsString(this).lowercase(), BaseUtil.getAppType(this).lowercase()),
            resources
                .getString(R.string.user_walkthrough_term_item_2)
                .format(BaseUtil.getResidentsString(this).lowercase()), resources
                .getString(R.string.user_walkthrough_term_item_3)
                .format(BaseUtil.getResidentsString(this).lowercase()),
            resources.getString(R.string.user_intro_description_5).format()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        introActivityBinding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(introActivityBinding.root)
        titleArray.clear()

        titleArray.add(resources.getString(R.string.user_walkthrough_title_1))

        titleArray.add(
            resources.getString(R.string.user_walkthrough_title_2)
                .format(BaseUtil.getCommunityString(this))
        )

        titleArray.add(resources.getString(R.string.user_walkthrough_title_3))
        titleArray.add(resources.getString(R.string.user_walkthrough_title_4))

        titleArray.add(resources.getString(R.string.user_walkthrough_title_5))

        animSlideUpAlpha = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_with_alpha_intro)
        animSlideDownAlpha = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_with_alpha_intro)

        // Only the slide-down animation has this listener, so its end triggers the text swap,
        // while the end of the slide-up animation is ignored.
        animSlideDownAlpha?.setAnimationListener(this)
        // Hidden at start because updateBottomViewsVisibility runs only on page changes, and the
        // first page is not the last.
        introActivityBinding.llButtons.gone()

        val adapter = AnimPagerAdapter(applicationContext)
        introActivityBinding.vpAnim.adapter = adapter

        // Swap the pager's private scroller for one with a fixed scroll speed
        try {
            // Reflection on ViewPager's private field; if any of the three caught exceptions is
            // thrown, the default scroller stays in place and nothing is reported.
            val mScroller: Field = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val scroller = FixedSpeedScroller(introActivityBinding.vpAnim.context)
            mScroller.set(introActivityBinding.vpAnim, scroller)

        } catch (_: NoSuchFieldException) {
        } catch (_: IllegalArgumentException) {
        } catch (_: IllegalAccessException) {
        }

        introActivityBinding.btnNotNow.setOnClickListener {
            goToNotificationSettings("turnOnVideoCall")
        }

        introActivityBinding.tvSkip.setOnClickListener {
            goToNotificationSettings("turnOnAll")
        }

        introActivityBinding.btnActivate.setOnClickListener {
            goToNotificationSettings("turnOnAll")
        }

        introActivityBinding.btnNext.setOnClickListener {
            // Because counterSlide is one ahead of the zero-based position, passing it moves
            // forward one page: at position 1 counterSlide is 2, so the pager goes to position 2.
            // On the last page counterSlide is 5 and the click does nothing.
            if (counterSlide < 5) introActivityBinding.vpAnim.setCurrentItem(counterSlide)
        }

        introActivityBinding.vpAnim.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                counterSlide = position + 1
                // Assumes rgProgress has one child per page, at the same index as the page.
                introActivityBinding.rgProgress
                    .check(introActivityBinding.rgProgress.getChildAt(position).id)
                setText()
                updateBottomViewsVisibility()
            }
        })

        // The first page is not reported through onPageSelected at setup, so its progress button
        // is checked here directly.
        introActivityBinding.rgProgress
            .check(introActivityBinding.rgProgress.getChildAt(0).id)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.introSliderActivity)
    }

    fun setText() {
        // Both views share one Animation instance, so a single end callback swaps both texts
        // together.
        introActivityBinding.tvTitle.startAnimation(animSlideDownAlpha)
        introActivityBinding.tvDescription.startAnimation(animSlideDownAlpha)
    }

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        if (animation == animSlideDownAlpha) {
            // counterSlide is read when the animation ends, so if the page changes while it runs,
            // the latest page's texts are shown.
            introActivityBinding.tvTitle.text = titleArray[counterSlide - 1]
            introActivityBinding.tvDescription.text = descriptionArray[counterSlide - 1]
            introActivityBinding.tvTitle.startAnimation(animSlideUpAlpha)
            introActivityBinding.tvDescription.startAnimation(animSlideUpAlpha)
        }
    }

    fun goToNotificationSettings(action: String) {
        // The action key is sent as a true boolean extra, and finishAffinity closes this activity
        // along with those below it in the task.
        dataManager.setFirstTimeLaunch(false)
        startActivity(Intent(this, NotificationsSettingsActivity::class.java).putExtra(action, true))
        finishAffinity()
    }

    /**
     * method for notify for animation repeat
     *
     * @param animation used for animation purpose
     */
    override fun onAnimationRepeat(animation: Animation?) = Unit


    /**
     * method for manage Footer Visibility
     */
    fun updateBottomViewsVisibility() {
        // 5 is the counterSlide of the last page and must match the number of titles.
        if (counterSlide == 5) {
            introActivityBinding.llButtons.visible()
            introActivityBinding.btnNext.gone()
            introActivityBinding.tvSkip.gone()
        } else {
            introActivityBinding.btnNext.visible()
            introActivityBinding.tvSkip.visible()
            introActivityBinding.llButtons.gone()
        }
    }
}
