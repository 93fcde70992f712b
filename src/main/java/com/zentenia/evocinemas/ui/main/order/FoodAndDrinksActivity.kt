/*
 * Lists the cinemas that have a food menu, ordered for the user. Each onResume rebuilds the list
 * from three JSON values in the shared repository: all cinemas, stored favourites and menu
 * configs. Favourite flags are copied onto the cinemas, and the list is sorted by distance or name
 * with favourites first. The currently stored cinema is then moved to the top, and only cinemas
 * whose id appears in a config with a menu PDF are kept and handed to the adapter. Rebuilding on
 * resume lets changes made on other screens show on return.
 */
package com.zentenia.evocinemas.ui.main.order

import android.os.Bundle
import app.common.fromJson
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.callback.BaseBindingActivity
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.repository.model.MenuConfigResponseModel
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import app.databinding.ImageListBindingBase
import util.AppUtils
import app.callbacks.CallbackDispatcher
import app.callbacks.EventDispatcher
import app.rewards.HistoryAndCinemasAdapter

class FoodAndDrinksActivity : BaseBindingActivity<ImageListBindingBase>() {

    var cinemas = arrayListOf<CinemasResponseDataItem>()

    /**
     * This is assigned on every onResume, so reading it before the first resume throws.
     */
    lateinit var orderVenuesListAdapter: HistoryAndCinemasAdapter

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: OrderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.lifecycleOwner = this

        // Clips the image to the shape of its outline.
        dataBinding.leadingImage.clipToOutline = true

        // Observers
        viewModel.errorMessage.observe(this, Observer(::onError))
        viewModel.loading.observe(this, Observer(::onLoading))
        // The trailing image closes the screen.
        dataBinding.trailingImage.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()

        val cinemasModel: CinemasResponseModel? = fromJson(
            CinemasResponseModel::class.java,
            viewModel.sharedRepo.getStoringValue("cinemas", "")
        )
        cinemas = if (cinemasModel?.data != null) {
            cinemasModel.data as ArrayList<CinemasResponseDataItem>
        } else {
            arrayListOf()
        }

        val sortedMapCinemasModel: SortedCinemasResponseModel? = fromJson(
            SortedCinemasResponseModel::class.java,
            viewModel.sharedRepo.getStoringValue("favLocation", "")
        )
        val sortedCinemas = sortedMapCinemasModel?.data

        val menuConfigModel: MenuConfigResponseModel? = fromJson(
            MenuConfigResponseModel::class.java,
            viewModel.sharedRepo.getStoringValue("MenuConfigs", ""))

        // Only configs from the first data entry count, and only those with a non-empty menupdf;
        // their ids decide below which cinemas are shown.
        val configs =
            menuConfigModel?.data?.get(DEFAULT_VALUE)?.configs?.filter { configs -> configs.menupdf.length > DEFAULT_VALUE } as ArrayList<MenuConfigResponseModel.Config>?

        val venueIds = arrayListOf<String>().apply { addAll(configs?.map { it.id } ?: arrayListOf()) }

        val sortedCins = arrayListOf<CinemasResponseDataItem>()
        // The favourite pass runs only if at least one stored entry is marked favourite; cinemas
        // missing from that list keep their own flag.
        val result = if (sortedCinemas?.firstOrNull { item -> item.isFavourite == true } != null) {
            sortedCinemas.forEach { sortedCinema ->
                val cinema = cinemas.find { it.id.equals(sortedCinema.id, false) }
                cinema?.isFavourite = sortedCinema.isFavourite!!
            }
            // sortedWith is stable, so the second pass on !isFavourite (false before true) puts
            // favourites first while keeping the first order within each group. For example,
            // favourite A at 5, B at 1 and favourite C at 2 sort by distance to B, C, A, then to
            // C, A, B.
            if (AppUtils.canSortByDistance(this)) {
                cinemas.sortedWith(
                    compareBy(CinemasResponseDataItem::distance)
                ).sortedWith(compareBy<CinemasResponseDataItem> { !it.isFavourite })
            } else {
                cinemas.sortedWith(
                    compareBy(CinemasResponseDataItem::name)
                ).sortedWith(compareBy<CinemasResponseDataItem> { !it.isFavourite })
            }
        } else {
            if (AppUtils.canSortByDistance(this)) {
                cinemas.sortedWith(
                    compareBy(CinemasResponseDataItem::distance)
                )
            } else {
                cinemas.sortedWith(
                    compareBy(CinemasResponseDataItem::name)
                )
            }
        }

        // The id match is case-sensitive, and -1 means the stored cinema is not in the list.
        val currentCinema = result.indexOfFirst {
            it.id.equals(
                viewModel.sharedRepo.getStoringValue("cinemaId", ""),
                false
            )
        }
        sortedCins.addAll(result)
        // Moves the current cinema to the front, so [X, Y, Z] with Z current becomes [Z, X, Y].
        if (currentCinema != -1) {
            sortedCins.removeAt(currentCinema)
            sortedCins.add(DEFAULT_VALUE, result[currentCinema])
        }
        // Filtering keeps that order, so the current cinema leads only if it has a menu; with no
        // configs, nothing is shown.
        val venuesWithFood = sortedCins.filter { cinema ->
            venueIds.contains(cinema.id)
        } as ArrayList<CinemasResponseDataItem>

        orderVenuesListAdapter = HistoryAndCinemasAdapter(
            this,
            venuesWithFood,
            viewModel.sharedRepo,
            configs ?: arrayListOf<MenuConfigResponseModel.Config>()
        )
        dataBinding.itemList.adapter = orderVenuesListAdapter
    }

    /** A message from the view model is shown in a dialog. */
    private fun onError(message: String) = CallbackDispatcher(25, this).onChanged(message)

    /** The progress dialog shows while the view model is loading. */
    private fun onLoading(loading: Boolean) = EventDispatcher(21, this).onChanged(loading)

    override fun getLayoutId(): Int {
        return R.layout.activity_food_and_drinks
    }

    override fun showNetworkStatus(internetStatus: String) {
        if (internetStatus == "Available") {
            internetDialog.hide()
        } else {
            internetDialog.show()
        }
    }
}
