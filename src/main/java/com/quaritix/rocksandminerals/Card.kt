package com.quaritix.rocksandminerals

/**
 * One rock of the main list. The image is "drawable://" followed by the drawable's integer
 * resource id in decimal.
 */
class Card(val image: String, val name: String) {
    val drawable get() = image.removePrefix("drawable://").toInt()
}
