/*
 * Implements a second Observer that routes each emission to one screen's handler, chosen by the
 * classId given at construction, with the same cast-based dispatch as
 * UserProfileFragmentObserver0. The handlers render a QR code result, reload assignments, send a
 * chat message, set a door list, show or hide the Schlage door panel, and fill the amenity filter
 * from a cached list. The cached amenity list is applied only while the isServerDataLoaded flag
 * set by UserProfileFragmentObserver0 is false, so the cache never replaces server data.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.widget.Toast
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathDoorFragment
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorFragment
import com.garlero.riseliving.ui.resident.automation.schlage.holder.SchlageViewHolder
import com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterFragment
import com.garlero.riseliving.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

// Observer shared by several screens; classId selects the handler that runs for target.
class UserProfileFragmentObserver1(private val target: Any, private val classId: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> (target as UserProfileFragment).run {
                // A null result falls to the empty else branch and is ignored.
                when (val result = value as Result<Any?>?) {
                    is Result.Failure -> {
                        binding.progressBarExpandedQR.gone()
                        binding.ivRetry.visible()
                        // When the exception carries no message, the generic string resource is
                        // shown; that lookup gives null if the fragment has no context.
                        val message = result.exception.message
                            ?: context?.resources?.getString(R.string.common_something_went_wrong)
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                    is Result.Success -> {
                        binding.progressBarExpandedQR.gone()
                        binding.ivRetry.gone()
                        // A null QR text leaves the spinner and retry hidden and sets no image.
                        val qrCodeText = (result.data as GetQRCodeResponse).qrCodeData?.qrCodeText
                        if (qrCodeText != null) {
                            val ivExpandedQRCode = binding.ivExpandedQRCode
                            // In RxJava, subscribeOn moves the image work to the io scheduler
                            // wherever it sits in the chain, while observeOn delivers the bitmap
                            // on the main thread for setImageBitmap.
                            processImageAsFlowable(qrCodeText)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe({ bitmap ->
                                    ivExpandedQRCode.setImageBitmap(bitmap)
                                }, {
                                    // A failed image build restores the retry control, the same
                                    // state as a Failure result.
                                    binding.progressBarExpandedQR.gone()
                                    binding.ivRetry.visible()
                                })
                        }
                    }
                    Result.Loading -> binding.progressBarExpandedQR.visible()
                    else -> {}
                }
            }
            // Same call as Observer0's branch 1, but with false as the second argument.
            1 -> (target as AssignmentsListFragment).run { checkCacheUpdatedAssignment(value as String?, false) }
            // The emitted text is sent with an empty list; a null emission fails the non-null
            // cast.
            2 -> (target as ChatActivity).run { sendMessage(value as String, ArrayList()) }
            // The emitted value is ignored: any emission marks this assignmentId as edited and
            // then reloads the detail.
            3 -> (target as AssignmentsDetailsFragment).run {
                assignmentsViewModel.setAssignmentEditedId(assignmentId)
                getAssignmentDetail()
            }
            // The cast is unchecked at this point, so a wrong element type fails only where the
            // list is later read.
            4 -> (target as OpenPathDoorFragment).setDoorList(value.uncheckedCast())
            5 -> (target as SchlageViewHolder).run {
                Timber.d("SchlageViewHolder - observeOnSchlageDoorList - SchlageDoorList Size: $value")
                // Posted on every emission, before the count is checked.
                mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                val doorCount = value as Int
                // A count of zero or less hides the whole frame instead of showing doors.
                if (doorCount > 0) {
                    hideLoading()
                    tvShowHideDoor?.setText(context.getString(R.string.hide_door))
                    // The tag records the toggle state shown by the label.
                    tvShowHideDoor?.tag = "hideDoor"
                    // The door fragment is created and added once; later positive counts reuse it.
                    // commitAllowingStateLoss lets the commit run even after the host's state has
                    // been saved.
                    if (null == schlageDoorFragment) {
                        schlageDoorFragment = SchlageDoorFragment.newInstance()
                        transaction = fragmentManager.beginTransaction()
                        schlageDoorFragment?.let {
                            transaction?.add(R.id.flSchlageDoor, it, "SchlageDoorFragment")
                            transaction?.commitAllowingStateLoss()
                        }
                    }
                    flSchlageDoor?.visible()
                    hideLoading()
                    tvShowHideDoor?.setText(context.getString(R.string.hide_door))
                    tvShowHideDoor?.tag = "hideDoor"
                } else hideFrame()
            }
            else -> (target as AmenityFilterFragment).run {
                val result = value as Result<Any?>?
                if (result is Result.Success) {
                    onContentLoadEnd()
                    val data = result.data as ArrayList<FilterAmenityItem>?
                    if (!isServerDataLoaded) {
                        // A Success from this source must carry a non-null list.
                        for (item in data!!) {
                            item.isSelected = false
                            // Selection is recomputed from selectedList by id, so a cached item
                            // shows as checked only if its id is still selected.
                            item.isSelected = selectedList.contains(item.id)
                            amenityList.add(item)
                        }
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}

// Hands the observed value on with the type the receiving method expects.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
