/*
 * Applies one LiveData emission to one of five targets picked by classId, with the same
 * cast-per-branch pattern as ProfileObserver4. Values 0 to 3 each fix the type, and any other
 * value means AddEditTaskFragment. The branches handle a profile pin-code result, a marketplace
 * item, a lock unlock response, a chat creation response and a task save result. Three of them
 * hide progress and report a message through the target's own error display.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorAdapter
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.staff.SchlageStaffDoorFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.ui.staff.taskManager.addTask.view.AddEditTaskFragment
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.utils.views.SnackbarUtil

class ProfileObserver5(private val target: Any, private val classId: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (classId) {
            0 -> (target as UserProfileFragment).apply{
                // Only Success stores a pin code, trimmed and only when present. Both Success and
                // Failure then call setPinCode(true), and any other value, Loading included, is
                // ignored.
                when (t) {
                    is Result.Success<*> -> {
                        val pinCodeResponse = t.data as GetProfileInfoResponse
                        pinCodeResponse.profileResult?.packagePinCode?.let {
                                dataManager.setPackagePinCode(it.trim())
                        }
                        setPinCode(true)
                    }
                    is Result.Failure -> {
                        setPinCode(true)
                    }
                    else -> {}
                }
            }
            1 -> (target as MarketPlaceListFragment).apply {
                val item = t as NewsFeedItem
                // Unlike the string path in ProfileObserver4, this passes the item's id, false and
                // the item itself.
                updateMarketPlaceList(item.id, false, item)
            }
            2 -> (target as SchlageStaffDoorFragment).apply {
                val result = t as UnlockDeviceResponse
                hideProgress()
                // A negative position means there is no row to reset. A row that is not currently
                // laid out has no view holder, so clearData is skipped for it.
                if (result.itemPosition >= 0) {
                    fragmentSchlageStaffDoorBinding?.veilRecyclerView?.recyclerView?.findViewHolderForAdapterPosition(result.itemPosition)?.let {
                        (it as? SchlageDoorAdapter.ViewHolder)?.apply {
                            (recyclerViewAdapter as? SchlageDoorAdapter)?.clearData(this)
                        }
                    }
                }
                // A non-empty errorMessage takes priority over msg, so success text and failure
                // text both go through displayError.
                displayError(if (result.errorMessage.isNullOrEmpty()) result.msg else result.errorMessage)
            }
          3 -> (target as ParticipantActivity).apply {
              val response = t as AddChatResponse?
              hideProgress()
              // Success needs a non-null, non-empty chat id, and a null response falls to the else
              // branch with a null error.
              if (response?.chatData?.chatId?.isNotEmpty() == true)
              {
                  val message = resources.getString(R.string.messages_chat_created)
                  try {
                      val activityRootView = findViewById<View>(android.R.id.content)
                      SnackbarUtil.displaySnackbar(activityRootView, message)
                      // The staff message list refresh runs 2000 ms later on the current thread's
                      // looper.
                      Handler().postDelayed({ updateStaffMessageList(response?.chatData?.chatId) }, 2000)

                  } catch (e: Exception) {
                      e.printStackTrace()
                  }
                  // This sits outside the try, so the chat event is still passed when showing the
                  // snackbar throws.
                  EventBus.passEvent(Event().updateSingleChatEvent(response?.chatData?.chatId,1))
              }
              else{
                  displayErrorSnackBar(response?.errorMessage)
              }

          }
            else -> (target as AddEditTaskFragment).apply {
                // Success needs data of type TasksResponse or the cast throws, and a null
                // taskResult stops after hiding progress.
                when(val result = t as Result<*>){
                    is Result.Loading -> showProgress()
                    is Result.Failure -> {
                        hideProgress()
                        displayError(result.exception.message)
                    }
                    is Result.Success<*> -> {
                        hideProgress()
                        result.data.let { data->
                            (data as TasksResponse).taskResult?.let {
                                // The shared task and its update event are set before
                                // onBackPressed is called.
                                sharedTaskViewModel.taskItem = it
                                dataManager.setFeatureListUpdateNeeded(true)
                                displayError((data as TasksResponse).msg)
                                sharedTaskViewModel.updateTasksDetailEvent.value = (data as TasksResponse).taskResult?.id
                                activity?.onBackPressed()
                                // For a new task only, the detail screen of the saved task is then
                                // pushed onto the active menu's back stack. The toolbar and bottom
                                // tabs are hidden, and myTasks defaults to 0.
                                if(!isEdit)
                                {
                                    val mBundle = Bundle()
                                    mBundle.putString("service_id", (data as TasksResponse).taskResult?.id)
                                    mBundle.putString("property_id", propertyID)
                                    mBundle.putInt("myTasks", arguments?.getInt("myTasks") ?: 0)
                                    mBundle.putBoolean("isDefaultToolbarVisible", false)
                                    mBundle.putBoolean("isVisibleBottomTabs", false)
                                    HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, TaskDetailFragment.newInstance(mBundle))
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
