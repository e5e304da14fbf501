/*
 * Declares the Retrofit HTTP endpoints used by the resident side of the app: home feeds, guests
 * and visitors, packages, door, lock and elevator access, amenity reservations, concierge orders,
 * valet, work orders, rent payments, bank accounts and lease renewal. Nothing here runs by itself.
 * Retrofit builds a proxy from these annotations, and each method returns an unstarted Call that
 * the caller must execute or enqueue once, or clone to reuse; the single suspend method instead
 * returns a Response. Paths that start with a slash replace the base URL's path, while paths
 * without one are resolved under it. Only methods that take an Authorization argument set that
 * header here. Several methods share one path and differ only in HTTP method, body or reply class,
 * so the chosen method alone decides what is sent and parsed.
 */
package com.garlero.riseliving.network

import com.google.gson.JsonElement
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.UpdateTokenRequest
import com.garlero.riseliving.models.common.UpdateTokenResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusRequest
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusResponse
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.AccessLogResponse
import com.garlero.riseliving.models.common.mobilekey.openpath.AddOpenPathUserResponse
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoCreateUserRequest
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.models.common.workorders.ApprovalActionRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.resident.common.AddRaitingRequest
import com.garlero.riseliving.models.resident.common.AddRaitingResponse
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeRequest
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.GenericResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.models.resident.common.NotificationsRequest
import com.garlero.riseliving.models.resident.common.NotificationsResponse
import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest
import com.garlero.riseliving.models.resident.common.ServiceDetailsResponse
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.models.resident.common.VisitorsListResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.UpdateLikePostResponse
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesData
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesRequest
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesResponse
import com.garlero.riseliving.models.resident.concierge.ConciergeProductResponse
import com.garlero.riseliving.models.resident.concierge.ConciergeServiceResponse
import com.garlero.riseliving.models.resident.concierge.CreateReservationForConciergeServiceRequest
import com.garlero.riseliving.models.resident.concierge.MakeServiceReservationsBookingPaymentRequest
import com.garlero.riseliving.models.resident.concierge.OrderHistoryItem
import com.garlero.riseliving.models.resident.concierge.OrderHistoryResponse
import com.garlero.riseliving.models.resident.concierge.ProductDetailResponse
import com.garlero.riseliving.models.resident.concierge.ReservationServicePaymentResponse
import com.garlero.riseliving.models.resident.concierge.ServiceDetailResponse
import com.garlero.riseliving.models.resident.concierge.UpdateProductResponse
import com.garlero.riseliving.models.resident.concierge.VendorDetailResponse
import com.garlero.riseliving.models.resident.concierge.VendorListRequest
import com.garlero.riseliving.models.resident.concierge.VendorListResponse
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeRequest
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardCodeToAccessControlResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardRequest
import com.garlero.riseliving.models.resident.hid.subscription.HidSubscriptionInvitationCodeRequest
import com.garlero.riseliving.models.resident.hid.subscription.SaveHidSubscriptionCardRequest
import com.garlero.riseliving.models.resident.home.homeFeed.HomeNewsListResponse
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.models.resident.home.property.SocialFeedResponse
import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse
import com.garlero.riseliving.models.resident.iBeacon.AddNearIBeaconRequest
import com.garlero.riseliving.models.resident.iBeacon.AddNearIBeaconResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.models.resident.payments.AddCardRequest
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.models.resident.payments.DefaultPaymentCardRequest
import com.garlero.riseliving.models.resident.payments.DeleteBankAccountResponse
import com.garlero.riseliving.models.resident.payments.DeleteCardResponse
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentRequest
import com.garlero.riseliving.models.resident.payments.DuplicatePaymentResponse
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.payments.GetLedgerResponse
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.models.resident.payments.GetProcessingFeeResponse
import com.garlero.riseliving.models.resident.payments.GetPublicKeyResponse
import com.garlero.riseliving.models.resident.payments.GetRecurringPaymentsInfoResponse
import com.garlero.riseliving.models.resident.payments.GetTransactionsResponse
import com.garlero.riseliving.models.resident.payments.MakePaymentRequest
import com.garlero.riseliving.models.resident.payments.MakePaymentResponse
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsRequest
import com.garlero.riseliving.models.resident.payments.SaveRecurringPaymentsDetailsResponse
import com.garlero.riseliving.models.resident.payments.VerifyBankAccountResponse
import com.garlero.riseliving.models.resident.reservations.CancelBookingRequest
import com.garlero.riseliving.models.resident.reservations.CancelBookingResponse
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostResponse
import com.garlero.riseliving.models.resident.schindler.CallElevatorRequest
import com.garlero.riseliving.models.resident.schindler.CallElevatorResponse
import com.garlero.riseliving.models.resident.schindler.FloorResponse
import com.garlero.riseliving.models.resident.schindler.RecentElevatorResponse
import com.garlero.riseliving.models.resident.schindler.TerminalDetailResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResponse
import com.garlero.riseliving.models.resident.user.AccountDeleteRequest
import com.garlero.riseliving.models.resident.user.AccountDeleteResponse
import com.garlero.riseliving.models.resident.valet.AddValetRequest
import com.garlero.riseliving.models.resident.valet.AddValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetRequest
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse
import com.garlero.riseliving.models.resident.vinCard.SaveVingcardCredentialVisionLineRequest
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeRequest
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeResponse
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsRequest
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsResponse
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingRequest
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingResponse
import com.garlero.riseliving.models.resident.visitors.AddGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest
import com.garlero.riseliving.models.resident.visitors.AddSheduleResponse
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentRequest
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentResponse
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationRequest
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationResponse
import com.garlero.riseliving.models.resident.visitors.EditGuestResponse
import com.garlero.riseliving.models.resident.visitors.EditGuestSchedulingRequest
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Request
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Response
import com.garlero.riseliving.models.resident.visitors.GuestDetailsRequest
import com.garlero.riseliving.models.resident.visitors.NotifyCallReceivedRequest
import com.garlero.riseliving.models.resident.visitors.UpdateGuestDataRequest
import com.garlero.riseliving.models.resident.visitors.ViewedByRequest
import com.garlero.riseliving.models.resident.visitors.VisitorsListForPropertyRequest
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRequest
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.models.resident.workorder.WorkOrderDeleteAttachmentRequest
import com.garlero.riseliving.models.staff.RemoveValetRequest
import com.garlero.riseliving.models.staff.RemoveValetResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.models.staff.visitors.GetLiftCodeResponse
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxLoginDetailResponse
import com.garlero.riseliving.ui.resident.automation.blubox.model.GenerateCredentialResponse
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixConfigResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoCreateUserResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoSdkApiKeyResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorOpenResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnMKeyDataResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.CredentialsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.resident.concierge.home.model.ConciergeHomePageResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.BookClassRequest
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.CancelClassBookingRequest
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyCancelClassResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassBookingResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model.MindbodyClassesDetailResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassesListResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyRegisterUserResponse
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitRequest
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RenewalOfferListResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsRecentResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.LinkTokenRequest
import com.garlero.riseliving.ui.resident.rent.bankAccounts.LinkTokenResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.AddBankEnvVariables
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerificationBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerifyBankRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AdyenPublicKeysDto
import com.garlero.riseliving.ui.resident.rent.model.BiltPaymentUrlResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentDueAmountResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentusPaymentUrlResponse
import com.garlero.riseliving.ui.resident.valet.model.ValetAssignmentsCategoryResponse
import com.garlero.riseliving.ui.resident.valet.model.ValetListResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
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
 * Instances come from Retrofit.create, which maps each annotated method to one request against the
 * base URL configured there. A Call obtained here does nothing until execute or enqueue is called,
 * and the same Call cannot be run twice.
 */
