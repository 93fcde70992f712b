/*
 * Wraps each backend call in a cold Flow that emits a single Result from
 * CoroutineHelper.handleApi, with the upstream work moved to Dispatchers.IO. Most calls first go
 * through validate. It checks the stored access token with checkToken. When only the refresh token
 * is still good, it refreshes through doRefreshAuth or getRefreshToken, depending on the stored
 * role. When neither token is good, it clears the tokens and sets AppState.sessionExpired. Each
 * endpoint flow is built inside validate's callback and assigned to a local var that starts as
 * emptyFlow, so an expired session yields a flow that completes without emitting. Login, OAuth,
 * verification and token calls skip validate, and a top-level helper fetches raw JSON text for
 * getBenefits.
 */
package com.zentenia.evocinemas.repository

import android.content.Context
import app.common.AppState
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import app.common.CoroutineHelper
import app.network.ApiService
import app.network.Result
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
import com.zentenia.evocinemas.repository.model.elevate.BenefitsResponseModel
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
import com.zentenia.evocinemas.ui.main.elevaterewards.uploadreceipts.UploadReceiptsViewModel
import com.zentenia.evocinemas.repository.model.elevate.VerifyUser
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Credentials
import okhttp3.MultipartBody

/**
 * Holds the Retrofit-style service, the shared store that keeps the tokens and the user's role,
 * and an Android context. apiInterfaceCommon and sharedRepo are internal so that extension
 * functions in this module can build flows on their own.
 */
