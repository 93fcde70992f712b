package venues

/** The venue screen's film list adapter under the name the screen uses. */
typealias ExperiencesAdapter = app.venue.theatre.NowShowingAdapter
