/*
 * Binds one expandable MotionLayout row per cinema id in the map, showing name, city and state,
 * distance and a favourite heart, with a nested ExperienceAdapter listing the cinema's showtimes
 * grouped by experience. Cinema details and distances come from lists parsed once from stored JSON
 * when the adapter is built. The heart delegates to FavouriteToggleListener, which calls back into
 * updateFavourite and redraws the row; a tap on a collapsed row also expands it and switches it to
 * the selected colours. Row position maps to a cinema id by the map's iteration order throughout.
 */
package showtime

import android.view.View
import android.widget.Filter
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.base.BaseRecyclerAdapter
import app.common.ShowTimeSelectionListener
import app.databinding.MotionRecyclerBinding
import com.google.gson.Gson
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel.SortedCinemasDataItem
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ShowTimeCinemaAdapter(val showTimeActivity: ShowTimeActivity, val map: Map<String, List<ShowTimeByDateAndCinema>>, val sharedRepo: SharedRepo, val showtimeClickListener: ShowTimeSelectionListener, val favouriteToggleListener: FavouriteToggleListener, val experienceClickListener: ShowTimeScrollLambda) : BaseRecyclerAdapter<ViewDataBinding>(showTimeActivity) {

    // The favourite animation (FavouriteAnimationRunnable) reads the adapter under these names.
    @JvmField val cinemaShowTimes: Map<String, List<ShowTimeByDateAndCinema>> = map
    @JvmField val activity: ShowTimeActivity = showTimeActivity
    @JvmField val onFavouriteChanged: FavouriteToggleListener = favouriteToggleListener

    /**
     * Parsed once from the stored "cinemas" value; a null data list becomes empty, leaving each
     * row's name and location blank.
     */
    var cinemas: ArrayList<CinemasResponseDataItem> = ((fromJson(CinemasResponseModel::class.java, sharedRepo.getStoringValue("cinemas", "")) as CinemasResponseModel).data as ArrayList<CinemasResponseDataItem>?) ?: arrayListOf()
    /**
     * Parsed only when a non-empty "sortedCinemas" value is stored, otherwise empty; bindItem
     * repeats the same check before showing a distance.
     */
    var sortedCinemas: ArrayList<SortedCinemasDataItem> = if (sharedRepo.getStoringValue("sortedCinemas", "").isNotEmpty()) ((fromJson(SortedCinemasResponseModel::class.java, sharedRepo.getStoringValue("sortedCinemas", "")) as SortedCinemasResponseModel).data as ArrayList<SortedCinemasDataItem>?) ?: arrayListOf() else arrayListOf()
    override fun getItemLayoutId() = R.layout.expandable_list
    override fun getFilter(): Filter {
        throw NotImplementedError()
    }
    override fun countItems(): Int {
        return map.size
    }

    override fun bindItem(holder: BaseRecyclerAdapter.CinemaHolder, binding: ViewDataBinding, position: Int) {
        val holderBinding = binding as MotionRecyclerBinding

        val thumbnailImage = holderBinding.imageView13
        // The heart is shown only to logged-in users.
        if (sharedRepo.getStoringValue("isUserLoggedIn", false)) thumbnailImage.visibility = View.VISIBLE else thumbnailImage.visibility = View.GONE

        // findLast makes the last cinema with this id win; no match leaves name and location
        // empty.
        val cinemaData = cinemas.findLast { it.id == map.keys.elementAt(position) }
        val cinemaName = (cinemaData?.name) ?: ""
        val cinemaCity = ((if (cinemaData?.city.isNullOrEmpty()) "" else cinemaData?.city?.firstOrNull()) ?: "")
        val cinemaState = ((if (cinemaData?.states.isNullOrEmpty()) "" else cinemaData?.states?.firstOrNull()) ?: "")
        holderBinding.subtitleText.text = cinemaName
        // Joins the first city and first state entries, e.g. city Austin and state TX give
        // "Austin, TX", and a city alone gives just "Austin".
        holderBinding.textView30.text = if (cinemaCity.isNotEmpty()) {
            if (cinemaState.isNotEmpty()) "$cinemaCity, $cinemaState"
            else cinemaCity
        } else {
            if (cinemaState.isNotEmpty()) cinemaState
            else ""
        }

        if (sharedRepo.getStoringValue("sortedCinemas", "").isNotEmpty()) {
            // Each cinema's list must hold at least one showtime, as index 0 is read here and for
            // the heart.
            val shortCode = map.values.elementAt(position)[0].cinemaId
            val shortCinema = sortedCinemas.findLast { it.id?.equals(shortCode) == true }
            if (shortCinema != null) {
                if (shortCinema.distance == null) {
                    holderBinding.textView32.text = ""
                    holderBinding.textView32.visibility = View.GONE
                } else {
                    // The distance follows the location line: with that line set, distance 3.2
                    // shows " | 3.2 mi away"; with it empty, "3.2mi away".
                    val priceTxt = holderBinding.textView30.text
                    holderBinding.textView32.visibility = View.VISIBLE
                    holderBinding.textView32.text =
                            if (priceTxt.isNotEmpty()) " | ${shortCinema.distance}" + " mi away"
                            else "${shortCinema.distance}mi away"
                }
            } else holderBinding.textView32.visibility = View.GONE
        }
        else holderBinding.textView32.visibility = View.GONE


        // The first showtime's flag stands for the whole cinema, since FavouriteToggleListener
        // sets it on all of them.
        if (map.getValue(map.keys.elementAt(position))[0].isFavourite)
            thumbnailImage.setImageDrawable(showTimeActivity.getDrawable(R.drawable.ic_heart_filled))
        else
            thumbnailImage.setImageDrawable(showTimeActivity.getDrawable(R.drawable.ic_heart))

        val motionLayout = holderBinding.rootLayout
        // The first row is opened to its end state on every bind.
        if (position == 0) motionLayout.transitionToEnd()

        motionLayout.setTransitionListener(LastItemTransitionListener(position, this, holder))

        // Showtimes of this cinema grouped by their first experience
        val eglist = mutableMapOf<String?, ArrayList<ShowTimeByDateAndCinema>>()
        map.values.elementAt(position).forEach {
            // Showtimes are keyed by the first entry of their experience list; a null list groups
            // them under the null key, and a non-null list must not be empty.
            val expTiming = it.experienceList?.get(0)
            if (!eglist.contains(expTiming)) eglist[expTiming] = arrayListOf()
            eglist[expTiming]?.add(it)
        }

        // A new ExperienceAdapter is built on every bind of the row.
        val experienceAdapter = ExperienceAdapter(showTimeActivity, eglist, sharedRepo, showtimeClickListener)
        holderBinding.recyclerView.adapter = experienceAdapter
        thumbnailImage.setOnClickListener(HolderClickListener(position, holderBinding, holder, this))
    }

    /**
     * Both branches toggle to the negation of the first showtime's flag, e.g. a non-favourite
     * becomes favourite; only a fully collapsed row, at progress 0, is also expanded and restyled.
     */
    private class HolderClickListener(val position: Int, val holderBinding: MotionRecyclerBinding, val holder: BaseRecyclerAdapter.CinemaHolder, val adapter: ShowTimeCinemaAdapter) : View.OnClickListener {
        override fun onClick(view: View?) {
            if (holderBinding.rootLayout.progress > 0f) {
                adapter.favouriteToggleListener.invoke(!adapter.map[adapter.map.keys.elementAt(position)]!![0].isFavourite, position)
            } else {
                adapter.favouriteToggleListener.invoke(!adapter.map[adapter.map.keys.elementAt(position)]!![0].isFavourite, position)
                holderBinding.rootLayout.transitionToEnd()
                (((view as ImageView).context as ShowTimeActivity).lifecycleScope).launch {
                    // The coroutine runs in the activity's lifecycle scope and skips the restyle
                    // if the activity is finishing or the scope is no longer active.
                    if (view.context == null || (view.context as ShowTimeActivity).isFinishing || !isActive) return@launch
                    holderBinding.headerLayout.background = adapter.showTimeActivity.getDrawable(R.drawable.background_timing_text)
                    holderBinding.rootLayout.setBackgroundColor(adapter.showTimeActivity.getColor(R.color.timing_selected_bg))
                    holderBinding.subtitleText.setTextColor(adapter.showTimeActivity.getColor(R.color.timing_text_color))
                    holderBinding.textView32.setTextColor(adapter.showTimeActivity.getColor(R.color.timing_text))
                    holderBinding.textView30.setTextColor(adapter.showTimeActivity.getColor(R.color.timing_text))
                }
            }
        }
    }

    /**
     * Rewrites the stored "favLocation" JSON with the matching cinema's flag set; with no exact id
     * match, the parsed model is written back unchanged.
     */
    fun updateFavourite(cinemaId: String, isFav: Boolean) {
        val storedData = sharedRepo.getStoringValue("favLocation", "")
        val cinemasModel = fromJson(SortedCinemasResponseModel::class.java, storedData) as SortedCinemasResponseModel?
        val cinema = cinemasModel?.data?.find { it.id.equals(cinemaId, false) }
        cinema?.isFavourite = isFav
        val json = Gson().toJson(cinemasModel)
        sharedRepo.setStoringValue("favLocation", json)

    }


    /**
     * At each transition start, switches to the start1-to-middle transition only when the map
     * holds more cinemas than itemCount reports; the other callbacks do nothing.
     */
    class LastItemTransitionListener(val position: Int, val adapter: ShowTimeCinemaAdapter, val holder: BaseRecyclerAdapter.CinemaHolder) :
            MotionLayout.TransitionListener {
        override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
            if (adapter.map.size > adapter.itemCount) p0?.setTransition(R.id.start1, R.id.middle)
        }

        override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
        }

        override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
        }

        override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {
        }

    }
}
