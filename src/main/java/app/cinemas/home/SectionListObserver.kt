package app.cinemas.home

import android.view.View
import androidx.lifecycle.Observer
import com.zentenia.evocinemas.repository.model.FilmsDataItem

/**
 * Branch 0 the now-playing row, any other the coming-soon row: a null or empty list hides the
 * row's label and list, a filled one shows them with the pack's title.
 */
class SectionListObserver(private val fragment: NewHomeFragment, private val branch: Int) : Observer<List<FilmsDataItem>?> {
    override fun onChanged(value: List<FilmsDataItem>?) {
        val binding = fragment.dataBinding
        val (label, list) = if (branch == 0) binding.totalHeaderView to binding.totalRecycler
        else binding.seatHeaderView to binding.seatRecycler
        if (value.isNullOrEmpty()) {
            label.visibility = View.GONE
            list.visibility = View.GONE
            return
        }
        val title = if (branch == 0) fragment.viewModel.trailerLinksState.value else fragment.viewModel.offerLinksState.value
        label.text = title?.second
        label.visibility = View.VISIBLE
        list.visibility = View.VISIBLE
        if (branch == 0) fragment.nowPlayingMoviesAdapter.updateFilms(value)
        else fragment.comingSoonMoviesAdapter.films.apply { clear(); addAll(value) }.also { fragment.comingSoonMoviesAdapter.notifyDataSetChanged() }
    }
}
