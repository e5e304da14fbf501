/*
 * Shows one photo in a full-screen dialog. The photo comes from an image URL loaded through
 * ImageLoader or, when that URL is missing or empty, from a bitmap passed as an argument. onStart
 * stretches the dialog window and sets its background colour. onViewCreated fills the image, wires
 * the close button and adds a touch listener that dismisses the dialog when a slide on the photo
 * ends.
 */
package com.garlero.riseliving.ui.resident.community.marketplaceDetails

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentShowPhotoVisitorsBinding
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.listeners.OnSlideViewListeners
import com.garlero.riseliving.utils.listeners.SlidingTouchListener
import com.garlero.riseliving.utils.listeners.SetOnSlideListener

class LargePhotoFragment : BaseDialogFragment(), SetOnSlideListener {

  companion object {
    const val TAG = "LargePhotoFragment"
  }

  var binding: FragmentShowPhotoVisitorsBinding? = null

  @SuppressLint("ResourceAsColor")
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentShowPhotoVisitorsBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onStart() {
    super.onStart()

    // This runs after super.onStart(), which shows the dialog, so the size and background below
    // apply to the dialog as it is displayed.
    val dialog: Dialog? = dialog

    // Making the dialog full screen
    if (dialog != null) {

      dialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
      context?.let { it ->
        dialog.window?.setBackgroundDrawable(
          ColorDrawable(
            ContextCompat.getColor(it, R.color.lightBackground
            )
          )
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A missing argument and an empty string take the same path and fall back to the bitmap
    // argument.
    val imageUrl = arguments?.getString("imageUrl") ?: ""
    if (imageUrl.isEmpty()) {
      // If no bitmap was passed, setImageBitmap receives null and the photo view stays empty. The
      // progress bar is hidden because this path loads nothing.
      val image = arguments?.getParcelable<Bitmap>("image")
      binding?.photoView?.setImageBitmap(image)

      try {
        binding?.progressBar?.invisible()
      } catch (ex: Exception) {
      }

    } else {
      ImageLoader.loadImage(binding?.photoView, imageUrl, binding?.progressBar)
    }

    binding?.photoView?.let { image ->
      val item = dialog?.window?.decorView
      // isSingleTap is passed as true, so every slide that ends on the photo closes the dialog.
      setSwipeListener(image, item, true)
    }

    binding?.close?.setOnClickListener { dismiss() }
  }

  override fun setSwipeListener(imageView: View, dragView: View?, isSingleTap: Boolean) {
    val onSlideViewListeners = OnSlideViewListeners(
      imageView,
      dialog?.window?.decorView,
      23232,
      object : SlidingTouchListener {
        override fun onTouchStart(anchorView: View) {}
        override fun onTouchEnd(anchorView: View) {
          // Closes the dialog when the slide ends
          if (isSingleTap) dismiss()
        }
      }
    )
    imageView.setOnTouchListener(onSlideViewListeners)
  }

}
