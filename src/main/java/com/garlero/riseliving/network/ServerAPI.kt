/*
 * Declares the Retrofit service contract behind the app's server calls. Each method pairs one HTTP
 * verb and path with a typed Call, whose body is converted by the Retrofit instance that creates
 * this interface. Nothing is sent until the caller executes or enqueues the returned Call, and
 * each Call can run only once, so retrying needs clone(). Fixed query text written in an
 * annotation is combined with @Query and @QueryMap arguments: null query arguments are dropped,
 * and list arguments repeat their parameter once per element. Uploads take caller-built
 * MultipartBody.Part lists, and a few methods take an absolute or caller-built URL through @Url.
 */
package com.garlero.riseliving.network

import com.google.gson.JsonElement
import com.garlero.riseliving.models.common.AddUserAppRequest
import com.garlero.riseliving.models.common.ChangeLanguageRequest
import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.DeleteLaborResponse
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.PropertyListResponse
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.UpdateAuthTokenRequest
import com.garlero.riseliving.models.common.UpdateAuthTokenResponse
import com.garlero.riseliving.models.common.assignments.AddAssignmentResponse
import com.garlero.riseliving.models.common.assignments.AddAssignmentsRequest
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.CategoriesResponse
import com.garlero.riseliving.models.common.assignments.DeleteAssignmentResponse
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.common.community.newsfeed.DeleteNewsFeedResponse
import com.garlero.riseliving.models.common.forms.EditFormResponse
import com.garlero.riseliving.models.common.forms.FormsDetailsResponse
import com.garlero.riseliving.models.common.forms.FormsListResponse
import com.garlero.riseliving.models.common.forms.SubmittedFormsListResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentListResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlacePostCommentResponse
import com.garlero.riseliving.models.common.polls.SubmitPollAnswerRequest
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.common.visitor.VisitorCategoryResponse
import com.garlero.riseliving.models.common.workorders.AddEditLaborResponse
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.AssignmentGroupsResponse
import com.garlero.riseliving.models.common.workorders.LaborListResponse
import com.garlero.riseliving.models.common.workorders.LaborRateResponse
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse
import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse
import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatImageResponse
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.models.resident.chat.ExitChatRequest
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameRequest
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameResponse
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.models.resident.common.AllWOStaffUserContactsResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinkDetailResponse
import com.garlero.riseliving.models.resident.common.DiscoverLinksResponse
import com.garlero.riseliving.models.resident.common.HomeCheckRequest
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.common.NotificationsCount
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureResponse
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.resident.common.community.polls.PollsDetailResponse
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconAccessResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemResponse
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.models.staff.AddActivityRequest
import com.garlero.riseliving.models.staff.AddActivityResponse
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.models.staff.AddSignatureResponse
import com.garlero.riseliving.models.staff.AddThreadRequest
import com.garlero.riseliving.models.staff.AddThreadResponse
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.models.staff.ChangePasswordResponse
import com.garlero.riseliving.models.staff.ClearNotificationsReesponse
import com.garlero.riseliving.models.staff.ClearNotificationsRequest
import com.garlero.riseliving.models.staff.ForgotPasswordRequest
import com.garlero.riseliving.models.staff.ForgotPasswordResponse
import com.garlero.riseliving.models.staff.GetServicesStaffRequest
import com.garlero.riseliving.models.staff.GetServicesStaffResponse
import com.garlero.riseliving.models.staff.LogOutRequest
import com.garlero.riseliving.models.staff.LogOutResponse
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.models.staff.RegisterUserResponse
import com.garlero.riseliving.models.staff.SaveNotificationsSettingsRequest
import com.garlero.riseliving.models.staff.SaveNotificationsSettingsResponse
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest
import com.garlero.riseliving.models.staff.activity.AddActivityCommentResponse
import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest
import com.garlero.riseliving.models.staff.details.ActivityDetailsResponse
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.details.ValetDetailsRequest
import com.garlero.riseliving.models.staff.details.ValetDetailsResponse
import com.garlero.riseliving.models.staff.lists.ActivitiesListResponse
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.models.staff.newsfeed.SubmitPollResponse
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.models.staff.reservations.CancelReservationsRequest
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationRequest
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.models.staff.reservations.ListReservationsResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.models.staff.reservations.ReturnReservationRequest
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffResponse
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeResponse
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateRequest
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateResponse
import com.garlero.riseliving.models.staff.visitors.RegisterServiceResponse
import com.garlero.riseliving.models.staff.visitors.ValidatingVisitorsRequest
import com.garlero.riseliving.models.staff.visitors.ValidingVisitorsResponse
import com.garlero.riseliving.models.staff.visitors.VisitorsListForPropertyRequest
import com.garlero.riseliving.models.staff.visitors.VisitorsListForPropertyResponse
import com.garlero.riseliving.models.staff.workorder.OnHoldResumeWorkOrderRequest
import com.garlero.riseliving.models.staff.workorder.WorkOrderProblemResponse
import com.garlero.riseliving.models.staff.workorder.estimation.AddEstimateReportRequest
import com.garlero.riseliving.ui.common.assignments.model.AssignmentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDeleteResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.model.EventOccurrenceAttendanceUpdateStatusRequest
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.discover.model.DiscoverCategoryDetailResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit builds a runtime proxy of this interface, so no class implements it by hand. Each
 * method only describes a request; the request is built and sent when its Call is executed or
 * enqueued.
 */
interface ServerAPI {

    // Authentication
    @Headers("Accept: application/json")
    @POST("/api/app/login")
    fun logIn(@Body requestBody: LoginRequest): Call<LoginResponse?>

    /**
     * Unlike login, this declares no Accept header, so the request carries only the headers that
     * the underlying client adds.
     */
    @POST("/api/app/logout")
    fun logOut(@Body requestBody: LogOutRequest): Call<LogOutResponse?>

    @POST("/rise_api/saveNotificationSettings")
    fun saveNotificationsSettings(@Body request: SaveNotificationsSettingsRequest): Call<SaveNotificationsSettingsResponse?>

    /**
     * Sends the token refresh with an explicit Accept header. The response type is nullable
     * because the converted body can be absent.
     */
    @Headers("Accept: application/json")
    @POST("/api/refresh_bearer_token")
    fun updateAuthBearerToken(@Body request: UpdateAuthTokenRequest): Call<UpdateAuthTokenResponse?>

    @POST
    fun makePostRequest(
        @Url url: String?,
        @Body body: JsonElement?,
        @HeaderMap headers: Map<String?, String?> = HashMap()
    ): Call<JsonElement>

    /**
     * Same contract as makePostRequest, using the PUT verb.
     */
    @PUT
    fun makePutRequest(
        @Url url: String?,
        @Body body: JsonElement?,
        @HeaderMap headers: Map<String?, String?> = HashMap()
    ): Call<JsonElement>

    @HTTP(method = "DELETE", hasBody = true)
    fun makeDeleteRequest(
        @Url url: String?,
        @Body body: JsonElement?,
        @HeaderMap headers: Map<String?, String?> = HashMap()
    ): Call<JsonElement>

    /**
     * Marks a staff reservation as returned. The reply is read as RejectReservationResponse, the
     * same type the reject calls use.
     */
    @POST("/rise_api/markedReturn_staff")
    fun returnReservationBooking(@Body request: ReturnReservationRequest): Call<RejectReservationResponse?>

    /**
     * changePassword and resetPassword share their request and response types but use different
     * verbs and paths. Picking the method picks the endpoint.
     */
    @PUT("/api/users/update_password")
    fun changePassword(@Body request: ChangePasswordRequest): Call<ChangePasswordResponse?>

    /**
     * userId is percent-encoded into the path because encoded defaults to false. Retrofit does not
     * accept a null path value, so an id must be supplied even though the type allows null.
     */
    @PUT(" /api/users/{userId}/locales")
    fun updateLanguage(
        @Path("userId") userId: String?,
        @Body request: ChangeLanguageRequest
    ): Call<ChangeLanguageResponse?>

    /**
     * Same request and response types as changePassword, sent as a POST to the reset path.
     */
    @POST("/api/reset_password")
    fun resetPassword(@Body request: ChangePasswordRequest): Call<ChangePasswordResponse?>

