/*
 * Binds a list of show dates into a RecyclerView and styles each row by whether its date is
 * flagged selected. While binding, it remembers the position of the selected date. A tap on a row
 * hands that remembered position, the tapped position and the list view to the ScrollListener.
 */
package app.common

import android.widget.Filter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.BaseRecyclerAdapter
import app.base.BaseRecyclerAdapter.CinemaHolder
import app.databinding.ShowDatesBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.ShowDates
import androidx.core.content.res.ResourcesCompat

class ShowDateAdapter(context: BaseActivity<*>, private val showDates: ArrayList<ShowDates>, private val listener: ScrollListener, private val recyclerView: RecyclerView
) : BaseRecyclerAdapter<ViewDataBinding>(context) {


    /**
     * Changed only when a selected row is bound, so it holds the last selected position seen; it
     * starts at 0.
     */
    private var selectedPosition = 0
    /**
     * Filtering is not supported; calling this throws NotImplementedError.
     */
    override fun getFilter(): Filter {
        throw NotImplementedError()
    }

    /**
     * The row count follows the list passed in and is read on every call.
     */
    override fun countItems() = showDates.size


    override fun bindItem(holder: CinemaHolder, binding: ViewDataBinding, position: Int) {
        // The cast assumes the view_holder_show_date layout produces a ShowDatesBinding.
        val binding = binding as ShowDatesBinding
        val context1 = binding.containerLayout.context
        val latoRegularFont = ResourcesCompat.getFont(context1, R.font.avenir_next_medium_ff)
        val gothamBoldFont = ResourcesCompat.getFont(context1, R.font.avenir_next_medium_ff)
        val sfproTextMedium = ResourcesCompat.getFont(context1, R.font.avenir_next_medium_ff)
        val sfp = ResourcesCompat.getFont(context1, R.font.avenir_next_medium_ff)
        if (showDates[position].isThisDateSelected) {
            binding.timeView.typeface = latoRegularFont
            binding.dateView.typeface = gothamBoldFont
            binding.screenView.typeface = sfp
        } else {
            binding.timeView.typeface = latoRegularFont
            binding.dateView.typeface = sfproTextMedium
            binding.screenView.typeface = sfp

        }

        binding.showDates = (showDates[position])
        if (showDates[position].isThisDateSelected) {
            // absoluteAdapterPosition is this row's position in the adapter at bind time.
            selectedPosition = holder.absoluteAdapterPosition
        }
        binding.containerLayout.setOnClickListener {
            // Sends the selected position and the clicked one. The clicked position is read at
            // click time, not bind time.
            listener.onScrolled(
                selectedPosition,
                holder.absoluteAdapterPosition,
                recyclerView
            )
        }
    }

    override fun getItemLayoutId() = R.layout.view_holder_show_date



}