interface ServerResidentAPI {

    /**
     * The apiKey argument is copied unchanged into the Authorization header, so any scheme prefix
     * must already be part of the string. The reply is parsed as NotificationsResponse even though
     * the route is the services list.
     */
    @POST("/rise_api/services_resident")
    fun getServices(@Header("Authorization") apiKey: String,
                    @Body request: NotificationsRequest?): Call<NotificationsResponse>

    /**
     * Shares its path with getResidentValetDetails. Only the request and response classes differ,
     * so the JSON that is sent and the shape expected back depend on which of the two the caller
     * picks.
     */
    @POST("/rise_api/service_details")
    fun getServiceDetails(@Header("Authorization") apiKey: String,
                          @Body request: ServiceDetailsRequest): Call<ServiceDetailsResponse>


    /**
     * With encoded = true, residentId is inserted without percent-encoding. An id of "12/3" would
     * become two path segments rather than 12%2F3, so callers must pass a bare id. No
     * Authorization header is set here.
     */
    @POST("/rise_api/residents/{residentId}/duplicate_payment")
    fun checkDuplicatePayment(@Path("residentId",encoded = true)
                              residentId: String?,
                              @Body request: DuplicatePaymentRequest
    ): Call<DuplicatePaymentResponse>


    /**
     *  HOME PAGE
     */
    @GET("/api/social/feeds")
    fun getSocialFeeds(@Query("user_id") userId: String?
    ): Call<SocialFeedResponse>

    /**
     * All three ids are optional query values, and Retrofit drops a null one from the URL. With
     * only userId = "5", the request is /api/homepage/feeds?userId=5.
     */
    @GET("/api/homepage/feeds")
    fun getHomePageFeeds(@Query("userId") userId: String?,
                         @Query("propertyId") propertyId: String?,
                         @Query("residentRoleId") residentRoleId: String?
    ): Call<HomeNewsListResponse>

    /**
     * The fixed includePropertyContacts and includeCustomButton flags stay in the literal, and
     * Retrofit appends the caller's ids after them, for example
     * ...&includeCustomButton=true&userId=5&propertyId=9, skipping any that are null.
     */
    @GET("/api/homepage?includePropertyContacts=true&includeCustomButton=true")
    fun getQuickActionList(@Query("userId") userId: String?,
                           @Query("propertyId") propertyId: String?,
                           @Query("residentRoleId") residentRoleId: String?
    ): Call<HomePageResponse>


    /**
     *  WORKORDER
     */
    @POST("/rise_api/list_predictive_text")
    fun getRiseLocations(
        @Body request: GetRiseLocationsRequest
    ): Call<GetRiseLocationsRespose>


    /**
     * REAL-TIME TRACKING
     */
    @POST("/rise_api/app_near_ibeacon")
    fun addNearIBeacon(@Body request: AddNearIBeaconRequest):
            Call<AddNearIBeaconResponse>

    /**
     * Both ids are inserted into the path unencoded, and accessType is sent as a decimal query
     * value. The request is a GET with no body, so all of its inputs live in the path and query.
     */
    @GET("/api/reservations/{reservationId}/door_access/{doorId}")
    fun openBookedAmenityDoor(
        @Path(value = "reservationId", encoded = true)
        reservationId: String?,
        @Path(value = "doorId", encoded = true)
        doorId: String?,
        @Query("access_type") accessType: Int
    ): Call<OpenAuthenticatedDoorResponse>

    /**
     * Only user_id varies; the fetch_temperature_from_settings flag is fixed in the literal. The
     * leading slash makes this resolve at the host root, outside any path prefix of the base URL.
     */
    @GET("/getCityWeather?fetch_temperature_from_settings=true")
    fun getCurrentWeather(
        @Query("user_id")
        userId: String?
    ): Call<WeatherAPIResponse>


    /**
     * E-LOCKER
     */
    @GET("/api/packages_rooms?")
    fun getPackageLocations(
        @Query(value = "propertyId", encoded = true)
        propertyId: String?
    ): Call<PackageRoomResponse>

    @GET("api/packages/{packageId}")
    fun getPackageDetail(@Path("packageId") packageId: String
    ): Call<PackageDetailsResponse>

    /**
     * userId is percent-encoded into the path, so a reserved character in it stays inside one
     * segment.
     */
    @GET("/rise_api/getprofileinfoById/{userId}")
    fun getProfileInfo(@Path("userId") userId: String?
    ): Call<GetProfileInfoResponse>

    /**
     * Relative path, resolved under the base URL's path like getPackageDetail. The whole request
     * object becomes the JSON body.
     */
    @POST("api/packages_rooms/update_staff_pin")
    fun updatePinCode(@Body pinCodeParams: GenerateAddPinCodeRequest
    ): Call<GenerateAddPinCodeResponse>


    /**
     * GUEST PASS
     */
    @POST("/rise_api/guestDetail")
    fun getGuestDetails(
        @Body request: GuestDetailsRequest
    ): Call<GuestDetailsResponse>


    /**
     * VISITOR
     */
    @POST("/rise_api/VisitorsListForProperty")
    fun getVisitorsList(@Header("Authorization") apiKey: String,
                    @Body request: VisitorsListForPropertyRequest): Call<VisitorsListResponse>

    /**
     * The update result is parsed into AddSingleGuestResponse, and no dedicated update class is
     * used.
     */
    @POST("/rise_api/updateGuestData")
    fun updateGuestData(
        @Body request: UpdateGuestDataRequest): Call<AddSingleGuestResponse>

    /**
     * Posts to getGuestDetail, a different route and class pair from getGuestDetails, which posts
     * to guestDetail.
     */
    @POST("/rise_api/getGuestDetail")
    fun getGuestDetails2(
        @Body request: GuestDetails2Request): Call<GuestDetails2Response>

    /**
     * Creates a schedule from AddGuestScheduleRequest. Editing one uses editGuestScheduling, which
     * has its own path and request class.
     */
    @POST("/rise_api/addGuestScheduling")
    fun addGuestScheduling(
        @Body request: AddGuestScheduleRequest
    ): Call<AddSheduleResponse>

    /**
     * Returns a raw Gson JsonElement instead of a typed class, so the caller must walk the tree
     * itself. addBulkGuests posts to this same path with a different body and a typed reply.
     */
    @POST("/rise_api/api/guests")
    fun addGuest(
        @Body request: AddGuestRequest
    ): Call<JsonElement>

    /**
     * This method and editBulkGuestsScheduling take the same request class and parse the same
     * response class. Only the route decides whether the schedule is created or edited.
     */
    @POST("/rise_api/add_bulk_guests_scheduling")
    fun addBulkGuestsScheduling(
        @Body request: AddBulkGuestsSchedulingRequest
    ): Call<AddBulkGuestsSchedulingResponse>

