/*
 * Shows package rooms as a list of centered names, reusing the resident row layout but restyled
 * once per holder. Styling happens in the ViewHolder init when the holder is created, so
 * onBindViewHolder only sets the name and the separator. With a null context the init styling is
 * skipped and the layout's own look remains.
 */
package com.garlero.riseliving.ui.staff.packagesList.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.property.PackageRoom

class PackageRoomAdapter(private var context: Context?, var data:List<PackageRoom>) :RecyclerView.Adapter<PackageRoomAdapter.ViewHolder>(){
    override fun getItemCount(): Int {
         return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {

        val model=data[i]
        /**
         * hide the separator below the last row
         */
        if(i==data.size-1){
            holder.viewBottomSeparator?.let {
                it.gone()
            }
        }else{
            holder.viewBottomSeparator?.let {
                it.visible()
            }
        }

        holder.tvUserName?.let {
            // toString means a null name shows as the text "null" rather than failing.
            it.text = model.name.toString()
        }
    }

    /**
     * The context passed to the holder controls whether the room styling in its init runs at all.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(context,parent.inflate(R.layout.package_resident_item, false))

    }

    class ViewHolder(context:Context?,itemView: View) : RecyclerView.ViewHolder(itemView) {
         val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val ivDone: ImageView? = itemView.findViewById<View>(R.id.ivDone) as? ImageView
         val viewBottomSeparator: View? = itemView.findViewById<View>(R.id.viewBottomSeperator)

        /**
         * Runs once per created holder, not per bind, so these styles persist across recycling and
         * onBindViewHolder need not repeat them.
         */
        init{
            context?.let { cntx ->
                 tvUserName?.let {
                     val blue = ContextCompat.getColor(cntx, R.color.dark_sky_blue)
                     it.setTextColor(blue)
                 }
                // getDimension already returns pixels, so the size is applied in px units to avoid
                // scaling it twice.
                tvUserName?.setTextSize(TypedValue.COMPLEX_UNIT_PX,cntx.resources.getDimension(R.dimen.dimen_20sp))
                tvUserName?.setGravity(Gravity.CENTER)
                viewBottomSeparator?.setBackgroundColor(ContextCompat.getColor(cntx,R.color.black))
                // These layout params are changed before the row is attached, so the first layout
                // pass uses the new separator size.
                viewBottomSeparator?.layoutParams?.width=cntx.resources.getDimension(R.dimen.dimen_0dp).toInt()
                viewBottomSeparator?.layoutParams?.height=cntx.resources.getDimension(R.dimen.dimen_0_5dp).toInt()
                // Room rows are not selectable, so the check icon is gone and takes no space.
                ivDone?.gone()
            }
        }
    }
}
