package com.quaritix.rocksandminerals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

/**
 * The rock list's adapter: each row inflates the given layout and shows the card's picture, the
 * drawable whose id follows "drawable://", and its name.
 */
class CustomListAdapter(context: Context, private val resource: Int, cards: List<Card>) :
    ArrayAdapter<Card>(context, resource, cards) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val card = getItem(position)!!
        row.findViewById<ImageView>(R.id.image).setImageResource(card.drawable)
        row.findViewById<TextView>(R.id.name).text = card.name
        return row
    }
}