    /**
     * Edit counterpart of addBulkGuestsScheduling. Any object built for adding type-checks here
     * too, so the caller must choose the method that matches the intended action.
     */
    @POST("/rise_api/edit_bulk_guests_scheduling")
    fun editBulkGuestsScheduling(
        @Body request: AddBulkGuestsSchedulingRequest
    ): Call<AddBulkGuestsSchedulingResponse>

    /**
     * Same method and path as addGuest. The AddBulkGuestsRequest body decides what is posted, and
     * the reply is parsed into AddBulkGuestsResponse rather than a JSON tree.
     */
    @POST("/rise_api/api/guests")
    fun addBulkGuests(
        @Body request: AddBulkGuestsRequest
    ): Call<AddBulkGuestsResponse>

    /**
     * The reply is parsed as GuestDetailsResponse, the same class getGuestDetails returns.
     */
    @POST("/rise_api/add_viewed_by")
    fun addViewedBy(@Body request: ViewedByRequest): Call<GuestDetailsResponse>

    /**
     * Removal goes through a POST that carries the request as a JSON body, not through an HTTP
     * DELETE.
     */
    @POST("/rise_api/deleteGuestAuthorization")
    fun deleteGuestAuthorization(
        @Body request: DeleteGuestAuthorizationRequest): Call<DeleteGuestAuthorizationResponse>

    /**
     * Single-guest schedule edit; the reply class is EditGuestResponse, distinct from the bulk
     * edit's class.
     */
    @POST("/rise_api/editGuestScheduling")
    fun editGuestScheduling(
        @Body request: EditGuestSchedulingRequest
    ): Call<EditGuestResponse>

    /**
     * The resident's confirmation is posted as a JSON body, and the result comes back as
     * ConfirmGuestEntryByResidentResponse.
     */
    @POST("/rise_api/confirmGuestEntryByResident")
    fun confirmGuestEntryByResident(
        @Body request: ConfirmGuestEntryByResidentRequest): Call<ConfirmGuestEntryByResidentResponse>

    /**
     * Relative path with a fixed fields[]=contacts query. propertyId is inserted unencoded, so it
     * must be a single plain segment.
     */
    @GET("api/properties/{propertyId}?fields[]=contacts")
    fun getPropertyContactList(@Path(value = "propertyId", encoded = true) propertyId: String?
    ): Call<PropertyContactResponse>

    /**
     * Like getServices, apiKey is sent unchanged as the Authorization header. The reply is parsed
     * into the shared GenericResponse class.
     */
    @POST("/rise_api/api/send_call_notification")
    fun notifyCallReceived(
        @Header("Authorization")
        apiKey: String,
        @Body request: NotifyCallReceivedRequest
    ): Call<GenericResponse>

    /**
     * VISION LINE
     */
    @POST("/rise_api/api/residents/{residentId}/vingcard/credential")
    fun createCredsForVisionlineVingCard(
        @Path(value = "residentId", encoded = true) residentId: String?,
        @Body request: SaveVingcardCredentialVisionLineRequest):
            Call<SaveVingCardCredentialVisionLineResponse>

    /**
     * VIN CARD
     */
    @POST("/rise_api/api/residents/{residentId}/vingcard/invitation_code")
    fun getVinCardInvitationCode(
        @Path(value = "residentId", encoded = true) residentId: String?,
        @Body request: VingCardInvitationCodeRequest): Call<VingCardInvitationCodeResponse>

    /**
     * PUT with no body. Every value travels as a query parameter and each null is omitted, so a
     * call with only propertyId and userId sends just those two. Retrofit supplies an empty
     * request body because PUT requires one. The reply reuses VingCardInvitationCodeResponse.
     */
    @PUT("/rise_api/api/devices/{endPointId}")
    fun putInfoAboutVingCard(
        @Path(value = "endPointId", encoded = true) endPointId: String?,
        @Query("propertyId") propertyId: String?,
        @Query("userTypeId") userTypeId: String?,
        @Query("userId") userId: String?,
        @Query("vingcard_sdk_version") vingcardSdkVersion: String?,
        @Query("vingcard_last_communication_time") vingcardLastCommunicationTime: String?,
        @Query("battery_status") battery_status: String?): Call<VingCardInvitationCodeResponse>


    /**
     * HID CARD
     */
    @POST("/rise_api/api/residents/{residentId}/hid_invitation_code")
    fun getHIDInvitationCode(
        @Path(value = "residentId", encoded = true) residentId: String?,
        @Body request: HidInvitationCodeRequest): Call<HidInvitationCodeResponse>

    /**
     * residentId is inserted unencoded. The card data travels in SaveHidCardRequest, and the reply
     * class is the same one saveHIDSubscriptionCard uses.
     */
    @POST("/rise_api/api/residents/{residentId}/hid/save_card_code")
    fun saveHIDCardCodeToAccessControlSystem(
        @Path(value = "residentId", encoded = true) residentId: String?,
        @Body request: SaveHidCardRequest): Call<SaveHidCardCodeToAccessControlResponse>

    /**
     * The static Accept header asks for JSON. There is no resident id in the path, unlike
     * getHIDInvitationCode, and the reply reuses HidInvitationCodeResponse.
     */
    @Headers("Accept: application/json")
    @POST("/api/hid/invitation_code")
    fun getHIDSubscriptionInvitationCode(
        @Body request: HidSubscriptionInvitationCodeRequest): Call<HidInvitationCodeResponse>

    /**
     * Subscription counterpart of saveHIDCardCodeToAccessControlSystem. It takes no resident id in
     * the path and sends the same static Accept header as the method above.
     */
    @Headers("Accept: application/json")
    @POST("/api/hid/card_code")
    fun saveHIDSubscriptionCard(
        @Body request: SaveHidSubscriptionCardRequest): Call<SaveHidCardCodeToAccessControlResponse>


    /**
     * REVOKE DIGITAL
     */
    @DELETE("/rise_api/api/residents/{residentId}/vingcard/credential")
    fun revokeKeyVingCard(
        @Path(value = "residentId", encoded = true) residentId: String?,
        @Query(value = "propertyId") propertyId: String?,
        @Query(value = "endPointId") endPointId: String?,
        @Query("userTypeId") userTypeId: String?): Call<VingCardInvitationCodeResponse>

    /**
     * ELEVATORS
     */
    @GET("/api/schindler/terminals?skip_pagination=true&sort_order=asc&filters[status]=true")
    fun getTerminalList(): Call<TerminalResponse>

    /**
     * terminalId is percent-encoded here. getTerminalList above fixes skip_pagination, ascending
     * sort_order and filters[status]=true in its literal, so it takes no arguments and returns the
     * whole filtered list in one reply.
     */
    @GET("/api/schindler/terminals/{terminalId}")
    fun getTerminalDetail(@Path("terminalId") terminalId: String?):
            Call<TerminalDetailResponse>

    /**
     * CallElevatorRequest is posted as the JSON body, and the result is parsed into
     * CallElevatorResponse.
     */
    @POST("/api/schindler/call_elevator")
    fun callElevator(@Body request: CallElevatorRequest): Call<CallElevatorResponse>

    /**
     * Takes no arguments; the request is a bare GET of the recents route.
     */
    @GET("/api/schindler/recents")
    fun getRecentElevatorList(): Call<RecentElevatorResponse>

