/*
 * Fills rows through BaseRecyclerAdapter's hooks: countItems sizes the list from films,
 * getItemLayoutId names the row layout, and bindItem binds one position.
 */
package app.cinemas.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Filter
import androidx.databinding.ViewDataBinding
import app.base.BaseRecyclerAdapter
import app.databinding.FilmItemBaseBinding
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.FilmsDataItem
import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingActivity

/**
 * The home's special events row (inflate_new_special_events): poster, title and the first emblem;
 * a tap opens the film in NowShowingActivity.
 */
class SpecialEventsAdapter(context: Context, @JvmField val films: List<FilmsDataItem>) : BaseRecyclerAdapter<ViewDataBinding>(context) {

    override fun getFilter(): Filter = throw NotImplementedError()

    override fun getItemLayoutId(): Int = R.layout.inflate_new_special_events

    override fun countItems(): Int = films.size

    override fun bindItem(holder: CinemaHolder, binding: ViewDataBinding, position: Int) {
        // Throws ClassCastException unless the row layout's binding is a FilmItemBaseBinding.
        val itemBinding = binding as FilmItemBaseBinding
        val film = films[position]
        itemBinding.setFilm(film)
        // Takes the last image coded x600y900. With no such image, setImagesData is not called for
        // this row.
        film.images?.lastOrNull { it?.code == "x600y900" }?.let { itemBinding.setImagesData(it) }
        val emblem = film.emblems?.firstOrNull()
        // A null or empty emblems list gives a null emblem, which hides the label, as does an
        // empty first emblem.
        itemBinding.advanceLabel.visibility = if (emblem.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemBinding.advanceLabel.text = emblem
        // The listener captures this position's film, so a recycled row gets a new listener for
        // its new film.
        itemBinding.root.setOnClickListener {
            // The film is passed as a Parcelable under the ComingSoonHero key.
            context.startActivity(Intent(context, NowShowingActivity::class.java).putExtras(Bundle().apply { putParcelable("ComingSoonHero", film) }))
        }
        // Clips the poster to its view outline, so a shaped background's corners trim the image.
        itemBinding.posterImage.clipToOutline = true
    }
}
