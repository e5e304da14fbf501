/*
 * Fills a title and a description from the starting intent once in onCreate. A missing extra
 * leaves its text empty. The back icon goes through the normal back handling.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking

import android.os.Bundle
import com.garlero.riseliving.databinding.FragmentVendorServiceAboutDialogBinding
import com.garlero.riseliving.ui.base.BaseActivity

/**
 * The whole text of a vendor's description, under the title it was opened with
 * ("SCREEN_TITLE", "DESCRIPTION").
 */
class VendorExtraDetailsActivity : BaseActivity() {

    /**
     * Set in onCreate before any view is touched.
     */
    lateinit var binding: FragmentVendorServiceAboutDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentVendorServiceAboutDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = intent.getStringExtra("SCREEN_TITLE")
        binding.tvDescription.text = intent.getStringExtra("DESCRIPTION")
        binding.ivBack.setOnClickListener { onBackPressed() }
    }
}