    /**
     * Uses the same terminalId as getTerminalDetail but a separate route under /api/floors.
     */
    @GET("/api/floors/accessible/{terminalId}")
    fun getOnGoingFloor(@Path("terminalId") terminalId: String?): Call<FloorResponse>


    /**
     * This method and generateLiftCode both insert serviceId unencoded and parse
     * GetLiftCodeResponse. Only the code versus generate_code segment differs.
     */
    @GET("/api/riselift/code/{serviceId}")
    fun getLiftCode(@Path(value = "serviceId", encoded = true) serviceId: String?
    ): Call<GetLiftCodeResponse>

    /**
     * The route has the same shape as getLiftCode, so one serviceId serves both calls.
     */
    @GET("/api/riselift/generate_code/{serviceId}")
    fun generateLiftCode(@Path(value = "serviceId", encoded = true) serviceId: String?
    ): Call<GetLiftCodeResponse>

    /*FOR STAFF VALET MODULE*/
    @POST("/rise_api/remove_valet_request")
    fun removeValetResponse(@Body request: RemoveValetRequest): Call<RemoveValetResponse>

    /**
     * Cancellation is a POST with CancelBookingRequest as the body. rejectReservationBooking
     * instead uses a PUT on the reservation route.
     */
    @POST("/rise_api/cancel_booking_resident")
    fun cancelBooking(@Body request: CancelBookingRequest): Call<CancelBookingResponse>

    /*
    FOR RESIDENT VALET
     */
    @POST("/rise_api/add_cab_light")
    fun addValetRequest(@Body request: AddValetRequest): Call<AddValetResponse>

    /**
     * The rating is posted as the JSON body, and the reply is parsed into AddRaitingResponse.
     */
    @POST("/rise_api/add_rating")
    fun addRatingToService(@Body request: AddRaitingRequest): Call<AddRaitingResponse>

    /* AMENITY CARD */
    @GET("/api/amenities?sort_field=order&sort_order=asc&filters[status]=true&is_signature_question_include=true")
    fun getCategoryAmenityList(
        @Header("Authorization") authKey: String,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @Query(value = "filters[property_id][]") propertyId: String?,
        @Query(value = "filters[amenity_category_id][]") amenityCategoryId: String?
    ): Call<ListAmenityResponse>

    /**
     * getCategoryAmenityList above pages with page and per_page and filters by category, dropping
     * any null argument. This ordered-categories route takes only the property filter. Both parse
     * ListAmenityResponse and send the caller's authKey as Authorization.
     */
    @GET("/api/amenities/categories/ordered?sort_field=order&sort_order=asc&filters[status]=true&is_signature_question_include=true")
    fun getListAmenity(
        @Header("Authorization") authKey: String,
        @Query(value = "filters[property_id][]") propertyId: String?,
    ): Call<ListAmenityResponse>

    /**
     * The cost request goes out as a JSON body, and the computed result comes back in
     * ReservationCostResponse.
     */
    @POST("/rise_api/get_reservation_cost")
    fun getReservationCost(@Body request: ReservationCostRequest):
            Call<ReservationCostResponse>

    /**
     * Multipart request: each MultipartBody.Part in the list becomes one form part, in list order,
     * so callers build the part names, text fields and file bodies themselves. An empty list makes
     * OkHttp's multipart builder throw when the request is built, so at least one part is needed.
     */
    @Multipart
    @POST("/rise_api/add_resevationEvent")
    fun addReservations(
        @Part body: ArrayList<MultipartBody.Part>
    ): Call<AddReservationsResponse>

    /**
     * Both ids are inserted unencoded, and status is rendered as decimal text: reservation 15 with
     * status 2 gives /api/reservations/15/booking-status/2. The PUT has no body argument, so
     * Retrofit sends an empty one.
     */
    @PUT("/api/reservations/{reservationId}/booking-status/{status}")
    fun confirmReservationBooking(
        @Path(value = "reservationId", encoded = true) reservationId: String?,
        @Path(value = "status", encoded = true) status: Int?
    ): Call<ConfirmReservationResponse>

    /**
     * Unlike confirmReservationBooking, reservationId here is non-null and percent-encoded, and
     * the rejection details travel in the JSON body.
     */
    @PUT("/api/reservations/{reservationId}/reject")
    fun rejectReservationBooking(
        @Path("reservationId") reservationId: String,
        @Body request: RejectReservationRequest
    ): Call<RejectReservationResponse>


    /* MARKETPLACE */
    @PUT("/api/news/{newsId}/change-sold-status")
    fun updateMarketplaceSoldStatus(
        @Path(value = "newsId", encoded = true) newsId: String?,
        @Body request: MarketPlaceSoldStatusRequest
    ): Call<MarketPlaceSoldStatusResponse>

    /**
     * The like change is posted as a JSON body, and the reply is parsed into
     * UpdateLikePostResponse.
     */
    @POST("/rise_api/update_like_post_app")
    fun updateLikePost(
        @Body request: UpdateLikePostRequest
    ): Call<UpdateLikePostResponse>

    /**
     * Adds attachments as multipart parts; as with addReservations, the list must not be empty.
     * The whole work order comes back as WorkOrderDetailsResponse, the reply class every
     * work-order call in this group uses.
     */
    @Multipart
    @POST("/api/workorders/{workOrderId}/addAttachments")
    fun addWorkOrderAttachment(
        @Path(value = "workOrderId", encoded = true) workOrderId: String?,
        @Part body: ArrayList<MultipartBody.Part>
    ): Call<WorkOrderDetailsResponse>

    /**
     * Deletion is a POST whose body names the attachments to remove, and the updated work order is
     * returned.
     */
    @POST("/api/workorders/{workOrderId}/deleteAttachments")
    fun deleteWorkOrderAttachment(
        @Path(value = "workOrderId", encoded = true) workOrderId: String?,
        @Body request: WorkOrderDeleteAttachmentRequest?
    ): Call<WorkOrderDetailsResponse>

    /**
     * This work-order action sits under /rise_api rather than /api. The approve or decline choice
     * travels inside ApprovalActionRequest rather than in the route.
     */
    @POST("/rise_api/api/workorders/approval_action")
    fun approveDeclineResidentApproverWorkOrder(
        @Body request: ApprovalActionRequest
    ): Call<WorkOrderDetailsResponse>

    /**
     * Approve takes only the id and sends an empty PUT body. declineSubTenantWorkOrder below adds
     * a string map body.
     */
    @PUT("/api/workorders/{workOrderId}/sub-unit-wo/approve")
    fun approveSubTenantWorkOrder(
        @Path(value = "workOrderId", encoded = true) workOrderId: String?
    ): Call<WorkOrderDetailsResponse>

    /**
     * The HashMap is serialized as a flat JSON object of string pairs; a single entry gives
     * {"k":"v"}. The keys the server reads are not fixed by this interface.
     */
    @PUT("/api/workorders/{workOrderId}/sub-unit-wo/reject")
    fun declineSubTenantWorkOrder(
        @Path(value = "workOrderId", encoded = true) workOrderId: String?,
        @Body body: HashMap<String, String>
    ): Call<WorkOrderDetailsResponse>

