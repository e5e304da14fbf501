/*
 * Shows a SignaturePad in a dialog with a placeholder label that hides once a bitmap is loaded or
 * drawing starts, and reappears when the pad is cleared. When imagePath is given, it is loaded
 * into the pad before the user draws: URLs go through ImageLoader, while local files are
 * compressed on an IO thread and delivered on the main thread. Tapping Done turns the pad's Base64
 * PNG into a cache file and hands its path to the listener, then closes the dialog. The listener
 * is stored by setSignature and must be set before Done is tapped, or the result is dropped.
 */
package com.garlero.riseliving.ui.staff.packageDetails

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageSignatureBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import com.garlero.riseliving.utils.signature.views.SignaturePad
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import timber.log.Timber

/**
 * Dialog that captures a signature, optionally pre-filled from imagePath, and returns it as the path
 * of a PNG file through SignatureListener.
 */
class PackageSignatureFragment(private val signatureFormType: String = "", private val imagePath: String? = null) : BaseDialogFragment() {

    /**
     * Nullable, and read only through safe calls, so every UI step, including the async load
     * callbacks, does nothing rather than throwing when it is null.
     */
    private var binding: FragmentPackageSignatureBinding? = null
    private var signatureListener: SignatureListener? = null

    companion object {
        const val TAG = "PackageSignatureFragment"
    }

    /**
     * Receives the absolute path of the written PNG, or null when the pad had nothing to export.
     */
    interface SignatureListener {
        fun onSubmitSignature(signature: String?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPackageSignatureBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only this exact value adds the dimen_35dp top margin to the back button. The default ""
        // and any other value leave the layout unchanged.
        if (signatureFormType == "SIGNATURE_FORM_TYPE") {
            binding?.ivBack?.setMargins(
                t = context?.resources?.getDimensionPixelSize(R.dimen.dimen_35dp)
            )
        }

        imagePath?.let {
            context?.let { context ->
                if (imagePath.contains("http") || imagePath.contains("https")) {
                    // Remote signature image
                    ImageLoader.loadBitmapWithListener(imagePath, 0, 0, false,
                        object : OnBitmapLoadListener {
                            // Only success is handled. If loading fails, the pad stays empty and
                            // the placeholder stays visible.
                            override fun onBitmapSuccess(resource: Bitmap) {
                                binding?.signaturePad?.setSignatureBitmap(resource)
                                binding?.tvPlaceHolder?.gone()
                            }
                        })
                } else {
                    // Local file: compress first, fall back to decoding the file directly
                    ImageCompressor.getInstance(context.applicationContext)
                        .compressToBitmapAsObservable(File(imagePath))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { bitmap ->
                                if (null != bitmap) {
                                    binding?.signaturePad?.setSignatureBitmap(bitmap)
                                    binding?.tvPlaceHolder?.gone()
                                } else {
                                    // Reached when the compressor emits a null bitmap. If this
                                    // decode also gives null, nothing is set. Compression errors
                                    // go to the error handler below, which only logs them.
                                    ViewUtil.getFileBitmap(File(imagePath), true)?.let {
                                        binding?.signaturePad?.setSignatureBitmap(it)
                                        binding?.tvPlaceHolder?.gone()
                                    }
                                }
                            },
                            { throwable ->
                                Timber.d("ImageCompressionError : $throwable")
                            }
                        )
                }
            }
        }

        binding?.ivBack?.setOnClickListener {
            dismiss()
        }

        binding?.tvClear?.setOnClickListener {
            binding?.signaturePad?.clear()
        }

        binding?.tvDone?.setOnClickListener {
            // The callers send the signature as an image file (a path), so the pad's PNG is
            // written to the cache first; an empty pad gives null.
            binding?.signaturePad?.let {
                // The file name carries the current time in milliseconds, so repeated submissions
                // write separate files. None of these files are deleted in this class.
                signatureListener?.onSubmitSignature(it.getSignatureAsBase64()?.let { png ->
                    File(requireContext().cacheDir, "signature_${System.currentTimeMillis()}.png")
                        .apply { writeBytes(Base64.decode(png, Base64.NO_WRAP)) }.absolutePath
                })
            }
            // Runs whether or not a listener is set or a signature exists, so Done always closes
            // the dialog.
            dismiss()
        }

        binding?.signaturePad?.setOnSignedListener(object : SignaturePad.OnSignedListener {
            // Hides the placeholder as soon as the first stroke begins, even when nothing was
            // preloaded.
            override fun onStartSigning() {
                binding?.tvPlaceHolder?.gone()
            }

            override fun onSigned() {
            }

            // Shows the placeholder again after the pad is cleared, for example by the Clear
            // button.
            override fun onClear() {
                binding?.tvPlaceHolder?.visible()
            }
        })
    }

    /**
     * The listener is kept only in a field. If this is not called before Done, the signature is
     * discarded without notice.
     */
    fun setSignature(signatureListener: SignatureListener) {
        this.signatureListener = signatureListener
    }
}
