package com.garlero.riseliving.ui.resident.contacts.view

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemPropertyContactBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContact

/**
 * The adapter keeps the list it was given and reads its size directly.
 */
class PropertyContactAdapter constructor(
    val propertyContactList: ArrayList<PropertyContact>,
    val itemClickListener: (operation: String, propertyContact: PropertyContact) -> Unit,
) : BaseListAdapter() {

    inner class ViewHolder(private val listItemPropertyContactBinding: ListItemPropertyContactBinding, private val assetsReloadListener: OnAssetsReloadListener) : RecyclerView.ViewHolder(listItemPropertyContactBinding.root) {

        /**
         * Cloned once per holder from the inflated layout and reused on every bind.
         */
        val constraintSet: ConstraintSet = ConstraintSet()

        init {
            // The safe cast leaves the corners unchanged when the background is not a
            // GradientDrawable. mutate() keeps the new radius from reaching other views that share
            // the drawable's state.
            val shapeAppearanceModel = listItemPropertyContactBinding.ivProfile.background as? GradientDrawable
            shapeAppearanceModel?.mutate()
            shapeAppearanceModel?.cornerRadius = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_2dp).toFloat()
            // Clips the image to the rounded background outline.
            listItemPropertyContactBinding.ivProfile.clipToOutline = true

            // Each bind rewrites only the start link of clTitleBlock, so a recycled row never
            // keeps the anchor from its previous contact.
            constraintSet.clone(listItemPropertyContactBinding.clPropertyContactBlock)
        }

        /**
         * Bind data into view.
         *
         * @param propertyContact Property contact data.
         * */
        fun bind(propertyContact: PropertyContact) {
            // Without an image, the title moves to the container start. Otherwise it sits after
            // the image, with a 15dp margin in both cases.
            if (propertyContact.profileImage.isNullOrEmpty()) {
                constraintSet.connect(R.id.clTitleBlock, ConstraintSet.START, R.id.clPropertyContactBlock, ConstraintSet.START, listItemPropertyContactBinding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp))
            } else {
                constraintSet.connect(R.id.clTitleBlock, ConstraintSet.START, R.id.ivProfile, ConstraintSet.END, listItemPropertyContactBinding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp))
            }
            // The connection change takes effect only once it is applied to the layout.
            constraintSet.applyTo(listItemPropertyContactBinding.clPropertyContactBlock)

            // Listeners are set on every bind so a recycled row reports its current contact.
            listItemPropertyContactBinding.ciCallView.setOnClickListener {
                itemClickListener.invoke(OPERATION_CONTACT, propertyContact)
            }

            listItemPropertyContactBinding.ciEmailView.setOnClickListener {
                itemClickListener.invoke(OPERATION_EMAIL, propertyContact)
            }

            listItemPropertyContactBinding.propertyContact = propertyContact
            listItemPropertyContactBinding.onAssetsReloadListener = assetsReloadListener
            // Binds at once instead of on the next frame, so a recycled row does not briefly show
            // the old contact.
            listItemPropertyContactBinding.executePendingBindings()
        }
    }

    /**
     * Returns the total number of property contact in the list.
     *
     * @return The total number of property contact in the list.
     */
    override fun getItemCount(): Int {
        return propertyContactList.size
    }

    /**
     * Called to display property contact in the presented position.
     *
     * @param viewHolder The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Safe because onCreateViewHolder only ever creates this ViewHolder type.
        val itemViewHolder = viewHolder as ViewHolder
        val propertyContact = propertyContactList[position]
        itemViewHolder.bind(propertyContact)
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent
     * an item.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The adapter itself serves as the OnAssetsReloadListener for the image loads.
        return ViewHolder(ListItemPropertyContactBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
    }

    companion object {
        /** The key the fragment handles as a call to the contact. */
        const val OPERATION_CONTACT = "call"

        /** The key the fragment handles as an email to the contact. */
        const val OPERATION_EMAIL = "email"
    }
}
