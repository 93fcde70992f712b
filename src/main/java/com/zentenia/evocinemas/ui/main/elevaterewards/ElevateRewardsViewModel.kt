/*
 * Declares the Elevate rewards view model, which adds nothing to the loading and error state it
 * inherits from NetworkStatusViewModel.
 */
package com.zentenia.evocinemas.ui.main.elevaterewards

import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo

class ElevateRewardsViewModel(sharedRepo: SharedRepo, networkRepository: NetworkRepository) :
    NetworkStatusViewModel()
