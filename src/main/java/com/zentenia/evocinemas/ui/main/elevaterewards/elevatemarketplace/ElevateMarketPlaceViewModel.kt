package com.zentenia.evocinemas.ui.main.elevaterewards.elevatemarketplace

import androidx.lifecycle.MutableLiveData
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.elevate.OauthRewardsResponseModel

class ElevateMarketPlaceViewModel(
    val sharedRepo: SharedRepo,
    val networkRepository: NetworkRepository,
) : NetworkStatusViewModel() {
    val rewards = MutableLiveData<OauthRewardsResponseModel>()
    /**
     * Lazy wrapper around the same rewards instance, not a copy, so rewardsLazy.value is rewards
     * itself.
     */
    val rewardsLazy = lazy { rewards }

}
