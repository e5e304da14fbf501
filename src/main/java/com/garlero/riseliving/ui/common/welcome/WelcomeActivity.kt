/*
 * Runs the welcome screen: onCreate first picks which fragment, if any, to open in
 * fragmentContainer from the launch intent's extras, then hides the bottom controls and starts a
 * scale animator. That animator's end listener reveals the screen by moving the logo up and fading
 * in the login, sign-up, divider, info and powered-by views. The login, change-password and both
 * sign-up fragments are all added to the same container, and openLoginFragment copies the intent's
 * deep-link extras into the login arguments. clearAllFragment and onBackPressed take fragments off
 * again and bring mainLayout back, while openHelloActivity hands the deep-link state on to
 * HelloActivity in a new task. Every method reads the binding that onCreate sets, so none may run
 * before onCreate.
 */
package com.garlero.riseliving.ui.common.welcome

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garlero.riseliving.R
import com.garlero.riseliving.commitWhenResumed
import com.garlero.riseliving.databinding.ActivityWelcomeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.handleUrlClicks
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordFragment
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.login.view.LoginFragment
import com.garlero.riseliving.ui.common.signupStepOne.view.SignUpStepOneFragment
import com.garlero.riseliving.ui.common.signupStepTwo.view.SignUpStepTwoFragment
import com.garlero.riseliving.ui.common.welcome.selectBaseUrl.SelectBaseUrlActivity
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.startActivity
import timber.log.Timber

