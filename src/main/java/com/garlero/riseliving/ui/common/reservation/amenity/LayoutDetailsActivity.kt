/*
 * Shows one amenity layout picked from a list received by intent, and returns that list as its
 * result. onCreate reads the parcelable list under Constants.LAYOUT_IDS and picks the layout whose
 * id equals the Constants.ITEMID string. It then fills the title, the capacity text and an image
 * pager from that layout. The toolbar back button and the system back both end through
 * finishWithLayouts, so either way the caller gets RESULT_OK with the list.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityLayoutDetailsBinding
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters.LayoutImageSliderListAdapter
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.LayoutImage

/**
 * One layout of an amenity: its name, capacity and pictures. The layouts it was given (the list
 * under Constants.LAYOUT_IDS, the shown one by Constants.ITEMID) are handed back when it closes.
 */
class LayoutDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLayoutDetailsBinding
    /**
     * Kept as a field so finishWithLayouts can return it; it stays empty when the intent carried
     * no list.
     */
    private var layouts: ArrayList<LayoutResponse> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLayoutDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        @Suppress("DEPRECATION")
        layouts = intent.getParcelableArrayListExtra(Constants.LAYOUT_IDS) ?: arrayListOf()
        // With no match, or no ITEMID, the layout is null: the title is then empty and the
        // capacity reads 0.
        val layout = layouts.firstOrNull { it.id == intent.getStringExtra(Constants.ITEMID) }

        binding.ivBack.setOnClickListener { finishWithLayouts() }
        binding.tvTitle.text = layout?.name
        binding.tvCapacity.text = getString(R.string.reservation_layout_capacity, layout?.capacity ?: 0)
        val images = ArrayList<LayoutImage>()
        layout?.images?.forEach { image ->
            images.add(LayoutImage().apply {
                id = image.id
                url = image.url
                name = image.title
            })
        }
        binding.vpImages.adapter = LayoutImageSliderListAdapter(
            this, images, resources.getDimensionPixelSize(R.dimen.dimen_250dp), supportFragmentManager, true, false
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWithLayouts()
    }

    private fun finishWithLayouts() {
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(Constants.LAYOUT_IDS, layouts))
        finish()
    }
}
