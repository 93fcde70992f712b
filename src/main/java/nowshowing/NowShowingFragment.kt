/*
 * On view creation the fragment registers two dispatchers on the view model's film states and then
 * asks for the films of its pack. showItems and showNowShowingList place the films in a two-column
 * grid. NowShowingAdapter binds one film per cell. On a tap it opens the details screen with flags
 * taken from the view model's current key.
 */
package nowshowing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Filter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseRecyclerAdapter
import app.callbacks.CallbackDispatcher
import app.callbacks.EventDispatcher
import app.databinding.FilmInfoBinding
import app.databinding.RecyclerFrameBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.ui.main.movies.nowshowing.NowShowingViewModel
import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingActivity
import movies.BaseFragment

/**
 * A movies sub-tab: the films of one pack, named by the "urlSafeTitle" argument. The now-showing
 * pack and the home page packs come through separate lists.
 */
class NowShowingFragment : BaseFragment<RecyclerFrameBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }

    val viewModel: NowShowingViewModel by viewModels()

    override val layoutId: Int get() = R.layout.fragment_now_showing

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Both observers are tied to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        viewModel.nowShowingFilmsState.observe(viewLifecycleOwner, CallbackDispatcher(22, this))
        viewModel.upcomingFilmsState.observe(viewLifecycleOwner, EventDispatcher(19, this))
        // requireArguments throws when there are no arguments, and a missing "urlSafeTitle"
        // becomes the string "null" through toString.
        viewModel.loadFilms(requireArguments().getString("urlSafeTitle").toString())
    }

    /**
     * Only forwards to showNowShowingList.
     */
    fun showItems(films: List<FilmsDataItem>) = showNowShowingList(films)

    fun showNowShowingList(films: List<FilmsDataItem>) {
        // Every call replaces the layout manager and the adapter, so the grid is rebuilt from the
        // given list.
        dataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // A null currentKey becomes "null", which matches none of the adapter's key checks.
        dataBinding.recyclerView.adapter = NowShowingAdapter(requireContext(), films, viewModel.currentKey.value.toString())
    }
}

/**
 * Poster and title per film; a film opens its details, flagged with the pack's experience when the
 * pack is one.
 */
class NowShowingAdapter(context: Context, val films: List<FilmsDataItem>, val key: String) :
    BaseRecyclerAdapter<FilmInfoBinding>(context) {

    override fun getFilter(): Filter {
        throw NotImplementedError()
    }

    override fun getItemLayoutId() = R.layout.now_showing_adapter

    override fun countItems() = films.size

    override fun bindItem(holder: CinemaHolder, item: FilmInfoBinding, position: Int) {
        val film = films[position]
        item.setFilm(film)
        // Takes the last image whose code is x600y900; the result is null if there is none or the
        // film has no images.
        item.setImages(film.images?.lastOrNull { it?.code == "x600y900" })
        item.root.setOnClickListener {
            // The key is compared without regard to case, so "IMAX" sets only isIMAXShowtime; at
            // most one flag is true.
            context.startActivity(
                Intent(context, NowShowingActivity::class.java)
                    .putExtra("ComingSoonHero", film)
                    .putExtra("isEVXShowtime", key.equals("evx", true))
                    .putExtra("isIMAXShowtime", key.equals("imax", true))
                    .putExtra("isSDXShowtime", key.equals("sdx", true))
                    .putExtra("isAXISShowtime", key.equals("axis", true))
            )
        }
    }
}
