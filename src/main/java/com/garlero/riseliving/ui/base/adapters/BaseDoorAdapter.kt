/*
 * Binds door cards that open on a full slide: subclasses supply each row's name, enabled state and
 * open action, and decide whether the swipe demo and offline swipes are allowed. Each bind hides
 * the status views and sets the slider up as enabled or disabled. On an enabled row the slide
 * listener calls doorOpen, shows the key and helper text, and posts timed steps on the holder's
 * main-thread handler. Those steps play the Lottie view and then reset the slider. The timer,
 * handler and relay counters live in each ViewHolder, so a recycled holder carries them from one
 * bind to the next.
 */
package com.garlero.riseliving.ui.base.adapters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.common.doorAccess.ui.SliderListener
import java.util.Timer
import java.util.TimerTask

/**
 * doorList only sets the item count here; the abstract position-based methods decide what each row
 * shows and does.
 */
abstract class BaseDoorAdapter<T>(val context: Context, val doorList: ArrayList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.door_access_item, false))
    }

    /**
     * A null result counts as disabled, because the bind only takes the enabled branch on true.
     */
    abstract fun enableDoor(position: Int): Boolean?
    abstract fun getDoorName(position: Int): String?
    abstract fun doorOpen(position: Int)
    /**
     * Called right after the swipe demo is scheduled, not when it finishes.
     */
    abstract fun swipeDemoShown()
    abstract fun canDisplaySwipeEffectDemo(): Boolean
    abstract fun canSwipeUnlockInOfflineMode(): Boolean

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        val holder = viewHolder as ViewHolder
        holder.apply {
            // The timer and status texts are hidden on every bind, and nothing in this class shows
            // them again.
            tvTimer?.gone()
            tvCloseStatus?.gone()
            tvOpenStatus?.gone()

            getDoorName(position)?.let { name ->
                tvMainTitle?.text = name
                tvOpenDoorTitle?.text = name
            }

            cvDoor?.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.themeBackgroundColor)
            sliderButton?.attachProgressBar(progressBar)
            sliderButton?.attachDivider(divider)
            sliderButton?.slidePosition = this.adapterPosition

            if (enableDoor(position) == true) {
                sliderButton?.setThumb(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.access_door_thumb
                    )
                )
                sliderButton?.alpha = 1f
                sliderButton?.isClickable = true
                sliderButton?.isEnabled = true
                // Drops steps still pending from an earlier slide on this holder, such as a reset
                // posted for a row that has since been recycled.
                handler.removeCallbacksAndMessages(null)
                ivKey?.gone()
                llDoorOpenHelper?.gone()
                pbLottie?.gone()
                // The removed steps included the one that slides the thumb back.
                sliderButton?.progress = 0

                // The demo runs only for the first row, and only while no demo task exists on this
                // holder. timerTask is cleared only by a disabled bind, so after one demo an
                // enabled row does not repeat it.
                if (position == 0 && !isTimerShowing && canDisplaySwipeEffectDemo() && timerTask == null) {
                    var sliderValue = 0
                    val timer = Timer()
                    demoTimer = timer
                    timerTask = object : TimerTask() {
                        override fun run() {
                            // Timer ticks run on the timer's own thread, so each step is posted to
                            // the slider and changes progress on the UI thread.
                            sliderButton?.post {
                                // Moves the slider one step per tick as a swipe hint
                                val slider = sliderButton ?: return@post
                                sliderValue++
                                if (sliderValue < slider.max) {
                                    slider.progress = sliderValue
                                } else {
                                    // Stops both the task and the timer thread once the thumb
                                    // reaches max.
                                    cancel()
                                    timer.cancel()
                                    slider.setProgressAnimate(0)
                                }
                            }
                        }
                    }
                    // After a 200 ms wait the task ticks every 50 ms. With a max of 100, the thumb
                    // reaches the end after about 5.2 s and then animates back to 0.
                    timer.schedule(timerTask, 200L, 50L)
                    isTimerShowing = true
                    swipeDemoShown()
                }

                sliderButton?.setSlideButtonListener(object : SliderListener {
                    override fun handleSlide() {
                        // Restarts the relay counter for this slide; clearData can move it to
                        // relayPulse to end the sequence early.
                        relayIndex = 0
                        // Uses the holder's current position rather than the position it was bound
                        // with, in case rows moved since binding.
                        doorOpen(holder.adapterPosition)
                        ivKey?.visible()
                        ivKey?.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.show_with_alpha_scale
                            )
                        )
                        llDoorOpenHelper?.visible()
                        llDoorOpenHelper?.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.show_from_left_alpha
                            )
                        )

                        // One step per relay pulse, then a final step that resets the slider
                        for (delay in 0..relayPulse + 1) {
                            // With relayPulse 1 the loop posts three steps, at 300, 1300 and 2300
                            // ms. The first two show and play the Lottie view, and the last fades
                            // everything out and slides the thumb back. If relayIndex has reached
                            // relayPulse when a step runs, that step resets the row at once and
                            // cancels the rest.
                            val openDoorRunnable: () -> Unit = {
                                if (relayIndex >= relayPulse) {
                                    setSliderDefault(holder)
                                } else if (delay < relayPulse + 1 && relayIndex < relayPulse) {
                                    val lottieAnimation =
                                        AnimationUtils.loadAnimation(
                                            context,
                                            R.anim.fade_in_with_delay
                                        )
                                    // When the Lottie view is already shown, the fade-in gets zero
                                    // duration, so a later pulse replays the animation without
                                    // fading in again.
                                    if (pbLottie?.isVisible() == true) {
                                        lottieAnimation.duration = 0L
                                    }

                                    pbLottie?.startAnimation(lottieAnimation)
                                    pbLottie?.visible()
                                    pbLottie?.isClickable = true
                                    pbLottie?.playAnimation()
                                } else if (delay >= relayPulse + 1) {
                                    resetSliderWithAnimation(holder)
                                } else {
                                    setSliderDefault(holder)
                                }
                            }
                            val delayTime = delay * 1000L + 300
                            handler.postDelayed(openDoorRunnable, delayTime)
                        }
                    }

                    override fun slideProgress(progress: Int) {
                        // A progress of 1 during the demo cancels the demo timer and task.
                        // timerTask is left set, so the demo does not start again on later binds.
                        if (progress == 1 && isTimerShowing) {
                            timerTask?.cancel()
                            demoTimer?.cancel()
                            isTimerShowing = false
                        }
                    }

                    // Blocks further slides until setSliderDefault or resetSliderWithAnimation
                    // re-enables the slider.
                    override fun disableView() {
                        sliderButton!!.isClickable = false
                        sliderButton!!.isEnabled = false
                    }

                    override fun canSwipeInOfflineMode(): Boolean {
                        return canSwipeUnlockInOfflineMode()
                    }
                })
            } else {
                sliderButton?.setThumb(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.access_door_disable_thumb
                    )
                )
                // A disabled row is dimmed to 30% and its thumb slides back to 0.
                sliderButton?.alpha = 0.3f
                sliderButton?.setProgressAnimate(0)
                sliderButton?.isClickable = false
                sliderButton?.isEnabled = false
                // Stopping the demo and clearing timerTask here lets the demo run again if this
                // holder is later bound to an enabled first row.
                timerTask?.cancel()
                demoTimer?.cancel()
                timerTask = null

                ivKey?.gone()
                llDoorOpenHelper?.gone()
                pbLottie?.gone()

                isTimerShowing = false
                // Pending open steps are dropped so they cannot re-enable the slider on a row that
                // is now disabled.
                handler.removeCallbacksAndMessages(null)
            }
        }
    }

    override fun getItemCount(): Int {
        return doorList.size
    }

    /**
     * Resets the row at once, without fading, and removes this holder's remaining posted steps so
     * none of them fire afterwards.
     */
    private fun setSliderDefault(holder: ViewHolder) {
        holder.handler.removeCallbacksAndMessages(null)
        holder.pbLottie?.gone()
        holder.sliderButton?.isClickable = true
        holder.sliderButton?.isEnabled = true
        holder.llDoorOpenHelper?.gone()
        holder.ivKey?.gone()
        holder.sliderButton?.setProgressAnimate(0)
    }

    /**
     * Moving relayIndex to relayPulse makes the next posted open step take the reset branch and
     * end the sequence.
     */
    fun clearData(holder: ViewHolder) {
        holder.relayIndex = holder.relayPulse
    }

    /**
     * Clears pending steps, then fades out the Lottie view, the helper text and the key one after
     * another, at offsets of 300, 600 and 900 ms. Each view is hidden as its fade ends, while the
     * thumb slides back to 0 over 800 ms. The slider is re-enabled at once, before the fades
     * finish.
     */
    fun resetSliderWithAnimation(holder: ViewHolder) {
        holder.handler.removeCallbacksAndMessages(null)

        val lottieAnimation =
            AnimationUtils.loadAnimation(context, R.anim.fade_out)
        lottieAnimation.startOffset = 300L
        lottieAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                holder.pbLottie?.gone()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        holder.pbLottie?.startAnimation(lottieAnimation)

        val helperTextAnimation =
            AnimationUtils.loadAnimation(context, R.anim.fade_out)
        helperTextAnimation.startOffset = 600L
        helperTextAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                holder.llDoorOpenHelper?.gone()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        holder.llDoorOpenHelper?.startAnimation(helperTextAnimation)

        val keyLottieAnimation =
            AnimationUtils.loadAnimation(context, R.anim.fade_out)
        keyLottieAnimation.startOffset = 900L
        keyLottieAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                holder.ivKey?.gone()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        holder.ivKey?.startAnimation(keyLottieAnimation)

        holder.sliderButton?.setProgressAnimate(0, 800L)
        holder.sliderButton?.isClickable = true
        holder.sliderButton?.isEnabled = true
    }

    /**
     * Holds per-row timer, handler and relay state alongside the views, so this state follows the
     * holder when RecyclerView reuses it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var isTimerShowing = false
        var timerTask: TimerTask? = null
        var demoTimer: Timer? = null
        /**
         * Uses the main looper, so the posted open steps run on the UI thread.
         */
        var handler = Handler(Looper.getMainLooper())
        var relayIndex = 0
        /**
         * Sets how many pulses play per opening; the open loop posts relayPulse + 2 steps.
         */
        val relayPulse = 1

        /**
         * Safe casts make a missing id, or a view of another type, yield null instead of throwing,
         * which is why the binds use safe calls.
         */
        val cvDoor: CardView? = itemView.findViewById<View>(R.id.cvDoor) as? CardView
        val sliderButton: SlideButton? = itemView.findViewById<View>(R.id.sliderButton) as? SlideButton
        val progressBar: ProgressBar? = itemView.findViewById<View>(R.id.progressBar) as? ProgressBar
        val divider: View? = itemView.findViewById(R.id.divider)
        val ivKey: ImageView? = itemView.findViewById<View>(R.id.ivKeyAccess) as? ImageView
        val llDoorOpenHelper: LinearLayout? = itemView.findViewById<View>(R.id.llDoorOpenHelper) as? LinearLayout
        val tvTimer: TextView? = itemView.findViewById<View>(R.id.tvTimer) as? TextView
        val pbLottie: LottieAnimationView? = itemView.findViewById<View>(R.id.pbLottieView) as? LottieAnimationView
        val tvMainTitle: TextView? = itemView.findViewById<View>(R.id.tvMainTitle) as? TextView
        val tvOpenDoorTitle: TextView? = itemView.findViewById<View>(R.id.tvOpenDoorTitle) as? TextView
        val tvOpenStatus: TextView? = itemView.findViewById<View>(R.id.tvOpenStatus) as? TextView
        val tvCloseStatus: TextView? = itemView.findViewById<View>(R.id.tvCloseStatus) as? TextView
    }
}
