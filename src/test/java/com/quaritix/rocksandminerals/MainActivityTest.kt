/*
 * Robolectric tests that start the app's launcher activity and drive it through its list, bottom
 * bar, drawer, back key and dialogs. They check the intents it starts, its toasts, its dialog text
 * and images, and how many interstitials it shows. The main looper is paused, so each action is
 * followed by idle() to run the posted work. That posted work includes ad loads, which answer
 * through a main-thread Handler. Ads are counted from "showing" log lines, and started intents are
 * taken off Robolectric's queue one at a time, so each assertion sees the next launch in order.
 */
package com.quaritix.rocksandminerals

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Native graphics mode gives bitmaps real pixel data. The pixel comparison in shows() and the
 * screenshot in startShowsTheMainScreen both depend on that.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    /**
     * The activity class comes from the package's launch intent, so the test follows whichever
     * activity the app marks as its launcher. setup() runs create, start and resume, and the
     * idle() afterwards delivers the posted ad load, so a startup ad is already counted.
     */
    private fun start(): AppCompatActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        idle()
        return activity as AppCompatActivity
    }

    /**
     * showAndRender writes one log line starting "showing" under this tag, while initializeSdk's
     * line starts "initialized" and is not counted. Log lines pile up within a test, so the result
     * is a running total.
     */
    private fun adsShown() = ShadowLog.getLogsForTag("AppLovinSdk").count { it.msg.startsWith("showing") }

    /**
     * The check compares the pixels of the view's bitmap with a freshly loaded copy of the
     * drawable. If either drawable is not a BitmapDrawable, the cast throws instead of returning
     * false.
     */
    private fun shows(image: ImageView, drawable: Int) =
        (image.drawable as BitmapDrawable).bitmap.sameAs((ContextCompat.getDrawable(image.context, drawable) as BitmapDrawable).bitmap)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the drawer's slide run to its end; under Robolectric nothing draws the frames that move it. */
    private fun settle(drawer: DrawerLayout) = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        drawer.computeScroll()
    }

    private fun tapBottom(activity: Activity, id: Int) {
        // The lookup searches the bottom bar for the item view with this menu id and clicks it as
        // a user tap would.
        activity.findViewById<BottomNavigationView>(R.id.new_undermenu).findViewById<View>(id).performClick()
        idle()
    }

    /** Opens the drawer, as a swipe would, and taps one of its items. */
    private fun tapDrawer(activity: Activity, id: Int): DrawerLayout {
        val drawer = activity.findViewById<DrawerLayout>(R.id.mymainDrawerLayout)
        // Opening without animation leaves the drawer fully open at once. performIdentifierAction
        // then dispatches the item as if it had been selected, and settle() lets any close run to
        // its end so callers can assert the final state.
        drawer.openDrawer(GravityCompat.START, false)
        activity.findViewById<NavigationView>(R.id.drownavigation_menu).menu.performIdentifierAction(id, 0)
        settle(drawer)
        return drawer
    }

    /**
     * The cast throws if the newest dialog is not an appcompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The text gathered from the dialog's window covers its title, message and buttons, so callers
     * check with contains rather than equals.
     */
    private fun textOf(dialog: AlertDialog) = shadowOf(dialog.window!!.decorView).innerText()

    private fun click(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        idle()
    }

    private fun assertOpensStoreListing(activity: Activity) {
        // nextStartedActivity takes the intent off the queue. When nothing was started it returns
        // null, and the next line throws.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(STORE, intent.dataString)
    }

    private fun assertSharesStoreLink(activity: Activity, subject: String) {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE))
        // The share chooser wraps the actual ACTION_SEND intent, which carries the store link as
        // text and the given subject.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", STORE, subject),
            listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_SUBJECT)))
    }


    @Test
    fun startShowsTheMainScreen() {
        val activity = start()
        val bar = activity.supportActionBar!!
        assertTrue(bar.isShowing && bar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        val list = activity.findViewById<ListView>(R.id.listView)
        // One row is expected per rock, matching the 43 detail screens Appfeed1 to Appfeed43.
        assertEquals(43, list.adapter.count)
        // Passing null as convertView makes the adapter inflate a new row for each position, so no
        // row reuses another's views.
        val rows = (0 until 43).map { list.adapter.getView(it, null, list) }
        assertEquals("Andesite", rows.first().findViewById<TextView>(R.id.name).text)
        assertTrue(shows(rows.first().findViewById(R.id.image), R.drawable.andesite))
        assertEquals("Siltstone", rows.last().findViewById<TextView>(R.id.name).text)
        rows.forEachIndexed { position, row ->
            assertTrue(shows(row.findViewById(R.id.image), (list.adapter.getItem(position) as Card).drawable))
        }
        val bottom = activity.findViewById<BottomNavigationView>(R.id.new_undermenu).menu
        assertEquals(listOf("About", "Rate", "Share", "Exit"), (0 until bottom.size()).map { bottom.getItem(it).title.toString() })
        val drawer = activity.findViewById<NavigationView>(R.id.drownavigation_menu).menu
        assertEquals(listOf("Home", "Rate", "Policy", "More apps", "Share", "Send", "Update"), (0 until drawer.size()).map { drawer.getItem(it).title.toString() })
        // Exactly one interstitial has been shown by the end of start-up.
        assertEquals(1, adsShown())

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The PNG is written relative to the working directory. If the target folder does not
        // exist, the stream cannot be opened and the test fails.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun tappingACardOpensItsScreenAndEvenOnesShowAnAd() {
        val activity = start()
        val list = activity.findViewById<ListView>(R.id.listView)
        // The expected ad totals build on the startup ad: position 0 adds one (total 2), position
        // 13 adds none (still 2), position 42 adds one (3).
        for ((position, screen, ads) in listOf(Triple(0, Appfeed1::class, 2), Triple(13, Appfeed14::class, 2), Triple(42, Appfeed43::class, 3))) {
            list.performItemClick(null, position, 0)
            idle()
            assertEquals(screen.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // A second null read shows that each tap started exactly one activity.
            assertNull(shadowOf(activity).nextStartedActivity)
            assertEquals(ads, adsShown())
        }
    }

    @Test
    fun rockScreenShowsItsRock() {
        // The rock screen is built directly without an intent, since the subclass alone supplies
        // its picture and name.
        val activity = Robolectric.buildActivity(Appfeed14::class.java).setup().get()
        assertEquals("Lapis Lazuli", activity.title)
        assertEquals("Lapis Lazuli", activity.findViewById<TextView>(R.id.name).text)
        assertTrue(shows(activity.findViewById(R.id.image), R.drawable.lapis))
    }

    @Test
    fun aboutThanksAndOpensTheStoreListing() {
        val activity = start()
        tapBottom(activity, R.id.about_tai)
        val about = latestDialog()
        assertTrue(textOf(about).contains(activity.getString(R.string.about_text)))
        assertEquals(activity.getString(R.string.alert), about.getButton(DialogInterface.BUTTON_NEUTRAL).text)
        click(about, DialogInterface.BUTTON_NEUTRAL)
        assertEquals("Thanks for the comment", ShadowToast.getTextOfLatestToast())
        assertOpensStoreListing(activity)
    }

    @Test
    fun rateOpensTheStoreListing() {
        val activity = start()
        tapBottom(activity, R.id.Rate_tai)
        assertEquals("Thanks for the rating", ShadowToast.getTextOfLatestToast())
        assertOpensStoreListing(activity)
        val drawer = tapDrawer(activity, R.id.SmS_Rate_taijul)
        assertOpensStoreListing(activity)
        // Choosing an item from the drawer must also close it.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun shareAndSendOfferTheStoreLink() {
        val activity = start()
        tapBottom(activity, R.id.Share_tai)
        assertSharesStoreLink(activity, "Appfeed")
        assertFalse(tapDrawer(activity, R.id.SmS_Share_taijul).isDrawerOpen(GravityCompat.START))
        assertSharesStoreLink(activity, "Appfeed")
        assertFalse(tapDrawer(activity, R.id.SmS_Send_taijul).isDrawerOpen(GravityCompat.START))
        // Send uses the same link as Share but with the subject "visit Appfeed" instead of
        // "Appfeed".
        assertSharesStoreLink(activity, "visit Appfeed")
    }

    @Test
    fun exitAsksFromTheBottomBarAndTheBackKey() {
        val activity = start()
        tapBottom(activity, R.id.Exit_tai)
        val exit = latestDialog()
        assertFalse(shadowOf(exit).isCancelable)
        assertTrue(textOf(exit).contains("Exit") && textOf(exit).contains("If you like this app, give me 5 star !!"))
        assertTrue(shows(exit.findViewById(android.R.id.icon)!!, R.drawable.ic_warning_appfeed))
        click(exit, DialogInterface.BUTTON_NEGATIVE)
        // The negative button only dismisses the dialog, and the activity keeps running.
        assertFalse(exit.isShowing || activity.isFinishing)

        activity.onBackPressed()
        // The back key shows an exit dialog too, and its neutral button takes the rate path
        // without finishing.
        click(latestDialog(), DialogInterface.BUTTON_NEUTRAL)
        assertEquals("Thanks for the rating", ShadowToast.getTextOfLatestToast())
        assertOpensStoreListing(activity)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerOpensAndCloses() {
        val activity = start()
        val drawer = activity.findViewById<DrawerLayout>(R.id.mymainDrawerLayout)
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // While the drawer is open, back closes it, and the null latest dialog shows no exit
        // dialog was raised.
        activity.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(tapDrawer(activity, R.id.Home_taijul).isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun policyMoreAppsAndUpdate() {
        val activity = start()
        tapDrawer(activity, R.id.SmS_Policy_taijul)
        assertTrue(textOf(latestDialog()).contains(activity.getString(R.string.policy_text)))
        tapDrawer(activity, R.id.SmS_More_taijul)
        val more = latestDialog()
        assertTrue(textOf(more).contains("More Apps Coming Soon ?"))
        assertEquals("Ok", more.getButton(DialogInterface.BUTTON_POSITIVE).text)
        tapDrawer(activity, R.id.taijulapps_Update)
        assertEquals("Thanks for checking the update!", ShadowToast.getTextOfLatestToast())
        assertOpensStoreListing(activity)
    }

    private companion object {
        /**
         * The market URI of this package's store listing, expected from About, Rate, Update and
         * the share text.
         */
        const val STORE = "market://details?id=com.quaritix.rocksandminerals"
    }
}
