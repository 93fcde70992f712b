/*
 * Handles home banner results. On success, the first banner entry's packs_items replace
 * model.packs, but only when that list is present and non-empty, so an empty response keeps the
 * previous packs. An error shows its message and a failure shows the timeout text, and both clear
 * loading.
 */
package app.cinemas.home

import com.zentenia.evocinemas.repository.model.HomeBannersResponse
import com.zentenia.evocinemas.ui.main.newhome.NewHomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

class HomeBannersCollector(
    private val model: NewHomeViewModel,
) : FlowCollector<Result<*>> {
    override suspend fun emit(result: Result<*>) {
        if (result is Result.Success<*>) {
            val banners = result.data as HomeBannersResponse
            // Only the first entry of data is read, and any later entries are ignored.
            if (banners.data != null && !banners.data?.isEmpty()!!) {

                val packs_items = banners.data?.first()?.packs_items

                if (packs_items != null && !packs_items.isEmpty()) {
                    model.packs.value = banners.data?.first()?.packs_items
                }
            }
        } else if (result is Result.Error<*>) {
            model.loading.value = false
            model.errorMessage.value = result.message.toString()

        } else if (result is Result.Failure<*>) {
            model.loading.value = false
            model.errorMessage.value = model.timeoutMessage
        }
    }
}
