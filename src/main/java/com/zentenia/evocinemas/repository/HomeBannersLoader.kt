package com.zentenia.evocinemas.repository

import app.common.CoroutineHelper
import app.network.Result
import com.zentenia.evocinemas.repository.model.HomeBannersResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref

/** When invoked with true, stores a flow that loads the home banners on the IO dispatcher. */
internal class HomeBannersLoader(
    val homeBannersResponseModel:
    Ref.ObjectRef<Flow<Result<HomeBannersResponse>>>,
    val repository: NetworkRepository
) : (Boolean) -> Unit {
    /**
     * Only a true flag replaces the stored flow; false keeps whatever the holder already had.
     */
    override operator fun invoke(it: Boolean) {
        if (it) homeBannersResponseModel.element =
            flow {
                // Nothing is requested until the stored flow is collected, and then on IO.
                emit(CoroutineHelper.handleApi { repository.fetchHomeBanners() })
            }.flowOn(Dispatchers.IO)
    }
}
