/*
 * Shows a list of venue image URLs, one image per row, each clipped to its view's outline.
 */
package app.venue.theatre

import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.databinding.ImageBindingBase
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity

class VenueImagesAdapter(venueActivity : VenueActivity, val imageUrls : ArrayList<String>) : BaseRecyclerAdapter<ViewDataBinding>(venueActivity){
	override fun getFilter(): Filter {
		throw NotImplementedError()
	}
	
	override fun countItems() = imageUrls.size
	
	override fun getItemLayoutId() = R.layout.venue_images_adapter
	
	override fun bindItem(holder: CinemaHolder, binding: ViewDataBinding, i: Int) {
		
		binding as ImageBindingBase
		
		binding.setImageUrl(imageUrls[i])
		
		// Clips the image to the view's outline shape.
		binding.mImageView.clipToOutline = true
	}
	
}