    /* CONCIERGE */
    @POST("/rise_api/get_concierge_vendor_list")
    fun getVendorList(@Body request: VendorListRequest): Call<VendorListResponse>
    /**
     * Combines a static Accept: application/json header with the caller's Authorization value. The
     * vendor id is inserted unencoded.
     */
    @GET("/api/concierges/{conciergeVendorId}")
    @Headers("Accept: application/json")
    fun getVendorDetails(
        @Header("Authorization") authorization: String,
        @Path(value = "conciergeVendorId", encoded = true) id: String?
    ): Call<VendorDetailResponse>

    /**
     * Fetches the public keys for card entry. addAdyenCard then posts to the same cards route that
     * addCard uses.
     */
    @GET("/rise_api/payment_gateway/adyen/public_key")
    fun getAdyenPublicKey(): Call<AdyenPublicKeysDto>

    /**
     * Same route as addCard. The body class decides the JSON that goes out, and both replies parse
     * into AddCardResponse.
     */
    @POST("/rise_api/properties/{propertyId}/residents/{userId}/cards")
    fun addAdyenCard(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Body addAdyenPaymentRequest: AddAdyenPaymentRequest
    ): Call<AddCardResponse>

    /**
     * propertyIds becomes one property_ids parameter per element: ["4","9"] gives
     * property_ids=4&property_ids=9, and null sends none. page is non-null, so it is always
     * present, and is_disabled=false stays fixed in the literal.
     */
    @GET("/api/concierges/{conciergeServiceId}/services?is_disabled=false")
    fun getVendorServices(
        @Header("Authorization") authorization: String,
        @Path(value = "conciergeServiceId", encoded = true) id: String?,
        @Query(value = "page") page: Int,
        @Query("property_ids") propertyIds: ArrayList<String>?
    ): Call<ConciergeServiceResponse>

    /**
     * page is required and always sent, while propertyId is dropped when null. The rest of the
     * query is fixed in the literal.
     */
    @GET("/api/concierges/{vendorId}/products?is_disabled=false&name=")
    fun getProductsList(
        @Path(value = "vendorId", encoded = true) id: String?,
        @Query(value = "property_id") propertyId: String?,
        @Query(value = "page") page: Int
    ): Call<ConciergeProductResponse>

    /**
     * Relative path, so it resolves under the base URL's path like getPackageDetail. Each nullable
     * paging or filter argument is omitted when null, and the name-ascending sort is fixed.
     */
    @GET("api/concierges/categories/users?sortColumn=name&sortDirection=asc")
    fun getConciergeHomeResponse(
        @Header("Authorization") authorization: String,
        @Query(value = "cPage") cPage: Int?,
        @Query(value = "cPerPage") cPerPage: Int?,
        @Query(value = "vLimit") vLimit: Int?,
        @Query(value = "filters[property_id][]") propertyId: String?
    ): Call<ConciergeHomePageResponse>

    /**
     * Vendor and service ids fill two consecutive unencoded path segments. Both are plain strings,
     * so passing them in swapped order still compiles but targets a different resource.
     */
    @POST("/api/concierges/{conciergeVendorId}/{conciergeServiceId}/reservations")
    @Headers("Accept: application/json")
    fun createReservationForConciergeService(
        @Header("Authorization") authorization: String,
        @Path(value = "conciergeVendorId", encoded = true) vendorId: String?,
        @Path(value = "conciergeServiceId", encoded = true) serviceId: String?,
        @Body body: CreateReservationForConciergeServiceRequest
    ): Call<VendorServiceReservation>

    /**
     * Same body class as calculateCostWithAmountFees, but with no vendor in the path and a
     * different reply class.
     */
    @POST("/api/concierges/calculate-costs-with-fees")
    fun calculateCostForAllProducts(
        @Header("Authorization") authorization: String,
        @Body body: CalculateCostWithAmountFeesRequest
    ): Call<CalculateCostWithAmountFeesResponse>

    /**
     * Vendor-scoped variant that parses its reply directly into CalculateCostWithAmountFeesData.
     */
    @POST("/api/concierges/{conciergeVendorId}/calculate-costs-with-fees")
    @Headers("Accept: application/json")
    fun calculateCostWithAmountFees(
        @Header("Authorization") authorization: String,
        @Path(value = "conciergeVendorId", encoded = true) vendorId: String?,
        @Body body: CalculateCostWithAmountFeesRequest
    ): Call<CalculateCostWithAmountFeesData>

    /**
     * The three inputs map to the Authorization header and two unencoded path segments; there is
     * no query or body.
     */
    @GET("/api/concierges/{conciergeVendorId}/services/{serviceId}")
    fun getServiceDetail(
        @Header("Authorization") authorization: String,
        @Path(value = "conciergeVendorId", encoded = true) vendorId: String?,
        @Path(value = "serviceId", encoded = true) serviceId: String?
    ): Call<ServiceDetailResponse>

    /**
     * Same shape as getServiceDetail, with a products segment in place of services.
     */
    @GET("/api/concierges/{conciergeVendorId}/products/{productId}")
    fun getProductDetail(
        @Header("Authorization") authorization: String,
        @Path(value = "conciergeVendorId", encoded = true) vendorId: String?,
        @Path(value = "productId", encoded = true) productId: String?
    ): Call<ProductDetailResponse>

    /**
     * Posts an OrderHistoryItem as the cart body to the path that getOrderHistoryList reads with
     * GET, so the HTTP method alone separates writing from listing.
     */
    @POST("/api/concierges/orders")
    fun updateCart(
        @Body cartRequest: OrderHistoryItem
    ): Call<UpdateProductResponse>

    /**
     * Returns a single order as OrderHistoryItem, the class updateCart sends.
     */
    @GET("/api/concierges/{conciergeVendorId}/orders/{orderId}")
    fun getOrderDetails(
        @Header("Authorization") authorization: String,
        @Path(value = "conciergeVendorId", encoded = true) vendorId: String?,
        @Path(value = "orderId", encoded = true) orderId: String?
    ): Call<OrderHistoryItem>

    /**
     * The completed=false filter is written with its brackets already percent-encoded as %5B and
     * %5D, so it reaches the server as written. The path is relative and resolves under the base
     * URL's path.
     */
    @GET("api/concierges/orders?filters%5Bcompleted%5D=false")
    fun getProducts():
            Call<OrderHistoryResponse>

    /**
     * Vendor-scoped payment. makePaymentConciergeVendor below takes the same body and reply
     * classes without the vendor segment.
     */
    @POST("/api/concierges/{conciergeVendorId}/transactions")
    @Headers("Accept: application/json")
    fun makeServiceReservationsBookingPayment(
        @Header("Authorization") authorization: String,
        @Path(value = "conciergeVendorId", encoded = true) vendorId: String?,
        @Body body: MakeServiceReservationsBookingPaymentRequest
    ): Call<ReservationServicePaymentResponse>

    /**
     * Unscoped payment counterpart of the method above, with the same static Accept header.
     */
    @POST("/api/concierges/transactions")
    @Headers("Accept: application/json")
    fun makePaymentConciergeVendor(
        @Header("Authorization") authorization: String,
        @Body body: MakeServiceReservationsBookingPaymentRequest
    ): Call<ReservationServicePaymentResponse>

    @GET
    fun getConciergeReservations(
        @Header("Authorization") authorization: String,
        @Url url: String
    ): Call<ArrayList<VendorServiceReservation>>

