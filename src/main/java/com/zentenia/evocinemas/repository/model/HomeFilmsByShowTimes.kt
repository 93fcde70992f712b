/*
 * Pairs a film with a flag for whether its show times matched.
 */
package com.zentenia.evocinemas.repository.model

data class HomeFilmsByShowTimes(
        val homeFilms: FilmsDataItem,
        val isShowTimeAndFilmMatched: Boolean
)
