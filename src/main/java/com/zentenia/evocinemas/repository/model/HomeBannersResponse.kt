/*
 * Holds a home banner response as nested immutable data classes: a code and message wrap a list of
 * banners, each banner holds pack items, and each item holds its call-to-action buttons and
 * images. Data classes generate equals, hashCode, copy and toString, and the types keep no shared
 * state.
 */
package com.zentenia.evocinemas.repository.model

/**
 * Every property is non-null, so each instance needs a code, data and message, though data may be
 * an empty list.
 */
data class HomeBannersResponse(
    val code: Int,
    val `data`: List<HomeBannersData>,
    val message: String
) {
    /**
     * The three List<Any> fields keep their elements untyped, so a reader must check or cast each
     * element before use.
     */
    data class HomeBannersData(
        val description: String,
        val filmDescriptionOverride: String,
        val filmTitleOverride: String,
        val id: Int,
        val longDescription: String,
        val mobileDescription: String,
        val mobileLongDescription: String,
        val mobileShortDescription: String,
        val packType: String,
        val packs_films_results: List<Any>,
        val packs_images: List<Any>,
        val packs_items: List<PacksItem>,
        val packs_packs_results: List<Any>,
        val shortDescription: String,
        val status: Boolean,
        val superTitle: String,
        val tabText: String,
        val title: String,
        val urlSafeName: String
    ) {
        data class PacksItem(
            val description: String,
            val packs_items_cta: List<PacksItemsCta>,
            val packs_items_images: List<PacksItemsImage>,
            val title: String
        ) {
            /**
             * show and visible are separate flags that nothing here combines, so callers decide
             * how each one applies.
             */
            data class PacksItemsCta(
                val buttonbackgroundcolor: String,
                val buttonposition: String,
                val buttontextcolor: String,
                val label: String,
                val openMode: String,
                val refrId: String,
                val show: Boolean,
                val tabattributes: String,
                val title: String,
                val type: String,
                val url: String,
                val visible: Boolean
            )

            /**
             * Each image carries its own platform and size strings, so one pack item can list
             * several images that differ by these values.
             */
            data class PacksItemsImage(
                val code: String,
                val description: String,
                val imageurl: String,
                val platform: String,
                val size: String
            )
        }
    }
}
