package app.cinemas.home

import android.view.View
import androidx.lifecycle.Observer
import app.ui.dialogs.DialogHelper
import com.zentenia.evocinemas.repository.model.FilmsDataItem

/**
 * Branch 0 the error message (a non-empty one is shown in a dialog), 1 the SDX row, any other the
 * Kidflix row; a null or empty row list hides the row.
 */
class StateObserver(private val fragment: NewHomeFragment, private val branch: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (branch == 0) {
            val message = value as String?
            if (!message.isNullOrEmpty()) DialogHelper.showAlert(fragment.requireContext(), message)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val films = value as List<FilmsDataItem>?
        val binding = fragment.dataBinding
        val (label, list) = if (branch == 1) binding.extraHeaderView to binding.extraRecycler
        else binding.paymentHeaderView to binding.paymentRecycler
        if (films.isNullOrEmpty()) {
            label.visibility = View.GONE
            list.visibility = View.GONE
            return
        }
        val title = if (branch == 1) fragment.viewModel.socialLinksState.value else fragment.viewModel.partnerLinksState.value
        label.text = title?.second
        label.visibility = View.VISIBLE
        list.visibility = View.VISIBLE
        if (branch == 1) fragment.sdxMoviesAdapter.updateFilms(films)
        else fragment.kidsFlickMoviesAdapter.films.apply { clear(); addAll(films) }.also { fragment.kidsFlickMoviesAdapter.notifyDataSetChanged() }
    }
}
