/*
 * Each rock's detail screen is its own activity subclass that fixes one drawable id and one
 * display name, and the shared onCreate turns that pair into the screen. onCreate inflates
 * activity_appfeed, puts the name in the window title and the name view, and loads the picture
 * into the image view. The subclasses hold no code of their own.
 */
package com.quaritix.rocksandminerals

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * A rock's own screen, with its picture and its name as the title. AppfeedN is the screen of the
 * card at list position N-1, in MainActivity's order.
 */
open class Appfeed(private val picture: Int, private val rock: String) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before the findViewById calls below, which would otherwise
        // find no views and fail on the null.
        setContentView(R.layout.activity_appfeed)
        // Setting the activity title changes the text shown in the action bar, so the rock's name
        // appears there as well as in the name view.
        title = rock
        findViewById<ImageView>(R.id.image).setImageResource(picture)
        findViewById<TextView>(R.id.name).text = rock
    }
}

class Appfeed1 : Appfeed(R.drawable.andesite, "Andesite")
class Appfeed2 : Appfeed(R.drawable.basalt, "Basalt")
class Appfeed3 : Appfeed(R.drawable.dacite, "Dacite")
class Appfeed4 : Appfeed(R.drawable.amphibolite, "Amphibolite")
class Appfeed5 : Appfeed(R.drawable.coal, "Coal")
class Appfeed6 : Appfeed(R.drawable.gneiss, "Gneiss")
class Appfeed7 : Appfeed(R.drawable.breccia, "Breccia")
class Appfeed8 : Appfeed(R.drawable.caliche, "Caliche")
class Appfeed9 : Appfeed(R.drawable.chalk, "Chalk")
class Appfeed10 : Appfeed(R.drawable.diabase, "Diabase")
class Appfeed11 : Appfeed(R.drawable.diorite, "Diorite")
class Appfeed12 : Appfeed(R.drawable.gabbro, "Gabbro")
class Appfeed13 : Appfeed(R.drawable.hornfels, "Hornfels")
/**
 * The drawable name can differ from the display name: the picture is lapis while the title is
 * "Lapis Lazuli", the case rockScreenShowsItsRock checks.
 */
class Appfeed14 : Appfeed(R.drawable.lapis, "Lapis Lazuli")
class Appfeed15 : Appfeed(R.drawable.marble, "Marble")
class Appfeed16 : Appfeed(R.drawable.chert, "Chert")
class Appfeed17 : Appfeed(R.drawable.conglomerate, "Conglomerate")
class Appfeed18 : Appfeed(R.drawable.granite, "Granite")
class Appfeed19 : Appfeed(R.drawable.obsidian, "Obsidian")
class Appfeed20 : Appfeed(R.drawable.pegmatite, "Pegmatite")
class Appfeed21 : Appfeed(R.drawable.mariposite, "Mariposite")
class Appfeed22 : Appfeed(R.drawable.novaculite, "Novaculite")
class Appfeed23 : Appfeed(R.drawable.phyllite, "Phyllite")
class Appfeed24 : Appfeed(R.drawable.diatomite, "Diatomite")
class Appfeed25 : Appfeed(R.drawable.dolomite, "Dolomite")
class Appfeed26 : Appfeed(R.drawable.flint, "Flint")
class Appfeed27 : Appfeed(R.drawable.peridotite, "Peridotite")
class Appfeed28 : Appfeed(R.drawable.pumice, "Pumice")
class Appfeed29 : Appfeed(R.drawable.rhyolite, "Rhyolite")
class Appfeed30 : Appfeed(R.drawable.quartzite, "Quartzite")
class Appfeed31 : Appfeed(R.drawable.schist, "Schist")
class Appfeed32 : Appfeed(R.drawable.skarn, "Skarn")
class Appfeed33 : Appfeed(R.drawable.iron_ore, "Iron Ore")
class Appfeed34 : Appfeed(R.drawable.limestone, "Limestone")
class Appfeed35 : Appfeed(R.drawable.rock_salt, "Rock Salt")
class Appfeed36 : Appfeed(R.drawable.scoria, "Scoria")
class Appfeed37 : Appfeed(R.drawable.tuff, "Tuff")
class Appfeed38 : Appfeed(R.drawable.unakite, "Unakite")
class Appfeed39 : Appfeed(R.drawable.slate, "Slate")
class Appfeed40 : Appfeed(R.drawable.soapstone, "Soapstone")
class Appfeed41 : Appfeed(R.drawable.sandstone, "Sandstone")
class Appfeed42 : Appfeed(R.drawable.shale, "Shale")
/**
 * Appfeed43 is the last subclass, matching the 43 rows that startShowsTheMainScreen expects in the
 * list.
 */
class Appfeed43 : Appfeed(R.drawable.siltstone, "Siltstone")
