package app.cinemas.home

import android.content.Context
import android.view.View
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.base.BaseRecyclerAdapter.CinemaHolder
import app.databinding.FilmItemBindingBase
import app.mycards.ViewClickListener
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * RecyclerView Adapter for displaying a list of movies in the "Flashback Cinemas" section.
 *
 * It displays the movie poster image, the opening date (formatted as a string) and the first emblem.
 *
 * @param ctx The context.
 * @param films The list of films to show.
 */
class FlashbackCinemasAdapter(

    val ctx: Context,

    @JvmField val films: ArrayList<FilmsDataItem>

) : BaseRecyclerAdapter<ViewDataBinding>(ctx) {

    /**
     * Filtering is not implemented for this adapter.
     */
    override fun getFilter(): Filter {
        throw NotImplementedError()
    }

    /**
     * @return The total number of films in the list.
     */
    override fun countItems(): Int {
        return films.size
    }

    /**
     * Binds data from the [films] list to the UI elements.
     * This adapter sets the poster image, the formatted opening date and the first emblem.
     */
    override fun bindItem(
        holder: CinemaHolder,
        binding: ViewDataBinding,
        i: Int
    ) {
        // Throws ClassCastException if the layout's binding is not FilmItemBindingBase.
        val itemBinding = binding as FilmItemBindingBase
        // Format required to parse the API date string
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // Throws for i outside films; countItems keeps i below films.size.
        val film: FilmsDataItem? = films[i]

        if (film != null) {
            itemBinding.setFilm(film)
            
            // Set poster image: Find the x600y900 image model
            itemBinding.setImages(null)
            val iterator2 = film.images?.iterator()
            if (iterator2 != null) {
                // Every matching image is applied in turn, so the last x600y900 entry is the one
                // left bound.
                while (iterator2.hasNext()) {
                    val image = iterator2.next()
                    // Check for the specific poster resolution code
                    if (image != null && image.code != null && image.code == "x600y900") {
                        itemBinding.setImages(image)
                    }
                }
            }
            
            // Format and set the opening date
            if (film.openingDate != null) {
                // Formats the date to a human-readable format (e.g., "January 01")
                itemBinding.mReleaseDateView.setText(format.parse(film.openingDate)?.let {
                    // The input pattern quotes 'Z' as literal text, so parsing uses the default
                    // time zone; a string not matching it throws ParseException. The output month
                    // name uses the default locale.
                    SimpleDateFormat("MMMM dd").format(
                        it
                    )
                })
            }
            
            // Set the emblem
            itemBinding.mAdvanceLabelView.setVisibility(View.GONE)
            if (film.emblems != null) {
                if (film.emblems.isNotEmpty()) {
                    // Take the first emblem available
                    val emblem = film.emblems.first()
                    // A null first emblem, like a null emblems list, leaves mAdvanceLabelView
                    // hidden.
                    if (emblem != null) {
                        // If emblem exists and is not empty, show it
                        if (emblem.isNotEmpty()) {
                            itemBinding.mAdvanceLabelView.setVisibility(View.VISIBLE)
                            itemBinding.mAdvanceLabelView.setText(emblem)
                        } else {
                            itemBinding.mAdvanceLabelView.setVisibility(View.GONE)
                        }
                    }
                } else {
                    itemBinding.mAdvanceLabelView.setVisibility(View.GONE)
                }
            }
        }
        
        // Position i is captured now, so the listener refers to the position at bind time.
        itemBinding.root.setOnClickListener(ViewClickListener(this, i, 1))
        // Clip the poster image view to its outline
        itemBinding.mPosterView.setClipToOutline(true)
    }

    /**
     * @return The layout resource ID for the list item used in this adapter.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.inflate_new_flashback_cinemas
    }
}