    /**
     * A Kotlin caller that omits page sends page=1 through the generated default argument. Passing
     * null explicitly drops the parameter instead.
     */
    @GET("/api/concierges/orders")
    fun getOrderHistoryList(
        @Header("Authorization") authorization: String,
        @Query("page") page: Int? = 1
    ): Call<OrderHistoryResponse>

    /**
     * encoded = true inserts the values without percent-encoding, so a search text containing a
     * space or & must be encoded by the caller or it alters the query. searchText defaults to
     * null, which omits it.
     */
    @GET("/api/mindbody/classes")
    fun getMindbodyClassesList(
        @Query(value = "start_date", encoded = true) startDate: String?,
        @Query(value = "end_date", encoded = true) endDate: String?,
        @Query(value = "search_text", encoded = true) searchText: String? = null,
    ): Call<MindbodyClassesListResponse>

    /**
     * classId is non-null, so class_id is always sent. The optional dates go in unencoded, as in
     * getMindbodyClassesList.
     */
    @GET("/api/mindbody/class")
    fun getMindbodyClassDetail(
        @Query(value = "class_id", encoded = true) classId: String,
        @Query(value = "start_date", encoded = true) startDate: String?,
        @Query(value = "end_date", encoded = true) endDate: String?,
    ): Call<MindbodyClassesDetailResponse>

    /**
     * Booking here and cancelling in the next method post JSON bodies to sibling routes under
     * /api/mindbody/class.
     */
    @POST("/api/mindbody/class/book")
    fun bookMindbodyClass(@Body request: BookClassRequest?): Call<MindbodyClassBookingResponse>

    @POST("/api/mindbody/class/cancel")
    fun cancelMindbodyClass(
        @Body request: CancelClassBookingRequest?
    ): Call<MindbodyCancelClassResponse>


    /**
     * Posts to the same service_details path as getServiceDetails, but with valet-specific request
     * and response classes.
     */
    @POST("/rise_api/service_details")
    fun getResidentValetDetails(
        @Body request: ResidentValetDetailsRequest
    ): Call<ResidentValetDetailsResponse>

    /**
     * The token update travels as a JSON body, and the result is parsed into UpdateTokenResponse.
     */
    @POST("/rise_api/update_tokens_from_app")
    fun updateToken(
        @Body request: UpdateTokenRequest
    ): Call<UpdateTokenResponse>

    /**
     * The two amounts go as query parameters on a PUT with an empty body. amount1 is dropped when
     * null, while amount2 is non-null and always sent, for example amount2=0.32 beside the three
     * unencoded path ids.
     */
    @PUT("/rise_api/properties/{propertyId}/residents/{userId}/bank_accounts/{bankAccountId}")
    fun verifyBankAccount(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Path(value = "bankAccountId", encoded = true) bankAccountId: String?,
        @Query("amount1") amount1: String?,
        @Query("amount2") amount2: String
    ): Call<VerifyBankAccountResponse>

    /**
     * DELETE with no body; each of the three unencoded ids must be a single path segment.
     */
    @DELETE("/rise_api/properties/{propertyId}/residents/{userId}/cards/{cardId}")
    fun deleteCard(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Path(value = "cardId", encoded = true) cardId: String?
    ): Call<DeleteCardResponse>

    /**
     * Same route as verifyBankAccount, so the HTTP method alone decides whether the account is
     * verified or removed.
     */
    @DELETE("/rise_api/properties/{propertyId}/residents/{userId}/bank_accounts/{bankAccountId}")
    fun deleteBankAccount(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Path(value = "bankAccountId", encoded = true) bankAccountId: String?
    ): Call<DeleteBankAccountResponse>

    /**
     * Relative path. The body is a plain string map serialized as a JSON object, with no typed
     * request class.
     */
    @POST("api/open_path/users")
    fun addUserOnOpenPath(@Body body: java.util.HashMap<String, String>): Call<AddOpenPathUserResponse>

    /**
     * Both query values are optional and dropped when null. loginUserOnSalto returns the same
     * SaltoMkeyDataResponse class.
     */
    @GET("/api/salto/mkey")
    fun getMkeyData(
        @Query("endpointId") endpointId: String?,
        @Query("publicKey") publicKey: String?
    ): Call<SaltoMkeyDataResponse>

    /**
     * Takes no arguments; the amount-due reply is parsed into PaymentDueAmountResponse.
     */
    @GET("/api/payment/amount_due")
    fun getPaymentDueAmount(): Call<PaymentDueAmountResponse>

    /**
     * The sort and fetchUserInfo flags stay fixed in the literal. Each queryMap entry is appended
     * using its value's toString, in HashMap iteration order, which is unspecified. Each id in
     * serCatIdList becomes its own filters[services_category_id][] parameter, and an empty list
     * adds none.
     */
    @GET("/api/notifications?sort_field=created&sort_order=desc&fetchUserInfo=true")
    fun getNotificationsList(
        @QueryMap
        queryMap: java.util.HashMap<String, Any>,
        @Query(
            value = "filters[services_category_id][]"
        ) serCatIdList: MutableList<String>
    ): Call<NotificationsRecentResponse>

    @HTTP(method = "DELETE", path = "/api/users/{userId}", hasBody = true)
    fun deleteUserAccount(
        @Path("userId") userId: String?,
        @Body request: AccountDeleteRequest
    ): Call<AccountDeleteResponse>

    /**
     * This method and getBiltPaymentInformation take no arguments and differ only in route and
     * reply class.
     */
    @GET("/api/payments/paymentus/url")
    fun getPaymentusPaymentInformation(): Call<PaymentusPaymentUrlResponse>

    /**
     * Counterpart of getPaymentusPaymentInformation on its own route.
     */
    @GET("/api/payments/bilt/url")
    fun getBiltPaymentInformation(): Call<BiltPaymentUrlResponse>

    /**
     * The Authorization value is passed in by the caller here, unlike most payment calls in this
     * interface.
     */
    @GET("/api/plaid/get_env_variables")
    fun getPlaidEnvVariables(@Header("Authorization") apiKey: String): Call<AddBankEnvVariables>

    /**
     * Takes no arguments and parses the reply into PaymentSetting.
     */
    @GET("/api/payment/instant_bank_verification_fee")
    fun getPropertyPaymentSetting(): Call<PaymentSetting>

    /**
     * Same path as saveRecurringPaymentsDetails: GET reads and POST saves. Retrofit appends
     * units_id and property_id after the trailing ? in the literal, omitting each when it is null.
     */
    @GET("/rise_api/residents/{residentId}/auto_payment?")
    fun getRecurringPaymentsInfo(
        @Path(value = "residentId", encoded = true) residentId: String?,
        @Query("units_id") unitsId: String?,
        @Query("property_id") propertyId: String?
    ): Call<GetRecurringPaymentsInfoResponse>

    /**
     * userId fills the residents segment unencoded, and the payment details travel in
     * MakePaymentRequest.
     */
    @POST("/rise_api/residents/{userId}/payment")
    fun makePayment(
        @Path(value = "userId", encoded = true) userId: String?,
        @Body request: MakePaymentRequest
    ): Call<MakePaymentResponse>

