/*
 * Base adapter whose rows all inflate the one layout from getItemLayoutId through data binding;
 * the subclass gives the count and binds each row in bindItem, receiving the row's binding typed
 * as T. It also implements Filterable, leaving getFilter to subclasses.
 */
package app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

abstract class BaseRecyclerAdapter<T : ViewDataBinding>(
    var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Inflating against the RecyclerView gives layout params from its layout manager, so under
     * Flexbox each item is set never to shrink and gets alignSelf 0.
     */
    class CinemaHolder(var binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val layoutParams = itemView.layoutParams
            if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                layoutParams.flexShrink = 0f
                layoutParams.alignSelf = 0
            }
        }
    }

    abstract fun getItemLayoutId(): Int

    abstract fun countItems(): Int

    abstract fun bindItem(holder: CinemaHolder, item: T, position: Int)


    override fun getItemCount() = countItems()

    /**
     * Every position is its own view type, so holders are not reused across positions.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is passed as T unchecked, so getItemLayoutId must name a layout whose
        // binding class is T.
        bindItem(holder as CinemaHolder, holder.binding as T, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CinemaHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                getItemLayoutId(),
                parent, false
            )
        )
    }
}
