package com.zentenia.evocinemas.start

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

/**
 * The start command: starts the app at its launcher under Robolectric, then reads commands from standard input,
 * one a line, until its end. It plays the device's part (screen, finger, OS) and no more:
 *   tap <id name|text>   type <id name> <text>   back   wait <seconds>   link <uri>
 *   location <latitude> <longitude>   shot <file.png>   dump
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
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
        val driver = AppDriver().launch()
        println("started: ${driver.activity.javaClass.name}")
        System.`in`.bufferedReader().forEachLine { line ->
            println("> $line")
            try {
                if (!driver.command(line)) println("unknown command: $line")
            } catch (e: Exception) {
                println("failed: ${e.message}")
            }
        }
    }
}
