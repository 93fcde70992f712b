/*
 * Collects getExperiences() results into an ExperienceApiCollector; the capitalized name delegates
 * to it unchanged.
 */
package app.coroutine

import com.zentenia.evocinemas.ui.main.MainViewModel

suspend fun experienceApiCoroutine(viewModel: MainViewModel) {
    viewModel.networkRepository.getExperiences()
        .collect (ExperienceApiCollector(viewModel))
}

suspend fun ExperienceApiCoroutine(viewModel: MainViewModel) = experienceApiCoroutine(viewModel)
