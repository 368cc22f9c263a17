/*
 * Runs the app interactively from a JUnit entry point. main hands StartApp to JUnitCore so
 * RobolectricTestRunner supplies the Android environment, and run then loops over lines from
 * standard input. Each line is split into a verb, a resource id name and the rest, then dispatched
 * to AppDriver or to a view's performClick; an exception is printed instead of ending the session.
 * After every command the main looper and the wall clock advance together for about two seconds,
 * then printScreen lists the visible views of the topmost window. End of input or quit stops the
 * driver, and main exits 0 on success or 1 after printing the failure traces.
 */
package com.example.testnavigationcopy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TableRow
import android.widget.TextView
import com.example.testnavigationcopy.stubs.DataloggerStandIn
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command (see README): runs the app under Robolectric against the backend replacement,
 * with the datalogger stand-in attached (unless -Ddevice=none), prints each screen and takes a
 * user's actions from standard input.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Created inside run, where Robolectric's environment exists.
     */
    private lateinit var app: AppDriver

    @Test
    fun run() {
        app = AppDriver()
        // Idling after attach lets the activity handle the attach before the first screen is
        // printed.
        if (System.getProperty("device") != "none") DataloggerStandIn().attach(app.activity)
        app.idle()
        printScreen()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            // limit = 3 keeps spaces inside typed text, and null from readLine at end of input
            // ends the loop. A blank line splits to a single empty word, which the show case
            // handles.
            val words = (input.readLine() ?: break).trim().split(Regex("\\s+"), limit = 3)
            // click picks the Nth visible view with that id, counting from 1 (default 1). A bad
            // name, index or number throws and is caught below.
            try {
                when (words[0]) {
                    "type" -> app.type(id(words[1]), words.getOrElse(2) { "" })
                    "click" -> views(id(words[1]))[words.getOrElse(2) { "1" }.toInt() - 1].performClick()
                    "back" -> app.activity.onBackPressedDispatcher.onBackPressed()
                    "quit" -> break
                    "show", "" -> {}
                    else -> println("commands: type ID TEXT | click ID [N] | back | show | quit")
                }
            } catch (e: Exception) {
                println("not done: $e")
            }
            // the app's clock follows the wall clock, so the OTP countdown runs
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
            printScreen()
        }
        app.stop()
    }

    /**
     * getIdentifier returns 0 when the name is unknown, which matches no view, so a click on it
     * fails with an index error.
     */
    private fun id(name: String) = app.activity.resources.getIdentifier(name, "id", app.activity.packageName)

    /**
     * While a dialog is up, commands and the screen print act on its window rather than the
     * activity's.
     */
    private fun root(): View = app.dialog()?.window?.decorView ?: app.activity.window.decorView

    private fun views(id: Int): List<View> = mutableListOf<View>().also { collect(root(), it) }.filter { it.id == id }

    /**
     * Walks the tree depth-first in layout order and skips any view that is not VISIBLE together
     * with everything under it, so only what is on screen can be clicked or printed.
     */
    private fun collect(view: View, into: MutableList<View>) {
        if (view.visibility != View.VISIBLE) return
        into += view
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    private fun printScreen() {
        val destination = app.navController.currentDestination?.let { app.activity.resources.getResourceEntryName(it.id) }
        // The header names the current destination by its resource entry name and says whether a
        // dialog covers it.
        println("== ${if (app.dialog() != null) "dialog over " else ""}$destination")
        mutableListOf<View>().also { collect(root(), it) }.forEach { v ->
            if (v is TableRow) println("   row: " + mutableListOf<View>().also { collect(v, it) }
                .filterIsInstance<TextView>().joinToString(" | ") { it.text })
            // A table row prints its cells on one line, so views that are a row's children or
            // grandchildren are skipped here to avoid printing them twice. Views without an id are
            // skipped too.
            if (v.id == View.NO_ID || v.parent is TableRow || (v.parent as? View)?.parent is TableRow) return@forEach
            // Other containers have no text or state of their own to show.
            if (v is ViewGroup && v !is CompoundButton) return@forEach
            // An id without a resource entry throws and is skipped, as are ids from packages other
            // than the app's.
            val name = try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { return@forEach }
            if (v.resources.getResourcePackageName(v.id) != app.activity.packageName) return@forEach
            val state = (if (v is CompoundButton) " [${if (v.isChecked) "on" else "off"}]" else "") +
                (if (!v.isEnabled) " (disabled)" else "")
            // An empty field shows its hint in parentheses, and a field error is appended after
            // "!".
            val text = (v as? TextView)?.let { if (it.text.isNullOrEmpty()) "(${it.hint ?: ""})" else it.text } ?: ""
            println("   $name: $text$state" + ((v as? TextView)?.error?.let { "  ! $it" } ?: ""))
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // runClasses runs run() under RobolectricTestRunner, as for any test.
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
