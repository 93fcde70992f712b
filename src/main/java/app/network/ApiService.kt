/*
 * Declares the app's backend HTTP API as a Retrofit interface. Each suspend function maps to one
 * endpoint, and Retrofit builds the request from the annotations: the caller's token goes into the
 * Authorization header, scalar arguments become path or query values, and model arguments are
 * serialized as the body by the configured converter. Every call returns the raw Retrofit
 * Response, so HTTP error statuses come back as values the caller must inspect, while I/O failures
 * are thrown from the suspend call. The interface holds no state, so callers pass a token on each
 * call, and many endpoints share one path and differ only by HTTP method or query names.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import com.zentenia.evocinemas.repository.model.AttributesResponseModel
import com.zentenia.evocinemas.repository.model.AutoSearchResponseModel
import com.zentenia.evocinemas.repository.model.BookingHistoryResponseModel
import com.zentenia.evocinemas.repository.model.CancelOrderResponse
import com.zentenia.evocinemas.repository.model.CancelRequestModel
import com.zentenia.evocinemas.repository.model.CancelTicketResponseModel
import com.zentenia.evocinemas.repository.model.CheckoutGPayRequest
import com.zentenia.evocinemas.repository.model.CheckoutGPayResponse
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.repository.model.CreateOrderRequest
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import com.zentenia.evocinemas.repository.model.DistinctShowDatesModel
import com.zentenia.evocinemas.repository.model.ExperiencesResponseModel
import com.zentenia.evocinemas.repository.model.FavouriteRequestModel
import com.zentenia.evocinemas.repository.model.FavouritesResponseModel
import com.zentenia.evocinemas.repository.model.FetchBookingResponse
import com.zentenia.evocinemas.repository.model.FilmsPackResponseModel
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import com.zentenia.evocinemas.repository.model.ForgotPasswordRequest
import com.zentenia.evocinemas.repository.model.GetBookingResponse
import com.zentenia.evocinemas.repository.model.HomeBannersResponse
import com.zentenia.evocinemas.repository.model.InitPaymentRequest
import com.zentenia.evocinemas.repository.model.InitPaymentResponse
import com.zentenia.evocinemas.repository.model.LoginRequestModel
import com.zentenia.evocinemas.repository.model.LoginResponseModel
import com.zentenia.evocinemas.repository.model.MenuConfigResponseModel
import com.zentenia.evocinemas.repository.model.PaymentTypesResponse
import com.zentenia.evocinemas.repository.model.PlatformVersionsResponseModel
import com.zentenia.evocinemas.repository.model.RefreshTokenResponseModel
import com.zentenia.evocinemas.repository.model.ResendActivationRequest
import com.zentenia.evocinemas.repository.model.ResetPasswordRequest
import com.zentenia.evocinemas.repository.model.ResetPasswordResponse
import com.zentenia.evocinemas.repository.model.SearchByZipCodeResponseModel
import com.zentenia.evocinemas.repository.model.SeatLayoutAlertsResponseModel
import com.zentenia.evocinemas.repository.model.SeatsResponseModel
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinemaResponse
import com.zentenia.evocinemas.repository.model.SignUpRequestModel
import com.zentenia.evocinemas.repository.model.SignUpResponseModel
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import com.zentenia.evocinemas.repository.model.UpdateProfileData
import com.zentenia.evocinemas.repository.model.UpdateProfileResponse
import com.zentenia.evocinemas.repository.model.UserProfileResponseModel
import com.zentenia.evocinemas.repository.model.VenuesAmenitiesResponseModel
import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.CardSignatureResponseModel
import com.zentenia.evocinemas.repository.model.elevate.CardsDetailsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.CreateCard
import com.zentenia.evocinemas.repository.model.elevate.InitTokenRequestModel
import com.zentenia.evocinemas.repository.model.elevate.InitTokenResponseModel
import com.zentenia.evocinemas.repository.model.elevate.MemberRewardResponseModel
import com.zentenia.evocinemas.repository.model.elevate.MemberShipInfoResponseModel
import com.zentenia.evocinemas.repository.model.elevate.OAuth
import com.zentenia.evocinemas.repository.model.elevate.OauthRewardsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.PopUpResponseModel
import com.zentenia.evocinemas.repository.model.elevate.PurchaseReward
import com.zentenia.evocinemas.repository.model.elevate.PurchaseRewardsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.RedeemReward
import com.zentenia.evocinemas.repository.model.elevate.RefreshOAuth
import com.zentenia.evocinemas.repository.model.elevate.RegisterResponseModel
import com.zentenia.evocinemas.repository.model.elevate.RegisterUser
import com.zentenia.evocinemas.repository.model.elevate.SendVerification
import com.zentenia.evocinemas.repository.model.elevate.ThanXCardRequestModel
import com.zentenia.evocinemas.repository.model.elevate.ThanXCardResponseModel
import com.zentenia.evocinemas.repository.model.elevate.ThanXTokenResponseModel
import com.zentenia.evocinemas.repository.model.elevate.TierInfoResponseModel
import com.zentenia.evocinemas.repository.model.elevate.UploadReceiptDataResponseModel
import com.zentenia.evocinemas.repository.model.elevate.UploadReceiptResponseModel
import com.zentenia.evocinemas.repository.model.elevate.VerifyUser
import retrofit2.Response
import okhttp3.MultipartBody

/**
 * The header name used by every authenticated endpoint below. The value is sent verbatim, so any
 * scheme prefix must already be part of the string the caller passes.
 */
