/*
 * Shows one tile per amenity id. Each tile's name and "x180y180" image are looked up in the
 * amenities JSON, which is read from the shared repository once, when the adapter is constructed.
 */
package app.venue.theatre

import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.databinding.TitleImageBindingBase
import com.google.gson.Gson
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.VenuesAmenitiesResponseModel
import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity

class VenueAmenitiesAdapter(venueActivity : VenueActivity, val amenityIds : ArrayList<String>, sharedRepo: SharedRepo) : BaseRecyclerAdapter<ViewDataBinding>(venueActivity){
	
	/**
	 * The JSON is parsed once when the adapter is created, so later changes to the cached value
	 * are not seen. Null while nothing is cached.
	 */
	val amenities: VenuesAmenitiesResponseModel? = Gson().fromJson(sharedRepo.getStoringValue("amenities", ""), VenuesAmenitiesResponseModel::class.java)
	
	override fun getFilter(): Filter {
		throw NotImplementedError()
	}
	
	override fun countItems() = amenityIds.size
	
	override fun getItemLayoutId() = R.layout.amenities_images_adapter
	
	override fun bindItem(holder: CinemaHolder, binding: ViewDataBinding, i: Int) {
		
		binding as TitleImageBindingBase
		
		// lastOrNull means a duplicated id resolves to the last matching entry. An unknown id
		// gives a null title and no image call.
		val amenity =
			amenities?.data?.lastOrNull { a -> a.id == amenityIds[i] }
		
		// If no image has code "x180y180", no image URL is set for the tile.
		if(amenity != null && amenity.images?.isNotEmpty() == true)
			amenity.images.firstOrNull { p -> p.code == "x180y180" }?.let { binding.setImageUrl(it.imageurl) };
		
		binding.setTitle(amenity?.name)
		
		binding.mImageView.clipToOutline = true
	}
	
}
