/*
 * Performs one payment-types request for the given order through the shared API interface.
 */
package com.zentenia.evocinemas.repository


class PaymentTypesApiCall(private val repository: NetworkRepository, private val orderId: String) {
    suspend operator fun invoke() = repository.apiInterfaceCommon.getPaymentTypes(
        StringBuilder().apply { append("Bearer ") }.let {
            it.append(repository.accessToken).toString()
        },
        orderId
    )
}