const val ACCESS_TOKEN_HEADER = "Authorization"

/**
 * Retrofit generates the implementation at runtime. Paths that start with a slash resolve against
 * the host root of the base URL. The few without one resolve against the base URL's own path, so
 * the two forms reach the same place only while the base URL has no path segment.
 */
interface ApiService {
    // Authentication
    @POST("/user/v2.1/token")
    suspend fun login(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body loginRequest: LoginRequestModel
    ): Response<LoginResponseModel>

    /**
     * Returns the same LoginResponseModel shape as login, so callers can handle a fresh login and
     * a refresh with one code path.
     */
    @POST("/user/v2.1/token/refresh")
    suspend fun refreshToken(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body refreshTokenRequest: RefreshTokenResponseModel
    ): Response<LoginResponseModel>

    /**
     * Shares its path and method with registerUser, which sends a different body type and parses a
     * different response model. The server sees the same endpoint either way.
     */
    @POST("/user/v2.1/register")
    suspend fun signUp(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body signUpRequest: SignUpRequestModel
    ): Response<SignUpResponseModel>

    /**
     * Has no leading slash, so it resolves relative to the base URL path, unlike forgotPassword
     * and resendActivation next to it.
     */
    @PUT("user/v2.1/resetpassword")
    suspend fun resetPassword(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body resetPasswordRequest: ResetPasswordRequest
    ): Response<ResetPasswordResponse>

    /**
     * Reuses ResetPasswordResponse as its result, as do resetPassword and resendActivation. One
     * parser covers all three password and activation flows.
     */
    @PUT("/user/v2.1/resetpasswordtoken")
    suspend fun forgotPassword(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body forgotPasswordRequest: ForgotPasswordRequest
    ): Response<ResetPasswordResponse>

    /**
     * Has the same response type as the two password calls above.
     */
    @PUT("/user/v2.1/register/resendverification")
    suspend fun resendActivation(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body resendActivationRequest: ResendActivationRequest
    ): Response<ResetPasswordResponse>

    /**
     * A MultipartBody passed as the body is written as-is, with its own multipart boundary content
     * type. Building the parts and file sections is left to the caller.
     */
    @POST("/user/v2.1/uploadreceipts")
    suspend fun uploadReceipt(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body receipt: MultipartBody
    ): Response<UploadReceiptResponseModel>

