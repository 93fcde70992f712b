/*
 * Declares a functional interface whose one method, b, may throw IOException.
 */
package ue

import java.io.IOException

fun interface b_2 {

    @Throws(IOException::class)
    fun b(
        chain: h0_2,
        order: e0_2,
    )

    companion object {
        @JvmField
        val m = o3.b_2()
    }
}
