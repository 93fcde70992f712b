package com.zentenia.evocinemas.repository.model

import j9.b_2

/**
 * All fields default to null, so ExperiencesResponseModel() is valid with no arguments.
 */
data class ExperiencesResponseModel(

    @field:b_2("code")
    val code: Int? = null,

    @field:b_2("data")
    val data: List<ExperiencesDataItem>? = null,

    @field:b_2("message")
    val message: String? = null
)
