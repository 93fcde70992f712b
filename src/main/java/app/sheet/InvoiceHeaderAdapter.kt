/*
 * Shows one header row on the invoice screen. That row holds a nested list of order groupings and
 * a bracketed caption. The inner list is drawn by InvoiceItemAdapter. The caption is built as "("
 * + all-price text + " " + exclude-tax text + ")", with a regular font on the first text and a
 * bold font on the second.
 */
package app.sheet

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.OrderGrouping
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity
import app.common.StyledTypefaceSpan
import app.databinding.ExpandableListBinding
import androidx.core.content.res.ResourcesCompat

class InvoiceHeaderAdapter(
    private val activity: InvoiceDetailsActivity,
    private var orderGroupings: List<OrderGrouping>
) : BaseRecyclerAdapter<ViewDataBinding>(activity) {
    /**
     * Always exactly one row, because the groupings are listed by the inner adapter and not by
     * this one.
     */
    override fun countItems(): Int = 1

    override fun getItemLayoutId(): Int = R.layout.vh_tickets_invoice

    override fun bindItem(holder: CinemaHolder, binding: ViewDataBinding, position: Int) {
        val b: ExpandableListBinding = binding as ExpandableListBinding
        // Every bind builds a new inner adapter from the current groupings.
        val expandableAdapter = InvoiceItemAdapter(activity, orderGroupings)
        b.recyclerItems.adapter = expandableAdapter
        val radSb = SpannableStringBuilder().append("(")
        var regularLocale: Typeface? = ResourcesCompat.getFont(activity, R.font.avenir_next_regular)
        // The !! throws if the font resource cannot be loaded.
        val regularTypeFaceSpan = StyledTypefaceSpan(regularLocale!!)
        // The start index is taken after "(" is appended, so both spans begin at index 1 and the
        // opening bracket stays unstyled.
        val regularStart = radSb.length

        var fgc = ForegroundColorSpan(activity.resources.getColor(R.color.elevate_white))
        var str = radSb.length
        radSb.append(activity.resources.getString(R.string.span_str_all_price_shown))
        radSb.setSpan(fgc, str, radSb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        radSb.setSpan(regularTypeFaceSpan, regularStart, radSb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


        var semiBoldTypeface: Typeface? = ResourcesCompat.getFont(activity, R.font.avenir_next_bold_ff)
        val semiBoldTypeFaceSpan = StyledTypefaceSpan(semiBoldTypeface!!)
        val semiBoldStart = radSb.length
        fgc = ForegroundColorSpan(activity.resources.getColor(R.color.elevate_white))
        str = radSb.length
        // The leading space falls inside the bold span because semiBoldStart is taken before it.
        radSb.append(" ${activity.resources.getString(R.string.span_str_exclude_tax)}")
        radSb.setSpan(fgc, str, radSb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        radSb.setSpan(semiBoldTypeFaceSpan, semiBoldStart, radSb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // With SPAN_INCLUSIVE_EXCLUSIVE, text appended at a span's end is not covered, so the
        // closing ")" gets neither font nor colour.
        b.textHeader.text = radSb.append(")")
    }

    override fun getFilter(): Filter {
        throw NotImplementedError()
    }
}
