/*
 * Shows films as recycler rows: each row binds the film, its x600y900 poster image, a rating and
 * runtime line and the first emblem as a label, and passes clicks to ViewClickListener with the
 * row position. updateFilms swaps the list in place.
 */
package app.cinemas.home

import android.content.Context
import android.view.View
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.databinding.FilmDetailsBinding
import app.mycards.ViewClickListener
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.FilmsDataItem

class NowPlayingAdapter(
  context: Context,
  @JvmField val films: ArrayList<FilmsDataItem>,
  @JvmField val name: String?,
) : BaseRecyclerAdapter<ViewDataBinding>(context) {

  override fun getFilter(): Filter = throw NotImplementedError()

  override fun getItemLayoutId(): Int = R.layout.inflate_new_now_playing

  override fun countItems(): Int = films.size

  override fun bindItem(holder: BaseRecyclerAdapter.CinemaHolder, binding: ViewDataBinding, position: Int) {
    // The binding's titleView is the advance label, its durationView the rating and runtime.
    val holderBinding = binding as FilmDetailsBinding
    val item = films[position]
    if (item != null) {
      holderBinding.setFilm(item)
      if (item.images != null) {
        // The loop never breaks, so with several matching images the last one wins.
        for (i in item.images!!) {
          if (i != null) {
            if (i.code.equals("x600y900")) {
              holderBinding.setImages(i)
            }
          }
        }
      }
      val duration = ArrayList<String>()
      if (item.rating.isNullOrEmpty().not()) duration.add(item.rating!!)
      // Example: rating PG and runtime 120 give PG | 120 Mins; runtime alone gives 120 Mins;
      // neither gives empty text.
      if (item.runtime.isNullOrEmpty().not()) duration.add(item.runtime + " Mins")
      holderBinding.durationView.text = duration.joinToString(" | ")

      val emblems = item.emblems
      // Hidden first so a reused row never keeps the previous film's label; it is shown only for a
      // non-empty first emblem.
      holderBinding.titleView.visibility = View.GONE
      if (emblems != null) {
        if (emblems.isNotEmpty()) {
          val emblem = emblems.first()
          if (emblem != null) {
            if (emblem.isNotEmpty()) {
              holderBinding.titleView.visibility = View.VISIBLE
              holderBinding.titleView.text = emblem
            } else {
              holderBinding.titleView.visibility = View.GONE
            }
          }
        } else {
          holderBinding.titleView.visibility = View.GONE
        }
      }
    }
    holderBinding.root.setOnClickListener(ViewClickListener(this, position, 2))
    holderBinding.posterView.clipToOutline = true
  }

  /**
   * films is the list passed to the constructor, so clearing and refilling it here also changes
   * that caller's list.
   */
  fun updateFilms(newList: List<FilmsDataItem>) {
    films.clear()
    films.addAll(newList)
    notifyDataSetChanged()
  }
}
