package com.zentenia.evocinemas.repository.model.elevate

/**
 * The benefits JSON is a bare array, one item per tier.
 */
class BenefitsResponseModel : ArrayList<BenefitsResponseModel.BenefitsResponseModelItem>() {
    data class BenefitsResponseModelItem(
        val tierName: String?,
        val benefits: List<String>
    )
}
