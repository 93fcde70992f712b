/*
 * Three connectivity states: available, unavailable, or slow.
 */
package app.common

enum class NetworkStatus {
    Available,
    Unavailable,
    Slow
}
