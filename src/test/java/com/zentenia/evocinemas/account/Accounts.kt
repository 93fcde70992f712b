package com.zentenia.evocinemas.account

import com.google.gson.JsonObject
import com.zentenia.evocinemas.start.TestBackend
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.util.Base64

/**
 * Sets up what a test needs on the back-end stand-in over HTTP, as the web site or another phone would: a member with
 * an active account, and a paid booking of theirs.
 */
object Accounts {
    private fun basic(email: String, password: String) =
        "Basic " + Base64.getEncoder().encodeToString("$email:$password".toByteArray())

    /** Registers [email] with [password] and opens the activation link the stand-in mailed. */
    fun member(email: String, password: String, first: String = "Ada", last: String = "Lovelace") {
        TestBackend.call("POST", "/user/v2.1/register", body = """{"username":"$email","email":"$email","password":"$password",
            "confirmPassword":"$password","firstname":"$first","lastname":"$last","phonenumber":"5125550123","dateofbirth":"01/05/1990"}""")
        val link = TestBackend.stub.lastLink(email)!!
        (URL(link).openConnection() as HttpURLConnection).inputStream.use { it.readBytes() }
    }

    /** The ids of [email]'s favourite cinemas, as the stand-in keeps them. */
    fun favourites(email: String, password: String): List<String> =
        TestBackend.call("GET", "/cms/v2/cinemas/sorted?primarySortAttribute=location&secondarySortAttribute=distance", "Bearer " + token(email, password))
            .getAsJsonArray("data").map { it.asJsonObject }.filter { it.get("isFavourite")?.asBoolean == true }.map { it.get("id").asString }

    /** An access token of [email], as the stand-in's sign-in answers it; throws when the password is refused. */
    fun token(email: String, password: String): String =
        TestBackend.call("POST", "/user/v2.1/token", basic(email, password)).getAsJsonObject("data").get("accessToken").asString

    /** Books and pays one adult seat at tomorrow's first showtime for [email]; returns the booking id. */
    fun booking(email: String, password: String): String {
        val bearer = "Bearer " + token(email, password)
        val day = LocalDate.now().plusDays(1)
        val show = TestBackend.call("GET", "/cms/v2/showtimes?cinemaid=1&showdate=$day", bearer).getAsJsonArray("data")[0].asJsonObject
        // The first free seat of row C (earlier tests of the run may hold some).
        val order = (1..12).asSequence().map { seat ->
            TestBackend.call("POST", "/order/v2/orders", bearer, """{"sessionid":"${show.get("id").asString}","seats":["0000000001-C$seat"],
                "tickettypes":[{"code":"ADULT","quantity":1}]}""")
        }.first { it.has("data") }.getAsJsonArray("data")[0].asJsonObject
        val orderId = order.get("id").asString
        val pay = TestBackend.call("POST", "/checkout/v2/checkout/init", bearer, """{"orderid":"$orderId","paymentid":[{"id":"1"}]}""")
            .getAsJsonObject("data").get("id").asString
        TestBackend.stub.approvePayments(true)
        try {
            return TestBackend.call("POST", "/pay/$pay/submit", body = """{"name":"Ada","card":"4111111111111111","expiry":"12/30","cvv":"123"}""")
                .get("bookingid").asString
        } finally {
            TestBackend.stub.approvePayments(false)
        }
    }

    /** The stand-in's profile of [email], read with their token. */
    fun profile(email: String, password: String): JsonObject =
        TestBackend.call("GET", "/user/v2.1/userinfo/userdetails?username=$email", "Bearer " + token(email, password)).getAsJsonObject("data")

    /** The stand-in's booking history of [email]: one entry with its upcoming and past bookings. */
    fun history(email: String, password: String): JsonObject =
        TestBackend.call("GET", "/user/v2.1/userinfo/bookinghistory", "Bearer " + token(email, password)).getAsJsonArray("data")[0].asJsonObject
}
