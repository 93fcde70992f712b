package app.cinemas.home

import android.view.View
import androidx.lifecycle.Observer
import app.loader.LoadingDialog
import com.zentenia.evocinemas.repository.model.FilmsDataItem

/**
 * Branch 0 the loading flag (the progress dialog shows while it is true), any other the Axis row;
 * a null or empty row list hides the row.
 */
class LoadingObserver(private val fragment: NewHomeFragment, private val branch: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (branch == 0) {
            if (value == true) LoadingDialog.showProgress(fragment.requireContext(), false) else LoadingDialog.hideProgress()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val films = value as List<FilmsDataItem>?
        val binding = fragment.dataBinding
        if (films.isNullOrEmpty()) {
            binding.ticketHeaderView.visibility = View.GONE
            binding.ticketRecycler.visibility = View.GONE
            return
        }
        binding.ticketHeaderView.text = fragment.viewModel.bannerLinksState.value?.second
        binding.ticketHeaderView.visibility = View.VISIBLE
        binding.ticketRecycler.visibility = View.VISIBLE
        fragment.axisMoviesAdapter.updateFilms(films)
    }
}