    /**
     * Only email is encoded by Retrofit. client and action are inserted exactly as passed, so they
     * must already be URL-safe. Any of the three left null is omitted. For example,
     * checkAuth0(email = "x") sends only the email parameter.
     */
    @GET("/api/auth0/config")
    fun checkAuth0(
        @Query(value = "email", encoded = false) email: String? = null,
        @Query(value = "client", encoded = true) client: String? = null,
        @Query(value = "action", encoded = true) action: String? = null
    ): Call<CheckAuth0Response?>

    /**
     * The template already sorts by _id descending and fixes filters[status]=true. Every null
     * argument is omitted. encoded = true passes names and values through unchanged, so ids and
     * dates must already be URL-safe. A non-null status adds a second filters[status] after the
     * fixed one rather than replacing it. Example: propertyId "p1", page 2, perPage 20 and
     * everything else null gives ...&filters[property_id][]=p1&page=2&per_page=20.
     */
    @GET("/api/assignments?sort_field=_id&sort_order=desc&filters[status]=true")
    fun getAssignmentList(
        @Query(value = "filters[property_id][]", encoded = true) propertyId: String?,
        @Query(value = "page", encoded = true) page: Int?,
        @Query(value = "per_page", encoded = true) perPage: Int?,
        @Query(
            value = "filters[assignment_category_id]",
            encoded = true
        ) assignmentCategoryId: String?,
        @Query(value = "filters[units_id]", encoded = true) unitsId: String?,
        @Query(value = "filters[notify_id]", encoded = true) notifyId: String?,
        @Query(value = "filters[_id]", encoded = true) id: String?,
        @Query(value = "filters[service_number]", encoded = true) serviceNumber: String?,
        @Query(value = "filters[creation_start_date]", encoded = true) creationStartDate: String?,
        @Query(value = "filters[creation_end_date]", encoded = true) creationEndDate: String?,
        @Query(value = "filters[status]", encoded = true) status: Boolean?,
    ): Call<AssignmentListResponse?>

    /**
     * encoded = true inserts assignmentId into the path as given, so it must not contain
     * characters that need escaping. A null id is not accepted.
     */
    @GET("/api/assignments/{assignmentId}")
    fun getAssignmentDetail(
        @Path(
            value = "assignmentId",
            encoded = true
        ) assignmentId: String?
    ): Call<AssignmentDetailResponse?>

    /**
     * This path has no leading slash, so it resolves against the base URL's path rather than the
     * host root. The two forms differ only when the base URL has path segments.
     */
    @GET("api/assignments/{assignmentId}/comments")
    fun getAssignmentCommentsList(
        @Path(
            value = "assignmentId",
            encoded = true
        ) assignmentId: String?
    ): Call<CommentListResponse?>

