/*
 * Wraps the chat endpoints of ServerAPI so callers get results as LiveData or, for one call, as a
 * suspend Result. Most public methods build a Retrofit Call, create a fresh MutableLiveData, pass
 * the call to ApiHelper.enqueueWithRetry and return the LiveData at once, before any answer
 * arrives. The listener later puts into that same LiveData either the server response or an empty
 * response object that carries only an errorMessage, built by one of the error helpers. Nothing is
 * shared between calls except the injected Context and ServerAPI, and each request owns its own
 * LiveData. File uploads go out as multipart parts whose MIME type is looked up from the file
 * extension.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse
import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatImageResponse
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.models.resident.chat.ChatListRequest
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.models.resident.chat.ExitChatRequest
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameRequest
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.model.AddChatThreadRequest
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

const val DEFAULT_ITEM_COUNT = 20

/**
 * Open, with open request methods, so a subclass can replace any single network call. Context is
 * used only by updateSingleChat, for processNetworkCall and its fallback error text; the LiveData
 * error helpers resolve strings through ResourceProvider instead.
 */
open class ChatRepository @Inject constructor(private val context: Context, private val serverAPI: ServerAPI) {

    /**
     * Replaces the LiveData value with a new AddChatResponse that holds only an error message,
     * falling back to the common unexpected-error string when msg is null. It sets value directly
     * rather than posting, so it has to be called on the main thread, as the listener callbacks
     * that use it are.
     */
    private fun addChatError(data: MutableLiveData<AddChatResponse?>, msg: String?) {
        val errorResponse = AddChatResponse()
        errorResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    /**
     * Same pattern as addChatError, but for message posts, so observers of addChatThreadMessage
     * tell failure from success by errorMessage being set.
     */
    private fun addChatThreadError(data: MutableLiveData<AddChatMessageResponse?>, msg: String?) {
        val errorResponse = AddChatMessageResponse()
        errorResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    /**
     * msg defaults to null so the empty-body branch of getChatDetails can call it without a server
     * message and get the generic text.
     */
    private fun setErrorChatDetails(data: MutableLiveData<ChatDetailsResponse?>, msg: String? = null) {
        val errorResponse = ChatDetailsResponse()
        errorResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    /**
     * Public, like the helpers below, so other classes can push an error into a LiveData they got
     * from this repository, using the same fallback text.
     */
    fun setErrorChatList(data: MutableLiveData<ChatListResponse?>, msg: String? = null) {
        val errorResponse = ChatListResponse()
        errorResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    fun setErrorDataValue(data: MutableLiveData<ChatThreadResponse?>, msg: String? = null) {
        val errorResponse = ChatThreadResponse()
        errorResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    fun setUpdateGroupNameErrorDataValue(data: MutableLiveData<UpdateGroupChatNameResponse?>, msg: String? = null) {
        val errorResponse = UpdateGroupChatNameResponse()
        errorResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    fun setUpdateGroupMemberErrorDataValue(data: MutableLiveData<AddGroupChatMemberResponse?>, msg: String? = null) {
        val errorResponse = AddGroupChatMemberResponse()
        errorResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    fun setUpdateGroupPhotoErrorDataValue(data: MutableLiveData<AddGroupChatImageResponse?>, msg: String? = null) {
        val errorResponse = AddGroupChatImageResponse()
        errorResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    /**
     * Builds the same response type as setUpdateGroupMemberErrorDataValue, so the member and admin
     * flows report errors in the same shape.
     */
    fun setAddAdminErrorDataValue(data: MutableLiveData<AddGroupChatMemberResponse?>, msg: String? = null) {
        val errorResponse = AddGroupChatMemberResponse()
        errorResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    fun setExitChatErrorDataValue(data: MutableLiveData<ExitChatResponse?>, msg: String? = null) {
        val errorResponse = ExitChatResponse()
        errorResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    /**
     * DeleteGroupResponse receives its message through setErrorMessage rather than a property
     * assignment; the fallback rule is the same as in the other helpers.
     */
    fun setDeleteGroupErrorDataValue(data: MutableLiveData<DeleteGroupResponse?>, msg: String? = null) {
        val errorResponse = DeleteGroupResponse()
        errorResponse.setErrorMessage(msg ?: ResourceProvider.getString(R.string.common_unexpected_error))
        data.value = errorResponse
    }

    /**
     * Posts the server response unchecked, so a successful call with an empty body reaches
     * observers as null rather than as an error object.
     */
    open fun deleteGroup(chatId: String?): MutableLiveData<DeleteGroupResponse?> {
        val data = MutableLiveData<DeleteGroupResponse?>()
        val call: Call<DeleteGroupResponse?> = serverAPI.deleteChat(chatId)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<DeleteGroupResponse?> {
            override fun onFailure(call: Call<DeleteGroupResponse?>?, errorModel: ErrorModel?, isServerError: Boolean) {
                setDeleteGroupErrorDataValue(data, errorModel?.getMsg())
            }

            override fun onResponse(response: DeleteGroupResponse?) {
                data.value = response
            }
        })
        return data
    }


    /**
     * Each field of a null request is sent as null. Any response whose chatListData is null is
     * treated as a failure with the generic message, and the server's own text is dropped.
     */
    open fun getChatList(request: ChatListRequest?): MutableLiveData<ChatListResponse?> {
        val data = MutableLiveData<ChatListResponse?>()
        // All five request fields, including skipRecords, are forwarded here; updateSingleChat
        // sends only the first four.
        val call: Call<ChatListResponse?> = serverAPI.getChatList(request?.pageNumber,request?.perPage,request?.chatType,request?.chatId,request?.skipRecords)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ChatListResponse?> {
            override fun onFailure(call: Call<ChatListResponse?>?, errorModel: ErrorModel?, isServerError: Boolean) {
                setErrorChatList(data, errorModel?.getMsg())
            }

            override fun onResponse(response: ChatListResponse?) {
                if (response?.chatListData != null) {
                    data.value = response
                } else {
                    setErrorChatList(data)
                }
            }
        })

        return data
    }

    /**
     * Only selectedChatId and the request body go to the server. The user and selectedMembers
     * arguments are copied onto the response afterwards, so observers get back who was added
     * without a second lookup.
     */
    open fun addGroupMember(selectedChatId: String?, selectedMembers: ArrayList<String>?, addGroupChatMembersRequest: AddGroupChatMemberRequest, user: UserContact?): MutableLiveData<AddGroupChatMemberResponse?> {
        val data = MutableLiveData<AddGroupChatMemberResponse?>()
        val call: Call<AddGroupChatMemberResponse?> = serverAPI.updateGroupChatMembers(selectedChatId, addGroupChatMembersRequest)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddGroupChatMemberResponse?> {
            override fun onFailure(call: Call<AddGroupChatMemberResponse?>?, errorModel: ErrorModel?, isServerError: Boolean) {
                setUpdateGroupMemberErrorDataValue(data, errorModel?.getMsg())
            }

            override fun onResponse(response: AddGroupChatMemberResponse?) {
                // These assignments are skipped when the response is null, in which case null is
                // posted as the value.
                user?.let { response?.addedMember = it }
                selectedMembers?.let { response?.selectedMember = it }
                data.value = response
            }
        })

        return data
    }

    /**
     * Same flow as addGroupMember but against the admin endpoint, with its own error helper.
     * selectedMembers defaults to null, and then the response keeps whatever selectedMember the
     * server sent.
     */
    open fun addGroupAdmin(selectedChatId: String?, selectedMembers: ArrayList<String>? = null, addGroupChatMembersRequest: AddGroupChatMemberRequest, user: UserContact?): MutableLiveData<AddGroupChatMemberResponse?> {
        val data = MutableLiveData<AddGroupChatMemberResponse?>()
        val call: Call<AddGroupChatMemberResponse?> = serverAPI.addGroupChatAdmins(selectedChatId, addGroupChatMembersRequest)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddGroupChatMemberResponse?> {
            override fun onFailure(call: Call<AddGroupChatMemberResponse?>?, errorModel: ErrorModel?, isServerError: Boolean) {
                setAddAdminErrorDataValue(data, errorModel?.getMsg())
            }

            override fun onResponse(response: AddGroupChatMemberResponse?) {
                user?.let { response?.addedMember = it }
                selectedMembers?.let { response?.selectedMember = it }
                data.value = response
            }
        })

        return data
    }

    /**
     * isAdmin is never sent; it is echoed back as isAdminRemoved together with chatId, so one
     * observer can handle both plain leaves and admin removals.
     */
    open fun exitChat(isAdmin: Boolean, chatId: String?, userId: String?, user: UserContact?): MutableLiveData<ExitChatResponse?> {
        val data = MutableLiveData<ExitChatResponse?>()
        val request = ExitChatRequest()
        request.usersId = userId
        val call: Call<ExitChatResponse?> = serverAPI.exitChat(chatId,request)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ExitChatResponse?> {
            override fun onFailure(call: Call<ExitChatResponse?>?, errorModel: ErrorModel?, isServerError: Boolean) {
                setExitChatErrorDataValue(data, errorModel?.getMsg())
            }

            override fun onResponse(response: ExitChatResponse?) {
                // With a null user the server's removedUser value is kept, because let skips the
                // assignment; removeAdmin instead assigns unconditionally.
                user?.let { response?.removedUser = it }
                response?.chatId = chatId
                response?.isAdminRemoved = isAdmin
                data.value = response
            }
        })
        return data
    }

    /**
     * Reuses ExitChatRequest, ExitChatResponse and the exit error helper, so exitChat and
     * removeAdmin results have the same shape. chatId and isAdminRemoved are not filled in here.
     */
    open fun removeAdmin(chatId: String?, userId: String?, user: UserContact?): MutableLiveData<ExitChatResponse?> {
        val data = MutableLiveData<ExitChatResponse?>()
        val request = ExitChatRequest()
        request.usersId = userId

        val call: Call<ExitChatResponse?> = serverAPI.removeAdmin(chatId,request)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ExitChatResponse?> {
            override fun onFailure(call: Call<ExitChatResponse?>?, errorModel: ErrorModel?, isServerError: Boolean) {
                setExitChatErrorDataValue(data, errorModel?.getMsg())
            }

            override fun onResponse(response: ExitChatResponse?) {
                // Direct assignment, so a null user clears any removedUser the server returned.
                response?.removedUser = user
                data.value = response
            }
        })
        return data
    }

    /**
     * page goes to the server unchanged. A response without threadData is turned into the generic
     * error, even when the call itself succeeded.
     */
    open fun getChatThreads(chatId: String, page: Int): MutableLiveData<ChatThreadResponse?> {
        val data = MutableLiveData<ChatThreadResponse?>()
        // 20 threads per page
        val call: Call<ChatThreadResponse?> = serverAPI.getChatThreads(chatId, page, 20)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ChatThreadResponse?> {
            override fun onFailure(call: Call<ChatThreadResponse?>?, errorModel: ErrorModel?, isServerError: Boolean) {
                setErrorDataValue(data, errorModel?.getMsg())
            }

            override fun onResponse(response: ChatThreadResponse?) {
                if (response?.threadData != null) {
                    data.value = response
                } else {
                    setErrorDataValue(data)
                }
            }
        })
        return data
    }

    /**
     * Unlike getChatList, a response lacking chatData reports the server's own message, falling
     * back to the generic text only when that message is null.
     */
    open fun addChat(addChatRequest: AddChatRequest): MutableLiveData<AddChatResponse?> {
        val data = MutableLiveData<AddChatResponse?>()
        val call: Call<AddChatResponse?> = serverAPI.addChat(addChatRequest)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddChatResponse?> {
            override fun onFailure(call: Call<AddChatResponse?>?, errorModel: ErrorModel?, isServerError: Boolean) {
                addChatError(data, errorModel?.getMsg())
            }

            override fun onResponse(response: AddChatResponse?) {
                if (response?.chatData != null) {
                    data.value = response
                } else {
                    addChatError(data, response?.message)
                }
            }
        })
        return data
    }

    /**
     * Sends the message as multipart: one "data" part holding the post as JSON, followed by one
     * "images" part per file path. Success requires chatThreadPostData in the reply; otherwise the
     * server message, or the generic text, becomes the error.
     */
    open fun addChatThreadMessage(addChatThreadRequest: AddChatThreadRequest): MutableLiveData<AddChatMessageResponse?> {
        val data = MutableLiveData<AddChatMessageResponse?>()
        val multiParts = ArrayList<MultipartBody.Part>()

        // The post body is serialized with BaseUtil.toJson into a plain form field rather than
        // being sent as a typed JSON body.
        val part = MultipartBody.Part.createFormData("data", BaseUtil.toJson(addChatThreadRequest.chatThreadPostData))
        multiParts.add(part)

        // A null image list sends only the "data" part; an empty list gives the same result.
        addChatThreadRequest.chatImagesList?.let { chatImagesList ->
            val mime = MimeTypeMap.getSingleton()
            for (chatImage in chatImagesList) {
                val file = File(chatImage)
                // Takes everything after the last dot: "/storage/pics/photo.png" gives "png",
                // which resolves to image/png. With no dot, lastIndexOf returns -1, so the whole
                // path becomes the extension, the lookup fails and image/jpeg is used.
                val ext = chatImage.substring(chatImage.lastIndexOf(".") + 1)
                val type = mime.getMimeTypeFromExtension(ext) ?: "image/jpeg"
                // asRequestBody reads the file when the request is written, not here, so a missing
                // file makes the call fail rather than this method.
                val reqFile: RequestBody = file.asRequestBody(type.toMediaTypeOrNull())
                val imgPart = MultipartBody.Part.createFormData("images", file.name, reqFile)
                multiParts.add(imgPart)
            }
        }
        // serviceId on the request picks the conversation the parts are posted to.
        val call: Call<AddChatMessageResponse?> = serverAPI.addChatThread(addChatThreadRequest.serviceId, multiParts)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddChatMessageResponse?> {
            override fun onFailure(call: Call<AddChatMessageResponse?>?, errorModel: ErrorModel?, isServerError: Boolean) {
                addChatThreadError(data, errorModel?.getMsg())
            }

            override fun onResponse(response: AddChatMessageResponse?) {
                if (response?.chatThreadPostData != null) {
                    // Overwrites the response's messagePostUniqueId with the one from the request,
                    // tying this reply to the request that produced it.
                    response.messagePostUniqueId = addChatThreadRequest.messagePostUniqueId
                    data.value = response
                } else {
                    addChatThreadError(data, response?.message)
                }
            }
        })
        return data
    }

    /**
     * A reply without chatDetail is reported with the generic message; any server text is dropped.
     */
    open fun getChatDetails(chatId: String?): MutableLiveData<ChatDetailsResponse?> {
        val data = MutableLiveData<ChatDetailsResponse?>()
        val call: Call<ChatDetailsResponse?> = serverAPI.getChatDetails(chatId)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ChatDetailsResponse?> {
            override fun onFailure(call: Call<ChatDetailsResponse?>?, errorModel: ErrorModel?, isServerError: Boolean) {
                setErrorChatDetails(data, errorModel?.getMsg())
            }

            override fun onResponse(response: ChatDetailsResponse?) {
                if (response?.chatDetail != null) {
                    data.value = response
                } else {
                    setErrorChatDetails(data)
                }
            }
        })
        return data
    }

