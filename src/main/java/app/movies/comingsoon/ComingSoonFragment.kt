package app.movies.comingsoon

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callbacks.CallbackDispatcher
import app.databinding.RecyclerBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.movies.comingsoon.ComingSoonViewModel
import java.text.SimpleDateFormat

class ComingSoonFragment : AppComponentBase<RecyclerBinding>() {
    lateinit var adapter: ComingSoonAdapter
    companion object {
        const val initialOffset = 0
    }

    override val layoutId: Int get() = R.layout.fragment_coming_soon
    private val viewModel: ComingSoonViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets layout binding expressions follow the view's lifecycle rather than the fragment's.
        dataBinding.lifecycleOwner = viewLifecycleOwner


        viewModel.run {
            comingSoonFilmsState.observe(viewLifecycleOwner, Observer {
                // Each emission builds a fresh adapter, earliest opening date first, and swaps it in
                // instead of updating the old one.
                adapter = ComingSoonAdapter(requireContext(), it.sortedWith(OpeningDateComparator(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))))
                dataBinding.recyclerView.adapter = adapter
            })
            errorMessage.observe(viewLifecycleOwner, CallbackDispatcher(21, this@ComingSoonFragment))
        }
    }
}
