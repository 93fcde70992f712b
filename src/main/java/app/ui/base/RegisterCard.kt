package app.ui.base

import app.network.Result
import com.zentenia.evocinemas.repository.model.elevate.CreateAPICard
import com.zentenia.evocinemas.repository.model.elevate.CreateCard
import com.zentenia.evocinemas.repository.model.elevate.ThanXCardRequestModel
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsViewModel

/**
 * Links the entered card: a card-linking token for the member, the card lodged with the
 * card-linking service, then the card it returns recorded on the member's account. Any refusal is
 * shown; success raises isBackEnabled (the card-added flag).
 */
suspend fun registerCard(viewModel: ERegisterCardsViewModel) {
    val repository = viewModel.networkRepository
    val zipCode = viewModel.zipCode.value.toString()
    val request = ThanXCardRequestModel(CreateAPICard(viewModel.cardNumber.value.toString().replace(" ", ""), zipCode))
    repository.getThanXToken().collect { token ->
        if (token !is Result.Success) return@collect failed(viewModel, token)
        repository.createThanXApiCards(token.data.data.thanXAccessToken.toString(), request).collect { linked ->
            if (linked !is Result.Success) return@collect failed(viewModel, linked)
            val card = linked.data.card
            repository.createCards(CreateCard(card.id.toString(), card.last4.toString(), card.type.toString(), zipCode)).collect { created ->
                if (created !is Result.Success) return@collect failed(viewModel, created)
                viewModel.loading.value = false
                viewModel.isBackEnabled.value = true
            }
        }
    }
}

private fun failed(viewModel: ERegisterCardsViewModel, result: Result<*>) {
    viewModel.loading.value = false
    viewModel.errorMessage.value = if (result is Result.Error) result.message else viewModel.timeoutMessage
}

/** Cancels the booking's order once its countdown ran out. */
suspend fun expireSession(viewModel: ERegisterCardsViewModel, orderId: String) {
    viewModel.networkRepository.cancelOrder(orderId).collect {
        viewModel.loading.value = false
        if (it is Result.Success) viewModel.cancelOrderResult.value = it.data
    }
}
