package app.movies.comingsoon

import android.view.View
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
    override fun initViews(view: View) {
        // Lets layout binding expressions follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner


        viewModel.run {
            comingSoonFilmsState.observe(viewLifecycleOwner, Observer {
                // Each emission builds a fresh adapter and swaps it in instead of updating the old
                // one.
                adapter = ComingSoonAdapter(requireContext(), it)
                binding.recycler.adapter = adapter
            })
            errorState.observe(viewLifecycleOwner, Observer<String> { e ->
                binding.caption.visibility = View.VISIBLE
                // The error text replaces the caption and makes it visible.
                binding.caption.text = e
            })
        }
    }
}
