/*
 * Builds the app's home screen: a list of 43 rock cards, a bottom navigation bar, a side drawer
 * and an exit dialog. onCreate sets these up in order: the action bar and bottom bar, then the
 * drawer toggle, then the ad SDK, then the drawer menu, then the list and its adapter. Tapping a
 * card starts the detail activity numbered one above the tapped position, then calls showInter,
 * which asks for an interstitial on even positions only. The rating, sharing and update actions
 * all use the same market URI, either opened with ACTION_VIEW or sent as plain text through a
 * chooser. The back handler, the options handler and the drawer menu all act on the same drawer.
 */
package com.quaritix.rocksandminerals

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.applovin.sdk.AppLovinSdk
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import java.util.Objects

/**
 * The theme has to supply an action bar, because onCreate passes supportActionBar through
 * requireNonNull and then dereferences it with !!.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Market URI that the bottom bar's Share item sends as plain text; it has the same text as
     * rateapps, and the drawer branches repeat it as inline literals, so a new package link has to
     * be changed in every copy.
     */
    private val shareapps = "market://details?id=com.quaritix.rocksandminerals"
    /**
     * Market URI that is opened with ACTION_VIEW by the bottom bar's Rate item and by the neutral
     * button of both exit dialogs.
     */
    private val rateapps = "market://details?id=com.quaritix.rocksandminerals"

    /**
     * Assigned in onCreate and dereferenced with !! after that; the drawer branches and
     * onBackPressed look the same view up again by R.id.mymainDrawerLayout instead.
     */
    private var drawerLayout: DrawerLayout? = null
    private var navigationView: NavigationView? = null


    /**
     * Created during field initialization with the activity as its argument, so it exists before
     * onCreate runs; the SDK itself is initialized later in onCreate, before the first load call.
     */
    var applovinAds = ApplovinAds(this)

    /**
     * Built in onCreate; onOptionsItemSelected dereferences it with !!, so it must be assigned
     * before any action bar item can be handled.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null


    /**
     * lateinit, so reading it before its assignment in onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListView: ListView



    /**
     * Guard checked by both exit-dialog paths. While it is false the dialog is shown; when it is
     * true, the bottom bar's Exit item does nothing, and a back press with the drawer closed also
     * does nothing.
     */
    private var exit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // requireNonNull throws NullPointerException when the theme supplies no action bar; the
        // home button turned on here is the tap that drawerToggle handles in
        // onOptionsItemSelected.
        Objects.requireNonNull(supportActionBar)!!.setDisplayHomeAsUpEnabled(true)
        // Zero elevation removes the action bar's shadow above the bottom bar and list.
        supportActionBar!!.elevation = 0F

        // Every branch falls through to the final true; an item id with no branch still returns
        // true and does nothing else.
        findViewById<BottomNavigationView>(R.id.new_undermenu).setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.about_tai -> {

                    // About dialog built from the activity_about layout, with no title and only a
                    // neutral button; it stays cancelable, so a tap outside closes it with no side
                    // effect.
                    val taimahbub = AlertDialog.Builder(this)
                    taimahbub.setView(R.layout.activity_about)
                    // The neutral button shows a short toast and then opens the market page; both
                    // lambda parameters are unused.
                    taimahbub.setNeutralButton(R.string.alert) { dialogInterface, i ->
                        val ratingTai = "Thanks for the comment"
                        Toast.makeText(this, ratingTai, Toast.LENGTH_SHORT).show()
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.quaritix.rocksandminerals")))
                    }
                    taimahbub.show()
                }

                R.id.Rate_tai -> {
                    val ratingTai = "Thanks for the rating"
                    Toast.makeText(this, ratingTai, Toast.LENGTH_SHORT).show()
                    // Shows the toast first, then hands rateapps to whichever app handles the
                    // market scheme.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rateapps)))

                }

                R.id.Share_tai -> {
                    // ACTION_SEND of type text/plain carries shareapps as the text and "Appfeed"
                    // as the subject; createChooser shows the system picker even when a default
                    // share target is set.
                    val mahmud = Intent(Intent.ACTION_SEND)
                    mahmud.type = "text/plain"
                    mahmud.putExtra(Intent.EXTRA_SUBJECT, "Appfeed")
                    mahmud.putExtra(Intent.EXTRA_TEXT, shareapps)
                    startActivity(Intent.createChooser(mahmud, "Share Via"))

                }

                R.id.Exit_tai -> {
                    // The same dialog is built in onBackPressed, so changes to one copy must be
                    // made in the other.
                    if (!exit) {
                        val taimahbub = AlertDialog.Builder(this)
                        taimahbub.setIcon(R.drawable.ic_warning_appfeed)
                        taimahbub.setTitle("Exit")
                        // Not cancelable, so neither back nor a tap outside closes it; the user
                        // has to press one of the three buttons.
                        taimahbub.setCancelable(false)
                        taimahbub.setMessage("If you like this app, give me 5 star !!")
                        // The neutral button opens the rating page but does not finish the
                        // activity, so the user returns to the list afterwards.
                        taimahbub.setNeutralButton("Give a rating") { dialogInterface, i ->
                            val ratingTai = "Thanks for the rating"
                            Toast.makeText(this, ratingTai, Toast.LENGTH_SHORT).show()
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rateapps)))
                        }
                        // The empty handler still closes the dialog, because every dialog button
                        // dismisses it by default.
                        taimahbub.setNegativeButton("No") { dialogInterface, i -> }

                        // Yes is the only choice that calls finish(), which closes this activity.
                        taimahbub.setPositiveButton("Yes") { dialogInterface, i -> finish() }



                        taimahbub.show()
                    }
                }


            }

            // Returning true makes the bottom bar show the tapped item as selected.
            true
        }




        // The drawer has to be found before the toggle is built, because the toggle is bound to it
        // on the next lines.
        drawerLayout = findViewById(R.id.mymainDrawerLayout)
        // R.string.open and R.string.close are the accessibility descriptions the toggle uses for
        // opening and closing the drawer.
        drawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout!!,
            R.string.open,
            R.string.close
        )

        // As a drawer listener, the toggle animates its indicator while the drawer slides.
        drawerLayout!!.addDrawerListener(drawerToggle!!)
        // syncState sets the indicator to match the drawer's current open or closed state, which
        // the listener alone would not do until the drawer moves.
        drawerToggle!!.syncState()



        // SDK initialization runs before the first request made through applovinAds on the next
        // line.
        AppLovinSdk.initializeSdk(this)
        // Passing "show" here makes one request on every run of onCreate, whether or not a card is
        // tapped.
        applovinAds.load_Applovin_Interstitial("show")
        
        
        navigationView = findViewById(R.id.drownavigation_menu)
        // Rate, Share and Send close the drawer after starting another app, and Home only closes
        // it; Policy, More and Update leave it open.
        navigationView!!.setNavigationItemSelectedListener { item ->
            when (item.itemId) {

                R.id.Home_taijul -> {
                    // Home just closes the drawer, since the list is already on this screen.
                    drawerLayout!!.closeDrawer(GravityCompat.START)

                }

                R.id.SmS_Rate_taijul -> {

                    val viewtai = "market://details?id=com.quaritix.rocksandminerals"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewtai)))
                    // Closes the drawer through a fresh lookup by the same id that drawerLayout
                    // was assigned from.
                    findViewById<DrawerLayout>(R.id.mymainDrawerLayout).closeDrawer(
                        GravityCompat.START
                    )
                }

                R.id.SmS_Policy_taijul -> {
                    // The policy text comes from the policy layout; no buttons are set, so only
                    // back or a tap outside closes the dialog.
                    val paktai = AlertDialog.Builder(this)
                    paktai.setView(R.layout.policy)
                    paktai.show()
                }

                R.id.SmS_More_taijul -> {
                    val coimahbub = AlertDialog.Builder(this)
                    coimahbub.setMessage("More Apps Coming Soon ?")
                    // The handler body is empty; pressing Ok just closes the dialog.
                    coimahbub.setPositiveButton("Ok") { dialogInterface: DialogInterface?, i: Int -> }
                    coimahbub.show()
                }

                R.id.SmS_Share_taijul -> {
                    // Same share intent as the bottom bar's Share item, except that the text comes
                    // from a local literal instead of shareapps.
                    val mainmahbub = Intent(Intent.ACTION_SEND)
                    mainmahbub.type = "text/plain"
                    val shareBody = "market://details?id=com.quaritix.rocksandminerals"
                    mainmahbub.putExtra(Intent.EXTRA_SUBJECT, "Appfeed")
                    mainmahbub.putExtra(Intent.EXTRA_TEXT, shareBody)
                    startActivity(Intent.createChooser(mainmahbub, "Share Via"))
                    findViewById<DrawerLayout>(R.id.mymainDrawerLayout).closeDrawer(
                        GravityCompat.START
                    )
                }

                R.id.SmS_Send_taijul -> {
                    // Differs from the Share branch only in its subject line.
                    val taimahmud = Intent(Intent.ACTION_SEND)
                    taimahmud.type = "text/plain"
                    taimahmud.putExtra(Intent.EXTRA_SUBJECT, "visit Appfeed")
                    taimahmud.putExtra(Intent.EXTRA_TEXT, "market://details?id=com.quaritix.rocksandminerals")
                    startActivity(Intent.createChooser(taimahmud, "Share Via"))
                    findViewById<DrawerLayout>(R.id.mymainDrawerLayout).closeDrawer(
                        GravityCompat.START
                    )
                }

                R.id.taijulapps_Update -> {
                    val tauptai = "Thanks for checking the update!"
                    // Uses LENGTH_LONG, unlike the short toasts elsewhere, and then opens the
                    // market page while the drawer stays open.
                    Toast.makeText(this, tauptai, Toast.LENGTH_LONG).show()
                    val uptai =
                        "market://details?id=com.quaritix.rocksandminerals"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uptai)))
                }
            }

            // As in the bottom bar, true marks the tapped entry as the selected drawer item.
            true
        }


        mListView = findViewById(R.id.listView)

        // The order of the adds sets both the list order and the click mapping: the card at
        // position n opens Appfeed(n+1). For example, Andesite at position 0 opens Appfeed1 and
        // Siltstone, added last at position 42, opens Appfeed43. Inserting a card anywhere but the
        // end shifts every later mapping.
        val equipements: MutableList<Card> = arrayListOf()

        equipements.add(
            Card(
                "drawable://" + R.drawable.andesite,
                "Andesite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.basalt,
                "Basalt"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.dacite,
                "Dacite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.amphibolite,
                "Amphibolite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.coal,
                "Coal"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.gneiss,
                "Gneiss"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.breccia,
                "Breccia"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.caliche,
                "Caliche"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.chalk,
                "Chalk"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.diabase,
                "Diabase"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.diorite,
                "Diorite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.gabbro,
                "Gabbro"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.hornfels,
                "Hornfels"
            )
        )
        // The caption need not match the resource name: the lapis drawable is labelled "Lapis
        // Lazuli".
        equipements.add(
            Card(
                "drawable://" + R.drawable.lapis,
                "Lapis Lazuli"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.marble,
                "Marble"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.chert,
                "Chert"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.conglomerate,
                "Conglomerate"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.granite,
                "Granite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.obsidian,
                "Obsidian"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.pegmatite,
                "Pegmatite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.mariposite,
                "Mariposite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.novaculite,
                "Novaculite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.phyllite,
                "Phyllite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.diatomite,
                "Diatomite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.dolomite,
                "Dolomite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.flint,
                "Flint"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.peridotite,
                "Peridotite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.pumice,
                "Pumice"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.rhyolite,
                "Rhyolite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.quartzite,
                "Quartzite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.schist,
                "Schist"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.skarn,
                "Skarn"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.iron_ore,
                "Iron Ore"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.limestone,
                "Limestone"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.rock_salt,
                "Rock Salt"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.scoria,
                "Scoria"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.tuff,
                "Tuff"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.unakite,
                "Unakite"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.slate,
                "Slate"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.soapstone,
                "Soapstone"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.sandstone,
                "Sandstone"
            )
        )
        equipements.add(
            Card(
                "drawable://" + R.drawable.shale,
                "Shale"
            )
        )
        // Siltstone is the 43rd and last card, at position 42, which the final branch of the click
        // listener handles.
        equipements.add(
            Card(
                "drawable://" + R.drawable.siltstone,
                "Siltstone"
            )
        )


        val adapter = CustomListAdapter(this, R.layout.activity_cardview, equipements)
        mListView.adapter = adapter

        // Only position is used; parent, view and the row id are ignored. Positions 0 through 42
        // each have a branch, and any other position starts nothing and requests no ad.
        mListView.onItemClickListener = object : AdapterView.OnItemClickListener {

            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {

                // The branches are separate ifs rather than else-if, but one position value can
                // match at most one of them.
                if (position == 0) {

                    // The detail activity starts before showInter runs; position 0 starts
                    // Appfeed1, and because 0 is even it also requests an interstitial.
                    startActivity(Intent(this@MainActivity, Appfeed1::class.java))

                    showInter(position)

                }

                // Position 1 starts Appfeed2; showInter(1) finds 1 % 2 == 1 and makes no request.
                if (position == 1) {
                    (startActivity(Intent(this@MainActivity, Appfeed2::class.java)))

                    showInter(position)

                }

                if (position == 2) {
                    (startActivity(Intent(this@MainActivity, Appfeed3::class.java)))

                    showInter(position)

                }

                if (position == 3) {
                    (startActivity(Intent(this@MainActivity, Appfeed4::class.java)))

                    showInter(position)

                }
                if (position == 4) {
                    (startActivity(Intent(this@MainActivity, Appfeed5::class.java)))

                    showInter(position)

                }


                if (position == 5) {
                    (startActivity(Intent(this@MainActivity, Appfeed6::class.java)))

                    showInter(position)

                }

                if (position == 6) {
                    (startActivity(Intent(this@MainActivity, Appfeed7::class.java)))

                    showInter(position)

                }

                if (position == 7) {
                    (startActivity(Intent(this@MainActivity, Appfeed8::class.java)))

                    showInter(position)

                }

                if (position == 8) {
                    (startActivity(Intent(this@MainActivity, Appfeed9::class.java)))

                    showInter(position)

                }

                if (position == 9) {
                    (startActivity(Intent(this@MainActivity, Appfeed10::class.java)))

                    showInter(position)

                }

                if (position == 10) {
                    (startActivity(Intent(this@MainActivity, Appfeed11::class.java)))

                    showInter(position)

                }

                if (position == 11) {
                    (startActivity(Intent(this@MainActivity, Appfeed12::class.java)))

                    showInter(position)

                }

                if (position == 12) {
                    (startActivity(Intent(this@MainActivity, Appfeed13::class.java)))

                    showInter(position)

                }

                if (position == 13) {
                    (startActivity(Intent(this@MainActivity, Appfeed14::class.java)))

                    showInter(position)

                }

                if (position == 14) {
                    (startActivity(Intent(this@MainActivity, Appfeed15::class.java)))

                    showInter(position)

                }

                if (position == 15) {
                    (startActivity(Intent(this@MainActivity, Appfeed16::class.java)))

                    showInter(position)

                }

                if (position == 16) {
                    (startActivity(Intent(this@MainActivity, Appfeed17::class.java)))

                    showInter(position)

                }

                if (position == 17) {
                    (startActivity(Intent(this@MainActivity, Appfeed18::class.java)))

                    showInter(position)

                }
                if (position == 18) {
                    (startActivity(Intent(this@MainActivity, Appfeed19::class.java)))

                    showInter(position)

                }

                if (position == 19) {
                    (startActivity(Intent(this@MainActivity, Appfeed20::class.java)))

                    showInter(position)

                }

                if (position == 20) {
                    (startActivity(Intent(this@MainActivity, Appfeed21::class.java)))

                    showInter(position)

                }

                if (position == 21) {
                    (startActivity(Intent(this@MainActivity, Appfeed22::class.java)))

                    showInter(position)

                }

                if (position == 22) {
                    (startActivity(Intent(this@MainActivity, Appfeed23::class.java)))

                    showInter(position)

                }
                if (position == 23) {
                    (startActivity(Intent(this@MainActivity, Appfeed24::class.java)))

                    showInter(position)

                }

                if (position == 24) {
                    (startActivity(Intent(this@MainActivity, Appfeed25::class.java)))

                    showInter(position)

                }

                if (position == 25) {
                    (startActivity(Intent(this@MainActivity, Appfeed26::class.java)))

                    showInter(position)

                }

                if (position == 26) {
                    (startActivity(Intent(this@MainActivity, Appfeed27::class.java)))

                    showInter(position)

                }

                if (position == 27) {
                    (startActivity(Intent(this@MainActivity, Appfeed28::class.java)))

                    showInter(position)

                }
                if (position == 28) {
                    (startActivity(Intent(this@MainActivity, Appfeed29::class.java)))

                    showInter(position)

                }

                if (position == 29) {
                    (startActivity(Intent(this@MainActivity, Appfeed30::class.java)))

                    showInter(position)

                }

                if (position == 30) {
                    (startActivity(Intent(this@MainActivity, Appfeed31::class.java)))

                    showInter(position)

                }

                if (position == 31) {
                    (startActivity(Intent(this@MainActivity, Appfeed32::class.java)))

                    showInter(position)

                }

                if (position == 32) {
                    (startActivity(Intent(this@MainActivity, Appfeed33::class.java)))

                    showInter(position)

                }

                if (position == 33) {
                    (startActivity(Intent(this@MainActivity, Appfeed34::class.java)))

                    showInter(position)

                }

                if (position == 34) {
                    (startActivity(Intent(this@MainActivity, Appfeed35::class.java)))

                    showInter(position)

                }

                if (position == 35) {
                    (startActivity(Intent(this@MainActivity, Appfeed36::class.java)))

                    showInter(position)

                }



                if (position == 36) {
                    (startActivity(Intent(this@MainActivity, Appfeed37::class.java)))

                    showInter(position)

                }


                if (position == 37) {
                    (startActivity(Intent(this@MainActivity, Appfeed38::class.java)))

                    showInter(position)

                }

                if (position == 38) {
                    (startActivity(Intent(this@MainActivity, Appfeed39::class.java)))

                    showInter(position)

                }

                if (position == 39) {
                    (startActivity(Intent(this@MainActivity, Appfeed40::class.java)))

                    showInter(position)

                }
                if (position == 40) {
                    (startActivity(Intent(this@MainActivity, Appfeed41::class.java)))

                    showInter(position)
                }

                if (position == 41) {
                    (startActivity(Intent(this@MainActivity, Appfeed42::class.java)))

                    showInter(position)

                }

                // Last branch: position 42 starts Appfeed43 and, being even, also requests an
                // interstitial.
                if (position == 42) {
                    (startActivity(Intent(this@MainActivity, Appfeed43::class.java)))

                    showInter(position)

                }


        }
        }
    }


    /**
     * The toggle takes the home-button tap and opens or closes the drawer, returning true; every
     * other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (drawerToggle!!.onOptionsItemSelected(item)) true else super.onOptionsItemSelected(
            item
        )
    }

    /**
     * With the drawer open, back only closes it; the exit dialog appears only when the drawer is
     * closed. super.onBackPressed is not called here, so back by itself does not finish the
     * activity.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.mymainDrawerLayout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.mymainDrawerLayout).closeDrawer(
                GravityCompat.START
            )
        } else if (!exit) {
            // Same dialog as the bottom bar's Exit item, including setCancelable(false), so a
            // second back press cannot close it.
            val taimahbub = AlertDialog.Builder(this)
            taimahbub.setIcon(R.drawable.ic_warning_appfeed)
            taimahbub.setTitle("Exit")
            taimahbub.setCancelable(false)
            taimahbub.setMessage("If you like this app, give me 5 star !!")
            taimahbub.setNeutralButton("Give a rating") { dialogInterface, i ->
                val ratingTai = "Thanks for the rating"
                Toast.makeText(this, ratingTai, Toast.LENGTH_SHORT).show()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rateapps)))
            }
            taimahbub.setNegativeButton("No") { dialogInterface, i -> }

            // Yes finishes the activity; No and the neutral button leave it running.
            taimahbub.setPositiveButton("Yes") { dialogInterface, i -> finish() }



            taimahbub.show()
        }
    }

    // Shows an interstitial for every other list position.
    private fun showInter(position: Int) {
        // Tests whether the zero-based position is even: 4 % 2 is 0 and triggers a request, while
        // 5 % 2 is 1 and is skipped. Of positions 0 to 42, the 22 even ones pass.
        if (position % 2 == 0) {
            applovinAds.load_Applovin_Interstitial("show")
        }
    }

}
