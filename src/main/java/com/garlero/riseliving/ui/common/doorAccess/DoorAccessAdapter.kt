/*
 * Binds a list of door and elevator beacons to swipe-to-open rows and runs each row's open
 * sequence on screen. Binding picks an enabled or disabled layout from two item flags; a completed
 * slide posts the row position to the view model, shows the key and helper views, then ticks a
 * seconds countdown through the holder's main-thread handler. The countdown ends in either a
 * staggered fade-out reset or an immediate reset. Both resets clear the handler first, so ticks
 * left in the queue cannot redraw a row that has already been reset.
 */
package com.garlero.riseliving.ui.common.doorAccess

import android.annotation.SuppressLint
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
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.common.doorAccess.ui.SliderListener
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.visible
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * The whole list is held by reference in data and is only replaced through updateList, which
 * rebinds every row.
 */
class DoorAccessAdapter(
    val context: Context,
    var data: ArrayList<DoorBeaconItem>,
    val isResident: Boolean = true,
    val serviceId: String?,
    private val doorAccessViewModel: DoorAccessViewModel
) : RecyclerView.Adapter<DoorAccessAdapter.DoorAccessViewHolder>() {


    /**
     * Every view is looked up with a safe cast, so an id missing from the layout gives null and
     * each later ?. call on it does nothing. The holder also keeps per-row state: the demo task,
     * the demo flag, the countdown guard and the handler.
     */
    class DoorAccessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cvDoor: CardView? = itemView.findViewById<View>(R.id.cvDoor) as? CardView
        val sliderButton: SlideButton? = itemView.findViewById<View>(R.id.sliderButton) as? SlideButton
        val progressBar: ProgressBar? = itemView.findViewById<View>(R.id.progressBar) as? ProgressBar
        val divider: View? = itemView.findViewById<View>(R.id.divider) as? View
        val ivKey: ImageView? = itemView.findViewById<View>(R.id.ivKeyAccess) as? ImageView
        val llDoorOpenHelper: LinearLayout? = itemView.findViewById<View>(R.id.llDoorOpenHelper) as? LinearLayout
        /**
         * Holds the swipe-demo task so that binding and the slide listener can tell whether a demo
         * was started and cancel it.
         */
        var timerTask: TimerTask? = null
        val tvTimer: TextView? = itemView.findViewById<View>(R.id.tvTimer) as? TextView
        val pbLottie: LottieAnimationView? = itemView.findViewById<View>(R.id.pbLottieView) as? LottieAnimationView
        var isTimerShowing: Boolean = false

        val tvMainTitle: TextView? = itemView.findViewById<View>(R.id.tvMainTitle) as? TextView
        val tvOpenDoorTitle: TextView? = itemView.findViewById<View>(R.id.tvOpenDoorTitle) as? TextView
        val tvCloseStatus: TextView? = itemView.findViewById<View>(R.id.tvCloseStatus) as? TextView
        /**
         * Countdown guard: any tick that finds this at or above the item's relayPulse resets the
         * slider instead of updating the timer text.
         */
        var relayIndex = 0
        /**
         * Each holder has its own handler, so removeCallbacksAndMessages(null) clears only this
         * row's pending countdown ticks.
         */
        var handler: Handler = Handler(Looper.getMainLooper())

    }

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Returning the position makes every row its own view type, so a holder is reused only for the
     * same position and its timers and handler stay with that row.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoorAccessViewHolder {
        return DoorAccessViewHolder(parent.inflate(R.layout.door_access_item, false))
    }

    /**
     * Setting relayIndex to relayPulse makes the next pending countdown tick take the
     * setSliderDefault path and end the countdown early.
     */
    fun clearData(position: Int, holder: DoorAccessViewHolder) {
        holder.relayIndex = data[position].relayPulse
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DoorAccessViewHolder, position: Int) {
        val item = data[position]

        // When name is null, both titles keep whatever text they already had.
        item.name?.let {

            holder.tvMainTitle?.text = it
            holder.tvOpenDoorTitle?.text = it
        }

        // Before the first slide, the timer shows the full pulse length, for example "5" plus the
        // seconds string when relayPulse is 5.
        holder.tvTimer?.text = item.relayPulse.toString() + " " + context.resources.getString(R.string.common_seconds)

        holder.cvDoor?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.themeBackgroundColor)

        holder.sliderButton?.attachProgressBar(holder.progressBar)
        holder.sliderButton?.attachDivider(holder.divider)
        // The slider receives the holder's current adapter position at bind time.
        holder.sliderButton?.setSlidePosition(holder.adapterPosition)

        // Only rows whose beacon and door are both enabled get a live slider and listener; every
        // other row is disabled and has its pending work cleared.
        if (item.isCorrespondingBeaconEnabled && item.isDoorEnabled) {

            holder.tvCloseStatus?.gone()

            holder.sliderButton?.thumb =
                ContextCompat.getDrawable(context, R.drawable.access_door_thumb)


            holder.sliderButton?.isClickable = true
            holder.sliderButton?.isEnabled = true

            // The swipe demo runs only on the first row, at most once per holder, and only while
            // the data manager's demo flag is true.
            if(position == 0 && !holder.isTimerShowing) {
                if(App.dataManager?.isShowSwipeEffectDemo == true && holder.timerTask == null) {

                    var sliderValue = 0

                    var timer = Timer()
                    // Each tick posts to the slider's UI thread and moves progress up by one. With
                    // a max of 100, it reaches the end about 200 + 100 × 50 = 5200 ms after
                    // scheduling, then cancels itself and animates back to 0.
                    holder.timerTask = object : TimerTask() {
                        override fun run() {
                            // Moves the thumb step by step to demonstrate the swipe gesture
                            holder.sliderButton?.post {
                                sliderValue += 1
                                holder.sliderButton?.progress = sliderValue
                                if (sliderValue >= (holder.sliderButton?.max ?: 0)) {
                                    // This is TimerTask.cancel on the enclosing task, which stops
                                    // any further ticks.
                                    cancel()
                                    holder.sliderButton?.setProgressAnimate(0)
                                }
                            }
                        }
                    }

                    timer.schedule(holder.timerTask,200, 50)

                    holder.isTimerShowing = true

                    // Passes false to the data manager's demo setting right after the demo is
                    // scheduled.
                    App.dataManager?.showSwipeEffectDemo(false)
                }
            }

            holder.sliderButton?.setSlideButtonListener(object : SliderListener {
                override fun slideProgress(progress: Int) {
                    // When the user starts dragging, progress reaches 1, which stops a running
                    // demo so it does not fight the user's swipe.
                    if (progress == 1){
                        if(holder.isTimerShowing) {
                            holder.timerTask?.cancel()
                            holder.isTimerShowing = false
                        }
                    }
                }

                override fun disableView() {
                    holder.sliderButton?.isClickable = false
                    holder.sliderButton?.isEnabled = false
                }

                override fun handleSlide() {

                    // Starting at 0 lets the countdown run; clearData can later raise this value
                    // to cut the countdown short.
                    holder.relayIndex = 0

                    // The position is read when the slide completes, not at bind time, so the
                    // request matches the row's current place in the list.
                    val positionInUse: Int = holder.adapterPosition

                    performAPIRequest(positionInUse)

                    /**
                     * Animation
                     */
                    holder.ivKey?.visible()

                    holder.ivKey?.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.show_with_alpha_scale
                        )
                    )
                    holder.llDoorOpenHelper?.visible()
                    holder.llDoorOpenHelper?.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.show_from_left_alpha
                        )
                    )

                    holder.tvTimer?.visible()

                    holder.tvTimer?.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.fade_in_with_delay
                        )
                    )

                    // The range includes both ends, so relayPulse + 2 ticks run, at 300, 1300,
                    // 2300 ms and so on. With relayPulse 3: ticks 0 to 3 show 3, 2, 1 and 0
                    // seconds, and tick 4 calls resetSliderWithAnimation. With relayPulse 0, the
                    // first tick already meets the guard and resets at once.
                    for (i in 0..item.relayPulse + 1) {

                        holder.handler.postDelayed({

                            // The item checked here is the one captured at bind time, not a fresh
                            // read from data.
                            if (holder.relayIndex >= item.relayPulse) {
                                setSliderDefault(holder)
                            } else {
                                // A tick updates the text only while the timer is still visible.
                                // Once a reset has hidden it, a remaining tick falls through to
                                // setSliderDefault.
                                if (item.isCorrespondingBeaconEnabled
                                    && item.isDoorEnabled
                                    && i < item.relayPulse + 1
                                    && holder.relayIndex < item.relayPulse
                                    && holder.tvTimer?.visibility == View.VISIBLE
                                ) {
                                        holder.tvTimer?.text =
                                            (item.relayPulse - i).toString() + " " + context.resources.getString(R.string.common_seconds)
                                    } else if (item.isCorrespondingBeaconEnabled
                                    && item.isDoorEnabled
                                    && i >= item.relayPulse + 1
                                    && holder.tvTimer?.visibility == View.VISIBLE
                                ) {
                                        resetSliderWithAnimation(holder)
                                    } else {
                                        setSliderDefault(holder)
                                    }

                            }

                        }, i * 1000L + 300)

                    }

                }

            })
        } else {
            holder.sliderButton?.thumb =
                ContextCompat.getDrawable(context, R.drawable.access_door_disable_thumb)
            holder.sliderButton?.setProgressAnimate(0)

            holder.sliderButton?.isClickable = false
            holder.sliderButton?.isEnabled = false

            // The reference is only dropped here, so a later bind of this holder on row 0 may
            // start the demo again if the flag allows it.
            holder.timerTask = null

            holder.ivKey?.gone()
            holder.llDoorOpenHelper?.gone()
            holder.tvTimer?.gone()
            holder.pbLottie?.gone()
            holder.isTimerShowing = false
            // Clears countdown ticks left from an earlier slide, so a row that has become disabled
            // is not brought back by a delayed tick.
            holder.handler.removeCallbacksAndMessages(null)

            // The hours message appears only when the door itself is disabled; a disabled beacon
            // alone hides it.
            if (!item.isDoorEnabled) {
                holder.tvCloseStatus?.text = context.getString(R.string.access_outside_available_hours)
                holder.tvCloseStatus?.visible()
            } else
                holder.tvCloseStatus?.gone()
        }
    }

    // Type 4 items are elevators, everything else is a door
    private fun performAPIRequest(position: Int) {
        // The bounds check drops positions outside the list, such as RecyclerView's NO_POSITION
        // (-1) for a holder that is no longer bound.
        if (position in 0 until data.size) {
            if (data[position].type == 4) {
                // Only the index is sent, so whatever observes it must look the item up in the
                // same list order this adapter shows.
                doorAccessViewModel.mutableOpenElevatorAPI.postValue(position)
            } else {
                doorAccessViewModel.mutableOpenDoorAPI.postValue(position)
            }
        }
    }

    /**
     * Resets immediately with no fade, removing pending ticks first so none of them can make the
     * timer visible again.
     */
    private fun setSliderDefault(holder: DoorAccessViewHolder) {
        holder.handler.removeCallbacksAndMessages(null)

        holder.tvTimer?.gone()
        holder.sliderButton?.isClickable = true
        holder.sliderButton?.isEnabled = true

        holder.llDoorOpenHelper?.gone()
        holder.ivKey?.gone()
        holder.sliderButton?.setProgressAnimate(0)
    }

    /**
     * Fades the row back in stages: the timer at once, the Lottie view at 300, the helper at 600
     * and the key at 900. Each view is set to gone when its own fade ends, while the slider is
     * re-enabled right away.
     */
    fun resetSliderWithAnimation(holder: DoorAccessViewHolder) {

        // Called from a tick while later ticks may still be queued; removing them here keeps them
        // from reaching setSliderDefault and cutting the fade short.
        holder.handler.removeCallbacksAndMessages(null)

        val anim1 = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        anim1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                holder.tvTimer?.gone()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        holder.tvTimer?.startAnimation(anim1)

        // The Lottie view is shown and playing before its delayed fade-out begins.
        holder.pbLottie?.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.fade_in_with_delay
            )
        )
        holder.pbLottie?.visible()

        holder.pbLottie?.isClickable = true


        holder.pbLottie?.playAnimation()

        val animLottie = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        animLottie.startOffset = 300

        animLottie.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                holder.pbLottie?.gone()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // startAnimation replaces the fade-in started above, so this delayed fade-out is the
        // animation left running on the Lottie view.
        holder.pbLottie?.startAnimation(animLottie)

        val anim2 = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        anim2.startOffset = 600

        anim2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                holder.llDoorOpenHelper?.gone()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        holder.llDoorOpenHelper?.startAnimation(anim2)

        val anim3 = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        anim3.startOffset = 900

        anim3.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                holder.ivKey?.gone()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        holder.ivKey?.startAnimation(anim3)

        // Moves the slider back to 0, passing 800 along with the target value.
        holder.sliderButton?.setProgressAnimate(0, 800)

        holder.sliderButton?.isClickable = true
        holder.sliderButton?.isEnabled = true
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(doorBeaconsList: ArrayList<DoorBeaconItem>) {
        // Replaces the list reference instead of copying it, so later changes to the caller's list
        // are seen at the next bind; the full notify then rebinds every row.
        data = doorBeaconsList
        notifyDataSetChanged()
    }



}