class WelcomeActivity : BaseActivity() {
    /**
     * Assigned in onCreate before anything else reads it; every other method and listener here
     * depends on it.
     */
    private lateinit var welcomeActivityBinding: ActivityWelcomeBinding
    /**
     * Zero means no tap window is open yet; otherwise it holds the wall-clock start of the current
     * logo tap window, and count holds the taps after the first one in that window.
     */
    private var startMillis: Long = 0L
    private var count: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("********** Step-1 **********")
        // Inflated with no parent and not attached; the root is then handed to setContentView.
        welcomeActivityBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_welcome, null, false)
        Timber.d("********** Step-2 **********")
        setContentView(welcomeActivityBinding.root)

        Timber.d("********** Step-3 **********")

        // HASH_CODE wins: when it is present the autologin and push extras are not read, and
        // openLoginFragment also skips its deep-link copying.
        if (intent != null && intent.hasExtra("HASH_CODE")) {
            val hasCode = intent.getStringExtra("HASH_CODE")
            val bundle = Bundle()
            welcomeActivityBinding.fragmentContainer.visible()
            bundle.putString("HASH_CODE", hasCode)
            // The transaction adds no back stack entry, so the back key is handled by hand in
            // onBackPressed.
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                add(
                    R.id.fragmentContainer,
                    ChangePasswordFragment::class.java,
                    bundle,
                    null
                )
            }.commit()
        } else {
            // Only a true value opens login; a false value leaves the plain welcome screen.
            if (intent != null && intent.hasExtra("is_autologin")) {
                if (intent.getBooleanExtra("is_autologin", false)) {
                    val bundle = Bundle()
                    // The intent's data URI as text, or null when the intent has none.
                    val notificationStr = intent?.data?.toString()
                    bundle.putString("intentData", notificationStr)
                    bundle.putBoolean(
                        "DEEP_LINK_REDIRECTED",
                        intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
                    )
                    bundle.putBoolean(
                        "IS_STAFF_DEEPLINK_ENABLE",
                        intent.getBooleanExtra("IS_STAFF_DEEPLINK_ENABLE", false)
                    )
                    // HASH_CODE is absent here, so openLoginFragment writes the same two flags and
                    // the data string again with identical values.
                    openLoginFragment(bundle)
                }
            }

            // Checked separately from is_autologin, so an intent that carries both extras leads to
            // two openLoginFragment calls.
            if (intent != null && intent.hasExtra("is_open_from_push")) {
                // Null when the intent has no extras; the safe-call puts are then skipped and
                // LoginFragment is opened with null arguments.
                val bundle = intent.extras
                bundle?.putString("is_open_from_push", intent?.getStringExtra("is_open_from_push"))
                // type_user falls back to 0 when the intent does not carry it.
                bundle?.putInt("type_user", intent.getIntExtra("type_user", 0))
                openLoginFragment(bundle)
            }
        }

        // API 24 and up use the flag-taking fromHtml; older levels use the one-argument form.
        welcomeActivityBinding.tvCWServiceMessage.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(resources.getString(R.string.user_cws_welcome_message), Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(resources.getString(R.string.user_cws_welcome_message))

        Timber.d("********** Step-4 **********")

        // When the launch logo height resolves to the same pixel size as dimen_0dp, tvWelcome is
        // re-anchored to the parent and shown.
        if (resources.getDimensionPixelSize(R.dimen.launch_logo_height) == resources.getDimensionPixelSize(R.dimen.dimen_0dp)) {

            Timber.d("********** Step-5 **********")

            val constraintSet = ConstraintSet()
            // Cloning starts from the layout's current constraints so only tvWelcome's are changed
            // below.
            constraintSet.clone(welcomeActivityBinding.mainLayout)
            Timber.d("********** Step-6 **********")

            // The old top link is cleared first; tying both top and bottom to the parent then
            // centres tvWelcome vertically.
            constraintSet.clear(
                R.id.tvWelcome,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                R.id.tvWelcome,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                0
            )

            constraintSet.connect(
                R.id.tvWelcome,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )

            // The edited constraints take effect on mainLayout only from this call.
            constraintSet.applyTo(welcomeActivityBinding.mainLayout)
            Timber.d("********** Step-7 **********")
            welcomeActivityBinding.tvWelcome.visible()
            // The 175dp top margin is set after centring and shifts the centred text down.
            welcomeActivityBinding.tvWelcome.setMargins(
                t = resources.getDimensionPixelSize(
                    R.dimen.dimen_175dp
                )
            )
        }

        welcomeActivityBinding.tvInfo.setLinksClickable(true)
        // LinkMovementMethod lets taps on the links in the HTML terms text register.
        welcomeActivityBinding.tvInfo.movementMethod = LinkMovementMethod.getInstance()
        welcomeActivityBinding.tvInfo.text = Html.fromHtml(FlavorUtil.getAgreeTermAndPolicy(this))
        // These views start hidden; only the scale animator's end listener shows them, with fades
        // and slides.
        welcomeActivityBinding.tvInfo.gone()
        welcomeActivityBinding.ivPoweredBy.gone()
        welcomeActivityBinding.btnLogin.gone()
        welcomeActivityBinding.clSignUp.gone()
        welcomeActivityBinding.tvCWServiceMessage.gone()
        welcomeActivityBinding.divider.gone()

        // Keeps the logo drawn above its siblings while it animates.
        welcomeActivityBinding.ivLogo.bringToFront()

        welcomeActivityBinding.tvInfo.handleUrlClicks {
            Timber.d("handleUrlClicks, url: $it")
        }

        welcomeActivityBinding.btnLogin.setOnClickListener {
            // With a null bundle, openLoginFragment copies no intent extras, so LoginFragment gets
            // no arguments.
            openLoginFragment(null)
        }

        welcomeActivityBinding.ivPoweredBy.setOnClickListener {
            Timber.d("onCreate, powered by logo clicked, ${resources.getString(R.string.garlero_url)}")
            openUrlInBrowser(resources.getString(R.string.garlero_url))
        }

        welcomeActivityBinding.tvSignUp.setOnClickListener {
            // The sign-up form opens in the same container as login, above mainLayout.
            welcomeActivityBinding.fragmentContainer.visible()
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                add(R.id.fragmentContainer, SignUpStepOneFragment::class.java, null, null)
            }.commit()
        }

        // Counts quick repeated taps on the logo
        welcomeActivityBinding.ivLogo.setOnClickListener {
            // The first tap only opens a 3000 ms window. Each later tap inside the window adds
            // one, and a tap at or after 3000 ms resets the count and starts a new window. With
            // taps every 500 ms from 0 ms, the tap at 2500 ms makes count 5. The server chooser opens
            // only at exactly 5, and further taps in the same window go past it silently.
            if (startMillis == 0L) {
                startMillis = System.currentTimeMillis()
            } else {
                if (System.currentTimeMillis() - startMillis >= 3000) {
                    count = 0
                    startMillis = System.currentTimeMillis()
                } else {
                    count++
                }

                if (count == 5) {
                    Timber.d("onCreate, logo")
                    startActivity<SelectBaseUrlActivity>()
                }
            }
        }

        val zoomIn = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_in)
        val ivLogoSet = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in)
        val bringUpUp = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_with_alpha)

        // One target value per property means each scale runs from the logo's current scale to 1
        // over the animator's default duration; its end starts the whole reveal.
        val scaleAnimation = ObjectAnimator.ofPropertyValuesHolder(
            welcomeActivityBinding.ivLogo,
            PropertyValuesHolder.ofFloat("scaleX", 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f)
        )

        scaleAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                val displayMetrics = resources.displayMetrics
                val height = displayMetrics.heightPixels
                // The logo rises by 30% of the screen height, e.g. 600 px on a 2000 px tall
                // screen.
                val translation = height * 0.30f

                welcomeActivityBinding.ivLogo.visible()
                welcomeActivityBinding.ivLogo.animate()
                    .translationY(-translation)
                    .setDuration(500)
                    .setStartDelay(200)
                    .start()

                // The drawable must be a TransitionDrawable or the cast throws; startTransition
                // cross-fades its layers over 1000 ms.
                val transitionDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.background_anim) as TransitionDrawable
                welcomeActivityBinding.ivBackground.setImageDrawable(transitionDrawable)
                transitionDrawable.startTransition(1 * 1000)

                // fillAfter keeps the view at full alpha once the fade ends, and startOffset
                // delays the fade by 250 ms.
                val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
                fadeInAnimation.duration = 500
                fadeInAnimation.startOffset = 250
                fadeInAnimation.fillAfter = true
                welcomeActivityBinding.btnLogin.visible()
                welcomeActivityBinding.btnLogin.startAnimation(fadeInAnimation)
                // The button rises 200dp over 1 s from 250 ms, alongside its fade; sign-up follows
                // at 400 ms, then divider, info and powered-by at 800 ms.
                welcomeActivityBinding.btnLogin.animate()
                    .translationY(ViewUtil.dpToPx(-200, applicationContext).toFloat())
                    .setDuration(1000)
                    .setStartDelay(250)
                    .start()

                val fadeInAnimationSignUp = AlphaAnimation(0.0f, 1.0f)
                fadeInAnimationSignUp.duration = 500
                fadeInAnimationSignUp.startOffset = 250
                fadeInAnimationSignUp.fillAfter = true
                welcomeActivityBinding.clSignUp.visible()
                // Brought in front so the sign-up row is drawn over overlapping siblings while it
                // slides.
                welcomeActivityBinding.clSignUp.bringToFront()
                welcomeActivityBinding.clSignUp.startAnimation(fadeInAnimationSignUp)
                welcomeActivityBinding.clSignUp.animate()
                    .translationY(ViewUtil.dpToPx(-200, applicationContext).toFloat())
                    .setDuration(1000)
                    .setStartDelay(400)
                    .start()

                // The service message stays hidden after the reveal too.
                welcomeActivityBinding.tvCWServiceMessage.gone()

                val fadeInDividerAnimationSignUp = AlphaAnimation(0.0f, 1.2f)
                fadeInDividerAnimationSignUp.duration = 500
                fadeInDividerAnimationSignUp.startOffset = 600
                fadeInDividerAnimationSignUp.fillAfter = true
                welcomeActivityBinding.divider.visible()
                welcomeActivityBinding.divider.startAnimation(fadeInDividerAnimationSignUp)

                // The divider rises 180dp, 20dp less than the login button and sign-up row.
                welcomeActivityBinding.divider.animate()
                    .translationY(ViewUtil.dpToPx(-180, applicationContext).toFloat())
                    .setDuration(1000)
                    .setStartDelay(800)
                    .start()

                val fadeInTextViewAnimation = AlphaAnimation(0f, 1.0f)
                fadeInTextViewAnimation.duration = 500
                fadeInTextViewAnimation.startOffset = 800
                fadeInTextViewAnimation.fillAfter = true
                welcomeActivityBinding.tvInfo.visible()
                welcomeActivityBinding.tvInfo.startAnimation(fadeInTextViewAnimation)
                welcomeActivityBinding.tvInfo.animate()
                    .translationY(ViewUtil.dpToPx(-175, applicationContext).toFloat())
                    .setDuration(1000)
                    .setStartDelay(800)
                    .start()

                val fadeInPoweredAnimation = AlphaAnimation(0f, 1.0f)

                fadeInPoweredAnimation.duration = 500
                fadeInPoweredAnimation.startOffset = 800
                fadeInPoweredAnimation.fillAfter = true
                val poweredByTranslation = resources.getDimension(R.dimen.powered_by_translation)
                // The pixel dimension is turned back into whole dp for dpToPx; truncation loses
                // any fraction, e.g. 100 px at density 3 gives 33 dp, which dpToPx turns back into
                // 99 px.
                val translationInDp = (poweredByTranslation / resources.displayMetrics.density).toInt()

                welcomeActivityBinding.ivPoweredBy.visible()
                welcomeActivityBinding.ivPoweredBy.startAnimation(fadeInPoweredAnimation)
                welcomeActivityBinding.ivPoweredBy.animate()
                    .translationY(ViewUtil.dpToPx(translationInDp, applicationContext).toFloat())
                    .setDuration(1100)
                    .setStartDelay(800)
                    .start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // Started last, once every view is hidden and every listener is set.
        scaleAnimation.start()
    }

    /**
     * Shows the container and adds LoginFragment with the given bundle as its arguments; called
     * from onCreate, the login button and clearAllFragment.
     */
    fun openLoginFragment(bundle: Bundle?) {
        Timber.d("********** Step-9 **********")
        welcomeActivityBinding.fragmentContainer.visible()

        // Deep-link values are copied only when there is no HASH_CODE and a bundle exists; a null
        // bundle passes through unchanged.
        if (intent != null && !intent.hasExtra("HASH_CODE")) {
            if (intent.hasExtra("DEEP_LINK_REDIRECTED") && bundle != null) {
                bundle.putBoolean(
                    "DEEP_LINK_REDIRECTED",
                    intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
                )
            }
            if (intent.hasExtra("IS_STAFF_DEEPLINK_ENABLE") && bundle != null) {
                bundle.putBoolean(
                    "IS_STAFF_DEEPLINK_ENABLE",
                    intent.getBooleanExtra("IS_STAFF_DEEPLINK_ENABLE", false)
                )
            }

            // Any intentData already in the bundle is overwritten by the intent's current data
            // string.
            if (intent?.data != null && bundle != null) {
                bundle.putString("intentData", intent.data?.toString())
            }
        }

        Timber.d("********** Step-10 **********")

        // Added rather than replaced, so earlier fragments in the container stay beneath the new
        // one.
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            add(
                R.id.fragmentContainer,
                LoginFragment::class.java,
                bundle,
                null
            )
        }.commit()
    }

    /**
     * Added on top of whatever fragmentContainer already holds, with no animation; onBackPressed
     * removes only this fragment and its view.
     */
    fun openSignUpStepTwoFragment(bundle: Bundle) {
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.fragmentContainer,
                SignUpStepTwoFragment::class.java,
                bundle,
                null
            )
        }.commit()
    }

    /**
     * The default removes the last attached fragment, so the manager must hold at least one, since
     * last() throws on an empty list. With no bundle the welcome layout comes back; with a bundle
     * a fresh LoginFragment is opened in its place.
     */
    fun clearAllFragment(fragment: Fragment = supportFragmentManager.fragments.last(), bundle: Bundle? = null) {
        // Detaches every fragment view in the container at once, not just the view of the fragment
        // being removed.
        welcomeActivityBinding.fragmentContainer.removeAllViews()
        if (bundle == null) {
            welcomeActivityBinding.fragmentContainer.gone()
            welcomeActivityBinding.mainLayout.visible()
        }
        supportFragmentManager.beginTransaction().remove(fragment).commitWhenResumed(lifecycle)
        if (bundle != null) {
            openLoginFragment(bundle)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result, whatever the request code, finishes this screen when isActive() is true;
        // false or null keeps it open.
        if (dataManager.isActive() == true) {
            finish()
        }
    }

    override fun onBackPressed() {

        // When no fragment is showing, back sends the task to the background instead of finishing
        // the activity.
        if (welcomeActivityBinding.fragmentContainer.isVisible()) {
            when {
                // Login, sign-up step one and change password all go back to the welcome layout;
                // any other fragment type is left in place.
                supportFragmentManager.fragments.last() is LoginFragment ||
                        supportFragmentManager.fragments.last() is SignUpStepOneFragment ||
                        supportFragmentManager.fragments.last() is ChangePasswordFragment -> {
                    clearAllFragment()
                }
                supportFragmentManager.fragments.last() is SignUpStepTwoFragment -> {
                    val fragment = supportFragmentManager.fragments.last() as SignUpStepTwoFragment
                    // The view is pulled out of the container straight away so step one's view
                    // shows again while the removal commits.
                    if (fragment.view != null) {
                        welcomeActivityBinding.fragmentContainer.removeView(fragment.view)
                    }
                    supportFragmentManager.beginTransaction().remove(fragment).commit()
                }
            }
        } else {
            moveTaskToBack(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen-view event is sent on every resume, including returns from other screens.
        sendFirebaseAnalyticsScreenView(analyticsNames.welcomeActivity)
    }

    fun openHelloActivity() {
        val intent = Intent(
            this,
            HelloActivity::class.java
        )
        // Passes on this activity's data URI and deep-link flags and sets SKIP_UPGRADE_CHECK, so
        // HelloActivity resumes the same deep link.
        intent.data = this.intent?.data
        intent.putExtra("SKIP_UPGRADE_CHECK", true)
        intent.putExtra(
            "DEEP_LINK_REDIRECTED",
            this.intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
        )

        intent.putExtra(
            "IS_STAFF_DEEPLINK_ENABLE",
            this.intent.getBooleanExtra("IS_STAFF_DEEPLINK_ENABLE", false)
        )

        // CLEAR_TASK together with NEW_TASK clears the current task, so this screen is no longer
        // on the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun showTransition() {
        // Both enter and exit animation resources are 0, so the switch happens without a
        // transition.
        overridePendingTransition(0, 0)
    }
}
