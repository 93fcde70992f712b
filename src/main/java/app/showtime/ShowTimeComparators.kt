package app.showtime

/** The showtimes dispatcher's sort orders: a sorted cinema's distance, then favourites first. */
typealias CinemaOrderComparator = showtime.DistanceComparator
typealias ShowTimeOrderComparator = showtime.FavouriteFirstComparator
typealias ShowTimeStartComparator = showtime.FavouriteStatusComparator
