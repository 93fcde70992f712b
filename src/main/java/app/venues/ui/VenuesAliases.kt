package app.venues.ui

/** The search field's clear action and the suggestion click under the names the venues screen uses. */
typealias ClearSearchAction = ClearResultsAction
typealias VenueSuggestionClickListener = VenueItemClickListener