    /**
     * Uploads one image as the "chat_group_image" part, deriving its MIME type the same way as
     * addChatThreadMessage: "group.webp" gives "webp", and an unknown or missing extension falls
     * back to image/jpeg.
     */
    open fun updateGroupProfilePhoto(chatId: String?, groupImageFilePath: String): MutableLiveData<AddGroupChatImageResponse?> {
        val data = MutableLiveData<AddGroupChatImageResponse?>()

        val mime = MimeTypeMap.getSingleton()
        val file = File(groupImageFilePath)
        val ext = groupImageFilePath.substring(groupImageFilePath.lastIndexOf(".") + 1)
        val type = mime.getMimeTypeFromExtension(ext) ?: "image/jpeg"
        val reqFile: RequestBody = file.asRequestBody(type.toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("chat_group_image", file.name, reqFile)

        val call: Call<AddGroupChatImageResponse?> = serverAPI.addGroupChatImage(chatId, part)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddGroupChatImageResponse?> {
            override fun onFailure(call: Call<AddGroupChatImageResponse?>?, errorModel: ErrorModel?, isServerError: Boolean) {
                setUpdateGroupPhotoErrorDataValue(data, errorModel?.getMsg())
            }

            // Posted as received, with no check for an empty body.
            override fun onResponse(response: AddGroupChatImageResponse?) {
                data.value = response
            }
        })
        return data
    }