    /**
     * The same path as uploadReceipt, used with GET to list receipts already uploaded instead of
     * sending one.
     */
    @GET("/user/v2.1/uploadreceipts")
    suspend fun getUploadReceipts(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<UploadReceiptDataResponseModel>

    /**
     * Posts to the same register endpoint as signUp, but with the RegisterUser body and a
     * RegisterResponseModel result.
     */
    @POST("/user/v2.1/register")
    suspend fun registerUser(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body registerUser: RegisterUser
    ): Response<RegisterResponseModel>

    /**
     * Returns InitTokenResponseModel, the same shape used by sendVerification, createCard,
     * deleteCard and initToken.
     */
    @POST("/user/v2.1/verifyuser")
    suspend fun verifyUser(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body verifyUser: VerifyUser
    ): Response<InitTokenResponseModel>

    /**
     * A DELETE with no body, so the account that is removed is determined only by the token in the
     * header.
     */
    @DELETE("/user/v2.1/myaccount")
    suspend fun deleteAccount(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<UpdateProfileResponse>

    /**
     * The path string is used exactly as written, so it must match the server's route character
     * for character.
     */
    @POST("/user/v2.1/sendverifciation")
    suspend fun sendVerification(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body sendVerification: SendVerification
    ): Response<InitTokenResponseModel>

    @GET("user/v2.1/userinfo/userdetails")
    suspend fun getUserDetails(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("username") email: String
    ): Response<UserProfileResponseModel>

    /**
     * The same relative path as getUserDetails, but with PUT and a body. Like getUserDetails, it
     * resolves against the base URL path.
     */
    @PUT("user/v2.1/userinfo/userdetails")
    suspend fun updateProfile(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body updateProfileData: UpdateProfileData
    ): Response<UpdateProfileResponse>

    // Oauth

    @POST("/user/v2.1/token/oauth")
    suspend fun loginWithOAuth(
        @Body oAuth: OAuth
    ): Response<RegisterResponseModel>

    /**
     * Needs the current token in the header, unlike loginWithOAuth above, which sends no
     * Authorization header at all.
     */
    @POST("/user/v2.1/refresh/oauth")
    suspend fun refreshOAuth(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body refreshOAuth: RefreshOAuth
    ): Response<RegisterResponseModel>

    // Venues
    @GET("/cms/v2/cinemas")
    suspend fun getCinemas(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<CinemasResponseModel>

    /**
     * The zip code is typed Int, so leading zeros are lost before sending. For example, 01234
     * becomes 1234 and is sent as ?id=1234.
     */
    @GET("/cms/v2/cinemas/search")
    suspend fun searchCinemasByZipCode(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("id") zipCode: Int
    ): Response<SearchByZipCodeResponseModel>

    @GET("/cms/v2/cinemas/sorted?primarySortAttribute=location&secondarySortAttribute=distance")
    suspend fun getSortedCinemasByLocation(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<SortedCinemasResponseModel>

    /**
     * The coordinates travel as headers, not query values. Retrofit writes each Double with
     * toString, so 40.5 is sent as the header value 40.5.
     */
    @GET("/cms/v2/cinemas/sorted?primarySortAttribute=distance")
    suspend fun getSortedCinemasByDistance(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Header("Latitude") latitude: Double,
        @Header("Longitude") longitude: Double
    ): Response<SortedCinemasResponseModel>

    // Favourites
    @POST("/user/v2.1/userinfo/favlocations")
    suspend fun addFavouriteLocation(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body favouriteRequest: FavouriteRequestModel
    ): Response<FavouritesResponseModel>

    /**
     * encoded = true inserts cinemaId without escaping, so a value containing a slash or a
     * question mark would change the URL's shape. Parameter order does not matter to Retrofit,
     * which is why the path comes before the header here.
     */
    @DELETE("/user/v2.1/userinfo/favlocations/{cinemaId}")
    suspend fun removeFavouriteLocation(
        @Path("cinemaId", encoded = true) cinemaId: String,
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<FavouritesResponseModel>

    // platform_versions
    @GET("/cms/v2/platforms_versions")
    suspend fun getPlatformVersions(
        @Query("code") code: String,
        @Query("number") number: String
    ): Response<PlatformVersionsResponseModel>

    /**
     * The search text is URL-encoded by Retrofit. For example, "star wars" is sent as
     * q=star%20wars.
     */
    @GET("/cms/v2/autoCompleteSearch")
    suspend fun autoCompleteSearch(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("q") query: String
    ): Response<AutoSearchResponseModel>

    // Payment
    @GET("/checkout/v2/payment-types")
    suspend fun getPaymentTypes(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("orderid") orderID: String
    ): Response<PaymentTypesResponse>

    /**
     * Starts a payment for an order. checkoutGooglePay and getBooking use the order and payment
     * identifiers that come out of this flow.
     */
    @POST("/checkout/v2/checkout/init")
    suspend fun initPayment(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body initPaymentRequest: InitPaymentRequest
    ): Response<InitPaymentResponse>

    /**
     * Posts to the generic checkout endpoint. Only the body type distinguishes this from other
     * checkout requests.
     */
    @POST("/checkout/v2/checkout")
    suspend fun checkoutGooglePay(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body checkoutGPayRequest: CheckoutGPayRequest
    ): Response<CheckoutGPayResponse>

    /**
     * Shares its path with fetchBooking. This variant looks up a booking by order id and payment
     * id and parses a GetBookingResponse.
     */
    @GET("/order/v2/bookings")
    suspend fun getBooking(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("id") orderID: String,
        @Query("paymentid") paymentId: String
    ): Response<GetBookingResponse>

    /**
     * Both query values are marked encoded, so Retrofit does not escape them. A raw & or # in the
     * email would cut the query short, which means the caller must pre-encode such characters.
     */
    @GET("/order/v2/bookings")
    suspend fun fetchBooking(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("bookingid", encoded = true) orderID: String,
        @Query("email", encoded = true) email: String
    ): Response<FetchBookingResponse>

    // Cards
    @GET("/user/v2.1/cards")
    suspend fun getCards(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<CardsDetailsResponseModel>

    /**
     * Card endpoints all take the user's token. Create and delete reply with the shared
     * InitTokenResponseModel shape.
     */
    @POST("/user/v2.1/cards/create")
    suspend fun createCard(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body createCard: CreateCard
    ): Response<InitTokenResponseModel>

    /**
     * The id is path-encoded by Retrofit, because encoded is not set here.
     */
    @DELETE("/user/v2.1/cards/delete/{id}")
    suspend fun deleteCard(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Path("id") id: String
    ): Response<InitTokenResponseModel>

    /**
     * card_type selects which signature the server returns, and the caller passes that value
     * through unchanged.
     */
    @GET("/user/v2.1/cards/signature")
    suspend fun getCardSignature(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("card_type") cardType: String
    ): Response<CardSignatureResponseModel>

    /**
     * The route sits under the checkout service, not the order service, even though it cancels a
     * booking.
     */
    @POST("/checkout/v2/booking/cancelbooking")
    suspend fun cancelBooking(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body cancelRequest: CancelRequestModel
    ): Response<CancelTicketResponseModel>

    // Films
    @GET("/cms/v2/films")
    suspend fun getFilms(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<FilmsResponseModel>

    /**
     * Now-showing and coming-soon both parse into FilmsResponseModel, the same type as getFilms.
     */
    @GET("/cms/v2/films/nowshowing")
    suspend fun getNowShowingFilms(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<FilmsResponseModel>

    /**
     * Has the same response shape as getNowShowingFilms, so the lists can share display code.
     */
    @GET("/cms/v2/films/comingsoon")
    suspend fun getComingSoonFilms(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<FilmsResponseModel>

    /**
     * The pack calls are scoped to one cinema through the cinemaid query value.
     */
    @GET("/cms/v2/packs/homepage")
    suspend fun getHomepagePacks(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("cinemaid") cinemaId: String
    ): Response<FilmsPackResponseModel>

    /**
     * Differs from the homepage pack call only in its path.
     */
    @GET("/cms/v2/packs/nowshowing")
    suspend fun getNowShowingPacks(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("cinemaid") cinemaId: String
    ): Response<FilmsPackResponseModel>

    /**
     * Differs from the other two pack calls only in its path.
     */
    @GET("/cms/v2/packs/comingsoon")
    suspend fun getComingSoonPacks(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("cinemaid") cinemaId: String
    ): Response<FilmsPackResponseModel>

    /**
     * packId is inserted unescaped because it is marked encoded, while filmid is escaped as a
     * query value.
     */
    @GET("/cms/v2/packs/{packId}/distinctshowdates")
    suspend fun getDistinctShowDatesByPack(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Path("packId", encoded = true) packID: String,
        @Query("filmid") filmID: String
    ): Response<DistinctShowDatesModel>

    /**
     * Has no leading slash, so it resolves relative to the base URL path.
     */
    @GET("cms/v2/attributes")
    suspend fun getAttributes(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<AttributesResponseModel>

    /**
     * The film id is a raw path segment right after cms/v2, and the path is relative to the base
     * URL. Parameter order differs from the other calls, but this has no effect on the request.
     */
    @GET("cms/v2/{filmid}/showtimes")
    suspend fun getShowTimesByFilm(
        @Path("filmid", encoded = true) filmId: String,
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("showdate") showDate: String
    ): Response<ShowTimeByDateAndCinemaResponse>

    /**
     * Three methods hit this endpoint, and they differ only in which filters they add to the
     * query.
     */
    @GET("/cms/v2/distinctshowdates")
    suspend fun getDistinctShowDates(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<DistinctShowDatesModel>

    @GET("/cms/v2/distinctshowdates")
    suspend fun getDistinctShowDatesByFilmAndCinema(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("filmid") filmID: String?,
        @Query("cinemaid") cinemaID: String?
    ): Response<DistinctShowDatesModel>

    /**
     * A null cinemaID drops the query entirely, which makes this call identical to the unfiltered
     * one.
     */
    @GET("/cms/v2/distinctshowdates")
    suspend fun getDistinctShowDatesByCinema(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("cinemaid") cinemaID: String?
    ): Response<DistinctShowDatesModel>

    /**
     * Both showdate and cinemaid are required, non-null strings, and both are escaped by Retrofit.
     */
    @GET("/cms/v2/showtimes")
    suspend fun getShowTimes(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("showdate") showDate: String,
        @Query("cinemaid") cinemaId: String
    ): Response<ShowTimeByDateAndCinemaResponse>

    // Order
    @POST("/order/v2/orders")
    suspend fun createOrder(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body createOrderRequest: CreateOrderRequest
    ): Response<CreateOrderResponse>

    /**
     * The GET, PUT and DELETE order calls share one resource path. The GET reads an order by id
     * and returns the same model that createOrder produces.
     */
    @GET("/order/v2/orders")
    suspend fun getOrder(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("id") orderID: String
    ): Response<CreateOrderResponse>

    /**
     * Seats are fetched per session through the sessionid query value.
     */
    @GET("/order/v2/seats")
    suspend fun getSeats(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Query("sessionid") sessionID: String
    ): Response<SeatsResponseModel>

    /**
     * Reuses CreateOrderRequest as its body and sends it with PUT to replace an existing order's
     * contents.
     */
    @PUT("/order/v2/orders")
    suspend fun updateOrder(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body createOrderRequest: CreateOrderRequest
    ): Response<CreateOrderResponse>

    /**
     * orderId is escaped by Retrofit before it is placed in the path.
     */
    @DELETE("/order/v2/orders/{orderId}")
    suspend fun cancelOrder(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Path("orderId") orderID: String
    ): Response<CancelOrderResponse>

    /**
     * Has no leading slash, unlike the other userinfo routes, so it resolves relative to the base
     * URL path.
     */
    @GET("user/v2.1/userinfo/loyaltyrewards")
    suspend fun getMemberRewards(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<MemberRewardResponseModel>

    /**
     * Returns membership details for the user identified by the token.
     */
    @GET("/user/v2.1/userinfo/membershipinfo")
    suspend fun getMembershipInfo(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<MemberShipInfoResponseModel>

    /**
     * Tier info has no parameters beyond the token.
     */
    @GET("/user/v2.1/profile/tiers")
    suspend fun getTierInfo(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<TierInfoResponseModel>

    /**
     * The token returned here is presumably what callers pass to createThanXCard, whose URL and
     * headers are all supplied by the caller.
     */
    @GET("/user/v2.1/thanx/token")
    suspend fun getThanXToken(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<ThanXTokenResponseModel>

    @POST
    suspend fun createThanXCard(
        @Url url: String,
        @Header("Authorization") accessToken: String,
        @Header("Accept") accept: String,
        @Header("Accept-Version") acceptVersion: String,
        @Header("appplatform") appPlatform: String,
        @Header("X-ClientId") clientId: String,
        @Body thanXCardRequest: ThanXCardRequestModel
    ): Response<ThanXCardResponseModel>

    /**
     * The trailing comma after the only parameter is allowed in Kotlin and does not change the
     * request.
     */
    @GET("/user/v2.1/rewards")
    suspend fun getRewards(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
    ): Response<OauthRewardsResponseModel>

    /**
     * Redeems through the rewards route and returns PurchaseRewardsResponseModel.
     */
    @POST("/user/v2.1/rewards/redeem")
    suspend fun redeemPurchaseReward(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body purchaseReward: PurchaseReward
    ): Response<PurchaseRewardsResponseModel>

    /**
     * The loyalty redemption route is separate from redeemPurchaseReward and returns a different
     * response type.
     */
    @POST("/user/v2.1/loyaltyrewards/redeem")
    suspend fun redeemLoyaltyReward(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body redeemReward: RedeemReward
    ): Response<ActivateRewardsResponseModel>

    /**
     * Posts an InitTokenRequestModel and gets back the shared InitTokenResponseModel shape.
     */
    @POST("/user/v2.1/inittoken")
    suspend fun initToken(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String,
        @Body initTokenRequest: InitTokenRequestModel
    ): Response<InitTokenResponseModel>

    /**
     * Booking history is read for the user identified by the token alone.
     */
    @GET("/user/v2.1/userinfo/bookinghistory")
    suspend fun getBookingHistory(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<BookingHistoryResponseModel>

    // App Settings
    @GET("/cms/v2/settings?type=seatLayoutAlerts")
    suspend fun getSeatLayoutAlerts(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<SeatLayoutAlertsResponseModel>

    /**
     * The settings calls select a section with a fixed type query. This one sends no Authorization
     * header, so it can be called before any token exists.
     */
    @GET("/cms/v2/settings?type=popup")
    suspend fun getPopUp(
    ): Response<PopUpResponseModel>

    /**
     * Has the same settings endpoint as the popup call, with type=menuConfig, and this one needs a
     * token.
     */
    @GET("/cms/v2/settings?type=menuConfig")
    suspend fun getMenuConfig(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<MenuConfigResponseModel>

    // Experiences
    @GET("/cms/v2/experiences")
    suspend fun getExperiences(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<ExperiencesResponseModel>

    // Amenities
    @GET("cms/v2/amenities")
    suspend fun getAmenities(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<VenuesAmenitiesResponseModel>

    //Banners
    @GET("/cms/v2/packs/homebanner")
    suspend fun getHomeBanners(
        @Header(ACCESS_TOKEN_HEADER) accessToken: String
    ): Response<HomeBannersResponse>
}
