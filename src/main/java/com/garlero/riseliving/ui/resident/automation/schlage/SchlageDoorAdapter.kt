/*
 * Binds a list of Schlage door rows, with an optional nearby-door header, an online-section header
 * and loading rows, where each door row has a swipe slider that triggers an unlock. The view type
 * comes from flags on each SchlageDevice and the row's position. For door rows, onBindViewHolder
 * attaches a SliderListener: a finished slide calls performUnlockRequest, then queues timed Lottie
 * pulses on the holder's Handler that end in resetSliderWithAnimation. A one-time demo TimerTask,
 * enabled by a DataManager flag, sweeps the first row's slider and stops when the user starts
 * sliding. Demo state lives in adapter fields shared by every row, while pulse state (handler,
 * relayIndex) lives in each ViewHolder.
 */
package com.garlero.riseliving.ui.resident.automation.schlage

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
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
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemHeaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.common.doorAccess.ui.SliderListener
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.staff.NearbyDoorViewHolder
import com.garlero.riseliving.ui.resident.automation.schlage.staff.SchlageStaffNearbyDoorFragment
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.visible
import java.util.Timer
import java.util.TimerTask

class SchlageDoorAdapter(
    private val context: Context,
    private val isStaffNearbySection: Boolean,
    private val doorType: Int?,
    private val dataManager: DataManager,
    var schlageItems: List<SchlageDevice>,
    private val childFragmentManager: FragmentManager,
    private val schlageStaffNearbyDoorFragment: SchlageStaffNearbyDoorFragment? = null,
    var onItemClickListener: OnItemClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Demo sweep task shared by the whole adapter. It is never set back to null, so once assigned
     * it blocks the demo from starting again for this adapter instance.
     */
    private var timerTask: TimerTask? = null
    /**
     * True while the demo sweep may still be running. slideProgress reads it to decide whether a
     * user touch must cancel timerTask.
     */
    private var isTimerShowing: Boolean = false

    /**
     * Number of pulse steps shown after the door slider is swiped
     */
    private val relayPulse = 5
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val viewTypeNearByDoorHeader = 1
    private val viewTypeOnlineSectionHeader = 2
    private val viewTypeDoorList = 3
    private val viewTypeLoader = 4

    /**
     * Headers are recognised only at fixed positions: a nearby header must be at 0 and an online
     * header at 1. A flagged header elsewhere falls through to the loader or door-row type. For
     * example, an item at position 2 with isOnlineSectionHeader set but showLoading false is bound
     * as a door row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && schlageItems[position].isNearbyDoorHeader -> viewTypeNearByDoorHeader
            position == 1 && schlageItems[position].isOnlineSectionHeader -> viewTypeOnlineSectionHeader
            schlageItems[position].showLoading -> viewTypeLoader
            else -> viewTypeDoorList
        }
    }

    override fun getItemCount(): Int {
        return schlageItems.size
    }

    /**
     * Door rows get the staff-section flag so their holder can adjust margins at creation. Any
     * view type not matched falls to the loader layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeNearByDoorHeader -> {
                // A null doorType is passed on as 1.
                val dType = doorType ?: 1
                NearbyDoorViewHolder(
                    context,
                    parent.inflate(R.layout.list_item_fragment_container, false),
                    dType,
                    schlageStaffNearbyDoorFragment,
                    childFragmentManager
                )
            }
            viewTypeOnlineSectionHeader -> {
                val binding = ListItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The holder keeps the list it receives here. If schlageItems is later replaced,
                // this header still reads the old list.
                ViewHolderOnlineHeader(binding,schlageItems)
            }

            viewTypeDoorList -> {
                ViewHolder(parent.inflate(R.layout.door_access_item, false),isStaffNearbySection)
            }
            else -> {
                val binding = ItemProgressLoaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolderLoaderItem(binding)
            }
        }
    }

    class ViewHolderOnlineHeader(
        val binding: ListItemHeaderBinding,
        private val schlageItems: List<SchlageDevice>
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The header is shown only when the list holds more than two items. With exactly [nearby
         * header, online header], it stays hidden.
         */
        fun bind() {
            binding.isVisible = schlageItems.size > 2
            binding.executePendingBindings()
        }
    }
    /**
     * Row shown for items whose showLoading flag is set.
     */
    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }

    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = schlageItems[position]
        val viewType = getItemViewType(position)
        // The nearby header needs no binding here; its holder builds its content when it is
        // created.
        if (viewType == viewTypeNearByDoorHeader) {
        } else if (viewType == viewTypeOnlineSectionHeader) {
            val header = holder as ViewHolderOnlineHeader
            header.bind()
        } else if (viewType == viewTypeDoorList) {
            val doorHolder = holder as ViewHolder
            // Holders are recycled, so the timer and status labels are hidden on every bind,
            // whatever the previous row showed.
            doorHolder.tvTimer?.gone()
            doorHolder.tvCloseStatus?.gone()
            doorHolder.tvOpenStatus?.gone()

            // The title and subtitle are written only when the item has a name. The subtitle reads
            // nearby for platinum devices and online for all others.
            item.name?.let {
                doorHolder.tvMainTitle?.text = it
                doorHolder.tvOpenDoorTitle?.text = if(item.platinumDevice != null) {
                    context.resources.getString(R.string.nearby)
                } else {
                    context.resources.getString(R.string.online)
                }
            }
            doorHolder.cvDoor?.backgroundTintList = ContextCompat.getColorStateList(
                context,
                R.color.themeBackgroundColor
            )

            doorHolder.sliderButton?.attachProgressBar(doorHolder.progressBar)
            doorHolder.sliderButton?.attachDivider(doorHolder.divider)
            // The slider is told the holder's adapter position at bind time.
            doorHolder.sliderButton?.setSlidePosition(doorHolder.adapterPosition)
            doorHolder.sliderButton?.setThumb(
                ContextCompat.getDrawable(context, R.drawable.access_door_thumb)
            )

            // The slider is re-enabled on each bind because a recycled holder may still be
            // disabled by disableView from an earlier slide.
            doorHolder.sliderButton?.alpha = 1.0f
            doorHolder.sliderButton?.isClickable = true
            doorHolder.sliderButton?.isEnabled = true
            // The demo runs only on the first row, and only once: the DataManager flag is cleared
            // below and timerTask stays non-null afterwards.
            if (position == 0
                    && !isTimerShowing
                    && dataManager.isShowSchlageSwipeEffectDemo == true
                    && timerTask == null
            ) {
                // index is read and changed only inside post, so every step runs on the slider's
                // UI thread, not on the Timer thread.
                var index = 0
                val maxSlideBallValue = 70
                // After 200 ms, each 50 ms tick moves the progress by one step, from 0 to 69,
                // about 3.5 s in all. On the next tick progress returns to 0 and the task cancels
                // itself.
                val task = object : TimerTask() {
                    override fun run() {
                        doorHolder.sliderButton?.post {
                            if(index<maxSlideBallValue){
                                doorHolder.sliderButton?.setProgress(index)
                                index++
                            }else{
                                index = 0
                                doorHolder.sliderButton?.setProgress(index)
                                cancel()
                            }
                        }
                    }
                }
                timerTask = task
                Timer().schedule(task, 200,50)
                isTimerShowing = true
                // The flag is cleared at once, so later binds and later adapters skip the demo
                // even if it is cut short.
                dataManager.showSchlageSwipeEffectDemo(false)
            }

            doorHolder.sliderButton?.setSlideButtonListener(object : SliderListener {
                // Only platinum devices may be swiped offline. A detached holder, whose
                // adapterPosition is -1, returns false.
                override fun canSwipeInOfflineMode(): Boolean {
                    return if ((doorHolder.adapterPosition in schlageItems.indices)) {
                        schlageItems[doorHolder.adapterPosition].platinumDevice != null
                    } else false
                }

                // relayIndex is reset before the pulse callbacks are queued; clearData can raise
                // it to relayPulse to stop them early.
                override fun handleSlide() {
                    doorHolder.relayIndex = 0
                    performUnlockRequest(context, doorHolder.adapterPosition)
                    doorHolder.ivKey?.visible()
                    doorHolder.ivKey?.startAnimation(
                        AnimationUtils.loadAnimation(context, R.anim.show_with_alpha_scale)
                    )
                    doorHolder.llDoorOpenHelper?.visible()
                    doorHolder.llDoorOpenHelper?.startAnimation(
                        AnimationUtils.loadAnimation(context, R.anim.show_from_left_alpha)
                    )

                    // Queues relayPulse + 2 callbacks, i from 0 to 6, at 300, 1300, up to 6300 ms.
                    // With relayIndex still 0, calls 0 to 5 play the Lottie pulse and call 6 runs
                    // resetSliderWithAnimation. If relayIndex has reached relayPulse, the next
                    // callback calls setSliderDefault, which removes the rest.
                    for (i in 0..relayPulse + 1) {
                        doorHolder.handler.postDelayed({
                            if (doorHolder.relayIndex >= relayPulse) {
                                setSliderDefault(doorHolder)
                            } else if (i < relayPulse + 1 && doorHolder.relayIndex < relayPulse) {
                                val animation1 =
                                    AnimationUtils.loadAnimation(
                                        context,
                                        R.anim.fade_in_with_delay
                                    )
                                // Once the Lottie view is visible, later pulses skip the fade-in
                                // so it does not flicker on each step.
                                if (doorHolder.pbLottie?.isVisible() == true) {
                                    animation1.duration = 0
                                }
                                doorHolder.pbLottie?.startAnimation(animation1)
                                doorHolder.pbLottie?.visible()
                                doorHolder.pbLottie?.isClickable = true
                                doorHolder.pbLottie?.playAnimation()
                            } else if (i >= relayPulse + 1) {
                                resetSliderWithAnimation(doorHolder)
                            } else {
                                setSliderDefault(doorHolder)
                            }
                        }, 1000 * i.toLong() + 300)
                    }
                }

                // Makes the slider inert. It is enabled again by resetSliderWithAnimation,
                // setSliderDefault or the next bind.
                override fun disableView() {

                    doorHolder.sliderButton?.isClickable = false
                    doorHolder.sliderButton?.isEnabled = false
                }

                override fun slideProgress(percentage: Int) {
                    // A progress of 1 while the demo is running means the user has started
                    // sliding, so the sweep is stopped and cannot keep overwriting their progress.
                    if (percentage == 1 && isTimerShowing) {
                        timerTask?.cancel()
                        isTimerShowing = false
                    }
                }
            })
        } else if (viewType == viewTypeLoader) {
            (holder as ViewHolderLoaderItem).bind()
        }
    }

    /**
     * Runs after the last pulse. It clears any queued callbacks, then fades out the Lottie view,
     * the helper row and the key icon with offsets of 300, 600 and 900 ms. Each view is set to
     * gone in its own onAnimationEnd. The slider is animated back to 0 and enabled right away; the
     * Lottie end enables it again.
     */
    fun resetSliderWithAnimation(doorHolder: ViewHolder) {
        doorHolder.handler.removeCallbacksAndMessages(null)
        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
            startOffset = 300
        }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                doorHolder.pbLottie?.gone()
                doorHolder.sliderButton?.isClickable = true
                doorHolder.sliderButton?.isEnabled = true
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        doorHolder.pbLottie?.startAnimation(animation)
        val animation1 = AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
            startOffset = 600
        }

        animation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                doorHolder.llDoorOpenHelper?.gone()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        doorHolder.llDoorOpenHelper?.startAnimation(animation1)

        val animation2 = AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
            startOffset = 900
        }
        animation2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                doorHolder.ivKey?.gone()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        doorHolder.ivKey?.startAnimation(animation2)

        doorHolder.sliderButton?.setProgressAnimate(0, 800)
        doorHolder.sliderButton?.isClickable = true
        doorHolder.sliderButton?.isEnabled = true
    }

    /**
     * Views are looked up with safe casts, so a layout that lacks an id, or uses another type for
     * it, leaves that field null, and the adapter's ?. calls skip it.
     */
    class  ViewHolder(itemView: View,isStaffNearbySection:Boolean) : RecyclerView.ViewHolder(itemView) {
        val cvDoor: CardView? = itemView.findViewById<View>(R.id.cvDoor) as? CardView
        val sliderButton : SlideButton? = itemView.findViewById<View>(R.id.sliderButton) as? SlideButton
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
        /**
         * Built with the calling thread's Looper. Holders are created in onCreateViewHolder, so
         * this is the main thread, and pulse callbacks run there.
         */
        var handler: Handler = Handler()
        /**
         * Pulse counter read by the callbacks queued in handleSlide. Values of relayPulse or more
         * make the next callback restore the default state.
         */
        var relayIndex = 0

        init {
            // In the staff nearby section the card gets 4dp start and end margins, but only when
            // its layout params are MarginLayoutParams.
            if (isStaffNearbySection){
                val layoutParams = cvDoor?.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.marginStart = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
                layoutParams?.marginEnd = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
            }
        }
    }

    /**
     * Stops a pulse sequence in progress: the next queued callback sees relayIndex at relayPulse
     * and calls setSliderDefault.
     */
    @Suppress("unused")
    fun clearData(doorHolder: ViewHolder) {
        doorHolder.relayIndex = relayPulse
    }

    /**
     * Rows with a platinumDevice are opened directly through SchlageHelper. Every other row is
     * handed to onItemClickListener with its position. The position is the row's adapterPosition,
     * which is -1 once the row is detached or while the list changes, so an out-of-range one opens
     * nothing.
     */
    private fun performUnlockRequest(context: Context, position: Int) {
        if (position !in schlageItems.indices) return
        if (schlageItems[position].platinumDevice != null) {
            schlageItems[position].let { SchlageHelper.getInstance(context.applicationContext).
            openDeviceLock(it) }
        } else {
            onItemClickListener?.onClick(position)
        }
    }

    /**
     * Restores the idle row at once, without fade-outs. It drops all pending pulse callbacks on
     * this holder, hides the Lottie, helper and key views, and returns the slider to 0 with it
     * enabled.
     */
    private fun setSliderDefault(doorHolder: ViewHolder) {
        doorHolder.handler.removeCallbacksAndMessages(null)
        doorHolder.pbLottie?.gone()
        doorHolder.sliderButton?.isClickable = true
        doorHolder.sliderButton?.isEnabled = true
        doorHolder.llDoorOpenHelper?.gone()
        doorHolder.ivKey?.gone()
        doorHolder.sliderButton?.setProgressAnimate(0)
    }
}
