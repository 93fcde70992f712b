/*
 * Holds the typed shape of a checkout response: an outer envelope with a code, a message and one
 * Data record. Data nests cinema, film, session, order lines and payment entries as further
 * classes. None of the types has methods beyond those Kotlin generates for data classes, so
 * building and reading them is left to callers. Every nested object must exist before its parent's
 * constructor is called, since no property is nullable or has a default.
 */
package com.zentenia.evocinemas.repository.model

/**
 * code and message sit beside data, so a caller can read the outer status without touching the
 * nested record. Two responses compare equal when all three properties are equal, and that check
 * recurses into the equals generated for Data.
 */
data class CheckoutGPayResponse(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * Properties typed Any accept any non-null value, so readers must check the runtime type
     * before using them. Some names appear both here and in nested types, such as sessionid,
     * showdate and showtime on both Data and Session. The code keeps no link between these copies,
     * so one can differ from the other.
     */
    data class Data(
        val additionalinfo: Additionalinfo,
        val audiNo: String,
        val bookingfee: Double,
        val bookingfeebeforetax: Double,
        val bookingid: String,
        val cardExpiryMonth: Any,
        val cardExpiryYear: Any,
        val cardToken: Any,
        val checkoutplatform: String,
        val checkouturlgenerated: Any,
        val cinema: Cinema,
        val cinemaid: String,
        val createdAt: String,
        val createdby: String,
        val currency: List<Currency>,
        val email: String,
        val expiry: String,
        val film: Film,
        val filmid: String,
        val firstname: String,
        val fnb: List<Any>,
        val fnbavailable: Any,
        val fnbcount: Any,
        val fnbpromocount: Any,
        val fullname: Any,
        val grpID: Any,
        val id: Int,
        val isClosedForOrder: Any,
        val isClosedForOrders: Any,
        val isMain: Any,
        val isOpenCheck: Int,
        val lastname: String,
        val linkedbookingid: Any,
        val loyaltypoints: Any,
        val loyaltypointsspent: List<Any>,
        val maskCardNumber: Any,
        val message: String,
        val order_grouping: List<OrderGrouping>,
        val order_summary: List<Any>,
        val orderfailed: Boolean,
        val orderinfo: Orderinfo,
        val orders_items: List<OrdersItem>,
        val orders_paymenttypes: List<OrdersPaymenttype>,
        val partialPaymentsSubTotal: Double,
        val paymentid: String,
        val phonenumber: String,
        val promocode: Any,
        val promoticketscount: Any,
        val promotion: Any,
        val promotionid: Any,
        val remainingOrderValue: Double,
        val runtime: Int,
        val salesid: Any,
        val session: Session,
        val sessionid: String,
        val showdate: String,
        val showtime: String,
        val status: String,
        val tax: Double,
        val taxValue: Double,
        val taxvalueonbookingfee: Double,
        val tci_status: Any,
        val ticketingTransactionId: String,
        val ticketscount: Any,
        val transactionid: String,
        val tz: String,
        val updatedAt: String,
        val updatedby: String,
        val userid: String,
        val value: Double,
        val valuebeforetax: Double
    ) {
        // The Boolean flags such as isbundle are required constructor arguments with no defaults.
        // cardNumber is typed Any while the other text fields are String.
        data class Additionalinfo(
            val agerestriction: Boolean,
            val cardNumber: Any,
            val deliveryseat: String,
            val deliverytimerequest: String,
            val deviceid: String,
            val isboxoffice: Boolean,
            val isbundle: Boolean,
            val isrewards: Boolean,
            val loyaltynumber: String,
            val rewardsId: String,
            val rewardsQuantity: String,
            val settings: Settings,
            val userSessionId: String
        ) {
            /**
             * Settings is a plain class with no properties, so it keeps no content, and its
             * equality is by identity. Two Additionalinfo values that match in every other field
             * still compare unequal when they hold different Settings instances.
             */
            class Settings
        }

        // The lists here may be empty, and nothing picks a primary image or location. Callers
        // choose an element themselves, for example by matching the platform field of
        // CinemasImage.
        data class Cinema(
            val cinemaid: String,
            val cinemas_attributes: List<CinemasAttribute>,
            val cinemas_currencies: List<CinemasCurrency>,
            val cinemas_images: List<CinemasImage>,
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

            data class CinemasImage(
                val code: String,
                val description: String,
                val imageurl: String,
                val platform: String,
                val version: String
            )

            /**
             * address4 is typed Any while the other address lines are String, so it needs a cast
             * or toString before the lines are joined.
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

        // Has the same two properties as Cinema.CinemasCurrency and Tickettype.Currency but is a
        // separate type. Values do not convert between these types without copying their fields.
        data class Currency(
            val code: String,
            val version: String
        )

        // runtime here is a String while Data.runtime is an Int, and the code does not relate the
        // two.
        data class Film(
            val films_attributes: List<FilmsAttribute>,
            val films_genres: List<FilmsGenre>,
            val films_images: List<FilmsImage>,
            val rating: String,
            val runtime: String
        ) {
            /**
             * language and subtitle are typed Any, unlike the String text fields, so they need a
             * type check before use.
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

        // price, pricebeforetax, priceincents, unitprice and quantity are separate stored values.
        // Nothing computes one from another, so changing one through copy leaves the rest as they
        // were.
        data class OrderGrouping(
            val additionalInfo: AdditionalInfo,
            val code: String,
            val description: String,
            val price: Double,
            val pricebeforetax: Double,
            val priceincents: Double,
            val quantity: Int,
            val seats: String,
            val tax: Double,
            val taxValue: Double,
            val type: String,
            val unitprice: Double
        ) {
            /**
             * This empty plain class gives OrderGrouping the same identity-based equality issue
             * described for Settings.
             */
            class AdditionalInfo
        }

        // tickets pairs codes with quantities while seats is a list of strings. The two lists are
        // independent, so their sizes need not match.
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
             * Two Ticket values with the same code and quantity, say one code with quantity 2
             * built twice, are equal and share a hashCode. They therefore collapse to one entry
             * when added to a set.
             */
            data class Ticket(
                val code: String,
                val quantity: Int
            )
        }

        // Repeats the price and tax fields of OrderGrouping and adds id, pid and audit fields.
        // seats is a single String here, unlike the list in Orderinfo.seats.
        data class OrdersItem(
            val additionalInfo: AdditionalInfo,
            val code: String,
            val createdAt: String,
            val createdby: String,
            val deletedItem: Any,
            val description: String,
            val hasRestrictedItems: Any,
            val id: Int,
            val pid: Int,
            val price: Double,
            val pricebeforetax: Double,
            val priceincents: Double,
            val quantity: Int,
            val seats: String,
            val tax: Double,
            val taxValue: Double,
            val type: String,
            val updatedAt: String,
            val updatedby: String,
            val voucher: Any
        ) {
            /**
             * This AdditionalInfo is a distinct type from OrderGrouping.AdditionalInfo despite the
             * shared name. Being empty and plain, it also makes OrdersItem equality depend on
             * instance identity.
             */
            class AdditionalInfo
        }

        // failureattempts and timesattempted are separate counters with no rule tying them
        // together.
        data class OrdersPaymenttype(
            val amount: Double,
            val cardinformation: Cardinformation,
            val createdAt: String,
            val createdby: String,
            val data: Any,
            val expiry: Any,
            val failureattempts: Int,
            val id: Int,
            val order: Int,
            val otp: Any,
            val pid: Int,
            val status: Any,
            val timesattempted: Int,
            val transactionid: Any,
            val type: String,
            val updatedAt: String,
            val updatedby: String,
            val url: String
        ) {
            /**
             * balance and balanceInCents are both stored, and nothing derives one from the other.
             */
            data class Cardinformation(
                val balance: Double,
                val balanceInCents: Double,
                val cardExpiry: Any,
                val currency: String
            )
        }

        // tickettypes holds priced ticket entries for the session. They are stored apart from
        // Data.orders_items, and nothing links the two by code.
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
             * The property is written as `package` in backticks because package is a Kotlin
             * keyword, and every use of it needs the same backticks. Its type Package has no
             * properties and, like the other empty classes, makes Tickettype equality depend on
             * instance identity.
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
                val loyaltypointscost: Double,
                val loyaltyrecognitionid: String,
                val loyaltyredemption: Boolean,
                val `package`: Package,
                val price: Double,
                val priceincents: Double,
                val surcharge: Double,
                val taxValue: Double,
                val valueBeforeTax: Double
            ) {
                /**
                 * Inside Tickettype this nested Currency shadows Data.Currency, so the currencies
                 * list above refers to this type.
                 */
                data class Currency(
                    val code: String,
                    val version: String
                )

                /**
                 * Package has no properties, so any content it would carry is not kept.
                 */
                class Package
            }
        }
    }
}
