/*
 * Runs the card fetch by collecting getCards() results into a CardsApiCollector; the capitalized
 * name simply delegates.
 */
package app.coroutine

import com.zentenia.evocinemas.ui.main.MainViewModel

suspend fun cardsApiCoroutine(viewModel: MainViewModel) {
    viewModel.networkRepository.getCards()
        .collect(CardsApiCollector(viewModel))
}

suspend fun CardsApiCoroutine(viewModel: MainViewModel) = cardsApiCoroutine(viewModel)
