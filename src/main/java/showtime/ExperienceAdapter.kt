/*
 * Lists one row per experience for a single cinema, each titled with the experience's name and
 * holding its own ShowTimesAdapter of that experience's showtimes. Row position maps to a key of
 * showTimesByExperience by iteration order, and experience details come from a list parsed once
 * from stored JSON when the adapter is built. Tapping a row opens the experience's tooltip in a
 * web view dialog when it has one.
 */
package showtime

import android.app.Activity
import android.view.View
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.common.ShowTimeSelectionListener
import app.databinding.ComebackClassicsBinding
import app.ui.dialogs.DialogHelper
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.SharedRepo
import com.zentenia.evocinemas.repository.model.ExperiencesDataItem
import com.zentenia.evocinemas.repository.model.ExperiencesResponseModel
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity

class ExperienceAdapter(
    val showTimeActivity: ShowTimeActivity,
    var showTimesByExperience: Map<String?, List<ShowTimeByDateAndCinema>>,
    val sharedRepo: SharedRepo, val showtimeClickListener: ShowTimeSelectionListener
) : BaseRecyclerAdapter<ViewDataBinding>(showTimeActivity) {
    override fun getItemLayoutId() = R.layout.experiences_list

    override fun getFilter(): Filter {
        // Filtering is unsupported: any call throws NotImplementedError.
        throw NotImplementedError()

    }

    /**
     * Parsed once from the stored "experiences" value, so later changes to it aren't seen; a null
     * data list becomes an empty one, leaving every title blank.
     */
    var experiences: ArrayList<ExperiencesDataItem> =
        ((fromJson(ExperiencesResponseModel::class.java, sharedRepo.getStoringValue("experiences", "")) as ExperiencesResponseModel).data as ArrayList<ExperiencesDataItem>?) ?: arrayListOf()

    override fun countItems(): Int {
        return showTimesByExperience.size
    }

    override fun bindItem(holder: BaseRecyclerAdapter.CinemaHolder, binding: ViewDataBinding, position: Int) {

        val holderBinding = binding as ComebackClassicsBinding
        // The row's key is matched against experience ids case-sensitively; a key with no matching
        // experience leaves the title blank.
        val experienceData = experiences.find { it.id.equals(showTimesByExperience.keys.elementAt(position), false) }
        holderBinding.titleTxtView.text = experienceData?.name

        val showsAdapter1 = ShowTimesAdapter(showTimeActivity, showTimesByExperience.values.elementAt(position), showtimeClickListener, sharedRepo)
        holderBinding.classicsRView.adapter = showsAdapter1
        // Each bind installs a fresh listener capturing this row's position.
        holderBinding.rootLayout.setOnClickListener(TooltipClickListener(this, holderBinding, position))
    }

    private class TooltipClickListener(val adapter: ExperienceAdapter, val holderBinding: ComebackClassicsBinding, val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The tooltip is looked up again at click time, so it reflects the adapter's current
            // map and experience list.
            if (adapter.experiences.find { it.id.equals(adapter.showTimesByExperience.keys.elementAt(position), false) }?.tooltip != null) {
                DialogHelper.showWebView(adapter.experiences.find { it.id.equals(adapter.showTimesByExperience.keys.elementAt(position), false) }?.tooltip, v?.context as Activity)
            }
        }
    }
}

/** An experience's tooltip: its description. */
val ExperiencesDataItem.tooltip get() = description