    /**
     * Setting the default source reuses AddCardResponse as its reply class.
     */
    @POST("/rise_api/properties/{propertyId}/residents/{userId}/default_payment_source")
    fun setDefaultPaymentSource(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Body request: DefaultPaymentCardRequest
    ): Call<AddCardResponse>

    /**
     * The only suspend method, awaited inside a coroutine. It returns Response, so HTTP error
     * codes arrive as a non-successful Response rather than an exception, while I/O failures are
     * thrown. getPaymentSources reaches the same path as a Call.
     */
    @GET("/api/property/payment_sources")
    suspend fun getAppPaymentSources(): Response<GetPaymentSourcesResponse>

    /**
     * The link-token request goes out as a JSON body, and the token comes back in
     * LinkTokenResponse.
     */
    @POST("/api/plaid/link-token")
    fun getPlaidLinkToken(@Body linkTokenRequest: LinkTokenRequest): Call<LinkTokenResponse>

    /* Bank */
    @POST("/api/plaid/verify_bank_account?save=%7B%22method%22:%22POST%22%7D")
    fun verifyBankAccountWithPlaid(
        @Header("Authorization") header: String?,
        @Body body: VerifyBankRequest
    ): Call<VerificationBankAccountResponse>

    /**
     * Call-based twin of getAppPaymentSources, with the same route and reply class.
     */
    @GET("/api/property/payment_sources")
    fun getPaymentSources(): Call<GetPaymentSourcesResponse>

    /**
     * Every filter is an optional query value omitted when null. page_number is rendered as
     * decimal, so page 2 with both dates set adds page_number=2&fromDate=...&toDate=....
     */
    @GET("/rise_api/residents/{userId}/transactions")
    fun getTransactions(
        @Path(value = "userId", encoded = true)
        userId: String?,
        @Query("property_id")
        propertyId: String?,
        @Query("units_id")
        unitsId: String?,
        @Query("page_number")
        page_number: Int?,
        @Query("fromDate")
        fromDate: String?,
        @Query("toDate")
        toDate: String?
    ): Call<GetTransactionsResponse>

    /**
     * Same query set as getTransactions, plus ledger_balance, whose Float is sent via toString, so
     * 125.5f becomes ledger_balance=125.5.
     */
    @GET("/rise_api/residents/{userId}/ledger")
    fun getLedgers(
        @Path(value = "userId", encoded = true)
        userId: String?,
        @Query("property_id")
        propertyId: String?,
        @Query("units_id")
        unitsId: String?,
        @Query("page_number")
        page_number: Int?,
        @Query("fromDate")
        fromDate: String?,
        @Query("toDate")
        toDate: String?,
        @Query("ledger_balance")
        ledgerBalance: Float?
    ): Call<GetLedgerResponse>

    /**
     * Sends a static Accept header. Retrofit appends the query values after the trailing ? in the
     * literal and leaves out the null ones.
     */
    @GET("/rise_api/residents/{residentId}/ledger_balance?")
    @Headers("Accept: application/json")
    fun getLedgerBalance(
        @Path(value = "residentId", encoded = true)
        residentId: String?,
        @Query("units_id")
        unitsId: String?,
        @Query("sync")
        sync: String?,
        @Query("property_id")
        propertyId: String?
    ): Call<GetLedgerBalanceResponse>

    /**
     * Both ids are inserted unencoded, and the account data goes in AddNewBankAccountRequest.
     */
    @POST("/rise_api/properties/{propertyId}/residents/{userId}/bank_accounts")
    fun addNewBankAccount(
        @Path(value = "propertyId", encoded = true)
        propertyId: String?,
        @Path(value = "userId", encoded = true)
        userId: String?,
        @Body request: AddNewBankAccountRequest
    ): Call<AddNewBankAccountResponse>

    /**
     * Same route as addAdyenCard, with a different body class and the same AddCardResponse reply.
     */
    @POST("/rise_api/properties/{propertyId}/residents/{userId}/cards")
    fun addCard(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Body request: AddCardRequest
    ): Call<AddCardResponse>

    /**
     * The card fields travel as query parameters on a PUT with an empty body. Each null field is
     * omitted, so passing only name and exp_month sends just those two beside the unencoded path
     * ids.
     */
    @PUT("/rise_api/properties/{propertyId}/residents/{userId}/cards/{cardId}")
    fun editCard(
        @Path(value = "propertyId", encoded = true) propertyId: String?,
        @Path(value = "userId", encoded = true) userId: String?,
        @Path(value = "cardId", encoded = true) cardId: String?,
        @Query("address_city") addressCity: String?,
        @Query("address_country") addressCountry: String?,
        @Query("address_state") addressState: String?,
        @Query("address_zip") addressZip: String?,
        @Query("address_line1") addressLine1: String?,
        @Query("name") name: String?,
        @Query("exp_month") expMonth: String?,
        @Query("exp_year") expYear: String?,
        @Query("address_line2") addressLine2: String?
    ): Call<AddCardResponse>

    /**
     * userId is percent-encoded here, unlike the other resident routes. achPaymentSource is
     * optional and omitted when null.
     */
    @GET("/rise_api/residents/{userId}")
    fun getBankAccounts(
        @Path("userId") userId: String?,
        @Query("achPaymentSource") achPaymentSource: Int?
    ): Call<BankAccountList>

    /**
     * Takes no arguments; the country list is parsed into GetCountriesDto.
     */
    @GET("/rise_api/countries")
    fun getCountries(): Call<GetCountriesDto>

    /**
     * A separate public-key route from getAdyenPublicKey, fetched with no arguments.
     */
    @GET("/rise_api/payment_gateway/stripe/public_key")
    fun getPublicKey(): Call<GetPublicKeyResponse>

    /**
     * Every input, amount included, is a nullable string query value. Each null one is dropped, so
     * the lookup sends only the fields the caller filled.
     */
    @GET("/rise_api/payment/processing_fee")
    fun getProcessingFee(
        @Query("amount") amount: String?,
        @Query("gatewayName") gatewayName: String?,
        @Query("paymentType") paymentType: String?,
        @Query("propertyId") propertyId: String?,
        @Query("userId") userId: String?,
        @Query("userTypeId") userTypeId: String?,
        @Query("selectedSourceId") selectedSourceId: String?
    ): Call<GetProcessingFeeResponse>

    /**
     * The fixed logged_in_user_at_top=true flag is kept, and units_id is appended after it unless
     * it is null.
     */
    @GET("/rise_api/units_list_resident_group?logged_in_user_at_top=true")
    fun getUnitResident(@Query("units_id") unitsId: String?): Call<UnitResidentResponse>


    /**
     * POST counterpart of getRecurringPaymentsInfo on the same path; the settings travel in the
     * body.
     */
    @POST("/rise_api/residents/{residentId}/auto_payment")
    fun saveRecurringPaymentsDetails(
        @Path(value = "residentId", encoded = true) residentId: String?,
        @Body request: SaveRecurringPaymentsDetailsRequest
    ): Call<SaveRecurringPaymentsDetailsResponse>


    /* VALET MODULE */
    @GET("/api/assignments/categories/{categoryId}/assignments?is_valet=true&select_fields%5B%5D=assignment_custom_fields")
    fun getValetAssignmentCategories(
        @Path("categoryId") categoryId: String?
    ): Call<ValetAssignmentsCategoryResponse>

