/*
 * Backs a list in one of two modes, fixed by the constructor used: reward items for the
 * marketplace, or featured films. The mode decides the row layout, the binding class that bindItem
 * casts to, and the item type it reads. Reward rows open a details screen through
 * openRewardDetails. Film rows open NowShowingActivity with the film as an extra.
 */
package elevate.marketplace

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.common.AppState
import app.databinding.FilmImageBinding
import app.databinding.FilmInfoBinding2
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.OauthRewardsResponseModel
import com.zentenia.evocinemas.ui.main.HomeActivity
import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingActivity
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails
import java.text.SimpleDateFormat

class MarketPlaceAdapter : BaseRecyclerAdapter<ViewDataBinding> {
    // 0: rewards marketplace list, 1: featured movies list
    val adapterType: Int
    val hostContext: Context
    val items: List<*>

    /**
     * Passing a HomeActivity picks this overload, because it is more specific than Context, so
     * reward mode always has an activity for openRewardDetails to cast.
     */
    constructor(activity: HomeActivity, items: List<Any>) : super(activity) {
        adapterType = 0
        this.hostContext = activity
        this.items = items
    }

    constructor(context: Context, list: List<*>) : super(context) {
        adapterType = 1
        this.hostContext = context
        this.items = list
    }

    /**
     * Row layout by mode: 0 gives the reward row, and any other value gives the featured film row.
     */
    override fun getItemLayoutId(): Int {
        return when (adapterType) {
            0 -> R.layout.redeem_mp_list
            else -> R.layout.inflate_new_featured_movies
        }
    }

    override fun countItems(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        TODO()
    }

    override fun bindItem(holder: BaseRecyclerAdapter.CinemaHolder, binding: ViewDataBinding, position: Int) {
        when (adapterType) {
            0 -> {
                binding as FilmInfoBinding2
                // Reward mode expects every element to be an OauthRewardsResponseModel.Data. Any
                // other element fails the cast.
                val item = items[position] as OauthRewardsResponseModel.Data
                binding.setSubtitle(item.stars.toString())
                binding.setTitle(item.images?.large ?: "")
                // The flag is true when the star cost fits the current balance, and a null balance
                // counts as 0. For example, 500 stars with a balance of 300 gives false, and 300
                // stars with 300 gives true.
                binding.setFlag(item.stars <= (AppState.balanceStars.value ?: 0))
                // Both the info view and the subtitle open the same details screen.
                binding.infoView.setOnClickListener { v -> openRewardDetails(item) }
                binding.subtitleView.setOnClickListener { v -> openRewardDetails(item) }
                binding.posterView.clipToOutline = true
            }
            else -> {
                // The binding's titleTxtView is the advance label, its genreTxtView the rating and
                // runtime line.
                val holderBinding = binding as FilmImageBinding
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                // A null element skips all binding, but the click listener below is still
                // attached.
                val item = items[position] as FilmsDataItem?
                if (item != null) {
                    holderBinding.setFilm(item)
                    val images = item.images
                    if (images != null) {
                        for (model in images) {
                            // The binding keeps the last image whose code matches this literal,
                            // and no match leaves the image data unset.
                            if (model?.code == "x600y900") {
                                holderBinding.setImageData(model)
                            }
                        }
                    }
                    // Builds the rating and runtime line. Rating "PG" with runtime "120" gives "PG
                    // | 120 Mins". Only one present gives just that part, and neither gives an
                    // empty line.
                    val list = ArrayList<String>()
                    if (!item.rating.isNullOrEmpty()) {
                        list.add(item.rating!!)
                    }
                    if (!item.runtime.isNullOrEmpty()) {
                        list.add(item.runtime + " Mins")
                    }
                    holderBinding.genreTxtView.text = list.joinToString(" | ")
                    // The label is reset on every bind, so it shows only when this item supplies a
                    // non-empty first emblem.
                    holderBinding.titleTxtView.visibility = View.GONE
                    holderBinding.titleTxtView.text = ""
                    val emblems = item.emblems
                    if (emblems != null) {
                        if (emblems.isNotEmpty()) {
                            // Only the first emblem is used. A null list or a null first element
                            // leaves the label hidden by the reset above.
                            val emblem = emblems.firstOrNull()
                            if (emblem != null) {
                                if (emblem.isNotEmpty()) {
                                    holderBinding.titleTxtView.visibility = View.VISIBLE
                                    holderBinding.titleTxtView.text = emblem
                                } else {
                                    holderBinding.titleTxtView.visibility = View.GONE
                                }
                            }
                        } else {
                            holderBinding.titleTxtView.visibility = View.GONE
                        }
                    }
                }
                // A featured film opens in NowShowingActivity, as the home's other rows do.
                holderBinding.root.setOnClickListener {
                    // The film is passed under the "ComingSoonHero" key and may be null if the
                    // element was null.
                    hostContext.startActivity(Intent(hostContext, NowShowingActivity::class.java)
                        .putExtras(Bundle().apply { putParcelable("ComingSoonHero", item) }))
                }
                // Clips the poster to its background's outline shape.
                holderBinding.posterImgView.clipToOutline = true
            }
        }
    }

    /**
     * Converts a marketplace reward into the model the details screen reads. Fields the reward
     * lacks are filled with empty strings or 0, and missing image sizes become "". Only reward
     * rows call this, and those come from the HomeActivity constructor, so the casts below hold.
     */
    fun openRewardDetails(item: OauthRewardsResponseModel.Data) {
        val bundle = Bundle()
        val images = ActivateRewardsResponseModel.Data.Images(
            item.images?.`default` ?: "",
            item.images?.large ?: "",
            item.images?.small ?: ""
        )
        bundle.putParcelable(
            "redeemDetails",
            ActivateRewardsResponseModel.Data(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                item.detail.toString(),
                item.id,
                "",
                item.name,
                "",
                item.type,
                item.venue,
                0,
                images
            )
        )
        // The star cost travels as a string extra beside the parcelable.
        bundle.putString("stars", item.stars.toString())
        (hostContext as HomeActivity).startActivity(
            Intent(
                hostContext as HomeActivity,
                RewardsDetails::class.java
            ).putExtras(bundle)
        )
    }
}
