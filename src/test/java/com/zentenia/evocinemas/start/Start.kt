package com.zentenia.evocinemas.start

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.BackendStub
import kotlin.system.exitProcess

/**
 * The start command: starts the app at its launcher under Robolectric, then reads commands from standard input,
 * one a line, until its end. It plays the device's part (screen, finger, OS) and no more:
 *   tap <id name|text|id name: text|id name#n|link words>   type <id name|hint> <text>   back   wait <seconds>
 *   link <uri>   open <activity>   location <latitude> <longitude>   shot <file.png>   dump   mail <email>   launch
 * The back-end stand-in (stubs/backend) starts first, and the app is pointed at it.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val backend = BackendStub.start(0)
        System.setProperty("evocinemas.baseUrl", backend.baseUrl())
        System.setProperty("evocinemas.youtubeUrl", backend.baseUrl())
        println("back end: ${backend.baseUrl()}")
        val result = JUnitCore.runClasses(StartSession::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSession {
    @Test
    fun session() {
        val driver = AppDriver()
        val lines = System.`in`.bufferedReader().lineSequence().iterator()
        // location lines ahead of every other command: the device knew where it was before the app started
        var next = if (lines.hasNext()) lines.next() else null
        while (next != null && next.trim().startsWith("location ")) {
            println("> $next")
            driver.command(next)
            next = if (lines.hasNext()) lines.next() else null
        }
        driver.launch()
        println("started: ${driver.activity.javaClass.name}")
        (listOfNotNull(next).asSequence() + lines.asSequence()).forEach { line ->
            println("> $line")
            try {
                if (line.startsWith("mail ")) println(mail(line.substringAfter(' ').trim()))
                else if (!driver.command(line)) println("unknown command: $line")
            } catch (e: Exception) {
                println("failed: ${e.message}")
            }
        }
    }
}

/** The mails the back-end stand-in sent to [email] (its outbox), as the user's mail app would show them. */
private fun mail(email: String): String =
    java.net.URL(System.getProperty("evocinemas.baseUrl") + "__stub/outbox?username=" + java.net.URLEncoder.encode(email, "UTF-8"))
        .readText()
