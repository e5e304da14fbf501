/*
 * Renders a signature question row and routes taps to a SignatureListener, which opens the
 * signature pad or shows an uploaded signature. onCreateViewHolder inflates a data-binding layout,
 * and onBindViewHolder passes each Question to the holder's bind together with the binder's
 * signatureType. With signatureType "SIGNATURE_FORM_TYPE", bind also restyles the row. For
 * submitted forms it then picks the add, edit and view labels from whether the first option has
 * uploaded files or a local file path. Any other type relies on the layout's bindings alone.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemReservationQuestionSignatureTypeBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.visible

import me.drakeet.multitype.ItemViewBinder

class SignatureAnswerBinder(
    val context: Context,
    private val signatureType: String = "",
    private val listener: SignatureListener? = null,
) : ItemViewBinder<Question, SignatureAnswerBinder.ViewHolder>() {

    /**
     * Callbacks for the row's two tappable labels; viewSignature has an empty default body, so
     * implementers need only provide openSignaturePad.
     */
    interface SignatureListener {
        fun openSignaturePad(question: Question)
        fun viewSignature(url: String) {}
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        holder.bind(item, listener, signatureType)
    }

    /**
     * Holds the binder's context rather than the parent's, and bind uses it to look up strings and
     * colors.
     */
    class ViewHolder(val context: Context, val binding: ItemReservationQuestionSignatureTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            customQuestion: Question,
            listener: SignatureListener? = null,
            signatureType: String,
        ) {
            with(binding) {
                setCustomQuestion(customQuestion)
                var isSignatureAdded = false
                // In the form type a signature counts as added when the first option has a local
                // file path; otherwise it counts as added when that option has a value. A null or
                // empty string means not added.
                if (signatureType == "SIGNATURE_FORM_TYPE") {
                    isSignatureAdded = !customQuestion.options?.get(0)?.filesPathOnPhone.isNullOrEmpty()
                } else {
                    isSignatureAdded = !customQuestion.options?.get(0)?.value.isNullOrEmpty()
                }
                setIsSignatureAdded(isSignatureAdded)
                // Applies the bound variables within this call rather than at the next frame,
                // before the direct view changes below.
                executePendingBindings()

                if (signatureType == "SIGNATURE_FORM_TYPE") {
                    binding.tvSignatureQuestion.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                    binding.tvSignatureSuccessfully.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                    binding.tvSignatureQuestion.setTypeface(binding.tvSignatureQuestion.typeface, Typeface.BOLD)

                    // For an editable submitted form the labels follow the first option. No
                    // uploaded files and no local path gives "add" and "no signature". A local
                    // path only gives "edit" with the success text. Uploaded files only gives
                    // "update" and a blue view link. Both present falls to the last branch, which
                    // matches the local-path-only case.
                    if (customQuestion.isSubmittedForm == true) {
                        if (customQuestion.isResponseEditAllowed == true) {
                            if (customQuestion.options?.get(0)?.files.isNullOrEmpty() && customQuestion.options?.get(0)?.filesPathOnPhone.isNullOrEmpty()) {
                                binding.tvAddSignature.text = context.getString(R.string.reservation_add_signature)
                                binding.tvViewSignature.text = context.getString(R.string.common_no_signature)
                                binding.tvViewSignature.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                                binding.tvSignatureSuccessfully.gone()
                            } else if (customQuestion.options?.get(0)?.files.isNullOrEmpty() && !customQuestion.options?.get(0)?.filesPathOnPhone.isNullOrEmpty()) {
                                binding.tvAddSignature.text = context.getString(R.string.reservation_edit_signature)
                                binding.tvViewSignature.text = ""
                                binding.tvSignatureSuccessfully.visible()
                            } else if (customQuestion.options?.get(0)?.files?.isNotEmpty() == true && customQuestion.options?.get(0)?.filesPathOnPhone.isNullOrEmpty()) {
                                binding.tvAddSignature.text = context.getString(R.string.common_update_signature)
                                binding.tvViewSignature.text = context.getString(R.string.reservation_view_signature)
                                binding.tvViewSignature.setTextColor(ContextCompat.getColor(context, R.color.dark_sky_blue))
                                binding.tvSignatureSuccessfully.gone()
                            } else {
                                binding.tvAddSignature.text = context.getString(R.string.reservation_edit_signature)
                                binding.tvViewSignature.text = ""
                                binding.tvSignatureSuccessfully.visible()
                            }
                            binding.tvAddSignature.visible()
                        } else {
                            // When editing is not allowed, the add and success labels are hidden
                            // and only the view label stays; it reads "no signature" when the
                            // uploaded file list is empty.
                            binding.tvAddSignature.gone()
                            binding.tvSignatureSuccessfully.gone()
                            if (customQuestion.options?.get(0)?.files?.isEmpty() == true) {
                                binding.tvViewSignature.text = context.getString(R.string.common_no_signature)
                                binding.tvViewSignature.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                            } else {
                                binding.tvViewSignature.setTextColor(ContextCompat.getColor(context, R.color.dark_sky_blue))
                            }
                        }
                        binding.tvViewSignature.visible()
                    }
                }

                // Each bind sets new click listeners in place of the old ones, so taps on a
                // recycled row act on the question currently bound.
                binding.tvAddSignature.setOnClickListener {
                    listener?.openSignaturePad(customQuestion)
                }
                binding.tvViewSignature.setOnClickListener {
                    // Opens the first uploaded file. With no uploaded files, tapping "view" opens
                    // the pad instead, unless a submitted form forbids editing.
                    if (customQuestion.options?.get(0)?.files?.isNotEmpty() == true) {
                        listener?.viewSignature(customQuestion.options?.get(0)?.files?.get(0) ?: "")
                    } else if (!(signatureType == "SIGNATURE_FORM_TYPE" && customQuestion.isSubmittedForm == true && customQuestion.isResponseEditAllowed != true)) {
                        listener?.openSignaturePad(customQuestion)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewHolder {
        // Inflates with the parent's context, while the holder gets the binder's context for
        // resources.
        return ViewHolder(
            context,
            ItemReservationQuestionSignatureTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
