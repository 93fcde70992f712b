@file:JvmName("PriceFormat")

package util

import java.util.Locale

/** An amount as the app shows prices, with two decimals: 12.5 gives "12.50". */
fun Double.formatPrice(): String = String.format(Locale.US, "%.2f", this)
