/*
 * Declares an adapter with no data, constructor arguments or view types of its own, typed to
 * RecyclerView.ViewHolder so that any holder class can be returned from it.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.utils

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MindbodyClassesScheduleAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }
}
