package app.cinemas.home

import android.content.Context
import android.view.View
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.base.BaseRecyclerAdapter.CinemaHolder
import app.databinding.ItemImageBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.ImagesDataModel
import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * RecyclerView Adapter for displaying the list of upcoming movies ("Coming Soon").
 *
 * It displays movie posters, the opening date and the first emblem of each film.
 *
 * @param ctx The context.
 * @param films The list of films to show.
 */
class ComingSoonAdapter(

    val ctx: Context,

    @JvmField val films: ArrayList<FilmsDataItem>

) : BaseRecyclerAdapter<ViewDataBinding>(ctx) {

    /**
     * Filtering is not implemented for this simple list.
     */
    override fun getFilter(): Filter {
        throw NotImplementedError()
    }

    /**
     * @return The total number of films in the "Coming Soon" list.
     */
    override fun countItems(): Int {
        return films.size
    }

    /**
     * Binds data from the [films] list to the UI elements.
     * This is where the opening date is formatted, and the first emblem
     * is shown in `titleView`.
     */
    override fun bindItem(
        holder: CinemaHolder,
        binding: ViewDataBinding,
        i: Int
    ) {
        // The cast throws unless the inflated layout binds to ItemImageBinding.
        val itemBinding = binding as ItemImageBinding
        // Format required to parse the API date string
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // Indexing throws for i outside films; countItems bounds i to films.size.
        val film: FilmsDataItem? = films[i]
        
        if (film != null) {
            itemBinding.film = film

            // 1. Set poster image: Find the x600y900 image model
            itemBinding.images = null
            val iterator2 = film.images?.iterator()
            if (iterator2 != null) {
                // There is no break, so when several images have code x600y900 the last one wins;
                // with none, images stays null.
                while (iterator2.hasNext()) {
                    val image: ImagesDataModel? = iterator2.next()
                    // Filter for the specified poster resolution
                    if (image != null && image.code != null && image.code == "x600y900") {
                        itemBinding.images = image
                    }
                }
            }
            
            // 2. Format and set the opening date
            if (film.openingDate != null) {
                // The quoted 'Z' is a literal, so the string is read in the device's default time
                // zone, not UTC, and parse throws ParseException on any other shape. The month
                // name follows the default locale.
                itemBinding.durationView.text = format.parse(film.openingDate)?.let {
                    // Formats to "MMMM dd" (e.g., "December 25")
                    SimpleDateFormat("MMMM dd").format(it)
                }
            }
            
            // 3. Show the first emblem in the title view
            itemBinding.titleView.visibility = View.GONE
            if (film.emblems != null) {
                // If emblems list is available and not empty
                if (film.emblems.isNotEmpty()) {
                    val titleText = film.emblems.first()
                    // A null first emblem leaves titleView hidden, as does a null
                    // emblems list.
                    if (titleText != null) {
                        // If the emblem is present and not empty
                        if (titleText.isNotEmpty()) {
                            itemBinding.titleView.visibility = View.VISIBLE
                            itemBinding.titleView.text = titleText
                        } else {
                            itemBinding.titleView.visibility = View.GONE
                        }
                    }
                } else {
                    itemBinding.titleView.visibility = View.GONE
                }
            }
        }
        
        // 4. Set listeners for item click and image visual tweak
        itemBinding.root.setOnClickListener(ItemClickListener(this, i, 0))
        // Clipping only takes effect when the view has an outline, such as a rounded background.
        itemBinding.imageView.setClipToOutline(true) // Clip the poster to its outline
    }

    /**
     * @return The layout resource ID for the "Coming Soon" item.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.inflate_new_coming_soon
    }
}
