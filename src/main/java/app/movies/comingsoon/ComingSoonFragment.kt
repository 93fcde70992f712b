/*
 * Shows the view model's coming-soon films in a recycler, earliest opening date first. Each
 * emission of comingSoonFilmsState builds a new ComingSoonAdapter over the sorted list and
 * installs it. Error messages are passed to a CallbackDispatcher.
 */
package app.movies.comingsoon

import android.os.Bundle
import android.view.View
import app.callbacks.CallbackDispatcher
import java.text.SimpleDateFormat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.RecyclerBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.movies.comingsoon.ComingSoonViewModel

class ComingSoonFragment : AppComponentBase<RecyclerBinding>() {
    lateinit var adapter: ComingSoonAdapter
    companion object {
        const val initialOffset = 0
    }

    override val layoutId: Int get() = R.layout.fragment_coming_soon
    private val viewModel: ComingSoonViewModel by viewModels()
    val binding get() = dataBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = initViews(view)

    fun initViews(view: View) {
        binding.lifecycleOwner = viewLifecycleOwner


        viewModel.run {
            comingSoonFilmsState.observe(viewLifecycleOwner, Observer {
                // Uses the same date pattern as the adapter. An unparseable opening date throws
                // inside the comparator during sorting.
                adapter = ComingSoonAdapter(requireContext(), it.sortedWith(OpeningDateComparator(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))))
                binding.recycler.adapter = adapter
            })
            errorMessage.observe(viewLifecycleOwner, CallbackDispatcher(21, this@ComingSoonFragment))
        }
    }
}
