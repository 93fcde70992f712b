/*
 * Builds the favourites list screen from cached JSON. It parses the stored cinemas, applies
 * favourite flags from a stored favourite list, sorts by distance or name with favourites first
 * when any exist, and moves the selected cinema to the top. The adapter and the toggle callback
 * share the resulting list, so row positions match. The view model's error and loading values are
 * observed for the view's lifetime.
 */
package app.favourite

import analytics.CallbackDispatcher
import android.os.Bundle
import android.view.View
import app.common.fromJson
import androidx.fragment.app.viewModels
import app.callbacks.EventDispatcher
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity
import com.zentenia.evocinemas.ui.main.profile.favourites.FavouriteViewModel
import app.databinding.FavouritesBindingBase
import util.AppUtils

class FavouritesFragment : FavouriteBaseFragment<FavouritesBindingBase>() {

    private lateinit var favouritesAdapter: FavouritesAdapter
    private var cinemas: ArrayList<CinemasResponseDataItem> = ArrayList()

    val viewModel: FavouriteViewModel by viewModels()

    override val layoutId: Int get() = R.layout.fragment_favourite

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataBinding.setViewModel(viewModel)

        // Cached cinemas JSON; the non-null cast throws if parsing yields null.
        val baseModel = fromJson(
            CinemasResponseModel::class.java,
            viewModel.sharedRepo.getStoringValue(
                "cinemas",
                ""
            )
        ) as CinemasResponseModel
        val tempList = baseModel.data
        cinemas = if (tempList != null) {
            // The parsed list itself is kept, so the flag updates below change these same items.
            tempList as ArrayList<CinemasResponseDataItem>
        } else {
            ArrayList()
        }


        var sortedListData: List<SortedCinemasResponseModel.SortedCinemasDataItem>? = null
        val sortedList = fromJson(
            SortedCinemasResponseModel::class.java,
            viewModel.sharedRepo.getStoringValue(
                "favLocation",
                ""
            )
        ) as SortedCinemasResponseModel?
        if (sortedList != null) {
            sortedListData = sortedList.data
        }
        val sortedCinemas: List<CinemasResponseDataItem>


        // Favourite ordering applies only when the stored list has at least one favourite.
        if (sortedListData?.isNotEmpty() == true && sortedListData?.any { it.isFavourite == true } as Boolean) {
            for (cinema in sortedListData!!) {
                // Ids match case-sensitively; cinemas with no stored entry keep their current
                // flag.
                val newOne = cinemas.firstOrNull { it.id.equals(cinema.id, false) }

                newOne?.isFavourite = cinema.isFavourite!!
            }

            if (AppUtils.canSortByDistance(requireContext())) {
                // sortedWith is stable, so the second sort keeps distance order inside each group:
                // A(fav, 5), B(1), C(fav, 2) becomes B, C, A and then C, A, B.
                sortedCinemas =
                    cinemas.sortedWith(DistanceComparator()).sortedWith(FavouriteFirstComparator())
            } else {
                sortedCinemas =
                    cinemas.sortedWith(NameComparator()).sortedWith(FavouriteSortComparator())
            }
        } else {
            sortedCinemas =
                if (AppUtils.canSortByDistance(requireContext())) {
                    cinemas.sortedWith(DistanceSortComparator())
                } else {
                    cinemas.sortedWith(NameSortComparator())
                }
        }

        val cinemaId =
            viewModel.sharedRepo.getStoringValue(
                "cinemaId",
                ""
            )
        // The selected cinema is moved to the top of the list
        val defaultIndex = sortedCinemas.indexOfFirst { it.id.equals(cinemaId, false) }
        val tempCinemas =
            arrayListOf<CinemasResponseDataItem>()
        tempCinemas.addAll(sortedCinemas)
        // Example: a selected cinema at index 3 is removed and reinserted at 0, shifting rows 0 to
        // 2 down; reading it from sortedCinemas avoids the index change. A result of -1 leaves the
        // order unchanged.
        if (defaultIndex != -1) {
            tempCinemas.removeAt(defaultIndex)
            tempCinemas.add(0, sortedCinemas[defaultIndex])
        }
        // The host activity must be a ProfileActivity or the cast throws.
        favouritesAdapter = FavouritesAdapter(
            requireActivity() as ProfileActivity,
            viewModel.sharedRepo, tempCinemas,
            FavouriteToggleCallback(tempCinemas, this@FavouritesFragment)
        )

        dataBinding.itemList.adapter = favouritesAdapter
        viewModel.errorMessage.observe(viewLifecycleOwner, EventDispatcher(22, this))
        viewModel.loading.observe(viewLifecycleOwner, CallbackDispatcher(24, this))
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
