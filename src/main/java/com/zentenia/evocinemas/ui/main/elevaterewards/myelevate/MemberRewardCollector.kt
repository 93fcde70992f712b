/*
 * Routes each loyalty-rewards Result into MyElevateViewModel with postValue, so it may run off the
 * main thread.
 */
package com.zentenia.evocinemas.ui.main.elevaterewards.myelevate

import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.MemberRewardResponseModel
import kotlinx.coroutines.flow.FlowCollector

class MemberRewardCollector(private val viewModel: MyElevateViewModel) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        when (value) {
            is Result.Success<*> -> {
                val response = value.data as MemberRewardResponseModel
                // Success publishes the reward but leaves loading unchanged, whereas the Error and
                // Failure branches clear it.
                viewModel.memberReward.postValue(response)
            }

            is Result.Error -> {
                viewModel.loading.postValue(false)
                value.message?.let { viewModel.errorMessage.postValue(it) }
            }

            is Result.Failure -> {
                viewModel.loading.postValue(false)
                viewModel.errorMessage.postValue(viewModel.timeoutMessage)
            }
        }
    }
}