    /**
     * Cancelling is a PUT on the valet resource with ResidentCancelValetRequest as the body.
     * valetId is percent-encoded here, while the valet comment routes insert it unencoded.
     */
    @PUT("/api/valets/{valetId}")
    fun cancelValetRequest(
        @Path("valetId") valetId: String?,
        @Body request: ResidentCancelValetRequest
    ): Call<ResidentCancelValetResponse>

    /**
     * Takes no arguments and parses the list into ValetListResponse.
     */
    @GET("/api/valets")
    fun getValetRequestListing(): Call<ValetListResponse>

    /**
     * Overloaded with the next generateCredentials by parameter list. This no-argument form posts
     * an empty body to a different route and parses GenerateCredentialResponse.
     */
    @POST("/api/blubox/generate-mobile-credentials")
    fun generateCredentials(): Call<GenerateCredentialResponse>

    /**
     * One-argument overload. endpoint_id is a query value on a POST with an empty body, and a null
     * value drops it.
     */
    @POST("/api/schlage/credentials")
    fun generateCredentials(
        @Query(value = "endpoint_id") endpointId: String?
    ): Call<CredentialsResponse>

    /**
     * The two literals are joined at compile time into the relative path api/users/qrcode.
     */
    @GET("api/users" + "/qrcode")
    fun getQRCode(): Call<GetQRCodeResponse>

    /**
     * Relative GET of the comments, while addValetComment posts to the absolute /api/valets/...
     * route. With a base URL that has a path prefix, the two resolve to different locations.
     */
    @GET("api/valets/{valetId}/comments")
    fun getValetCommentsList(
        @Path(value = "valetId", encoded = true) id: String?
    ): Call<CommentListResponse>

    /**
     * Multipart like addReservations: the parts list is sent in order and must not be empty.
     */
    @Multipart
    @POST("/api/valets/{valetId}/comments")
    fun addValetComment(
        @Path(value = "valetId", encoded = true) id: String?,
        @Part body: ArrayList<MultipartBody.Part>
    ): Call<CommentPostResponse>

    /**
     * Reuses AddOpenPathUserResponse as its reply class, and endpoint_id is omitted when null.
     */
    @GET("api/open_path/mobile_credentials_token")
    fun getOpenPathMobileCredentialToken(
        @Query(value = "endpoint_id") endpointId: String?,
    ): Call<AddOpenPathUserResponse>

    /**
     * Takes no arguments; the login details come back in BluBoxLoginDetailResponse.
     */
    @GET("/api/blubox/sdk-login")
    fun getBluBoxLoginCredentials(): Call<BluBoxLoginDetailResponse>

    /* SCHLAGE */
    @GET("/api/schlage/info")
    fun getSchlageConfigInfo(): Call<SchlageConfigInfoResponse>

    /**
     * The compiler joins the two literals into one path. The fixed select_field[] entries are
     * written already percent-encoded, and only_linked=true is fixed as well.
     */
    @GET("/api/schlage/devices?only_linked=true&select_field%5B%5D=name&" +
            "select_field%5B%5D=device_id&select_field%5B%5D=mac_addr&select_field%5B%5D=model_type&select_field%5B%5D=is_lock")
    /**
     * The nullable property filter is appended after the fixed query and dropped when null.
     */
    fun getSchlageDeviceList(
        @Query(value = "filters[property_id][]") propertyId: String?,
    ): Call<SchlageDeviceResponse>

    /**
     * PUT with an empty body. The unlock action comes from the path, and accessType is always sent
     * as a decimal query value.
     */
    @PUT("/api/schlage/devices/{deviceId}/command/unlock")
    fun unlockSchlageDevice(
        @Path(value = "deviceId", encoded = true) deviceId: String?,
        @Query("access_type") accessType: Int
    ): Call<UnlockDeviceResponse>

    /* SALTO */
    @GET("/api/salto/app_key")
    fun getSaltoSdkApiKey(): Call<SaltoSdkApiKeyResponse>

    /**
     * The new user's data is posted as the JSON body, and the reply class is
     * SaltoCreateUserResponse.
     */
    @POST("/api/salto/users")
    fun registerUserOnSalto(
        @Body request: SaltoCreateUserRequest
    ): Call<SaltoCreateUserResponse>

    /**
     * Takes no body, so Retrofit sends an empty one. The reply is parsed as
     * SaltoCreateUserResponse, the class registerUserOnSalto also returns.
     */
    @POST("/api/salto/users/resend_invite")
    fun resendVerificationLink(): Call<SaltoCreateUserResponse>

    /**
     * The login reply shares SaltoMkeyDataResponse with getMkeyData.
     */
    @POST("/api/salto/users/login")
    fun loginUserOnSalto(@Body request: SaltoLoginRequest): Call<SaltoMkeyDataResponse>

    /**
     * This POST and registerMindbodyUser take no arguments, so each sends an empty body.
     */
    @POST("/api/mindbody/config")
    fun fetchMindbodyConfiguration(): Call<MindbodyConfigurationResponse>

    /**
     * Empty POST on the user registration route, parsed into MindbodyRegisterUserResponse.
     */
    @POST("/api/mindbody/user/register")
    fun registerMindbodyUser(): Call<MindbodyRegisterUserResponse>

    /**
     * Takes no arguments; the configuration is parsed into SollarixConfigResponse.
     */
    @GET("/api/sollarix/config")
    fun getSollarixConfig(): Call<SollarixConfigResponse>

    /**
     * Lists the doors with a bare GET and no filters.
     */
    @GET("/api/salto_svn/doors")
    fun getSaltoSvnDoorList(): Call<SaltoSvnDoorResponse>

    /**
     * registerUserOnSaltoSvn and getSaltoSvnMkeyData both return SaltoSvnMKeyDataResponse from
     * empty POSTs on different routes.
     */
    @POST("/api/salto_svn/users")
    fun registerUserOnSaltoSvn(): Call<SaltoSvnMKeyDataResponse>

    /**
     * Same reply class as the registration call above, on the mKey route.
     */
    @POST("/api/salto_svn/mKey")
    fun getSaltoSvnMkeyData(): Call<SaltoSvnMKeyDataResponse>

    /**
     * doorId is inserted unencoded, and the unlock is an empty POST.
     */
    @POST("/api/salto_svn/doors/{doorId}/unlock")
    fun openSaltoSvnDoor(
        @Path(value = "doorId", encoded = true) doorId: String?
    ): Call<SaltoSvnDoorOpenResponse>

    /* ACCESS LOG */
    @POST("/api/access_logs")
    fun saveAccessLog(
        @Body request: AccessLogRequest
    ): Call<AccessLogResponse>

    /* LEASE RENEWAL */
    @GET("/api/yardi/lease")
    fun getRenewalOfferList(): Call<RenewalOfferListResponse>

    /**
     * Rentable items are read with no arguments. The lease offers and the submission share the
     * /api/yardi/lease path and are told apart by GET versus POST.
     */
    @GET("/api/yardi/lease/rentable_items")
    fun getRentableItems(): Call<RentableItemsResponse>

    /**
     * POST on the same path that getRenewalOfferList reads, carrying LeaseSubmitRequest as the
     * body.
     */
    @POST("/api/yardi/lease")
    fun submitLeaseRequest(
        @Body request: LeaseSubmitRequest
    ): Call<LeaseSubmitResponse>
}
