/*
 * Drives the app's start-up: a platform versions check decides between maintenance, a forced
 * update or one of the sign-in paths, and a successful sign-in fans out further API coroutines.
 * Network results arrive through FlowCollector implementations that write into MutableStateFlow
 * and MutableLiveData fields, which MainActivity observes, so the view model is the state shared
 * between the activity and the helper coroutines. Tokens, profile fields, cinemas and experiences
 * are persisted through SharedRepo keys that later steps read back, such as role, isUserLoggedIn
 * and accessToken choosing the sign-in path. Collecting a repository flow suspends the caller
 * until the flow ends, while viewModelScope.launch starts work that runs on without being awaited.
 */
package com.zentenia.evocinemas.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import coroutine.AxisOrder
import app.coroutine.CardsApiCoroutine
import app.coroutine.ExperienceApiCoroutine
import app.coroutine.FavSortedApiCoroutine
import app.coroutine.LoginErrorResultCollector
import app.coroutine.LoginResultCollector
import app.coroutine.OAuthTokenApiCoroutine
import app.coroutine.RegisterResultCollector
import app.coroutine.VerifyUserCoroutine
import coroutine.SdxOrder
import coroutine.SortedCinemasApiCoroutine
import app.network.Result
import com.google.gson.Gson
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.repository.model.LoginRequestModel
import com.zentenia.evocinemas.repository.model.LoginResponseModel
import com.zentenia.evocinemas.repository.model.PlatformVersionsResponseModel
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import com.zentenia.evocinemas.repository.model.elevate.RegisterResponseModel
import com.zentenia.evocinemas.repository.model.elevate.VerifyUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The fields are public and mutable, so MainActivity and the helper classes that are handed this
 * instance can set state as well as observe it.
 */
