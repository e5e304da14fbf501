/*
 * Binds ProductInCart entries to cart or catalog rows in a RecyclerView, in one of two modes fixed
 * by isBasket. Basket mode shows a quantity stepper, vendor group headers, per-line subtotals and
 * enables swiping. Catalog mode shows the unit offer price and a struck-through original price.
 * The plus and minus clicks change the bound Product and ProductInCart in place, refresh the row
 * text, and then report the product id and count through ChangeProductsListener. Item clicks and
 * swipes go to AdapterListener by position, and image loads call back into onSuccessListener,
 * which rebinds every row.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.productsList

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.ProductInCart
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.swipelayout.SwipeLayout
import com.garlero.riseliving.visible

/**
 * Rows are read from data by position on each bind. Vendor headers compare only with the previous
 * row, so products of one vendor must be adjacent in data to share a single header.
 */
class ProductAdapter(
    val context: Context,
    val activity: Activity,
    var data: List<ProductInCart>,
    val isBasket: Boolean
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>(), OnAssetsReloadListener {

    /**
     * Both listeners stay null until their setters run, and every call goes through ?., so events
     * before that are dropped.
     */
    private var mListener: AdapterListener? = null
    private var changeProductsListener: ChangeProductsListener? = null

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val productInCart = data[position]
        // A missing product is replaced by a fresh Product(), so the row still binds using
        // whatever defaults that type has.
        val product = productInCart.product ?: Product() // Obtain the desired product

        holder.apply {
            // Initial product quantity
            tvCount?.text = product.quantity.toString()

            if (isBasket) {

                tvPlus?.visible()
                tvMinus?.visible()
                tvCount?.visible()
                tvOldPrice?.gone()

                // Show the vendor header only for the first product of each vendor
                if (position != 0) {
                    // For example, with vendors A, A, B the header shows at position 0, is hidden
                    // at 1 and shows again at 2 with B's name.
                    val prevProductInCart = data[position - 1]
                    val prevProduct = prevProductInCart.product

                    if (product.conciergeVendorId != prevProduct?.conciergeVendorId) {
                        tvHeader?.visible()
                        tvHeader?.text = product.conciergeVendor?.name
                    } else {
                        tvHeader?.gone()
                    }
                } else {
                    tvHeader?.visible()
                    tvHeader?.text = product.conciergeVendor?.name
                }
            } else {
                tvMinus?.gone()
                tvPlus?.gone()
                tvCount?.gone()
            }

            // The handler captures this bind's product and productInCart, so a later bind of the
            // holder replaces it with the new row's objects.
            tvMinus?.setOnClickListener {
                val quantity = product.quantity
                // A quantity of 1 is the floor, so a click at 1 changes nothing but still reports
                // 1 below.
                if (quantity != null && quantity > 1) {
                    product.quantity = quantity - 1
                    // Update product quantity in resource
                    productInCart.quantity = quantity - 1
                    tvCount?.text = product.quantity.toString()

                    // Updated price
                    if (product.offerPrice != null) {
                        product.quantity?.let { newQuantity ->
                            val subtotal = product.offerPrice!!.toDouble() * newQuantity.toDouble()
                            tvPrice?.text = "$${MathUtil.roundAndShowDouble(subtotal, 2)}"
                        }
                    }
                }
                // The listener fires on every click, including clicks at the bounds where the
                // count did not change.
                product.id?.let {
                    if (product.quantity != null)
                        changeProductsListener?.onChangeData(it, product.quantity!!)
                }
            }

            tvPlus?.setOnClickListener {
                val quantity = product.quantity
                // 10 is the ceiling, so a click at 10 keeps 10 and reports it.
                if (quantity != null && quantity < 10) {
                    product.quantity = quantity + 1
                    // Update product quantity in resource
                    productInCart.quantity = quantity + 1
                    tvCount?.text = product.quantity.toString()

                    // Updated price
                    if (product.offerPrice != null) {
                        product.quantity?.let { newQuantity ->
                            val subtotal = product.offerPrice!!.toDouble() * newQuantity.toDouble()
                            tvPrice?.text = "$${MathUtil.roundAndShowDouble(subtotal, 2)}"
                        }
                    }
                }
                product.id?.let {
                    if (product.quantity != null)
                        changeProductsListener?.onChangeData(it, product.quantity!!)
                }
            }

            tvTitle?.text = product.name
            tvDescription?.text = product.description

            tvDescription?.maxLines = if (isBasket) 2 else 5

            if (isBasket) {
                // The basket line total prefers the offer price and falls back to the original
                // price. With neither price, or a null quantity, tvPrice is left as it was.
                if (product.originalPrice != null || product.offerPrice != null) {
                    // If have discount
                    if (product.offerPrice != null) {
                        product.quantity?.let { quantity ->
                            val subtotal = product.offerPrice!!.toDouble() * quantity.toDouble()
                            tvPrice?.text = "$${MathUtil.roundAndShowDouble(subtotal, 2)}"
                        }
                    } else {
                        product.quantity?.let { quantity ->
                            val subtotal = product.originalPrice!!.toDouble() * quantity.toDouble()
                            tvPrice?.text = "$${MathUtil.roundAndShowDouble(subtotal, 2)}"
                        }
                    }
                }
            } else {
                // The catalog shows the unit offer price with no quantity applied, and "$0.00"
                // when there is no offer.
                if (product.offerPrice != null) {
                    tvPrice?.text = "$${MathUtil.roundAndShowDouble(product.offerPrice!!.toDouble(), 2)}"
                } else
                    tvPrice?.text = "$0.00"
            }

            if (product.originalPrice != null)
                tvOldPrice?.text = "$${MathUtil.roundAndShowDouble(product.originalPrice!!.toDouble(), 2)}"
            else
                tvOldPrice?.text = "$0.00"

            // ORing the flag in keeps the strike-through on repeated binds without clearing other
            // paint flags.
            tvOldPrice?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

            // Media marked default wins. Otherwise the first media entry is used, and an empty
            // string means no image.
            val media: String = product.media?.firstOrNull { it?.default == true }?.media?.path ?: ""

            var imageUrl = media
            if (imageUrl.isEmpty()) {
                // On an empty media list, get(0) throws. The catch keeps imageUrl empty so the
                // placeholder branch below runs.
                try {
                    imageUrl = product.media?.get(0)?.media?.path ?: ""
                } catch (e: Exception) {
                    // if we dont have image
                }
            }

            // Passing this adapter as the OnAssetsReloadListener lets the loader call
            // onSuccessListener when it finishes.
            ViewUtil.loadImage(imageUrl, ivImage, context, false, progressBarImage, false, true, this@ProductAdapter)
            // With no URL, the spinner is hidden and the no_image drawable is shown instead.
            if (imageUrl.isEmpty()) {
                progressBarImage?.invisible()
                ivImage?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_image))
            }

            // Resetting clears any swipe offset left by a previously bound row, and swiping is
            // allowed only in basket mode.
            swipeLayout?.reset()
            swipeLayout?.isSwipeEnabled = isBasket
            // The position is captured at bind time, so the callbacks report the index this row
            // had when it was last bound.
            clItem?.setOnClickListener { mListener?.onClickItem(position) }
            swipeLayout?.setOnSwipeListener(object : SwipeLayout.OnSwipeListener {
                override fun onSwipeClampReached(
                    layout: SwipeLayout?,
                    value: Boolean
                ) {
                    // Only reaching the clamp is forwarded, and the other swipe callbacks are
                    // ignored.
                    mListener?.onSwipeToToLeft(position)
                }

                override fun onBeginSwipe(layout: SwipeLayout?, value: Boolean) {}
                override fun onLeftStickyEdge(layout: SwipeLayout?, value: Boolean) {}
                override fun onRightStickyEdge(layout: SwipeLayout?, value: Boolean) {}
            })
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_product_cart, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Each view is looked up once per holder. The as? casts yield null when an id is absent or of
     * another type, which is why every use in onBindViewHolder is null-safe.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeader: TextView? = itemView.findViewById<View>(R.id.tvHeader) as? TextView

        val tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val tvDescription: TextView? = itemView.findViewById<View>(R.id.tvDescription) as? TextView
        val tvMinus: TextView? = itemView.findViewById<View>(R.id.tvMinus) as? TextView
        val tvPlus: TextView? = itemView.findViewById<View>(R.id.tvPlus) as? TextView
        val tvCount: TextView? = itemView.findViewById<View>(R.id.tvCount) as? TextView
        val tvPrice: TextView? = itemView.findViewById<View>(R.id.tvPrice) as? TextView
        val tvOldPrice: TextView? = itemView.findViewById<View>(R.id.tvOldPrice) as? TextView

        val ivImage: ImageView? = itemView.findViewById<View>(R.id.ivImage) as? ImageView
        val progressBarImage: ProgressBar? = itemView.findViewById<View>(R.id.progressBarImage) as? ProgressBar
        val swipeLayout: SwipeLayout? = itemView.findViewById<View>(R.id.swipeLayout) as? SwipeLayout
        val clItem: ConstraintLayout? = itemView.findViewById<View>(R.id.clItem) as? ConstraintLayout
    }

    /**
     * A successful download rebinds all rows so images can be shown, while a failed download
     * leaves the list untouched.
     */
    override fun onSuccessListener(isDownloaded: Boolean) {
        if (isDownloaded)
            this.notifyDataSetChanged()
    }

    fun setListener(listener: AdapterListener) {
        this.mListener = listener
    }

    /**
     * onSwipeToToLeft receives the row position when a basket row's swipe reaches its clamp, and
     * onClickItem receives it on a tap.
     */
    interface AdapterListener {
        fun onSwipeToToLeft(position: Int)
        fun onClickItem(position: Int)
    }

    fun setChangeproductsListener(changeProductsListener: ChangeProductsListener) {
        this.changeProductsListener = changeProductsListener
    }

    /**
     * onChangeData receives the product id and the quantity after each plus or minus click. It is
     * only called when both the id and the quantity are non-null.
     */
    interface ChangeProductsListener {
        fun onChangeData(productId: String, count: Int)
    }

}
