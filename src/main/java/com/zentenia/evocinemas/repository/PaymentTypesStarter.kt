/*
 * Boolean callback: on true it stores a cold payment-types flow in the shared reference for later
 * collection.
 */
package com.zentenia.evocinemas.repository

import com.zentenia.evocinemas.repository.model.PaymentTypesResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.Result

class PaymentTypesStarter(private val paymentTypesResponse: Ref.ObjectRef<Flow<Result<PaymentTypesResponse>>?>, private val repository: NetworkRepository, private val orderId: String) : Function1<Boolean, Unit> {

    override operator fun invoke(p1: Boolean) {
        // False leaves the reference unchanged; flowOn runs the request on the IO dispatcher when
        // collected.
        if (p1) paymentTypesResponse.element = flow { PaymentTypesFlowBuilder(repository, orderId).collect(this) }.flowOn(Dispatchers.IO)
    }

}