    /**
     * Wraps the new name in an UpdateGroupChatNameRequest; the response, or null, is posted
     * without inspection.
     */
    open fun updateGroupName(chatId: String?, updatedGroupName: String): MutableLiveData<UpdateGroupChatNameResponse?> {
        val data = MutableLiveData<UpdateGroupChatNameResponse?>()
        val request = UpdateGroupChatNameRequest()
        request.chatGroupname = updatedGroupName

        val call: Call<UpdateGroupChatNameResponse?> = serverAPI.updateGroupChatName(chatId, request)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<UpdateGroupChatNameResponse?> {
            override fun onFailure(call: Call<UpdateGroupChatNameResponse?>?, errorModel: ErrorModel?, isServerError: Boolean) {
                setUpdateGroupNameErrorDataValue(data, errorModel?.getMsg())
            }

            override fun onResponse(response: UpdateGroupChatNameResponse?) {
                data.value = response
            }
        })
        return data
    }

    /**
     * Suspending alternative to getChatList that runs on the IO dispatcher and returns a Result
     * instead of a LiveData. skipRecords is not passed to getChatList here.
     */
    suspend fun updateSingleChat(request: ChatListRequest): Result<ChatListResponse> =
        withContext(Dispatchers.IO) {
            val call = serverAPI.getChatList(request.pageNumber,request.perPage,request.chatType,request.chatId)
            try {
                // processNetworkCall handles the call. A result of another type throws
                // ClassCastException, which the catch below turns into Failure like any other
                // exception.
                val response = processNetworkCall(context, call) as ChatListResponse
                Result.Success(response)
            } catch (e: Exception) {
                // Keeps the exception's message when it has one, else uses the common
                // unexpected-error string, so Failure always carries readable text.
                Result.Failure(
                    Exception(e.message ?: context.getString(R.string.common_unexpected_error))
                )
            }
        }
}
