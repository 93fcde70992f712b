/*
 * Models the decoded response to a booking lookup as immutable values with no behaviour of their
 * own. A top-level envelope carries a status code, a message and a list of booking records. Each
 * record nests cinema, film, session, payment and order details as inner types, named through
 * their outer classes, such as GetBookingResponse.Data.Cinema. Data classes generate equals,
 * hashCode, toString and copy from their constructor properties, so two responses with equal
 * fields compare equal.
 */
package com.zentenia.evocinemas.repository.model

/**
 * Because data is a list, one response can carry zero, one or several bookings, so a caller that
 * reads the first element has to handle an empty list.
 */
data class GetBookingResponse(
    val code: Int,
    val data: List<Data>,
    val message: String
) {
    /**
     * Many fields are typed Any and hold whatever object the deserializer builds for them, so
     * reading one needs a cast or type check. Several values are stored twice: sessionid,
     * showdate, showtime and tz here and on session, and cinemaid here and on cinema. Nothing
     * keeps the two copies equal.
     */
    data class Data(
        val additionalinfo: Additionalinfo,
        val audiNo: String,
        val barcodeurl: String,
        val bookingfee: Double,
        val bookingfeebeforetax: Double,
        val bookingid: String,
        val bookingnumber: String,
        val bookings_paymenttypes: List<BookingsPaymenttype>,
        val cardExpiryMonth: String,
        val cardExpiryYear: String,
        val cardToken: String,
        val cardType: Any,
        val checkoutplatform: String,
        val cinema: Cinema,
        val cinemaid: String,
        val currency: List<Currency>,
        val email: String,
        val expiry: String,
        val film: Film,
        val filmid: String,
        val firstname: String,
        val fnb: List<Any>,
        val fnbcount: Any,
        val fnbpromocount: Any,
        val fullname: Any,
        val grpID: Any,
        val id: Int,
        val isClosedForOrder: Any,
        val isClosedForOrders: Any,
        val isMain: Any,
        val isOpenCheck: Boolean,
        val lastname: String,
        val linkedbookingid: Any,
        val loyaltypoints: Any,
        val loyaltypointsspent: List<Any>,
        val maskCardNumber: String,
        val order_grouping: List<OrderGrouping>,
        val order_summary: Any,
        val orderinfo: Orderinfo,
        val partialPaymentsSubTotal: Int,
        val paymentid: String,
        val phonenumber: String,
        val promocode: Any,
        val promoticketscount: Any,
        val promotion: Any,
        val promotionid: Any,
        val qrcodeurl: String,
        val remainingOrderValue: Double,
        val runtime: Int,
        val salesid: Any,
        val session: Session,
        val sessionid: String,
        val showdate: String,
        val showtime: String,
        val status: Any,
        val tax: Int,
        val taxValue: Double,
        val taxvalueonbookingfee: Double,
        val tci_status: Any,
        val ticketingTransactionId: String,
        val ticketscount: Any,
        val transactionid: String,
        val tz: String,
        val userid: Any,
        val value: Double,
        val valuebeforetax: Double
    ) {
        // Most of these values are plain strings and flags, and settings is a type that has no
        // properties.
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
             * With no properties, an instance keeps none of the values that arrive under settings.
             * It is a plain class because a data class needs at least one constructor parameter,
             * so two instances compare by reference.
             */
            class Settings
        }

        // One entry in the booking's list of payments. Order and timesattempted are plain
        // integers, and nothing here sorts the list or limits the attempts.
        data class BookingsPaymenttype(
            val amount: Double,
            val cardinformation: Cardinformation,
            val id: Int,
            val order: Int,
            val otp: Any,
            val pid: Int,
            val status: Any,
            val timesattempted: Int,
            val transactionid: Any,
            val type: String,
            val url: String
        ) {
            /**
             * Balance and balanceInCents are both Int, while amountToDeduct is a Double. These
             * classes do no conversion between them, so any link between the two balances depends
             * only on the values received.
             */
            data class Cardinformation(
                val amountToDeduct: Double,
                val balance: Int,
                val balanceInCents: Int,
                val cardBrand: String,
                val cardExpiry: String,
                val cardNumber: String,
                val currency: String
            )
        }

        // The attributes, currencies, images and locations are each lists, so any of them may be
        // empty.
        data class Cinema(
            val cinemaid: String,
            val cinemas_attributes: List<CinemasAttribute>,
            val cinemas_currencies: List<CinemasCurrency>,
            val cinemas_images: List<Any>,
            val cinemas_locations: List<CinemasLocation>,
            val id: String
        ) {
            /**
             * A name and description tagged with a version string, the same pattern the other
             * attribute types follow.
             */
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
             * Address4 is typed Any while the other address lines are strings.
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

        // Although it has the same fields, this type is distinct from Tickettype.Currency, so a
        // value of one cannot be assigned where the other is expected.
        data class Currency(
            val code: String,
            val version: String
        )

        // Runtime is a String here, while Data.runtime is an Int, so comparing the two needs a
        // conversion.
        data class Film(
            val films_attributes: List<FilmsAttribute>,
            val films_genres: List<FilmsGenre>,
            val films_images: List<FilmsImage>,
            val runtime: String
        ) {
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

        // One priced line of the order. Price, unitprice, quantity and priceincents are stored as
        // received and are never derived from each other here. For example, a quantity of 2 at a
        // unitprice of 6.0 is not checked against price.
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
             * Like Settings, this type has no properties, so it keeps no data and compares by
             * reference.
             */
            class AdditionalInfo
        }

        // Seats is a list of strings, separate from the comma-free seats string on OrderGrouping.
        // The contents of addons, fnb and promotionalTicketType are typed Any.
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
             * Pairs a ticket type code with a count.
             */
            data class Ticket(
                val code: String,
                val quantity: Int
            )
        }

        // Screens, experiences and ticket types are lists, so a session may list several or none.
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
             * Price is a Double and priceincents an Int, with no conversion between them in this
             * class. The package property is written in backticks because package is a Kotlin
             * keyword.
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
                /**
                 * Nested under Tickettype, so this Currency is separate from the Data-level one of
                 * the same shape.
                 */
                data class Currency(
                    val code: String,
                    val version: String
                )

                /**
                 * Has no properties, so the package value keeps no data and compares by reference.
                 */
                class Package
            }
        }
    }
}
