/*
 * Shows saved payment cards in a RecyclerView, each row a swipeable layout with edit, delete and
 * set-as-default actions. Binding fills the card label, chooses between the default badge and the
 * set-default button, forwards clicks by position to a Listener, and fades the row in. The adapter
 * remembers the last row swiped fully open so that opening another one closes it, and
 * resetViewHolder closes that row from outside.
 */
package com.garlero.riseliving.ui.resident.rent.cards

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.utils.swipelayout.SwipeLayout
import com.garlero.riseliving.visible

class CardsAdapter(
    var data: List<SavedCard>,
    val context: Activity,
    private val isChoice: Boolean,
) : RecyclerView.Adapter<CardsAdapter.ViewHolder>() {
    /**
     * Read when a click happens, so a listener set after binding still gets clicks; while it is
     * null, clicks do nothing.
     */
    var mListener: Listener? = null

    /**
     * The row whose swipe last reached its clamp; only this row is kept open.
     */
    private var currentHolder: ViewHolder? = null

    override fun getItemCount(): Int = data.size

    /**
     * Closes the remembered row with reset, not the animateReset used during swipes; currentHolder
     * itself stays set.
     */
    fun resetViewHolder() {
        currentHolder?.swipeLayout?.reset()
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // For example, type "Visa" and lastFour "4242" give "Visa 4242".
        holder.tvCartNumber?.text = "${item.type} ${item.lastFour}"

        // Only true counts as default; null or false falls through, and with isChoice neither the
        // badge nor the button shows.
        if (item.isDefaultSource == true) {
            holder.tvDefault?.visible()
            holder.btnDefault?.gone()
        } else {
            if (!isChoice) {
                holder.btnDefault?.visible()
            }else{
                holder.btnDefault?.gone()
            }
            holder.tvDefault?.gone()
        }

        // Each lambda keeps the position from bind time, so a row moved without a rebind reports
        // its old index.
        holder.btnDefault?.setOnClickListener {
            mListener?.onClickDefault(position)
        }
        holder.tvDelete?.setOnClickListener {
            mListener?.onClickDelete(position)
        }
        holder.tvEdit?.setOnClickListener {
            mListener?.onClickEdit(position)
        }
        holder.mainLayout?.setOnClickListener {
            mListener?.onClickItem(position)
        }

        holder.swipeLayout?.setOnSwipeListener(object : SwipeLayout.OnSwipeListener {
            override fun onBeginSwipe(swipeLayout: SwipeLayout?, moveToRight: Boolean) {

            }

            override fun onSwipeClampReached(swipeLayout: SwipeLayout?, moveToRight: Boolean) {
                // Close the previously opened row when another one is swiped open
                if (holder != currentHolder) {
                    currentHolder?.swipeLayout?.animateReset()
                }
                currentHolder = holder
            }

            override fun onLeftStickyEdge(swipeLayout: SwipeLayout?, moveToRight: Boolean) {

            }

            override fun onRightStickyEdge(swipeLayout: SwipeLayout?, moveToRight: Boolean) {

            }
        })
        // Runs on every bind, so rebinding a visible row also fades it in again.
        holder.itemView.startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = 500
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_cards, false))


    /**
     * Each view is looked up once; a missing or differently typed view becomes null, and every
     * step that uses it is skipped.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCartNumber: TextView? = itemView.findViewById<View>(R.id.tvCartNumber) as? TextView
        val mainLayout: LinearLayout? = itemView.findViewById<View>(R.id.mainLayout) as? LinearLayout
        val tvDelete: TextView? = itemView.findViewById<View>(R.id.tvDelete) as? TextView
        val tvEdit: TextView? = itemView.findViewById<View>(R.id.tvEdit) as? TextView
        val swipeLayout: SwipeLayout? = itemView.findViewById<View>(R.id.swipeLayout) as? SwipeLayout
        val tvDefault: TextView? = itemView.findViewById<View>(R.id.tvDefault) as? TextView
        val btnDefault: TextView? = itemView.findViewById<View>(R.id.btnSetAsDefault) as? TextView
    }

    /**
     * Each callback gets the bind-time position, to be used as an index into data.
     */
    interface Listener {
        fun onClickItem(position: Int)
        fun onClickDelete(position: Int)
        fun onClickEdit(position: Int)
        fun onClickDefault(position: Int)
    }

}