class NetworkRepository(
    internal val apiInterfaceCommon: ApiService,
    internal val sharedRepo: SharedRepo,
    private val context: Context
) {

    /**
     * The stored access token, read anew on every use, so a token stored later is sent.
     */
    val accessToken: String
        get() = sharedRepo.getStoringValue("accessToken", "")



    /**
     * Needs no session: the flow is returned directly, without validate and without a bearer
     * header, so it emits even when both tokens have expired.
     */
    suspend fun getPopupContent(): Flow<Result<PopUpResponseModel>> {
        return flow {
            emit(CoroutineHelper.handleApi { apiInterfaceCommon.getPopUp() })

        }.flowOn(Dispatchers.IO)
    }
    /**
     * The common pattern starts here. validate runs the lambda only when a usable token exists or
     * a refresh has been collected. The lambda only builds the cold flow, so no request is sent
     * until the caller collects what this method returns.
     */
    suspend fun getSeatLayoutAlerts(): Flow<Result<SeatLayoutAlertsResponseModel>> {
        // Stays an empty flow when validate reaches its session-expired branch and never calls
        // back. A caller's collect then finishes at once with no Result.
        var result: Flow<Result<SeatLayoutAlertsResponseModel>> = emptyFlow()
        validate {
            result = flow {
                // accessToken is the getter property, read when the flow runs rather than when it
                // is built, so a token saved by a refresh inside validate is the one sent.
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getSeatLayoutAlerts("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }
    /**
     * The email is forwarded as given, next to the bearer header; nothing here checks or trims it.
     */
    suspend fun getUserProfile(email: String): Flow<Result<UserProfileResponseModel>> {
        var result: Flow<Result<UserProfileResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getUserDetails("Bearer $accessToken", email) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Sends the whole UpdateProfileData object as the request body under the current bearer token.
     */
    suspend fun putUserProfile(
        updateProfileData: UpdateProfileData
    ): Flow<Result<UpdateProfileResponse>> {
        var result: Flow<Result<UpdateProfileResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.updateProfile("Bearer $accessToken", updateProfileData) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Changes the password of a logged-in user, so it needs a valid session, unlike
     * doResetForgotPassword, which sends Basic credentials instead of a bearer token.
     */
    suspend fun putUserPassword(
        resetPasswordRequest: ResetPasswordRequest
    ): Flow<Result<ResetPasswordResponse>> {
        var result: Flow<Result<ResetPasswordResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.resetPassword("Bearer $accessToken", resetPasswordRequest) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Builds the refresh-token request without validate, because validate itself collects this
     * flow to renew an expired access token. Wrapping it in validate would loop back into the same
     * check.
     */
    suspend fun getRefreshToken(): Flow<Result<LoginResponseModel>> {
        return flow {
            val accessToken = sharedRepo.getStoringValue("accessToken", "")
            val refreshToken = sharedRepo.getStoringValue("refreshToken", "")
            // The refresh token is read from storage inside the flow, so the value used is
            // whatever is stored when the flow is collected. It goes out in a
            // RefreshTokenResponseModel body alongside Basic credentials.
            emit(CoroutineHelper.handleApi { apiInterfaceCommon.refreshToken(Credentials.basic("", ""), RefreshTokenResponseModel(true, refreshToken)) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Goes through validateRefresh instead of validate. validate calls this method when the access
     * token has expired and the refresh token is still valid for a CINEMACUSTOMER. validateRefresh
     * then sees the same two tokens and, for that role, invokes the callback without refreshing
     * again, so result is assigned and no recursion follows.
     */
    suspend fun doRefreshAuth(): Flow<Result<RegisterResponseModel>> {
        var result: Flow<Result<RegisterResponseModel>> = emptyFlow()
        validateRefresh {
            result = flow {
                // RefreshOAuth carries the stored refresh token, read at collection time, together
                // with two true flags.
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.refreshOAuth(Credentials.basic("", ""), RefreshOAuth(true, true, sharedRepo.getStoringValue("refreshToken", ""))) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    // Registration with Elevate API
    suspend fun doRegister(registerUser: RegisterUser): Flow<Result<RegisterResponseModel>> {
        // Registration, OAuth login, user verification and sending a verification code run before
        // a session exists, so none of them calls validate.
        return flow {
            emit(CoroutineHelper.handleApi { apiInterfaceCommon.registerUser(Credentials.basic("", ""), registerUser) })
        }.flowOn(Dispatchers.IO)
    }

    // OAuth Authentication
    suspend fun doOAuth(oAuth: OAuth): Flow<Result<RegisterResponseModel>> {
        return flow {
            emit(CoroutineHelper.handleApi { apiInterfaceCommon.loginWithOAuth(oAuth) })
        }.flowOn(Dispatchers.IO)
    }

    // User Verification
    suspend fun doVerifyUser(verifyUser: VerifyUser): Flow<Result<InitTokenResponseModel>> {
        return flow {
            emit(CoroutineHelper.handleApi { apiInterfaceCommon.verifyUser(Credentials.basic("", ""), verifyUser) })
        }.flowOn(Dispatchers.IO)
    }

    // Send Verification Code
    suspend fun sendVerification(sendVerification: SendVerification): Flow<Result<InitTokenResponseModel>> {
        return flow {
            emit(CoroutineHelper.handleApi { apiInterfaceCommon.sendVerification(Credentials.basic("", ""), sendVerification) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike the other token calls, it builds the Basic header from the caller's user name and
     * password.
     */
    suspend fun initToken(
        userName: String,
        passWord: String,
        initTokenRequestModel: InitTokenRequestModel
    ): Flow<Result<InitTokenResponseModel>> {
        return flow {
            emit(
                CoroutineHelper.handleApi {
                    apiInterfaceCommon.initToken(Credentials.basic(userName, passWord), initTokenRequestModel)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Fetches the token that the caller must then hand to createThanXApiCards as thanXToken.
     */
    suspend fun getThanXToken(): Flow<Result<ThanXTokenResponseModel>> {
        var result: Flow<Result<ThanXTokenResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getThanXToken("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Uses CoroutineHelper.handleThanxApi rather than handleApi and skips validate. The bearer
     * header here carries the ThanX token passed in, not the stored access token.
     */
    suspend fun createThanXApiCards(
        thanXToken: String,
        thanXCardRequestModel: ThanXCardRequestModel
    ): Flow<Result<ThanXCardResponseModel>> {
        return flow {
            emit(CoroutineHelper.handleThanxApi {
                apiInterfaceCommon.createThanXCard(
                    System.getProperty("evocinemas.baseUrl")?.let { it + "thanx/cards" } ?: "https://secure.api.thanx.com/cards", "Bearer $thanXToken", "application/json", "v4.0",
                    "ANDROID", "YOUR_THANX_CLIENT_ID", thanXCardRequestModel
                )
            })
        }.flowOn(Dispatchers.IO)

    }

    /**
     * The card calls below all need a session and send the stored access token as the bearer
     * header.
     */
    suspend fun createCards(data: CreateCard): Flow<Result<InitTokenResponseModel>> {
        var result: Flow<Result<InitTokenResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.createCard("Bearer $accessToken", data) })
            }.flowOn(Dispatchers.IO)
        }
        return result

    }

    suspend fun getCards(): Flow<Result<CardsDetailsResponseModel>> {
        var result: Flow<Result<CardsDetailsResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getCards("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * The id is forwarded to deleteCard unchanged, so the caller supplies an id taken from
     * getCards.
     */
    suspend fun deleteCards(id: String): Flow<Result<InitTokenResponseModel>> {
        var result: Flow<Result<InitTokenResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.deleteCard("Bearer $accessToken", id) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getSignature(id: String): Flow<Result<CardSignatureResponseModel>> {
        var result: Flow<Result<CardSignatureResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getCardSignature("Bearer $accessToken", id) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Sends the login body with Basic credentials built from the given user name and password; no
     * stored token is involved.
     */
    suspend fun getLoginToken(loginRequestModel: LoginRequestModel, userName: String, passWord: String): Flow<Result<LoginResponseModel>> {
        return flow {
            emit(CoroutineHelper.handleApi { apiInterfaceCommon.login(Credentials.basic(userName, passWord), loginRequestModel) })

        }.flowOn(Dispatchers.IO)
    }

    /**
     * Decodes the token locally to read its exp claim; nothing here calls the network or checks
     * the signature.
     */
    fun checkToken(token: String): Boolean {
        return try {
            val expiresAt: Date? = JWT(token).expiresAt // Extract the expiration time from the token
            val now = Date(System.currentTimeMillis()) // Get the current time in milliseconds since epoch
            if (expiresAt != null) {
                // For a token that expires at 10:30:00, the cut-off becomes 10:29:00. At 10:28:59
                // the result is true, and at 10:29:00 it is false, because the comparison is
                // strict.
                val expirationWithBuffer = Date(expiresAt.time - (60 * 1000)) // Subtract a 1 minute buffer
                now < expirationWithBuffer // Valid only until 1 minute before the expiration time
            } else {
                true // If no expiration is found, consider the token valid
            }
        } catch (e: Exception) {
            // A stored value that is not a decodable JWT makes the JWT constructor throw, so it is
            // treated as expired and sends validate on to the refresh token.
            false // If an error occurs while decoding/parsing, consider the token invalid
        }
    }


    /**
     * Sends a fixed platform name and version string with no token, so it works before login.
     */
    suspend fun getPlatformVersions(): Flow<Result<PlatformVersionsResponseModel>> {
        return flow {
            emit(CoroutineHelper.handleApi { apiInterfaceCommon.getPlatformVersions("ANDROID", "1.0.9") })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Decides whether the caller's request lambda runs. With a valid access token it runs at once.
     * With only a valid refresh token, it runs through a collector after a refresh, according to
     * the role. With neither token valid, it never runs. The Boolean handed to the callback is
     * ignored by every lambda in this class.
     */
    suspend fun validate(callback: (Boolean) -> Unit) {
        val accessToken = sharedRepo.getStoringValue("accessToken", "")
        val refreshToken = sharedRepo.getStoringValue("refreshToken", "")
        val isTokenValid = checkToken(accessToken)
        when {
            // No refresh is made while the access token is good, even when it is close to the
            // one-minute buffer.
            isTokenValid -> callback.invoke(true)
            checkToken(refreshToken) -> {
                // The refresh call depends on the user's role
                val userRole = sharedRepo.getStoringValue("role", "")
                if (userRole == "CINEMACUSTOMER") {
                    // The collector stores the new tokens, then runs the callback once for each
                    // emission of the refresh flow, whatever Result it carries. Because collect
                    // suspends until the flow completes, the caller's result is assigned before
                    // validate returns.
                    doRefreshAuth().collect(ValidateTokenCollector(callback, this))
                } else {
                    // Any role other than CINEMACUSTOMER, including the default when no role is
                    // stored, renews through getRefreshToken. ValidateLoginCollector is given the
                    // callback and this repository.
                    getRefreshToken().collect(ValidateLoginCollector(callback, this))
                }
            }
            else -> {
                // Both tokens fail checkToken, so the stored tokens are cleared before
                // sessionExpired is raised. Observers of that flag then see no tokens left to
                // retry with.
                sharedRepo.clearTokens()
                AppState.sessionExpired.value = true
            }
        }
    }

    /**
     * Follows the same three-way check as validate, but it is used only by doRefreshAuth. The
     * CINEMACUSTOMER branch calls back directly, which keeps the OAuth refresh from starting a
     * second refresh.
     */
    suspend fun validateRefresh(callback: (Boolean) -> Unit) {


        val accessToken = sharedRepo.getStoringValue("accessToken", "")
        val refreshToken = sharedRepo.getStoringValue("refreshToken", "")
        val isTokenValid = checkToken(accessToken)
        when {
            isTokenValid -> callback.invoke(true)
            checkToken(refreshToken) -> {
                val userRole = sharedRepo.getStoringValue("role", "")
                if (userRole == "CINEMACUSTOMER") {
                    // For CINEMACUSTOMER, don't refresh the token
                    callback.invoke(true) // Return true without refreshing token
                } else {
                    // For other roles, refresh the token
                    getRefreshToken().collect(ValidateRefreshCollector(callback, this))
                }
            }
            else -> {
                sharedRepo.clearTokens()
                // The observer of sessionExpired is notified only after the tokens are cleared, so
                // it sees an empty session.
                AppState.sessionExpired.value = true
            }
        }
    }



    /**
     * The film, pack and cinema listing calls below differ from one another only in the endpoint
     * and the ids they forward.
     */
    suspend fun getNowShowingFilms(): Flow<Result<FilmsResponseModel>> {
        var result: Flow<Result<FilmsResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getNowShowingFilms("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getComingSoonFilms(): Flow<Result<FilmsResponseModel>> {
        var result: Flow<Result<FilmsResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getComingSoonFilms("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getFilms(): Flow<Result<FilmsResponseModel>> {
        var result: Flow<Result<FilmsResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getFilms("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * The id is passed straight to getHomepagePacks; whatever it names is defined by the API.
     */
    suspend fun getHomePageFilmPacks(id: String): Flow<Result<FilmsPackResponseModel>> {
        var result: Flow<Result<FilmsPackResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getHomepagePacks("Bearer $accessToken", id) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getNowPlayingByCinemaID(id: String): Flow<Result<FilmsPackResponseModel>> {
        var result: Flow<Result<FilmsPackResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getNowShowingPacks("Bearer $accessToken", id) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getComingSoonByCinemaID(id: String): Flow<Result<FilmsPackResponseModel>> {
        var result: Flow<Result<FilmsPackResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getComingSoonPacks("Bearer $accessToken", id) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getCinemas(): Flow<Result<CinemasResponseModel>> {
        var result: Flow<Result<CinemasResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getCinemas("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getExperiences(): Flow<Result<ExperiencesResponseModel>> {
        var result: Flow<Result<ExperiencesResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getExperiences("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getMenuConfigs(): Flow<Result<MenuConfigResponseModel>> {
        var result: Flow<Result<MenuConfigResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getMenuConfig("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getAmenities(): Flow<Result<VenuesAmenitiesResponseModel>> {
        var result: Flow<Result<VenuesAmenitiesResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getAmenities("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getAttibutes(): Flow<Result<AttributesResponseModel>> {
        var result: Flow<Result<AttributesResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getAttributes("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Needs both AppState.latitude and AppState.longitude to be set before the returned flow is
     * collected.
     */
    suspend fun getSortedCinemas(): Flow<Result<SortedCinemasResponseModel>> {
        var result: Flow<Result<SortedCinemasResponseModel>> = emptyFlow()
        validate {
            result = flow {
                // The two non-null assertions are evaluated inside the handleApi block when the
                // flow runs. A location still unset at that moment throws a NullPointerException
                // there, and how it surfaces depends on handleApi.
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getSortedCinemasByDistance("Bearer $accessToken", AppState.latitude.value!!, AppState.longitude.value!!) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getFavSortedCinemas(): Flow<Result<SortedCinemasResponseModel>> {
        var result: Flow<Result<SortedCinemasResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getSortedCinemasByLocation("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Passes the location id before the bearer header, in the order the service method declares.
     */
    suspend fun doRemoveFavouritesLocations(locationId: String): Flow<Result<FavouritesResponseModel>> {
        var result: Flow<Result<FavouritesResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.removeFavouriteLocation(locationId, "Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun doAddFavouritesLocations(favouriteRequestModel : FavouriteRequestModel): Flow<Result<FavouritesResponseModel>> {
        var result: Flow<Result<FavouritesResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.addFavouriteLocation("Bearer $accessToken", favouriteRequestModel) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getHomeBanners(): Flow<Result<HomeBannersResponse>> {
        var result: Flow<Result<HomeBannersResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getHomeBanners("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }


    suspend fun getAutoSearch(searchString: String): Flow<Result<AutoSearchResponseModel>> {
        var result: Flow<Result<AutoSearchResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.autoCompleteSearch("Bearer $accessToken", searchString) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * The zip code is an Int, so any leading zeros the user typed are lost before the request is
     * sent.
     */
    suspend fun getSearchByZipcodeDetails(zipCode: Int): Flow<Result<SearchByZipCodeResponseModel>> {
        var result: Flow<Result<SearchByZipCodeResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.searchCinemasByZipCode("Bearer $accessToken", zipCode) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getDistinctShowDates(): Flow<Result<DistinctShowDatesModel>> {
        var result: Flow<Result<DistinctShowDatesModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getDistinctShowDates("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Both ids default to null and are passed through to the API unchanged; a null id sends no
     * query.
     */
    suspend fun getDistinctShowDatesById(filmID: String? = null, cinemaID : String? = null): Flow<Result<DistinctShowDatesModel>> {
        var result: Flow<Result<DistinctShowDatesModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getDistinctShowDatesByFilmAndCinema("Bearer $accessToken", filmID, cinemaID) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * With no cinemaID, null is passed to the service unchanged.
     */
    suspend fun getCinemaDistinctShowDates(cinemaID: String? = null): Flow<Result<DistinctShowDatesModel>> {
        var result: Flow<Result<DistinctShowDatesModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getDistinctShowDatesByCinema("Bearer $accessToken", cinemaID) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * packID is the stored id of the experience's pack (EVX, IMAX, SDX or Axis).
     */
    suspend fun getEVXDistinctShowDatesById(filmID: String,packID: String): Flow<Result<DistinctShowDatesModel>> {
        // The parameters arrive as film then pack, but the service takes the pack id before the
        // film id, so the order is swapped here.
        var result: Flow<Result<DistinctShowDatesModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getDistinctShowDatesByPack("Bearer $accessToken", packID, filmID) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getShowTimesByDateAndCinema(
        showDate: String,
        cinemaId: String
    ): Flow<Result<ShowTimeByDateAndCinemaResponse>> {
        var result: Flow<Result<ShowTimeByDateAndCinemaResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getShowTimes("Bearer $accessToken", showDate, cinemaId) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * The film's show times on that date, in every cinema.
     */
    suspend fun getShowTimesByDateAndFilmId(
        showDate: String,
        filmID: String
    ): Flow<Result<ShowTimeByDateAndCinemaResponse>> {
        var result: Flow<Result<ShowTimeByDateAndCinemaResponse>> = emptyFlow()
        validate {
            result = flow {
                // getShowTimesByFilm takes the film id first and the bearer header second, unlike
                // getShowTimes.
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getShowTimesByFilm(filmID, "Bearer $accessToken", showDate) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }


    /**
     * The scheduleId picks the showing whose seat map is returned.
     */
    suspend fun getSeats(
        scheduleId: String
    ): Flow<Result<SeatsResponseModel>> {
        var result: Flow<Result<SeatsResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getSeats("Bearer $accessToken", scheduleId) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * createOrder and updateOrder share the CreateOrderRequest body and differ only in the
     * endpoint called.
     */
    suspend fun createOrder(
        orderRequest : CreateOrderRequest
    ): Flow<Result<CreateOrderResponse>> {
        var result: Flow<Result<CreateOrderResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.createOrder("Bearer $accessToken", orderRequest) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun updateOrder(
        orderRequest : CreateOrderRequest
    ): Flow<Result<CreateOrderResponse>> {
        var result: Flow<Result<CreateOrderResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.updateOrder("Bearer $accessToken", orderRequest) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }


    /**
     * Sends the InitPaymentRequest under the current bearer token; this class does not tie it to
     * any earlier createOrder call.
     */
    suspend fun initiatePayment(
        orderRequest : InitPaymentRequest
    ): Flow<Result<InitPaymentResponse>> {
        var result: Flow<Result<InitPaymentResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.initPayment("Bearer $accessToken", orderRequest) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Sends both the order number and the show time string to fetchBooking, as the caller provides
     * them.
     */
    suspend fun doFetchBookingData(orderNumber : String,showTime : String): Flow<Result<FetchBookingResponse>> {
        var result: Flow<Result<FetchBookingResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.fetchBooking("Bearer $accessToken", orderNumber, showTime) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun doCancelCinemaBooking(orderNumber : CancelRequestModel): Flow<Result<CancelTicketResponseModel>> {
        var result: Flow<Result<CancelTicketResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.cancelBooking("Bearer $accessToken", orderNumber) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Differs from doCancelCinemaBooking: it cancels by a plain id string rather than sending a
     * CancelRequestModel body.
     */
    suspend fun cancelOrder(id: String): Flow<Result<CancelOrderResponse>> {
        var result: Flow<Result<CancelOrderResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.cancelOrder("Bearer $accessToken", id) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getOrder(orderNumber: String): Flow<Result<CreateOrderResponse>> {
        var result: Flow<Result<CreateOrderResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getOrder("Bearer $accessToken", orderNumber) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Posts the Google Pay checkout request under the current bearer token.
     */
    suspend fun checkoutGPay(request: CheckoutGPayRequest): Flow<Result<CheckoutGPayResponse>> {
        var result: Flow<Result<CheckoutGPayResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.checkoutGooglePay("Bearer $accessToken", request) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getPaymentTypes(channelId: String): Flow<Result<PaymentTypesResponse>> {
        var result: Flow<Result<PaymentTypesResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getPaymentTypes("Bearer $accessToken", channelId) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Sends Basic credentials rather than a bearer token, yet is still wrapped in validate. When
     * both stored tokens have failed, the flow stays empty and sessionExpired is set.
     * doResetForgotPassword and doResendActivationLink behave the same way.
     */
    suspend fun doRegisterUser(
        orderRequest: SignUpRequestModel

    ): Flow<Result<SignUpResponseModel>> {
        var result: Flow<Result<SignUpResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.signUp(Credentials.basic("", ""), orderRequest) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun doResetForgotPassword(
        forgotPasswordRequest: ForgotPasswordRequest
    ): Flow<Result<ResetPasswordResponse>> {
        var result: Flow<Result<ResetPasswordResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.forgotPassword(Credentials.basic("", ""), forgotPasswordRequest) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun doResendActivationLink(
        resendActivationRequest: ResendActivationRequest
    ): Flow<Result<ResetPasswordResponse>> {
        var result: Flow<Result<ResetPasswordResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.resendActivation(Credentials.basic("", ""), resendActivationRequest) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun doFetchBookingHistory(): Flow<Result<BookingHistoryResponseModel>> {
        var result: Flow<Result<BookingHistoryResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getBookingHistory("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result

    }

    suspend fun getBooking(cinemaId: String,orderId: String): Flow<Result<GetBookingResponse>> {
        var result: Flow<Result<GetBookingResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getBooking("Bearer $accessToken", cinemaId, orderId) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getLoyaltyRewards(): Flow<Result<MemberRewardResponseModel>> {
        var result: Flow<Result<MemberRewardResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getMemberRewards("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result

    }

    suspend fun getRewards(): Flow<Result<OauthRewardsResponseModel>> {
        var result: Flow<Result<OauthRewardsResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getRewards("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * doPurchaseRewards posts a PurchaseReward to redeemPurchaseReward; doActionRewards below
     * posts a RedeemReward to redeemLoyaltyReward.
     */
    suspend fun doPurchaseRewards(
        rewardRequest: PurchaseReward
    ): Flow<Result<PurchaseRewardsResponseModel>> {
        var result: Flow<Result<PurchaseRewardsResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.redeemPurchaseReward("Bearer $accessToken", rewardRequest) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun doActionRewards(
        rewardRequest: RedeemReward
    ): Flow<Result<ActivateRewardsResponseModel>> {
        var result: Flow<Result<ActivateRewardsResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.redeemLoyaltyReward("Bearer $accessToken", rewardRequest) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * The multipart body is built by the caller and forwarded unchanged.
     */
    suspend fun doUploadReceipts(
        multipartbody: MultipartBody
    ): Flow<Result<UploadReceiptResponseModel>> {
        var result: Flow<Result<UploadReceiptResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.uploadReceipt("Bearer $accessToken", multipartbody) })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }


    /**
     * The receipts screen's upload: every answer clears its loading; a kept receipt's message goes
     * to uploadMessage, a refusal to errorMessage.
     */
    suspend fun uploadReceipt(viewModel: UploadReceiptsViewModel, multipartbody: MultipartBody) {
        // Runs once for each emitted Result. If validate found no usable token, doUploadReceipts
        // returns an empty flow and this block never runs, so loading keeps its current value.
        doUploadReceipts(multipartbody).collect { result ->
            viewModel.loading.value = false
            when (result) {
                is Result.Success -> viewModel.uploadMessage.value = result.data.message
                is Result.Error -> viewModel.errorMessage.value = result.message
                is Result.Failure -> viewModel.errorMessage.value = viewModel.timeoutMessage
            }
        }
    }

    suspend fun getUploadReceipts():  Flow<Result<UploadReceiptDataResponseModel>> {
        var result: Flow<Result<UploadReceiptDataResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getUploadReceipts("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }


    suspend fun getMemberShipInfo(): Flow<Result<MemberShipInfoResponseModel>> {
        var result: Flow<Result<MemberShipInfoResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getMembershipInfo("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Goes through validate like the other calls, so the delete is sent only with a current or
     * refreshed token.
     */
    suspend fun doDeleteAccount(): Flow<Result<UpdateProfileResponse>> {
        var result: Flow<Result<UpdateProfileResponse>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.deleteAccount("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    suspend fun getProfileTiers(): Flow<Result<TierInfoResponseModel>> {
        var result: Flow<Result<TierInfoResponseModel>> = emptyFlow()
        validate {
            result = flow {
                emit(CoroutineHelper.handleApi { apiInterfaceCommon.getTierInfo("Bearer $accessToken") })
            }.flowOn(Dispatchers.IO)
        }
        return result
    }

    /**
     * Not suspend: the fetch blocks the calling thread, and any exception during the fetch comes
     * back as null, because getJsonDataFromUrl catches it.
     */
    fun getBenefits(jsonURL: String): BenefitsResponseModel?{
        // Fetch the JSON data from the URL
        val jsonData = getJsonDataFromUrl(jsonURL)
        // Both null and an empty body give null. Malformed JSON is not caught here, so a parse
        // error from Gson propagates to the caller.
        return if (jsonData != null && jsonData.isNotEmpty()) {
            // Parse the JSON data into BenefitsResponseModel
            Gson().fromJson(jsonData, BenefitsResponseModel::class.java)
        } else {
            // No JSON data to parse
            null
        }
    }

    /**
     * These accessors hand the context and the shared store to code that receives only this
     * repository, such as the collectors passed this in validate.
     */
    fun getContext(): Context = context
    fun getSharedRepo(): SharedRepo = sharedRepo


}

/**
 * Reads the whole response body of a URL as text. It uses no timeout beyond the connection's
 * defaults and decodes with the platform default charset.
 */
fun getJsonDataFromUrl(url: String): String? {
    return try {
        val connection = URL(url).openConnection()
        val reader = BufferedReader(InputStreamReader(connection.inputStream))
        val stringBuilder = StringBuilder()
        var line: String?
        try {
            // readLine strips line endings and the lines are appended without them, so a body of
            // three lines, "{", "\"a\":1" and "}", becomes {"a":1}. For JSON this only removes
            // whitespace.
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } finally {
            // The reader is closed in finally, so a read error part-way still releases the stream
            // before the outer catch returns null.
            reader.close()
        }
        stringBuilder.toString()
    } catch (e: Exception) {
        // Any failure, whether a bad URL, a connection error or a read error, becomes null, and
        // getBenefits treats that as no data.
        null
    }
}
