/*
 * Models the reply to an order creation as a tree of immutable value classes: a top-level status
 * code and message, and a list of order records that each nest cinema, film, session, seat, price
 * and tax details. Nothing here computes or validates anything. Every property is a non-null val
 * that is set once through the constructor, so an instance is a read-only snapshot and a changed
 * value needs copy. Nested types are reached through their enclosing classes, as in
 * CreateOrderResponse.Data.Session.Tickettype.
 */
package com.zentenia.evocinemas.repository.model

/**
 * As a data class, its equals, hashCode, toString and componentN come from the three constructor
 * properties in declaration order. Reordering those properties changes what destructuring returns.
 */
data class CreateOrderResponse(
    val code: Int,
    val data: List<Data>,
    val message: String
) {
    /**
     * Holds one order record. Price and tax totals appear both as Double amounts and as Int
     * fields, and no code here derives one from the other. Properties typed Any are non-null Any,
     * so under Kotlin's type rules they cannot hold null, even though their content is left
     * untyped.
     */
    data class Data(
        val additionalinfo: Additionalinfo,
        val audiNo: String,
        val bookingfee: Double,
        val bookingfeebeforetax: Double,
        val checkoutplatform: String,
        val cinema: Cinema,
        val currency: List<Currency>,
        val cinemaid: String,
        val email: String,
        val expiry: String,
        val film: Film,
        val filmid: String,
        val firstname: String,
        val fnb: List<Any>,
        val id: Int,
        val isOpenCheck: Boolean,
        val lastname: String,
        val linkedbookingid: Any,
        val loyaltypointsspent: List<Any>,
        val order_grouping: List<OrderGrouping>,
        val order_summary: List<Any>,
        val orderinfo: Orderinfo,
        val orders_items: List<OrdersItem>,
        val partialPaymentsSubTotal: Int,
        val paymentid: String,
        val phonenumber: String,
        val promocode: Any,
        val promotion: Any,
        val promotionid: Any,
        val remainingOrderValue: Double,
        val runtime: String,
        val session: Session,
        val sessionid: String,
        val showdate: String,
        val showtime: String,
        val tax: Int,
        val taxValue: Double,
        val taxvalueonbookingfee: Double,
        val ticketingTransactionId: String,
        val transactionid: String,
        val tz: String,
        val userid: Any,
        val value: Double,
        val valuebeforetax: Double
    ) {
        /**
         * Order-level currency entry. It is a separate type from Cinema.CinemasCurrency and
         * Tickettype.Currency even though all three have the same two fields, so values of one
         * cannot be passed where another is expected.
         */
        data class Currency(
            val code: String,
            val version: String
        )

        /**
         * Spelled Additionalinfo with a lowercase i. It is distinct from the AdditionalInfo
         * classes nested in OrderGrouping and OrdersItem.
         */
        data class Additionalinfo(
            val agerestriction: Boolean,
            val deliveryseat: String,
            val deliverytimerequest: String,
            val deviceid: String,
            val isboxoffice: Boolean,
            val isbundle: Boolean,
            val isrewards: Boolean,
            val loyaltynumber: String,
            val rewardsId: String,
            val settings: Settings,
            val userSessionId: String
        ) {
            /**
             * Has a single provider string, reached as Additionalinfo.Settings.
             */
            data class Settings(
                val provider: String
            )
        }

        /**
         * The attribute, currency and location lists sit beside the cinemaid and id strings. Any
         * of the lists may be empty, and nothing here assumes an element exists.
         */
        data class Cinema(
            val cinemaid: String,
            val cinemas_attributes: List<CinemasAttribute>,
            val cinemas_currencies: List<CinemasCurrency>,
            val cinemas_iCinemamages: List<Any>,
            val cinemas_locations: List<CinemasLocation>,
            val id: String
        ) {
            data class CinemasAttribute(
                val description: String,
                val name: String,
                val version: String
            )

            data class CinemasCurrency(
                val code: String,
                val version: String
            )

            /**
             * Its address4 is typed Any while the other address lines are String, so reading it as
             * text needs a cast or toString.
             */
            data class CinemasLocation(
                val address1: String,
                val address2: String,
                val address3: String,
                val address4: Any,
                val city: String,
                val country: String,
                val postcode: String,
                val statecounty: String,
                val version: String
            )
        }

        /**
         * Keeps its own runtime string next to Data.runtime. Nothing here ties the two values
         * together.
         */
        data class Film(
            val films_attributes: List<FilmsAttribute>,
            val films_genres: List<FilmsGenre>,
            val films_images: List<FilmsImage>,
            val runtime: String
        ) {
            /**
             * Its language and subtitle fields are non-null Any, unlike the String fields around
             * them.
             */
            data class FilmsAttribute(
                val language: Any,
                val ratingdescription: String,
                val subtitle: Any,
                val synopsis: String,
                val title: String,
                val version: String
            )

            data class FilmsGenre(
                val code: String,
                val description: String,
                val version: String
            )

            data class FilmsImage(
                val code: String,
                val description: String,
                val imageurl: String,
                val platform: String,
                val version: String
            )
        }

        /**
         * One grouped line of the order. It carries the same price, tax and quantity fields as
         * OrdersItem but lacks the id and audit fields.
         */
        data class OrderGrouping(
            val additionalInfo: AdditionalInfo,
            val code: String,
            val description: String,
            val price: Double,
            val pricebeforetax: Double,
            val priceincents: Int,
            val quantity: Int,
            val seats: String,
            val tax: Int,
            val taxValue: Double,
            val type: String,
            val unitprice: Double
        ) {
            /**
             * A plain class with no properties, not a data class. Two instances compare equal only
             * when they are the same object.
             */
            class AdditionalInfo
        }

        /**
         * Its seats list holds separate strings, whereas OrderGrouping and OrdersItem keep seats
         * as a single String.
         */
        data class Orderinfo(
            val addons: List<Any>,
            val deliverytime: String,
            val fnb: List<Any>,
            val promotionalTicketType: List<Any>,
            val requestdata: Requestdata,
            val seats: List<String>,
            val ticketingpayload: Ticketingpayload,
            val tickets: List<Ticket>,
            val version: String
        ) {
            data class Requestdata(
                val version: String
            )

            data class Ticketingpayload(
                val id: String,
                val optionalFields: List<Any>
            )

            /**
             * Pairs a ticket code with a quantity, and neither value is range-checked here.
             */
            data class Ticket(
                val code: String,
                val quantity: Int
            )
        }

        /**
         * Adds id, pid and created and updated audit strings to the grouping fields. Because it is
         * a data class, two items with equal values in every field are equal.
         */
        data class OrdersItem(
            val additionalInfo: AdditionalInfo,
            val code: String,
            val createdAt: String,
            val createdby: String,
            val description: String,
            val id: Int,
            val pid: Int,
            val price: Double,
            val pricebeforetax: Double,
            val priceincents: Int,
            val quantity: Int,
            val seats: String,
            val tax: Int,
            val taxValue: Double,
            val type: String,
            val updatedAt: String,
            val updatedby: String
        ) {
            /**
             * Like OrderGrouping.AdditionalInfo, it has no state and uses identity equality, but
             * the two are unrelated types.
             */
            class AdditionalInfo
        }

        /**
         * Repeats sessionid, showdate, showtime and tz from Data. Nothing here keeps the copies
         * consistent.
         */
        data class Session(
            val cinemas_screens: List<CinemasScreen>,
            val dataprovider: String,
            val id: String,
            val sessionid: String,
            val sessions_experiences: List<SessionsExperience>,
            val showdate: String,
            val showtime: String,
            val tickettypes: List<Tickettype>,
            val tz: String
        ) {
            data class CinemasScreen(
                val description: String,
                val name: String,
                val number: String,
                val screenid: String,
                val version: String
            )

            data class SessionsExperience(
                val description: String,
                val id: String,
                val name: String,
                val shortname: String,
                val version: String
            )

            /**
             * Inside this class, the name Currency resolves to the nested Tickettype.Currency, not
             * Data.Currency, so currencies is a list of that inner type. The property named
             * package needs backticks because package is a Kotlin keyword.
             */
            data class Tickettype(
                val allocatedseating: Boolean,
                val altdescription: String,
                val area: String,
                val code: String,
                val currencies: List<Currency>,
                val currency: String,
                val description: String,
                val loyaltymaxselection: Int,
                val loyaltypointscost: Int,
                val loyaltyrecognitionid: String,
                val loyaltyredemption: Boolean,
                val `package`: Package,
                val price: Double,
                val priceincents: Int,
                val surcharge: Int
            ) {
                data class Currency(
                    val code: String,
                    val version: String
                )

                /**
                 * An empty non-data class, so equality falls back to object identity and toString
                 * shows no content.
                 */
                class Package
            }
        }
    }
}