class MainViewModel(
    val sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository
) : NetworkStatusViewModel() {


    /**
     * Turns true only when the platform check finds no maintenance URL and forceupdate is true;
     * nothing here resets it to false.
     */
    private val _forceUpdate = MutableStateFlow<Boolean>(false)
    val forceUpdate: StateFlow<Boolean> = _forceUpdate.asStateFlow()

    /**
     * Turns true right after maintenanceUrl is set; nothing here turns it back to false.
     */
    private val _maintenance = MutableStateFlow<Boolean>(false)
    val maintenance: StateFlow<Boolean> = _maintenance.asStateFlow()
    /**
     * Returns the writable flow itself, while maintenanceState gives the read-only view of the
     * same value.
     */
    val isUnderMaintenance get() = _maintenance
    val maintenanceState get() = maintenance

    /**
     * Each true starts the platform check in MainActivity: a network coming up or the location
     * settling. Under maintenance it drops back to false, so Retry's true starts it again.
     */
    val networkAvailable = MutableStateFlow(false)
    /** True when the start is done and no cinema has to be chosen: MainActivity goes on to handleIntent. */
    val navigateNext: MutableLiveData<Boolean> = MutableLiveData()
    /** True once a cinema was chosen in the location sheet or picker, or an error dialog was dismissed. */
    val verificationComplete: MutableLiveData<Boolean> = MutableLiveData()
    val nearbyCinemaFromSheet: MutableLiveData<CinemasResponseDataItem> = MutableLiveData()
    val locationPermissionRequest: MutableLiveData<Boolean> = MutableLiveData()
    val closeApp: MutableLiveData<Boolean> = MutableLiveData()
    val isUserVerified: MutableLiveData<Boolean> = MutableLiveData()
    val verifyUserState = MutableStateFlow(false)
    val oAuthTokenState = MutableStateFlow(false)

    /**
     * ExperienceCollector reads this: when it is already true the sorted cinemas load at once,
     * otherwise experiencesReady is set instead.
     */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /** The device's location settled (a fix, or none to be had); the sorted cinemas need it. */
    val isLocationUpdated get() = isLoading
    var isBusy: MutableLiveData<Boolean> = MutableLiveData(false)
    var isLoginRequired: MutableLiveData<Boolean> = MutableLiveData(false)
    var isRegistered: MutableLiveData<Boolean> = MutableLiveData(false)
    var experiencesReady: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts empty and takes the platform data's maintanenceurl before _maintenance turns true, so
     * observers of maintenance can already read the address.
     */
    var maintenanceUrl: MutableLiveData<String> = MutableLiveData("")
    val redirectUrl get() = maintenanceUrl
    var isOffline: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectedCinema: MutableLiveData<CinemasResponseDataItem> = MutableLiveData()

    /**
     * These lazy read-only views return the very same objects as the mutable fields, so values set
     * on selectedCinema, cinemaList or sortedCinemaList reach their observers.
     */
    val selectedCinemaLiveData: LiveData<CinemasResponseDataItem> by lazy {
        selectedCinema
    }
    val nearbyCinema get() = selectedCinemaLiveData
    val cinemaList: MutableLiveData<List<CinemasResponseDataItem>> = MutableLiveData()
    /**
     * Java callers see this getter as cinemaListState().
     */
    @get:JvmName("cinemaListState")
    val cinemaListLiveData: LiveData<List<CinemasResponseDataItem>> by lazy {
        cinemaList
    }
    val sortedCinemaList: MutableLiveData<List<SortedCinemasResponseModel.SortedCinemasDataItem>> = MutableLiveData()
    val sortedCinemaListLiveData: LiveData<List<SortedCinemasResponseModel.SortedCinemasDataItem>> by lazy {
        sortedCinemaList
    }
    val isCinemasLoading = MutableLiveData(false)
    /**
     * Both getters hand out cinemaListLiveData, which is the cinemaList object itself.
     */
    fun getCinemas() = getCinemaListLiveData()
    fun getCinemaListLiveData(): LiveData<List<CinemasResponseDataItem>> {
        return cinemaListLiveData
    }

    /**
     * Wraps the list in a CinemasResponseModel with status 200 and a blank message and stores its
     * Gson JSON under the cinemas key, keeping it in the same shape as a cinemas response.
     */
    fun saveCinemas(cinemaLocationList: List<CinemasResponseDataItem>) {
        val cinemasResponseModel =
            CinemasResponseModel(
                200,
                cinemaLocationList,
                message = ""
            )

        val newCinemaList = Gson().toJson(cinemasResponseModel)
        sharedRepo.setStoringValue(
            "cinemas", newCinemaList
        )

    }

    /**
     * Each of these three collects the repository flow to its end, so the caller suspends until
     * the collector has handled every emission.
     */
    suspend fun doRegisterAuth() {
        networkRepository.doRefreshAuth().collect(RegisterResultCollector(this))
    }

    suspend fun getRefreshToken() {
        networkRepository.getRefreshToken().collect(LoginResultCollector(this))
    }

    /**
     * The request carries the stored isUserLoggedIn flag (false when unset) and true; the
     * credentials come from UserName and Password, both read back as empty strings when never
     * stored.
     */
    suspend fun getLoginToken() {
        networkRepository.getLoginToken(
            LoginRequestModel(
                sharedRepo.getStoringValue(
                    "isUserLoggedIn",
                    false
                ),
                true
            ),
            sharedRepo.getStoringValue("UserName", ""),
            sharedRepo.getStoringValue("Password", "")
        ).collect(LoginErrorResultCollector(this))
    }


    /**
     * Tokens are always overwritten, but a null profile field leaves the earlier stored value in
     * place.
     */
    suspend fun onLoginSuccess(data: LoginResponseModel.Data) {
        sharedRepo.setStoringValue("accessToken", data.accessToken.toString())
        sharedRepo.setStoringValue("refreshToken", data.refreshToken.toString())


        if (data.email != null)
            sharedRepo.setStoringValue("email", data.email)
        if (data.phonenumber != null)
            sharedRepo.setStoringValue("phonenumber", data.phonenumber)
        if (data.firstname != null)
            sharedRepo.setStoringValue("firstname", data.firstname)
        if (data.lastname != null)
            sharedRepo.setStoringValue("lastname", data.lastname)
        if (data.dateofbirth != null)
            sharedRepo.setStoringValue("dateofbirth", data.dateofbirth)

        // The launched coroutines run concurrently and are not awaited; callExperienceApi runs
        // inline, so onLoginSuccess returns only after the experiences flow has been collected,
        // while the launches may still be running.
        viewModelScope.launch {
            SdxOrder(this@MainViewModel)
        }
        viewModelScope.launch {
            FavSortedApiCoroutine(this@MainViewModel)
        }
        callExperienceApi()
        viewModelScope.launch {
            AxisOrder(this@MainViewModel)
        }

    }

    /**
     * Unlike onLoginSuccess, this is not suspending, so every follow-up call, experiences
     * included, is launched into viewModelScope. It also marks the user as logged in and stores
     * the email as UserName, which getLoginToken later sends.
     */
    fun onRegisterSuccess(data: RegisterResponseModel.Data) {
        sharedRepo.setStoringValue("isUserLoggedIn", true)
        sharedRepo.setStoringValue("accessToken", data.accessToken.toString())
        sharedRepo.setStoringValue("refreshToken", data.refreshToken.toString())
        if (data.email != null) {
            sharedRepo.setStoringValue("email", data.email)
            sharedRepo.setStoringValue("UserName", data.email)
        }
        if (data.phonenumber != null)
            sharedRepo.setStoringValue("phonenumber", data.phonenumber)
        if (data.firstname != null)
            sharedRepo.setStoringValue("firstname", data.firstname)
        if (data.lastname != null)
            sharedRepo.setStoringValue("lastname", data.lastname)
        if (data.dateofbirth != null)
            sharedRepo.setStoringValue("dateofbirth", data.dateofbirth)
        if (data.role != null)
            sharedRepo.setStoringValue("role", data.role)
        if (data.memberid != null) {
            sharedRepo.setStoringValue("memberId", data.memberid)
        }
        viewModelScope.launch {
            FavSortedApiCoroutine(this@MainViewModel)
        }
        viewModelScope.launch {
            SdxOrder(this@MainViewModel)
        }
        viewModelScope.launch {
            ExperienceApiCoroutine(this@MainViewModel)
        }
        viewModelScope.launch {
            CardsApiCoroutine(this@MainViewModel)
        }
        viewModelScope.launch {
            AxisOrder(this@MainViewModel)
        }
    }

    fun verifyUser(verifyUser: VerifyUser) {
        // The trailing () invokes the constructed coroutine object inside the launched coroutine.
        viewModelScope.launch { VerifyUserCoroutine(this@MainViewModel, verifyUser)() }
    }

    fun getOAuthToken(code: String) {
        viewModelScope.launch { OAuthTokenApiCoroutine(this@MainViewModel, code)() }
    }

    /**
     * Stores the chosen cinema as the default one (a null cinema stores nothing) and lets
     * MainActivity go on.
     */
    fun onSaveLocationDB(cinema: CinemasResponseDataItem?) {
        cinema?.id?.let {
            sharedRepo.setStoringValue("cinemaId", it)
            sharedRepo.setStoringValue("isCinemaSelected", true)
            sharedRepo.setStoringValue("SelectedLocationName", cinema.name.toString())
        }
        verificationComplete.value = true
    }

    suspend fun callExperienceApi() {
        networkRepository.getExperiences().collect(ExperienceCollector())
    }

    suspend fun callPlatformVersionsApi() {
        networkRepository.getPlatformVersions().collect(PlatformVersionCollector())
    }

    /**
     * Generic over the payload. On success the data is stored as JSON under experiences, and the
     * sorted cinema load then starts only if isLoading, the location-settled flag, is already
     * true.
     */
    inner class ExperienceCollector<T> : FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            when (value) {
                is Result.Success -> {
                    sharedRepo.setStoringValue(
                        "experiences",
                        Gson().toJson(value.data)
                    )
                    if (isLoading.value == true)
                        viewModelScope.launch {
                            SortedCinemasApiCoroutine(this@MainViewModel)
                        }
                    else
                        experiencesReady.value = true
                }

                is Result.Error -> {
                    // Errors and failures only set errorMessage; experiencesReady is not touched,
                    // so it keeps its earlier value.
                    errorMessage.value = value.message.toString()
                }

                is Result.Failure -> {
                    errorMessage.value = timeoutMessage
                }

                else -> {}
            }
        }

    }

    /**
     * Reads only the first entry of the data list, and its fields pick one outcome in a fixed
     * order: maintenance first, then a forced update, then a sign-in path.
     */
    inner class PlatformVersionCollector : FlowCollector<Result<PlatformVersionsResponseModel>> {

        override suspend fun emit(value: Result<PlatformVersionsResponseModel>) {
            when (value) {
                is Result.Success -> {
                    if (!value.data.data.isNullOrEmpty()) {
                        // This return leaves emit for this emission only; it is taken when the
                        // first entry is null, since an empty list was already excluded above.
                        val platformData = value.data.data?.firstOrNull() ?: return
                        if (!platformData?.maintanenceurl.isNullOrEmpty()) {
                            maintenanceUrl.value = platformData?.maintanenceurl.toString()
                            // Dropping networkAvailable to false means the next true, as on Retry,
                            // is a change of value for the StateFlow and so starts the check
                            // again.
                            networkAvailable.value = false
                            _maintenance.value = true
                        } else
                            if (platformData?.forceupdate == true) {
                                _forceUpdate.value = true
                            } else {
                                // The sign-in path follows stored state, and the first match wins.
                                // For example, role CINEMACUSTOMER refreshes auth through
                                // doRegisterAuth whatever the other keys hold. With another role,
                                // isUserLoggedIn true clears the tokens and logs in afresh. When
                                // not logged in, an empty accessToken leads to a new login token,
                                // and a stored one such as abc leads to a refresh.
                                if (sharedRepo.getStoringValue(
                                        "role",
                                        ""
                                    ) == "CINEMACUSTOMER"
                                ) {
                                    // These calls suspend inside emit, so the platform versions
                                    // collection, and loadPlatformVersions with it, ends only
                                    // after the chosen sign-in flow has been collected.
                                    doRegisterAuth()
                                } else if (sharedRepo.getStoringValue(
                                        "isUserLoggedIn",
                                        false
                                    )
                                ) {
                                    sharedRepo.clearTokens()
                                    getLoginToken()
                                } else if (sharedRepo.getStoringValue(
                                        "accessToken",
                                        ""
                                    ).isEmpty()
                                ) {
                                    getLoginToken()
                                } else {
                                    getRefreshToken()
                                }
                            }
                    }
                }

                is Result.Error -> {
                    // An error or failure takes none of the branches above, so no sign-in starts
                    // and the maintenance and update flags stay unchanged.
                    errorMessage.value = value.message.toString()
                }

                is Result.Failure -> {
                    errorMessage.value = timeoutMessage
                }

                else -> {}
            }
        }

    }
}
