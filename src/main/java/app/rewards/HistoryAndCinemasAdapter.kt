/*
 * Backs two different lists with one adapter: a history of redeemed rewards and a list of cinemas.
 * The constructor that is used fixes viewType, which then picks the row layout, the binding branch
 * and the item count. The three untyped fields hold date formats in history mode, and the cinema
 * list, the repository and the cached cinema data in cinema mode, so each cast in bindItem is only
 * valid for its own mode. Cinema rows are joined with the cached copy stored under the "cinemas"
 * key to add a distance and choose a provider badge, and footnote taps go to ClickDispatcher2.
 */
package app.rewards

import android.content.Context
import android.view.View
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.base.ClickDispatcher2
import app.databinding.DividerLabelBinding
import app.databinding.TitleSubtitleBindingBase
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CinemasResponseModel
import com.zentenia.evocinemas.repository.model.elevate.MemberRewardResponseModel
import com.zentenia.evocinemas.ui.main.HomeActivity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class HistoryAndCinemasAdapter : BaseRecyclerAdapter<ViewDataBinding> {

    /**
     * 0 -> redeem history
     * 1 -> cinemas
     */
    private val viewType: Int

    /**
     * Kept for the online check made while binding cinema rows.
     */
    private val context3: Context

    // The cinema adapter keeps its cinemas, repository and cached cinemas here;
    // the history adapter keeps its three date formats in the same fields.
    private val cinemas: Any
    private val sharedRepo: Any
    private var cache: Any

    // history adapter
    @JvmField val rewards: List<*>

    /**
     * Cinema Adapter
     */
    constructor(
        context: Context,
        cinemas: ArrayList<*>,
        sharedRepo: SharedRepo,
        rewards: ArrayList<*>
    ) : super(context) {
        viewType = 1
        context3 = context
        this.cinemas = cinemas
        this.sharedRepo = sharedRepo
        this.rewards = rewards
        // Reads the cinemas JSON stored in the repository, with an empty string as default. Gson
        // yields null for empty input, so that case and a missing data list both leave an empty
        // cache, and lookups in bindItem then find nothing.
        val model = com.google.gson.Gson().fromJson(
            sharedRepo.getStoringValue("cinemas", ""),
            CinemasResponseModel::class.java
        ) as CinemasResponseModel?
        cache = if (model?.data != null) {
            model.data as ArrayList<CinemasResponseDataItem>
        } else {
            ArrayList<CinemasResponseDataItem>()
        }
    }


    /**
     * Rewards History Adapter
     */
    constructor(activity: HomeActivity, rewards: List<*>) : super(activity) {
        viewType = 0
        context3 = activity
        this.rewards = rewards

        // The trailing Z in the parse pattern is a quoted literal, not a zone pattern, so it is
        // the UTC zone set in bindItem that makes parsing read the time as UTC. The other two
        // formats write the local date and time in the default locale.
        cinemas = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sharedRepo = SimpleDateFormat("MMMM dd, yyyy")
        cache = SimpleDateFormat("hh:mm a")
    }

    override fun getItemLayoutId(): Int = when (viewType) {
            0 -> R.layout.redeem_history_list
            else -> R.layout.inflate_cinemas_fo_item
        }

    override fun bindItem(holder: CinemaHolder, binding: ViewDataBinding, position: Int) {
        when (viewType) {
            0 -> (binding as TitleSubtitleBindingBase).apply {
                (cinemas as SimpleDateFormat).timeZone = TimeZone.getTimeZone("UTC")
                (sharedRepo as SimpleDateFormat).timeZone = TimeZone.getDefault()
                (cache as SimpleDateFormat).timeZone = TimeZone.getDefault()
                val reward = rewards[position] as MemberRewardResponseModel.Data.Reward
                subtitle = "Redeemed ${reward.name}"
                // Throws ParseException when used_at does not match the pattern. Example: a time
                // of T14:05:00Z in a UTC+1 zone formats as 03:05 PM, which is lowercased to 03:05
                // pm, giving a title of the form "<Month dd, yyyy> at 03:05 pm".
                val utcDate = (cinemas as SimpleDateFormat).parse(reward.used_at)
                val localDate = (sharedRepo as SimpleDateFormat).format(utcDate)
                val localTime = (cache as SimpleDateFormat).format(utcDate).lowercase(Locale.ROOT)
                title = "$localDate at $localTime"
                // The divider is hidden only under the last row, so separators sit between
                // entries.
                view.visibility = if (position == rewards.size - 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            else -> (binding as DividerLabelBinding).apply {

                val jCinemas = (cinemas as ArrayList<*>)[position] as CinemasResponseDataItem
                val cinemaName = jCinemas.name.toString()
                // An empty city or state list gives an empty string; otherwise the first element
                // is used, and it must be a String.
                val jCity = (if (jCinemas.city?.isEmpty() == true) {
                    ""
                } else {
                    jCinemas.city?.let { it.first() as String }
                }).toString()
                val jState = (if (jCinemas.states?.isEmpty() == true) {
                    ""
                } else {
                    jCinemas.states?.let { it.first() as String }
                }).toString()

                // A row whose cinema name is empty is left entirely unbound.
                if (cinemaName.isNotEmpty()) {
                    valueText.text = cinemaName
                    // Builds the location line: "City, State" when both are present, either part
                    // alone, or empty when neither is present.
                    textView93.text = when {
                        jCity.isNotEmpty() -> {
                            when {
                                jState.isNotEmpty() -> "$jCity, $jState"
                                else -> jCity
                            }
                        }
                        jState.isNotEmpty() -> jState
                        else -> ""
                    }
                    // distance
                    val matchingCity = (cache as ArrayList<CinemasResponseDataItem>).findLast {
                        it.id != null && it.id == jCinemas.id
                    }
                    // Distance is added only when the device is online and the distance text is
                    // neither empty nor "null". Example: location "Springfield, IL" and distance
                    // 3.2 give "Springfield, IL | 3.2 mi away"; with no location the line is just
                    // "3.2 mi away".
                    if (matchingCity != null && matchingCity.distance.toString().isNotEmpty()
                        && context3.isOnline && matchingCity.distance.toString() != "null"
                    ) {
                        if (textView93.text.isNotEmpty()) {
                            textView93.text = "${textView93.text} | ${matchingCity.distance} mi away"
                        } else {
                            textView93.text = "${textView93.text}${matchingCity.distance} mi away"
                        }
                    }
                    // The provider check is exact and case-sensitive, since ignoreCase is false: a
                    // match shows evo, and anything else shows showbiz. When no cached entry
                    // matches, neither view's visibility is changed, so a recycled row keeps the
                    // badge it showed before.
                    if (matchingCity != null) {
                        if (matchingCity.dataprovider.equals("VISTA", false)) {
                            evo.visibility = View.VISIBLE
                            showbiz.visibility = View.GONE
                        } else {
                            evo.visibility = View.GONE
                            showbiz.visibility = View.VISIBLE
                        }
                    }
                    // Passes code 1, this adapter and the bound cinema to ClickDispatcher2 for
                    // footnote taps.
                    footnoteText.setOnClickListener(
                        ClickDispatcher2(
                            1,
                            this@HistoryAndCinemasAdapter,
                            jCinemas,
                        )
                    )
                }
            }
        }
    }

    override fun getFilter(): Filter {
        TODO()
    }

    /**
     * History mode counts the rewards; cinema mode counts the cinema list that was passed in, not
     * the cache.
     */
    override fun countItems(): Int = when (viewType) {
        0 -> rewards.size
        else -> (cinemas as ArrayList<*>).size
    }
}

/**
 * Whether the device has a network that reaches the internet.
 */
private val Context.isOnline: Boolean
    get() {
        // Reports false when there is no active network or it has no capabilities. The internet
        // capability means the network is set up to reach the internet, not that a connection was
        // verified.
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        return manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
