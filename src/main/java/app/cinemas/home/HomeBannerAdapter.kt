package app.cinemas.home

import android.content.Context
import android.view.View
import android.widget.Filter
import com.google.gson.Gson
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.base.BaseRecyclerAdapter.CinemaHolder
import app.databinding.PageHeaderBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.FilmsResponseModel
import com.zentenia.evocinemas.repository.model.HomeBannersResponse

/**
 * RecyclerView Adapter for displaying promotional banners on the home screen.
 *
 * It maps the [HomeBannersResponse.HomeBannersData.PacksItem] data to a `PageHeaderBinding`
 * and sets a click listener on each item.
 *
 * @param ctx The context.
 * @param packs The list of banner/pack data items.
 * @param listener The listener to communicate the user's banner action (the hosting [NewHomeFragment]).
 * @param sharedRepo Repository for accessing stored data (specifically the list of all films for detail lookup).
 */
class HomeBannerAdapter(

    val ctx: Context,

    val packs: ArrayList<HomeBannersResponse.HomeBannersData.PacksItem>?,

    listener: NewHomeFragment?,

    sharedRepo: SharedRepo

) : BaseRecyclerAdapter<ViewDataBinding>(ctx) {

    /**
     * The fragment is stored as a BannerActionListener, so NewHomeFragment must implement that
     * interface for this to compile.
     */
    val listener: BannerActionListener? = listener

    // Local repository instance for data access
    val repo: SharedRepo

    /**
     * Interface definition for a callback to be invoked on a banner action.
     */
    interface BannerActionListener {
        fun onBannerAction(action: String?)
    }

    init {
        this.repo = sharedRepo
    }

    /**
     * Filtering is not implemented for this banner list.
     */
    override fun getFilter(): Filter {
        throw NotImplementedError()
    }

    /**
     * @return The total number of banner items.
     */
    override fun countItems(): Int {
        // Throws NullPointerException when packs is null; the adapter requires a list, even an
        // empty one.
        return packs!!.size
    }

    /**
     * Binds data from the banner pack item to the [PageHeaderBinding].
     * It sets the image, the title of the referenced film with its emblem, and the action text.
     */
    override fun bindItem(
        holder: CinemaHolder,
        binding: ViewDataBinding,
        i: Int
    ) {
        val itemBinding = binding as PageHeaderBinding
        // packs must be non-null and i below its size.
        val pack: HomeBannersResponse.HomeBannersData.PacksItem? = packs!![i]
        
        if (pack != null) {
            // Refresh data binding
            itemBinding.refreshBindings()
            
            // 1. Pass the first image URL, or "null" when there is none
            if (pack.packs_items_images != null && !pack.packs_items_images.isEmpty()) {
                // Only the first image is considered; later images are ignored even when the first
                // has no URL.
                val firstImageUrl = pack.packs_items_images.first().imageurl
                
                if (firstImageUrl == null || firstImageUrl.isEmpty()) {
                    // The text "null" is passed, not a null reference, whenever there is no usable
                    // first image URL.
                    itemBinding.setPageTitle("null")
                } else {
                    itemBinding.setPageTitle(pack.packs_items_images.first().imageurl)
                }
            } else {
                itemBinding.setPageTitle("null")
            }
            
            // 2. Set the action button text and details
            // Check if there is a Call-to-Action (CTA) defined
            if (pack.packs_items_cta != null && !pack.packs_items_cta.isEmpty() && pack.packs_items_cta.first() != null) {
                // Non-null here because the condition above checked firstItem.
                val cta = pack.packs_items_cta.first()

                // --- Film Metadata Lookup ---
                // Retrieve all films from local storage to match the CTA reference ID (refrId)
                val model = Gson().fromJson(
                    repo.getStoringValue("films", ""),
                    FilmsResponseModel::class.java
                ) as FilmsResponseModel?
                
                // The stored films value is read and converted on every bind; when data is null or
                // empty, detailText is cleared and titleText is hidden.
                itemBinding.detailText.text = ""
                itemBinding.titleText.setVisibility(View.GONE)
                val data = model?.data
                if (data != null && !data.isEmpty()) {
                    // Find the corresponding film object using the refrId
                    itemBinding.detailText.text =
                        data.firstOrNull {
                            // IDs match case-sensitively; a null film id matches only a null
                            // refrId. With no match, detailText becomes an empty string.
                            it?.id.equals(cta.refrId, ignoreCase = false)
                        }?.title ?: ""
                    
                    // Set emblem for the film, if present
                    val film = data.firstOrNull {
                        // This repeats the search above, so title and emblem always come from the
                        // same first matching film.
                        it?.id.equals(cta.refrId, ignoreCase = false)
                    }
                    // No matching film leaves titleText hidden.
                    if (film != null) {
                        // Show emblem if available
                        if (film.emblems != null) {
                            if (film.emblems.isNotEmpty()) {
                                val emblem = film.emblems.first()
                                if (emblem != null) {
                                    // If the emblem is not empty, show it
                                    if (emblem.isNotEmpty()) {
                                        itemBinding.titleText.setVisibility(View.VISIBLE)
                                        itemBinding.titleText.text = emblem
                                    } else {
                                        itemBinding.titleText.setVisibility(View.GONE)
                                    }
                                }
                            } else {
                                itemBinding.titleText.setVisibility(View.GONE)
                            }
                        }
                    }
                }
                
                // 3. Set the button's text and visibility
                if (cta.visible && cta.label != null && !cta.label.isEmpty()) {
                    // The label shows only when cta.visible is true and the label is non-empty;
                    // otherwise the button is hidden.
                    itemBinding.actionText.visibility = View.VISIBLE
                    itemBinding.actionText.text = cta.label
                } else {
                    itemBinding.actionText.visibility = View.GONE
                }

                // Show detailText only if the CTA type is "film"
                itemBinding.detailText.setVisibility(if (cta.type.equals("film", ignoreCase = true)) View.VISIBLE else View.GONE)
            } else {
                // If no CTA exists, hide the action button
                itemBinding.actionText.visibility = View.GONE
            }
        }
        
        // A tap on the banner hands its call to action's film id to the listener.
        itemBinding.root.setOnClickListener { listener?.onBannerAction(packs[i]?.packs_items_cta?.firstOrNull()?.refrId) }
        // Clipping needs an outline on the view to have any effect.
        itemBinding.iconImage.setClipToOutline(true)
    }

    /**
     * @return The layout resource ID for the home banner item.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.inflate_new_home_banner
    }
}