    @Multipart
    @POST("api/assignments/{assignmentId}/comments")
    fun addAssignmentComment(
        @Path(
            value = "assignmentId",
            encoded = true
        ) assignmentId: String?,
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse?>

    /**
     * Creates an assignment from a typed request. editAssignment takes a raw RequestBody instead.
     */
    @POST("/api/assignments")
    fun addAssignment(@Body request: AddAssignmentsRequest): Call<AddAssignmentResponse?>

    /**
     * Takes a prebuilt RequestBody, so the caller fixes both the bytes and the media type.
     * Retrofit sends it without passing through the converter.
     */
    @PUT("/api/assignments/{assignmentId}")
    fun editAssignment(
        @Path(value = "assignmentId", encoded = true) assignmentId: String?,
        @Body body: RequestBody
    ): Call<AddAssignmentResponse?>

    /**
     * A DELETE with no body. The id is inserted unencoded, and null is rejected.
     */
    @DELETE("api/assignments/{assignmentId}")
    fun deleteAssignment(
        @Path(
            value = "assignmentId",
            encoded = true
        )assignmentId: String?
    ): Call<DeleteAssignmentResponse?>

    /**
     * The fixed query asks for every category without paging and only the listed fields. A null
     * propertyId sends no property filter.
     */
    @GET("/api/assignments/categories?skip_pagination=true&select_fields[]=name&select_fields[]=is_resident_facing&select_fields[]=custom_fields")
    fun getAssignmentCategories(
        @Query(value = "filters[property_id][]", encoded = true) propertyId: String?
    ): Call<CategoriesResponse?>

    @Headers("Accept: application/json")
    @GET
    fun getAssignmentGroups(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): Call<AssignmentGroupsResponse?>

    @GET("api/chat?populate_fields[]=chat_users&populate_fields[]=chat_admin_users&select_fields[]=last_message&select_fields[]=chat_groupname&select_fields[]=chat_group_image&check_unread_notification=true&select_fields[]=message_dynamic_chars&select_fields[]=message_key&select_fields[]=dynamic_chars_translation_keys")
    fun getChatList(
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @Query("filters[chat_type]") chatType: Int?,
        @Query("filters[_id]") id: String? = null,
        @Query("skip_records") skipRecords: Int? = null
    ): Call<ChatListResponse?>

    /**
     * The group id goes through default path encoding, and null is not accepted.
     */
    @DELETE("/api/chat/groups/{id}")
    fun deleteChat(
        @Path(
            "id"
        ) id: String?
    ): Call<DeleteGroupResponse?>

    /**
     * Fetches one chat. The id is inserted into the path as given.
     */
    @GET("/api/chat/{chatId}")
    fun getChatDetails(
        @Path(
            encoded = true,
            value = "chatId",
        ) chatId: String?
    ): Call<ChatDetailsResponse?>

    /**
     * exitChat and removeAdmin send the same ExitChatRequest and read the same response type. Only
     * the path suffix separates the two actions.
     */
    @POST("/api/chat/{chatId}/exit")
    fun exitChat(
        @Path(
            encoded = true,
            value = "chatId"
        ) chatId: String?, @Body request: ExitChatRequest
    ): Call<ExitChatResponse?>

    /**
     * Same body and response types as exitChat, sent to the remove_admin suffix.
     */
    @POST("/api/chat/{chatId}/remove_admin")
    fun removeAdmin(
        @Path(
            encoded = true,
            value = "chatId"
        ) chatId: String?, @Body request: ExitChatRequest
    ): Call<ExitChatResponse?>

    /**
     * The admin and participant updates both PUT an AddGroupChatMemberRequest to the same chat.
     * Only the path suffix tells them apart.
     */
    @PUT("/api/chat/{chatId}/admins")
    fun addGroupChatAdmins(
        @Path(
            encoded = true,
            value = "chatId"
        ) chatId: String?, @Body request: AddGroupChatMemberRequest
    ): Call<AddGroupChatMemberResponse?>

    /**
     * Same body type as addGroupChatAdmins, sent to the participants path.
     */
    @PUT("/api/chat/{chatId}/participants")
    fun updateGroupChatMembers(
        @Path(
            encoded = true,
            value = "chatId"
        ) chatId: String?, @Body request: AddGroupChatMemberRequest
    ): Call<AddGroupChatMemberResponse?>

    /**
     * A single-part upload. The caller builds the one MultipartBody.Part with its own form name
     * and file body.
     */
    @Multipart
    @PUT("api/chat/{chatId}/image")
    fun addGroupChatImage(@Path(encoded = true, value = "chatId") chatId: String?, @Part image: MultipartBody.Part): Call<AddGroupChatImageResponse?>

    /**
     * A relative path with no leading slash, resolved under the base URL's path. The new name
     * travels in a typed body.
     */
    @PUT("api/chat/{chatId}/name")
    fun updateGroupChatName(
        @Path(
            encoded = true,
            value = "chatId"
        ) chatId: String?, @Body request: UpdateGroupChatNameRequest
    ): Call<UpdateGroupChatNameResponse?>

    /**
     * The path id uses default encoding, while page and per_page are passed through. The fixed
     * query sorts by _id descending, so page 1 starts from the highest _id.
     */
    @GET("/api/chat/{chatId}/threads?select_fields[]=users_id&select_fields[]=created&select_fields[]=message&select_fields[]=images&populate_fields[]=author&sort_field=_id&sort_order=desc&select_fields[]=message_dynamic_chars&select_fields[]=message_key&select_fields[]=dynamic_chars_translation_keys")
    fun getChatThreads(
        @Path("chatId") chatId: String?,
        @Query(value = "page", encoded = true) page: Int?,
        @Query(value = "per_page", encoded = true) perPage: Int?
    ): Call<ChatThreadResponse?>

    /**
     * Message text and images travel as caller-built parts. At least one part is needed, because
     * OkHttp refuses an empty multipart body.
     */
    @Multipart
    @POST("api/chat/{chatId}/threads")
    fun addChatThread(
        @Path(
            encoded = true,
            value = "chatId"
        ) chatId: String?,
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<AddChatMessageResponse?>

    /**
     * Creates a chat from a typed request. The reply type comes from the addChat UI model package.
     */
    @POST("/api/chat")
    fun addChat(@Body request: AddChatRequest): Call<AddChatResponse?>

    @GET
    fun getTasks(@Url url: String): Call<TaskListResponse?>


    /**
     * The fixed query selects unit fields, keeps only units with a true status and populates floor
     * and suite data. QueryMap values are appended through toString() without encoding, and a null
     * key or value in the map is rejected. Each element of propertyIds adds one
     * filters[property_id][] parameter. Null elements are skipped, and an empty list adds none.
     */
    @GET("/api/units?select_fields[]=unit_number&select_fields[]=property_id&select_fields[]=in_unit_enable&filters[status][]=true&populate_fields[]=visitor_floors_info&populate_fields[]=visitor_home_floor_info&populate_fields[]=suites")
    fun getUnitList(
        @QueryMap(encoded = true) filters: HashMap<String, Any>,
        @Query(value = "filters[property_id][]") propertyIds: List<String?>,
    ): Call<UnitListResponse?>

    /**
     * The filter name is written already percent-encoded, so encoded = true keeps Retrofit from
     * encoding its percent signs a second time. The bundle identifier value is also sent as given.
     * queryMap entries are encoded by Retrofit, which rejects null keys or values.
     */
    @GET("/api/properties")
    fun getPropertyList(
        @Query(value = "filters%5Bbundle_identifier%5D", encoded = true) bundleIdentifier: String,
        @QueryMap queryMap: HashMap<String, Any>,
    ): Call<PropertyListResponse?>

    /**
     * The fixed query asks for page 1 with 20 suites, sorted by name ascending, so only that first
     * page is requested. name is non-null and passed through unencoded. A search text containing
     * spaces or & must therefore be percent-encoded before the call.
     */
    @GET("/api/suites?select_fields[]=floor_id&select_fields[]=name&select_fields[]=created&select_fields[]=status&select_fields[]=property_id&populate_fields[]=floor&page=1&per_page=20&sort_field=name&sort_order=asc")
    fun getSuits(
        @Query(value = "filters[property_id][]", encoded = true) propertyId: String?,
        @Query(value = "filters[unit_id][]", encoded = true) unitId: String?,
        @Query(value = "filters[name]", encoded = true) name: String,
    ): Call<SuitesListResponse?>

    /**
     * A parameterless GET for visitor types, resolved relative to the base URL's path.
     */
    @GET("api/visitors/types")
    fun getVisitorCategory(): Call<VisitorCategoryResponse?>

    /**
     * Time values go into the query as given, so they must already be URL-safe. Each addon list
     * adds one parameter per element, all ids first and then all quantities. For example, ids [a,
     * b] with quantities [1, 2] yields
     * ...[addon_amenity_id]=a&...[addon_amenity_id]=b&...[quantity]=1&...[quantity]=2. Retrofit
     * skips null elements, so keep both lists the same length with no null quantity, or the two
     * runs will not line up.
     */
    @GET("api/amenities/{amenityId}/reservation-cost")
    fun getBookingCostPrice(
        @Path("amenityId") amenityId: String?,
        @Query(value = "timefrom", encoded = true) timeFrom: String?,
        @Query(value = "timeto", encoded = true) timeTo: String?,
        @Query(value = "timezone", encoded = true) timeZone: String?,
        @Query(value = "slot_id", encoded = true) slotId: String?,
        @Query(value = "is_starting_on_next_day", encoded = true) isStartingOnNextDay: Boolean?,
        @Query(value = "is_ending_on_next_day", encoded = true) isEndingOnNextDay: Boolean?,
        @Query(value = "addon_amenities[][addon_amenity_id]") addonAmenityIds: ArrayList<String>? = null,
        @Query(value = "addon_amenities[][quantity]") addonQuantities: ArrayList<Int?>? = null,
    ): Call<BookingCostPriceResponse?>

    /**
     * The fixed onlyNonRestrictedDates=true is always sent. startDate and endDate are sent as
     * given and dropped when null.
     */
    @GET("api/amenities/{amenityId}/dates-availability?onlyNonRestrictedDates=true")
    fun getAmenityDateAvailability(
        @Path("amenityId") amenityId: String?,
        @Query(value = "startDate", encoded = true) startDate: String?,
        @Query(value = "endDate", encoded = true) endDate: String?,
    ): Call<AmenityDateAvailabilityResponse?>

    /**
     * Takes the same parameters as the date lookup but has no fixed filter, and reads slot
     * availability instead.
     */
    @GET("api/amenities/{amenityId}/slots-availability")
    fun getSlotsAvailability(
        @Path("amenityId") amenityId: String?,
        @Query(value = "startDate", encoded = true) startDate: String?,
        @Query(value = "endDate", encoded = true) endDate: String?,
    ): Call<ListSlotAvailabilityResponse?>

    @PUT("/api/workorders/{workorderID}/decline")
    fun declineWorkOrder(
        @Path(
            encoded = true,
            value = "workorderID"
        ) workorderId: String?,
        @Body body: HashMap<String, String?>,
    ): Call<WorkOrderDetailsResponse?>


    /**
     * approve, start and complete are PUTs with no body. The path suffix alone selects the step,
     * and each reads its reply as WorkOrderDetailsResponse.
     */
    @PUT("/api/workorders/{workorderID}/approve")
    fun approveWorkOrder(@Path(encoded = true, value = "workorderID") workorderId: String?): Call<WorkOrderDetailsResponse?>

    /**
     * Unlike its sibling steps, this path has no leading slash. It resolves the same way unless
     * the base URL has path segments.
     */
    @PUT("api/workorders/{workorderID}/start")
    fun startWorkOrder(@Path(encoded = true, value = "workorderID") workorderId: String?): Call<WorkOrderDetailsResponse?>

    /**
     * Same shape as the approve and start calls.
     */
    @PUT("/api/workorders/{workorderID}/complete")
    fun completeWorkOrder(@Path(encoded = true, value = "workorderID") workorderId: String?): Call<WorkOrderDetailsResponse?>

    /**
     * completeTask POSTs the task report, and editCompleteTask PUTs parts to the same path. taskId
     * uses default path encoding.
     */
    @Multipart
    @POST("/api/tasks/{taskId}/task-report")
    fun completeTask(@Path("taskId") taskId: String?, @Part file: ArrayList<MultipartBody.Part>): Call<TasksResponse?>

    /**
     * The PUT variant of completeTask, sent to the same report path with caller-built parts.
     */
    @Multipart
    @PUT("/api/tasks/{taskId}/task-report")
    fun editCompleteTask(@Path("taskId") taskId: String?, @Part file: ArrayList<MultipartBody.Part>): Call<TasksResponse?>

    /**
     * A full task edit with a typed body. closeTaskStaff and updateTaskAssignee PUT other body
     * shapes to this same path.
     */
    @PUT("/api/tasks/{taskId}")
    fun editTask(
        @Path("taskId") taskId: String?,
        @Body request: AddEditTaskRequest
    ): Call<TasksResponse?>

    /**
     * Fetches one task by id. A null id is not accepted.
     */
    @GET("/api/tasks/{taskId}")
    fun getTaskDetails(
        @Path("taskId") taskId: String?
    ): Call<TasksResponse?>

    /**
     * Comments list for a task, on a relative path with the id inserted as given.
     */
    @GET("api/tasks/{taskId}/comments")
    fun getTaskCommentsList(
        @Path(
            encoded = true,
            value = "taskId"
        ) taskId: String?
    ): Call<CommentListResponse?>

    /**
     * Posts a task comment as caller-built parts. At least one part is required.
     */
    @Multipart
    @POST("/api/tasks/{taskId}/comments")
    fun addTaskComment(
        @Path(
            encoded = true,
            value = "taskId"
        ) taskId: String?,
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse?>

    /**
     * Non-null types throughout: taskId must be given, and the reply type is non-nullable. Unlike
     * the other task edits to this path, the body is a map of integer values.
     */
    @PUT("/api/tasks/{taskId}")
    fun closeTaskStaff(
        @Path("taskId") taskId: String,
        @Body body: HashMap<String, Int?>,
    ): Call<TasksResponse>

    /**
     * Deletes a task. taskId is non-nullable here and goes through default path encoding.
     */
    @DELETE("/api/tasks/{taskId}")
    fun deleteTaskStaff(
        @Path("taskId") taskId: String,
    ): Call<DeleteTaskStaffResponse>

    /**
     * closeWorkOrder and paymentReportUpdate both PUT a WorkorderEmergencyUpdateCloseRequest. Only
     * the path suffix tells them apart.
     */
    @PUT("/api/workorders/{workorderID}/close")
    fun closeWorkOrder(
        @Path(
            encoded = true,
            value = "workorderID"
        ) workorderId: String?, @Body request: WorkorderEmergencyUpdateCloseRequest
    ): Call<WorkOrderDetailsResponse?>

    /**
     * Uses the same path as editTask and closeTaskStaff, with a map of string values as the body.
     */
    @PUT("/api/tasks/{taskId}")
    fun updateTaskAssignee(
        @Path("taskId") taskId: String,
        @Body body: HashMap<String, String?>,
    ): Call<TasksResponse>

    /**
     * Same body type as closeWorkOrder, sent to the payment-report suffix.
     */
    @PUT("/api/workorders/{workorderID}/payment-report")
    fun paymentReportUpdate(
        @Path(
            encoded = true,
            value = "workorderID"
        ) workorderId: String?, @Body request: WorkorderEmergencyUpdateCloseRequest
    ): Call<WorkOrderDetailsResponse?>

    /**
     * The caller supplies the complete contacts URL. getAllWOStaffUserContacts follows the same
     * pattern with a different response type.
     */
    @GET
    fun getAllUserContacts(@Url url: String): Call<AllUserContactsResponse?>

    @GET
    fun getAllWOStaffUserContacts(@Url url: String): Call<AllWOStaffUserContactsResponse?>

    /**
     * Settings validation, sent with an explicit Accept header like login and token refresh.
     */
    @Headers("Accept: application/json")
    @POST("/api/app/validate_settings")
    fun homeCheck(@Body request: HomeCheckRequest): Call<HomeCheckResponse?>

    /**
     * Locations, equipment categories and issues all take an encoded QueryMap. Values are appended
     * through toString() without encoding and must be URL-safe, and null keys or values are
     * rejected.
     */
    @GET("/api/locations")
    fun getLocationList(@QueryMap(encoded = true) filters: HashMap<String, Any>): Call<LocationListResponse?>

    /**
     * Same QueryMap rules as getLocationList.
     */
    @GET("/api/workorders-equipment-categories")
    fun getEquipmentCategoryList(@QueryMap(encoded = true) filters: HashMap<String, Any>): Call<EquipmentCategoryResponse?>

    /**
     * Same QueryMap rules as getLocationList.
     */
    @GET("/api/workorders-issues")
    fun getIssueList(@QueryMap(encoded = true) filters: HashMap<String, Any>): Call<WorkOrderIssueResponse?>

    /**
     * The caller builds the full category URL, including any filters.
     */
    @GET
    fun getCategoryList(@Url url: String): Call<WorkOrderCategoryResponse?>

    /**
     * Normal and emergency work orders are created and edited the same way: caller-built parts,
     * POSTed to store or PUT to the id path.
     */
    @Multipart
    @POST("/api/workorders/normal/store")
    fun createNormalWorkOrder(@Part file: ArrayList<MultipartBody.Part>): Call<AddEditWorkOrderResponse?>

    /**
     * workOrderId is percent-encoded into the path. A multipart PUT still needs at least one part.
     */
    @Multipart
    @PUT("/api/workorders/normal/{workOrderId}")
    fun editNormalWorkOrder(
        @Path(value = "workOrderId") workOrderId: String?,
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<AddEditWorkOrderResponse?>

    /**
     * The caller builds the full problem list URL.
     */
    @GET
    fun getWorkOrderProblemList(@Url url: String): Call<WorkOrderProblemResponse?>

    /**
     * Emergency counterpart of createNormalWorkOrder, with the same parts contract.
     */
    @Multipart
    @POST("/api/workorders/emergency/store")
    fun createEmergencyWorkOrder(@Part file: ArrayList<MultipartBody.Part>): Call<AddEditWorkOrderResponse?>

    /**
     * Emergency counterpart of editNormalWorkOrder. The id is percent-encoded into the path.
     */
    @Multipart
    @PUT("/api/workorders/emergency/{workOrderId}")
    fun editEmergencyWorkOrder(
        @Path(value = "workOrderId") workOrderId: String?,
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<AddEditWorkOrderResponse?>


    /**
     * The caller builds the full work order list URL, paging and filters included.
     */
    @GET
    fun getWorkOrderList(@Url url: String): Call<WorkOrderListResponse?>

    /**
     * Relative path. The id is inserted without encoding, and null is rejected.
     */
    @GET("api/workorders/{workorderID}")
    fun getWorkOrderDetails(
        @Path(
            encoded = true,
            value = "workorderID"
        ) workorderId: String?
    ): Call<WorkOrderDetailsResponse?>

    /**
     * Uses an encoded QueryMap, with the same rules as getLocationList.
     */
    @GET("/api/workorders/assignments/assignee")
    fun getWorkOrderAssignee(@QueryMap(encoded = true) filters: HashMap<String, Any>): Call<WorkOrderAssigneeResponse?>

    /**
     * The fixed skip_pagination=true asks for every labor at once, so the method takes no paging
     * arguments.
     */
    @GET("/api/workorders-labors?skip_pagination=true")
    fun getLaborsList(): Call<LaborListResponse?>

    /**
     * Work order comments list. The id is inserted as given.
     */
    @GET("/api/workorders/{workorderID}/comments")
    fun getWorkOrderCommentsList(
        @Path(
            encoded = true,
            value = "workorderID"
        ) workorderId: String?
    ): Call<CommentListResponse?>


    /**
     * Posts a work order comment as caller-built parts. At least one part is required.
     */
    @Multipart
    @POST("/api/workorders/{workorderID}/comments")
    fun addWorkOrderComment(
        @Path(
            encoded = true,
            value = "workorderID"
        ) workorderId: String?,
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse?>

    /**
     * Creates a calendar reservation from caller-built parts.
     */
    @Multipart
    @POST("/api/reservations/calendar")
    fun addReservationOnCalendar(@Part file: ArrayList<MultipartBody.Part>): Call<AddReservationsResponse?>

    /**
     * Every parameter except propertyId defaults to null and is omitted when null. propertyId
     * comes last with no default, so callers who skip earlier parameters must pass it by name.
     * Lists repeat their parameter once per element. Values go through Retrofit's encoding.
     * Example: reservationStatuses ["1","2"] with propertyId "p" sends sort_field=timefrom, two
     * filters[reservation_status][] entries and one filters[property_id][].
     */
    @GET("/api/reservations?sort_field=timefrom")
    fun getStaffReservationList(
        @Query(value = "filters[reservation_status][]") reservationStatuses: ArrayList<String>? = null,
        @Query(value = "filters[users_id]") usersId: String? = null,
        @Query(value = "filters[units_id][]") unitsId: String? = null,
        @Query(value = "skip_pagination") skipPagination: Boolean? = null,
        @Query(value = "select_fields[]") selectFields: ArrayList<String>? = null,
        @Query(value = "filters[startdate]") startDate: String? = null,
        @Query(value = "filters[enddate]") endDate: String? = null,
        @Query(value = "filters[property_reservation_id][]") propertyReservationIds: ArrayList<String>? = null,
        @Query(value = "page") page: Int? = null,
        @Query(value = "per_page") perPage: Int? = null,
        @Query(value = "sort_order") sortOrder: String? = null,
        @Query(value = "filters[property_id][]") propertyId: String?,
    ): Call<StaffReservationListResponse?>

    /**
     * The reservation id uses default path encoding, and null is rejected.
     */
    @GET("/api/reservations/{reservationId}")
    fun getReservationBookingDetail(
        @Path(
            value = "reservationId"
        ) reservationId: String?
    ): Call<ReservationsDetailsResponse?>

    /**
     * Cancels with a typed body. The id is percent-encoded into the path.
     */
    @PUT("/api/reservations/{reservationId}/cancel")
    fun cancelBooking(
        @Path(value = "reservationId") reservationId: String?,
        @Body request: CancelReservationsRequest
    ): Call<CancelReservationsResponse?>

    /**
     * Confirms with a typed body. confirmByApprover instead carries the status in the path.
     */
    @PUT("/api/reservations/{reservationId}/confirm")
    fun confirmReservation(
        @Path(value = "reservationId") reservationId: String?,
        @Body request: ConfirmReservationRequest
    ): Call<ConfirmReservationResponse?>

    /**
     * Both path values are inserted as given. status is an Int, so its decimal text becomes the
     * last segment: reservationId "r1" with status 2 gives /api/reservations/r1/booking-status/2.
     * A null status is not accepted.
     */
    @PUT("/api/reservations/{reservationId}/booking-status/{status}")
    fun confirmByApprover(
        @Path(value = "reservationId", encoded = true) reservationId: String?,
        @Path(value = "status", encoded = true) status: Int?
    ): Call<ConfirmReservationResponse?> // from approver

    /**
     * Posts a reservation comment as caller-built parts.
     */
    @Multipart
    @POST("/api/reservations/{reservationId}/comments")
    fun addReservationsComment(
        @Path(
            value = "reservationId",
            encoded = true
        ) reservationId: String?,
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse?>

    /**
     * Reservation comments list, on a relative path.
     */
    @GET("api/reservations/{reservationId}/comments")
    fun getReservationsCommentsList(
        @Path(
            value = "reservationId",
            encoded = true
        ) reservationId: String?
    ): Call<CommentListResponse?>

    /**
     * Marketplace posts are read from the news endpoint, with author and property populated. The
     * named filters pass their values through unencoded, so a title search must be percent-encoded
     * first. A null title or usersId is omitted. categories adds one filters[category][] per Int
     * and sends nothing when empty. sortOrder and sortField are always sent. queryMap entries are
     * encoded by Retrofit.
     */
    @GET("/api/news?populate_fields[]=author&populate_fields[]=property")
    fun getMarketPlaceList(
        @QueryMap queryMap: HashMap<String, Any>,
        @Query(value = "filters[property_id][]", encoded = true) propertyId: String?,
        @Query(value = "filters[category][]", encoded = true) categories: ArrayList<Int>,
        @Query(
            value = "filters[marketplace_category_id][]",
            encoded = true
        ) marketPlaceCategoryIds: ArrayList<String>?,
        @Query(value = "filters[users_id]", encoded = true) usersId: String?,
        @Query(value = "filters[title]", encoded = true) title: String?,
        @Query(value = "sort_order", encoded = true) sortOrder: String,
        @Query(value = "sort_field", encoded = true) sortField: String,
    ): Call<CommunityPostListResponse?>

    /**
     * Follows the getMarketPlaceList pattern for community posts. queryMap entries are encoded by
     * Retrofit, while the named filters are passed through. Nulls are omitted and list elements
     * repeat. Sort order and sort field are always sent.
     */
    @GET("/api/community_posts")
    fun getNewsFeedPostList(
        @QueryMap queryMap: HashMap<String, Any>,
        @Query(
            value = "filters[services_category_id][]",
            encoded = true
        ) servicesCategoryIds: ArrayList<String>,
        @Query(value = "filters[my_liked]", encoded = true) myLiked: Boolean?,
        @Query(value = "filters[my_commented]", encoded = true) myCommented: Boolean?,
        @Query(value = "filters[users_id]", encoded = true) usersId: String?,
        @Query(value = "filters[user_type_id]", encoded = true) userTypeId: String?,
        @Query(value = "filters[title]", encoded = true) title: String?,
        @Query(value = "sort_order", encoded = true) sortOrder: String,
        @Query(value = "sort_field", encoded = true) sortField: String,
    ): Call<CommunityPostListResponse?>

    /**
     * The fixed query sorts categories by order ascending, so the method takes no arguments.
     */
    @GET("/api/marketplace/categories?sort_order=asc&sort_column=order")
    fun getMarketPlaceCategory(): Call<MarketPlaceCategoryResponse?>

    /**
     * Post detail from the news endpoint. The id is inserted as given.
     */
    @GET("/api/news/{newsFeedId}")
    fun getNewsFeedDetails(
        @Path(
            encoded = true,
            value = "newsFeedId"
        ) newsFeedId: String?
    ): Call<CommunityPostDetailResponse?>

    /**
     * sort_field defaults to "order", so it is sent unless a caller passes null. The other
     * optional filters default to null and are left out. propertyId has no default, so it must
     * always be given, and by name when earlier defaults are skipped. Values here go through
     * Retrofit's encoding.
     */
    @GET("/api/amenities?sort_order=asc&filters[status]=true&is_signature_question_include=true")
    fun getCategoryAmenityList(
        @Query("sort_field") sortField: String? = "order",
        @Query("skip_pagination") skipPagination: Boolean? = null,
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("select_fields[]") selectFields: ArrayList<String>? = null,
        @Query(value = "filters[property_id][]") propertyId: String?,
        @Query(value = "filters[amenity_category_id][]") amenityCategoryId: String? = null,
        @Query(value = "filters[name]") name:String? = null,
        ): Call<ListAmenityResponse?>

    /**
     * clearNotification is a non-null Boolean, so it is always sent, as false unless the caller
     * says otherwise. The other arguments are omitted when null.
     */
    @GET("/rise_api/api/forms")
    fun getFormsList(
        @Query("user_id") userId: String?,
        @Query("user_type_id") userTypeId: String?,
        @Query("form_type") formType: String?,
        @Query("page_number") pageNumber: Int?,
        @Query("clear_notification") clearNotification: Boolean = false,
    ): Call<FormsListResponse?>

    /**
     * The fixed query sets ten records per page, and page_number selects which page to fetch.
     */
    @GET("/rise_api/api/forms/responses?records_per_page=10&search=")
    fun getSubmittedFormsList(
        @Query("user_id") userId: String?,
        @Query("user_type_id") userTypeId: String?,
        @Query("form_type") formType: String?,
        @Query("page_number") pageNumber: Int?,
    ): Call<SubmittedFormsListResponse?>

    /**
     * Posts edited form answers as caller-built parts, on a relative path with the form id
     * inserted as given.
     */
    @Multipart
    @POST("rise_api/api/forms/{formId}/user/response")
    fun editFormDetails(
        @Path(
            encoded = true,
            value = "formId"
        ) formId: String?,
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<EditFormResponse?>


    /**
     * The fixed is_signature_question_include=true is part of the path template.
     */
    @GET("/rise_api/api/forms/{formId}?is_signature_question_include=true")
    fun getFormDetails(
        @Path(
            encoded = true,
            value = "formId"
        ) formId: String?
    ): Call<FormsDetailsResponse?>


    /**
     * Uses the same parts pattern as editFormDetails, but targets the response path with the
     * signature flag fixed.
     */
    @Multipart
    @POST("rise_api/api/forms/{formId}/response?is_signature_question_include=true")
    fun submitFormDetails(
        @Path(
            encoded = true,
            value = "formId"
        ) formId: String?, @Part file: ArrayList<MultipartBody.Part>
    ): Call<EditFormResponse?>

    /**
     * Posts a news comment as caller-built parts.
     */
    @Multipart
    @POST("api/news/{newsFeedId}/comments")
    fun addNewsFeedComment(
        @Path(
            encoded = true,
            value = "newsFeedId"
        ) newsFeedId: String?,
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse?>

    /**
     * Comments list for a news post.
     */
    @GET("api/news/{newsFeedId}/comments")
    fun getNewsFeedCommentsList(
        @Path(
            encoded = true,
            value = "newsFeedId"
        ) newsFeedId: String?
    ): Call<CommentListResponse?>

    /**
     * The fixed count_answers=true is always sent with the poll id.
     */
    @GET("/api/polls/{pollId}?count_answers=true")
    fun getPollDetails(
        @Path(
            encoded = true,
            value = "pollId"
        ) pollId: String?
    ): Call<PollsDetailResponse?>

    /**
     * Submits a poll answer as a typed body. The poll id is inserted into the path unencoded.
     */
    @POST("/api/polls/{pollId}/submit-answer")
    fun submitPollAnswer(
        @Path(
            encoded = true,
            value = "pollId"
        ) pollId: String?,@Body request: SubmitPollAnswerRequest
    ): Call<SubmitPollResponse?>

    /**
     * The fixed show_tasks_count=true is always sent, and the method takes no arguments.
     */
    @GET("/api/notifications/features-count?show_tasks_count=true")
    fun notificationsCountFeatures(): Call<NotificationCountResponse?>

    /////////////////// on hold resume

    @PUT("/api/workorders/{workorderId}/change-on-hold-status")
    fun holdResumeWorkOrder(
        @Path(
            encoded = true,
            value = "workorderId"
        ) workorderId: String?, @Body request: OnHoldResumeWorkOrderRequest
    ): Call<WorkOrderDetailsResponse?>


    /**
     * The estimate edit and add calls use the singular workorder segment and share
     * AddEstimateReportRequest. The update is a PUT.
     */
    @PUT("api/workorder/{workorderId}/estimate/update")
    fun editEstimateReport(
        @Path(encoded = true, value = "workorderId") workorderId: String?, @Body request: AddEstimateReportRequest
    ): Call<WorkOrderDetailsResponse?>

    /**
     * The POST counterpart of editEstimateReport, sent to the store path.
     */
    @POST("/api/workorder/{workorderId}/estimate/store")
    fun addEstimateReport(
        @Path(encoded = true, value = "workorderId") workorderId: String?, @Body request: AddEstimateReportRequest
    ): Call<WorkOrderDetailsResponse?>

    /**
     * The estimate status change is sent as multipart parts rather than a typed body.
     */
    @Multipart
    @PUT("/api/workorder/{workorderId}/estimate/update-status")
    fun approveEstimate(
        @Path(encoded = true, value = "workorderId") workorderId: String?, @Part params: ArrayList<MultipartBody.Part>
    ): Call<WorkOrderDetailsResponse?>

    /**
     * Estimate attachments are sent as caller-built multipart parts.
     */
    @Multipart
    @PUT("/api/workorder/{workorderId}/estimate/update-attachments")
    fun editEstimateAttachment(
        @Path(encoded = true, value = "workorderId") workorderId: String?, @Part params: ArrayList<MultipartBody.Part>
    ): Call<WorkOrderDetailsResponse?>

////////////////////  Labour
    @POST("/api/workorders/{workorderID}/labors")
    fun addLabor(
        @Path(
            encoded = true,
            value = "workorderID"
        ) workorderId: String?, @Body request: AddLaborRequest
    ): Call<AddEditLaborResponse?>

    /**
     * Takes two path values, both inserted as given. The labor id selects which entry on the work
     * order is edited.
     */
    @PUT("/api/workorders/{workorderID}/labors/{workOrderLaborId}")
    fun editLabor(
        @Path(
            encoded = true,
            value = "workorderID"
        ) workorderId: String?,
        @Path(encoded = true, value = "workOrderLaborId") workOrderLaborId: String?,
        @Body request: AddLaborRequest
    ): Call<AddEditLaborResponse?>

    /**
     * Both ids go through default path encoding, unlike editLabor, so reserved characters are
     * escaped.
     */
    @DELETE("/api/workorders/{workOrderId}/labors/{workOrderLaborId}")
    fun deleteLaborFromWorkOrder(
        @Path(
            "workOrderId"
        ) workOrderId: String?,
        @Path(
            "workOrderLaborId"
        ) workOrderLaborId: String?
    ): Call<DeleteLaborResponse?>

    /**
     * Same shape as deleteLaborFromWorkOrder, for materials.
     */
    @DELETE("/api/workorders/{workOrderId}/materials/{workOrderMaterialId}")
    fun deleteMaterialFromWorkOrder(
        @Path(
            "workOrderId"
        ) workOrderId: String?,
        @Path(
            "workOrderMaterialId"
        ) workOrderMaterialId: String?
    ): Call<DeleteMaterialResponse?>


    /**
     * The fixed skip_pagination=true fetches every material category in one reply.
     */
    @GET("/api/workorders-material-categories?skip_pagination=true")
    fun getMaterialCategoryList(): Call<MaterialCategoryList?>

    /**
     * A price lookup keyed by unit and labor. Both values are raw path segments.
     */
    @GET("/api/unit-exception/{unitId}/labor/{laborId}")
    fun getLaborUnitExceptionPrice(
        @Path(
            encoded = true,
            value = "unitId"
        ) unitId: String?,
        @Path(
            encoded = true,
            value = "laborId"
        ) laborId: String?,
    ): Call<UnitExceptionPriceResponse?>

    /**
     * Three raw path segments, in fixed order: unit, material category, material.
     */
    @GET("/api/unit-exception/{unitId}/material/{materialCategoryId}/{materialId}")
    fun getMaterialUnitExceptionPrice(
        @Path(
            encoded = true,
            value = "unitId"
        ) unitId: String?,
        @Path(
            encoded = true,
            value = "materialCategoryId"
        ) materialCategoryId: String?,
        @Path(
            encoded = true,
            value = "materialId"
        ) materialId: String?,
    ): Call<UnitExceptionPriceResponse?>

    /**
     * staffId is a raw path segment. The user type and property are query values passed through as
     * given and omitted when null.
     */
    @GET("/rise_api/wo_labors/staff/{staffId}")
    fun getLaborRateStaff(
        @Path(
            encoded = true,
            value = "staffId"
        ) staffId: String?, @Query(value = "user_type_id", encoded = true) userTypeId: String?,
        @Query(value = "property_id", encoded = true) propertyId: String?,
    ): Call<LaborRateResponse?>

    /**
     * Sends a typed material body. addMaterial and editMaterial share the same request type.
     */
    @POST("/api/workorders/{workorderID}/materials")
    fun addMaterial(
        @Path(
            encoded = true,
            value = "workorderID"
        ) workorderId: String?, @Body request: AddEditMaterialRequest
    ): Call<AddEditMaterialResponse?>

    /**
     * materialId, inserted as given, picks the material entry to edit.
     */
    @PUT("/api/workorders/{workorderID}/materials/{materialId}")
    fun editMaterial(
        @Path(
            encoded = true,
            value = "workorderID"
        ) workorderId: String?,
        @Path(
            encoded = true,
            value = "materialId"
        ) materialId: String?,
        @Body request: AddEditMaterialRequest,
    ): Call<AddEditMaterialResponse?>

    /**
     * Deletes a news post by id, inserted into the path as given.
     */
    @DELETE("/api/news/{newsFeedId}")
    fun deleteNewsFeed(
        @Path(encoded = true, value = "newsFeedId") newsFeedId: String?,
    ): Call<DeleteNewsFeedResponse?>

    /**
     * Edits a news post with caller-built parts.
     */
    @Multipart
    @PUT("/api/news/{newsFeedId}")
    fun editNewsFeed(
        @Path(encoded = true, value = "newsFeedId") newsFeedId: String?,
        @Part file: ArrayList<MultipartBody.Part>,
    ): Call<AddEditNewsFeedResponse?>


    /**
     * The path ends with a slash and is sent that way.
     */
    @Multipart
    @POST("/api/news/")
    fun createNewsFeed(@Part file: ArrayList<MultipartBody.Part>): Call<AddEditNewsFeedResponse?>


    // Amenities
    @POST("/rise_api/list_rvst_itemList")
    fun getListReservations(
        @Body request: ListReservationsRequest
    ): Call<ListReservationsResponse?>

    /**
     * The Authorization header comes from the argument on each call, not from a fixed annotation.
     */
    @POST("/rise_api/VisitorsListForProperty")
    fun getVisitorsListForProperty(
        @Header("Authorization") authorization: String,
        @Body request: VisitorsListForPropertyRequest
    ): Call<VisitorsListForPropertyResponse?>


    // Guest Validation API
    @POST("/rise_api/passValidityNotification")
    fun validingGuest(
        @Header("Authorization") authorization: String,
        @Body request: ValidatingVisitorsRequest
    ): Call<ValidingVisitorsResponse?>


    // Clear All notifications API
    @POST("/rise_api/clearnotification")
    fun clearNotifications(@Body request: ClearNotificationsRequest): Call<ClearNotificationsReesponse?>


    // Booking API
    @GET("/api/amenities/categories/ordered?sort_field=order&sort_order=asc&filters[status]=true&is_signature_question_include=true")
    fun getListAmenity(
        @Query(value = "filters[property_id][]") propertyId: String?,
        @Query(value = "page") page: Int?,
        @Query(value = "per_page") perPage: Int?,
    ): Call<ListAmenityResponse?>

    /**
     * Books an amenity item with a typed body.
     */
    @POST("/rise_api/item_booking")
    fun bookAmenityItem(@Body request: BookingItemRequest): Call<BookingItemResponse?>

    /**
     * Takes the same RejectReservationRequest as rejectReservationBooking, but POSTs it to a fixed
     * path with no id segment.
     */
    @POST("/rise_api/reject_booking_staff")
    fun rejectReservation(@Body request: RejectReservationRequest): Call<RejectReservationResponse?>

    /**
     * reservationId is non-nullable and goes through default path encoding.
     */
    @PUT("/api/reservations/{reservationId}/reject")
    fun rejectReservationBooking(
        @Path("reservationId") reservationId: String,
        @Body request: RejectReservationRequest
    ): Call<RejectReservationResponse?>


    /**
     * Updates the profile picture with a typed request object as the body.
     */
    @POST("/rise_api/updateProfilePic")
    fun updateUserProfilePicture(@Body request: UpdateUserProfilePictureRequest): Call<UpdateUserProfilePictureResponse?>

    /**
     * Updates the profile with a typed request object as the body.
     */
    @POST("/rise_api/v1/updateAppUser")
    fun updateUserProfile(@Body request: UpdateUserProfileRequest): Call<UpdateUserProfileResponse?>


    /**
     * Activity details are fetched with a POST whose body carries the query.
     */
    @POST("/rise_api/activity_detail_app")
    fun getActivityDetails(@Body request: ActivityDetailsRequest): Call<ActivityDetailsResponse?>


    /**
     * Adds an activity from a typed request.
     */
    @POST("/rise_api/addActivityApp")
    fun addActivity(@Body request: AddActivityRequest): Call<AddActivityResponse?>


    /**
     * Adds an activity comment from a typed request.
     */
    @POST("/rise_api/addActivityCommentApp")
    fun addActivityComent(@Body request: AddActivityComentRequest): Call<AddActivityCommentResponse?>

    /**
     * Reuses GetServicesStaffRequest, the same body type the staff services list takes.
     */
    @POST("/rise_api/activitiesListApp")
    fun getActivitiesList(@Body request: GetServicesStaffRequest): Call<ActivitiesListResponse?>


    /**
     * Adds a thread from a typed request.
     */
    @POST("/rise_api/add_thread")
    fun addThread(@Body request: AddThreadRequest): Call<AddThreadResponse?>

    /**
     * This path sits at the host root, outside both the /api and /rise_api prefixes.
     */
    @POST("/forgotpassword")
    fun forgotPassword(@Body request: ForgotPasswordRequest): Call<ForgotPasswordResponse?>

    // Service list for Staff

    @POST("/rise_api/services_staff")
    fun getServices(@Body request: GetServicesStaffRequest): Call<GetServicesStaffResponse?>

    /**
     * Registers a user from a typed request.
     */
    @POST("/api/register")
    fun registerUser(@Body request: AddUserAppRequest): Call<RegisterUserResponse?>

    /**
     * locationId is non-nullable and goes through default path encoding.
     */
    @GET("/api/workorders-problems/{locationId}/locations")
    fun getEntrataLocation(@Path("locationId") locationId: String): Call<GetRiseLocationsRespose?>

    /**
     * Valet details, with the Authorization header supplied per call.
     */
    @POST("/rise_api/service_details")
    fun getDetailsValets(
        @Header("Authorization") authorization: String,
        @Body request: ValetDetailsRequest
    ): Call<ValetDetailsResponse?>

    /**
     * Package comments list. The id is inserted as given.
     */
    @GET("api/packages/{packageId}/comments")
    fun getPackageCommentsList(
        @Path(
            encoded = true,
            value = "packageId",
        ) packageId: String?
    ): Call<CommentListResponse?>

    /**
     * Posts a package comment as caller-built parts.
     */
    @Multipart
    @POST("/api/packages/{packageId}/comments")
    fun addPackageComment(
        @Path(
            encoded = true,
            value = "packageId",
        ) packageId: String?,
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse?>

    /**
     * Registers a package from caller-built parts, on a relative path.
     */
    @Multipart
    @POST("api/packages/store")
    fun registerPackageNative(@Part file: ArrayList<MultipartBody.Part>): Call<RegisterServiceResponse?>

    /**
     * The only Call whose type is a plain list, so the reply is read as an array of signature
     * results.
     */
    @Multipart
    @POST("api/packages/sign")
    fun addSignatureForMultiSignOff(@Part file: ArrayList<MultipartBody.Part>): Call<ArrayList<AddSignatureResponse>>

    /**
     * packageServiceId is non-nullable and percent-encoded into the path.
     */
    @PUT("/api/packages/{packageServiceId}/assign_room")
    fun updatePackageLocation(
        @Path("packageServiceId") packageServiceId:String,
        @Body request: PackageLocationUpdateRequest
    ): Call<PackageLocationUpdateResponse?>

    /**
     * Sends the barcode lookup as a typed body.
     */
    @POST("/rise_api/recognozedQRViaDoorman")
    fun getGuestDetailsFromBarcode(@Body request: GuestDetailsFromBarcodeRequest): Call<GuestDetailsFromBarcodeResponse?>

    /**
     * Creates a task under a work order. Task edits go to /api/tasks/{taskId} instead.
     */
    @POST("/api/workorders/{workorderId}/tasks")
    fun addTaskStaff(
        @Path("workorderId") workorderId: String?,
        @Body request: AddEditTaskRequest
    ): Call<TasksResponse?>

    /**
     * The caller builds the full URL for additional packages.
     */
    @GET
    fun getAdditionalPackage(@Url url: String): Call<AdditionalPackageResponse?>


    /**
     * The template already fixes filters[display_link][]=3 along with the selected fields. A
     * non-null displayLink appends another filters[display_link][] entry, so both values are sent.
     * categoryId is inserted raw.
     */
    @GET("/api/discover_links/category/{categoryId}?includeAppLinks=true&filters[display_link][]=3&sort_field=rank&sort_order=asc&select_fields[]=description&select_fields[]=title&select_fields[]=images&select_fields[]=link_title&select_fields[]=subtitle&select_fields[]=link_subtitle&select_fields[]=pdfs&select_fields[]=_id&select_fields[]=link_type&select_fields[]=rank&select_fields[]=link_email&select_fields[]=link_phone&select_fields[]=app_link_url")
    fun getDiscoverCategoryDetail(
        @Path(
            encoded = true,
            value = "categoryId",
        ) categoryId: String?,
        @Query(value = "filters[display_link][]", encoded = true) displayLink: Int?,
    ): Call<DiscoverCategoryDetailResponse?>

    /**
     * The null default sends no category filter. A given value is passed through unencoded.
     */
    @GET("/api/notifications/count")
    fun getNotificationCount(
        @Query(
            value = "services_category_id[]",
            encoded = true
        ) servicesCategoryId: String? = null,
    ): Call<NotificationsCount?>

    /**
     * All six arguments are passed through unencoded and dropped when null. displayLink adds to
     * the fixed filters[display_link][]=3 in the same way as in getDiscoverCategoryDetail.
     */
    @GET("/api/discover_links/categories/list?includeAppLinks=true&sort_field=rank&sort_order=asc&expand_links=true&filters[display_link][]=3&select_fields[]=title&select_fields[]=images&select_fields[]=link_title&select_fields[]=subtitle&select_fields[]=link_subtitle&select_fields[]=pdfs&select_fields[]=_id&select_fields[]=link_type&select_fields[]=rank&select_fields[]=link_email&select_fields[]=link_phone&select_fields[]=app_link_url")
    fun getDiscoverLinkList(
        @Query(value = "page", encoded = true) page: Int?,
        @Query(value = "per_page", encoded = true) perPage: Int?,
        @Query(
            value = "uncategorized_links_count",
            encoded = true
        ) uncategorizedLinksCount: Int?,
        @Query(value = "categories_count", encoded = true) categoriesCount: Int?,
        @Query(value = "filters[property_id][]", encoded = true) propertyId: String?,
        @Query(value = "filters[display_link][]", encoded = true) displayLink: Int?,
    ): Call<DiscoverLinksResponse?>

    /**
     * The fixed generate_dynamic_link=true is always sent. linkId is inserted raw.
     */
    @GET("/api/discover_links/{linkId}?generate_dynamic_link=true")
    fun getDiscoverLinkDetail(
        @Path(
            encoded = true,
            value = "linkId",
        ) linkId: String?,
    ): Call<DiscoverLinkDetailResponse?>


    /**
     * Takes no arguments and returns the door list.
     */
    @GET("/api/door_list")
    fun getDoorsAccessList(): Call<DoorBeaconAccessResponse?>

    /**
     * isNfc and accessType are non-null, so both are always sent; true and 1 give
     * is_nfc=true&access_type=1. doorId is percent-encoded into the path.
     */
    @GET("api/door_access/{doorId}")
    fun openAuthenticatedDoor(
        @Path("doorId") doorId: String?,
        @Query("is_nfc") isNfc: Boolean,
        @Query("access_type") accessType: Int,
    ): Call<OpenAuthenticatedDoorResponse?>

    /**
     * Only unitsId lacks a default, though it may still be null and then omitted. sync and
     * propertyId are omitted unless given.
     */
    @GET("/api/payment/ledger_balance")
    fun getLedgerBalance(
        @Query(
            value = "units_id",
        ) unitsId: String?,
        @Query(
            value = "sync",
        ) sync: String? = null,
        @Query(
            value = "property_id",
        ) propertyId: String? = null,
    ): Call<LedgerBalanceResponse?>

    /**
     * Event detail. The id is inserted into the path as given.
     */
    @GET("/api/events/{eventId}")
    fun getEventDetails(
        @Path(
            value = "eventId",
            encoded = true
        ) eventId: String?
    ): Call<EventDetailResponse?>

    /**
     * The fixed filters request occurrences with is_cancelled false and status true. startTime,
     * page and perPage are passed through and omitted when null.
     */
    @GET("/api/events/{eventId}/event-occurrences?filters[is_cancelled]=false&filters[status]=true")
    fun getEventOccurrences(
        @Path(
            value = "eventId",
            encoded = true
        ) eventId: String?,
        @Query(value = "filters[start_time]", encoded = true) startTime: String?,
        @Query(value = "page", encoded = true) page: Int?,
        @Query(value = "per_page", encoded = true) perPage: Int?
    ): Call<EventOccurrenceResponse?>

    /**
     * Event comments list.
     */
    @GET("/api/events/{eventId}/comments")
    fun getEventCommentsList(
        @Path(
            value = "eventId",
            encoded = true
        ) eventId: String?
    ): Call<CommentListResponse?>

    /**
     * Posts an event comment as caller-built parts.
     */
    @Multipart
    @POST("/api/events/{eventId}/comments")
    fun addEventComment(
        @Path(
            value = "eventId",
            encoded = true
        ) eventId: String?,
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse?>

    /**
     * The fixed filter lists users marked as attending. occurrenceId narrows the list to one
     * occurrence when given and is omitted when null.
     */
    @GET("/api/events/{eventId}/rsvp-users-list?filters[is_attending][]=1")
    fun getEventAttendingUserList(
        @Path(
            value = "eventId",
            encoded = true
        ) eventId: String?,
        @Query(value = "occurrenceId", encoded = true) occurrenceId: String?,
        @Query(value = "page", encoded = true) page: Int?,
        @Query(value = "per_page", encoded = true) perPage: Int?
    ): Call<EventAttendingUserResponse?>

    /**
     * Takes two raw path ids and a typed body to set attendance for one occurrence.
     */
    @POST("/api/events/{eventId}/attend-occurrence/{occurrenceId}")
    fun updateEventOccurrenceAttendanceStatus(
        @Path(
            value = "eventId",
            encoded = true
        ) eventId: String?,
        @Path(
            value = "occurrenceId",
            encoded = true
        ) occurrenceId: String?,
        @Body request: EventOccurrenceAttendanceUpdateStatusRequest
    ): Call<EventActionUpdateResponse?>

    /**
     * Sets attendance for the whole event through a typed body.
     */
    @POST("/api/events/{eventId}/attend-event")
    fun updateEventAttendanceStatus(
        @Path(
            value = "eventId",
            encoded = true
        ) eventId: String?,
        @Body request: EventAttendanceUpdateStatusRequest
    ): Call<EventActionUpdateResponse?>

    /**
     * The three Boolean filters are non-null and default to false, so each is always sent. The
     * remaining arguments are dropped when null and passed through unencoded otherwise.
     */
    @GET("/api/events?filters[status]=true&sort_field=timefrom&sort_order=asc&data[my_events_attending_status]=true")
    fun getEventsList(
        @Query(value = "page", encoded = true) page: Int?,
        @Query(value = "per_page", encoded = true) perPage: Int?,
        @Query(value = "filters[startdate][]", encoded = true) startDate: String?,
        @Query(value = "filters[enddate][]", encoded = true) endDate: String?,
        @Query(value = "filters[property_id][]", encoded = true) propertyId: String?,
        @Query(value = "filters[fetchPastEvent]", encoded = true) fetchPastEvent: Boolean?,
        @Query(
            value = "filters[fetch_my_events][]",
            encoded = true
        ) fetchMyEvents: Boolean = false,
        @Query(value = "filters[is_featured][]", encoded = true) isFeatured: Boolean = false,
        @Query(
            value = "filters[fetch_attending_events][]",
            encoded = true
        ) fetchAttendingEvents: Boolean = false,
        @Query(value = "filters[title]", encoded = true) title: String?
    ): Call<EventsListResponse?>

    /**
     * Creates an event from caller-built parts, on a relative path.
     */
    @Multipart
    @POST("api/events")
    fun addEvent(
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<EventDetailResponse?>

    /**
     * Edits an event with caller-built parts. The id is inserted as given.
     */
    @Multipart
    @PUT("api/events/{eventId}")
    fun editEvent(
        @Path(
            value = "eventId",
            encoded = true
        ) eventId: String?,
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<EventDetailResponse?>

    /**
     * Deletes an event by id.
     */
    @DELETE("/api/events/{eventId}")
    fun deleteEvent(
        @Path(
            value = "eventId",
            encoded = true
        ) eventId: String?
    ): Call<EventDeleteResponse?>


    /**
     * The fixed query is written already percent-encoded and is sent as written. onlyUnitLocks,
     * onlyLocks and name go through Retrofit's encoding, while page and per_page do not.
     */
    @GET("/api/schlage/devices?only_linked=true&select_field%5B%5D=name&select_field%5B%5D=device_id&select_field%5B%5D=mac_addr&select_field%5B%5D=model_type&select_field%5B%5D=is_lock")
    fun getSchlageDeviceList(
        @Query(value = "only_unit_locks") onlyUnitLocks: Boolean?,
        @Query(value = "only_locks") onlyLocks: Boolean?,
        @Query(value = "page", encoded = true) page: Int?,
        @Query(value = "per_page", encoded = true) perPage: Int?,
        @Query(value = "filters[name]") name: String?) : Call<SchlageDeviceResponse?>


    /**
     * The fully qualified return type names the same class as the imported AmenityDetailResponse.
     */
    @GET("/api/amenities/{amenityId}")
    fun getAmenityDetails(
        @Path("amenityId") amenityId: String?
    ): Call<com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse?>

    /**
     * commentId is passed through unencoded and omitted when null.
     */
    @GET("api/marketplace/{postId}/comments")
    fun getMarketPlaceCommentsList(
        @Path(
            encoded = true,
            value = "postId"
        ) postId: String?,
        @Query(
            value = "comment_id",
            encoded = true
        ) commentId: String?
    ): Call<MarketPlaceCommentListResponse?>

    /**
     * Posts a marketplace comment as caller-built parts. At least one part is required.
     */
    @Multipart
    @POST("api/marketplace/{postId}/comments")
    fun addMarketPlaceComment(
        @Path(
            encoded = true,
            value = "postId"
        ) postId: String?,
        @Part file: ArrayList<MultipartBody.Part>
    ): Call<MarketPlacePostCommentResponse?>
}
