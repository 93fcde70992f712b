/*
 * Binds favourite cinemas to list rows, each showing a heart state, the cinema name, a city/state
 * address, an optional distance and a badge chosen by data provider. Distance and provider come
 * from a full cinema list, parsed once from the JSON stored under "cinemas" and matched to each
 * displayed item by id. Tapping the heart hands the position, binding, holder and this adapter to
 * FavouriteClickListener. updateFavourite separately rewrites the favourite flag inside the JSON
 * stored under "favLocation".
 */
package app.favourite

import android.view.View
import android.widget.Filter
import app.common.fromJson
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.databinding.MovieHeaderBinding
import app.util.isLocationEnabled
import com.google.gson.Gson
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import com.zentenia.evocinemas.ui.main.profile.ProfileActivity

class FavouritesAdapter(
    @JvmField val activity: ProfileActivity,
    val sharedRepo: SharedRepo,
    @JvmField val displayedCinemas: ArrayList<CinemasResponseDataItem>,
    @JvmField val onFavouriteToggle: (Boolean, Int, Int) -> Unit
) : BaseRecyclerAdapter<ViewDataBinding>(activity) {
    /**
     * Parsed only when the adapter is built, so later changes to the stored "cinemas" value are
     * not seen here; a null data list falls back to an empty list, which leaves every row without
     * a distance or badge change.
     */
    var allCinemas: ArrayList<CinemasResponseDataItem> = (fromJson(
        CinemasResponseModel::class.java,
        sharedRepo.getStoringValue(
            "cinemas", ""
        )
    ).data as ArrayList<CinemasResponseDataItem>?) ?: ArrayList()

    override fun getItemLayoutId(): Int = R.layout.favourites_adapter

    /**
     * The row count follows the caller's displayedCinemas list, which bindItem also indexes by
     * position.
     */
    override fun countItems(): Int = displayedCinemas.size

    override fun getFilter(): Filter {
        TODO()
    }

    override fun bindItem(holder: CinemaHolder, binding: ViewDataBinding, position: Int) {
        // The row layout's binding must be a MovieHeaderBinding, or this cast throws
        // ClassCastException.
        val holderBinding = binding as MovieHeaderBinding
        if (displayedCinemas[position].isFavourite) {
            holderBinding.iconImgView.setImageDrawable(activity.getDrawable(R.drawable.ic_heart_filled))
        } else {
            holderBinding.iconImgView.setImageDrawable(activity.getDrawable(R.drawable.ic_heart))
        }
        val cinema = displayedCinemas[position]
        val city = cinema.city
        // Only the first city is used, and a null or empty list gives "", which the address logic
        // treats as absent; for example, city ["Austin"] with no states shows "Austin".
        val cityName = (if (city == null || city.isEmpty()) "" else city.first()).toString()
        val states = cinema.states
        val stateName = (if (states == null || states.isEmpty()) "" else states.first()).toString()
        holderBinding.subtitleTxtView.text = cinema.name.toString()
        // Address shows "city, state", or whichever of the two is present
        holderBinding.addressTv.text = if (cityName.isNotEmpty()) {
            if (stateName.isNotEmpty()) "$cityName, $stateName" else cityName
        } else {
            stateName
        }
        // findLast means that when ids repeat in the full list, the last entry wins; with no
        // match, no distance is added.
        val matchingCinema = allCinemas.findLast {
            it.id?.equals(displayedCinemas[position].id) == true
        }
        val distance = matchingCinema?.distance.toString()
        // Comparing with "null" is needed because toString() on a null distance gives that text;
        // location services must also be on. For example, "Austin, TX" with distance 3.2 becomes
        // "Austin, TX | 3.2 mi away".
        if (matchingCinema != null && distance.isNotEmpty() && isLocationEnabled(activity) && distance != "null") {
            if (holderBinding.addressTv.text.isNotEmpty()) {
                holderBinding.addressTv.text = "${holderBinding.addressTv.text} | ${distance} mi away"
            } else {
                holderBinding.addressTv.text = "${holderBinding.addressTv.text}${distance} mi away"
            }

        }
        val providerCinema = allCinemas.findLast {
            it.id?.equals(displayedCinemas[position].id) == true
        }
        // Any provider value other than "VISTA", null included, shows the showbiz view; with no
        // matching entry, both visibilities are left unchanged.
        providerCinema?.let {
            if (it.dataprovider.equals("VISTA")) {
                holderBinding.evo.visibility = View.VISIBLE
                holderBinding.showbiz.visibility = View.GONE
            } else {
                holderBinding.evo.visibility = View.GONE
                holderBinding.showbiz.visibility = View.VISIBLE
            }
        }
        // The listener keeps the position as it was at bind time.
        holderBinding.iconImgView.setOnClickListener(
            FavouriteClickListener(
                position, holderBinding, holder, this
            )
        )
    }

    /**
     * Sets isFavourite on the first stored item whose id equals id, then writes the whole model
     * back even when nothing matched; displayedCinemas is not touched.
     */
    fun updateFavourite(id: String, favourite: Boolean) {
        val sortedCinema = fromJson(
            SortedCinemasResponseModel::class.java,
            sharedRepo.getStoringValue(
                "favLocation", ""
            )
        )
        val res = sortedCinema?.data?.find {
            it.id.equals(id)
        }
        res?.let {
            it.isFavourite = favourite
        }
        sharedRepo.setStoringValue("favLocation", Gson().toJson(sortedCinema))
    }

}
