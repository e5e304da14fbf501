/*
 * Reads one class record through ClassesDBHelper on the shared Realm and fills the detail layout
 * from it; the binding must be set as content before any field is written, and every field allows
 * for a missing record.
 */
package com.garlero.riseliving.ui.resident.burbank.details

import android.os.Bundle
import com.garlero.riseliving.databinding.ActivityClassDetailsBinding
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.resident.burbank.list.ClassesDBHelper
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.ViewUtil

/**
 * One stored LifeStart class (the "itemId" extra): its picture, name, time, instructor, place and
 * description.
 */
class ClassDetailsActivity : BaseActivityToolbarWithBackground() {

    private lateinit var binding: ActivityClassDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar)
        // The extra is cast with as?, so a missing or non-Int itemId passes null to getClassById;
        // if no record comes back, every field below stays empty.
        val item = ClassesDBHelper(this, dbHelper.mRealm).getClassById(intent.extras?.get("itemId") as? Int)
        binding.toolbar.title = item?.name
        binding.tvTitle.text = item?.name
        // Only the times that are present are joined: a start of 9:00 and a finish of 10:00 give
        // "9:00 - 10:00", a missing finish shows just the start, and with neither the text is
        // empty.
        binding.tvTime.text = listOfNotNull(item?.start, item?.finish).joinToString(" - ")
        ViewUtil.loadHtmlData(binding.tvInstructor, item?.instructor)
        binding.tvLocation.text = item?.location
        ViewUtil.loadHtmlData(binding.tvDescription, item?.description)
        // No image is loaded when the URL is null, so the view keeps its layout default.
        item?.imageUrl?.let { ImageLoader.loadImage(binding.ivImage, it) }
    }
}
