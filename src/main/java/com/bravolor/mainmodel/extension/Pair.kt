package com.bravolor.mainmodel.extension

import android.os.Parcel
import android.os.Parcelable

/** A Parcelable pair; each half travels with Parcel.writeValue. */
class Pair<F, S>(val first: F, val second: S) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: first, then second.
        out.writeValue(first)
        out.writeValue(second)
    }

    override fun toString(): String = "Pair($first, $second)"

    companion object {
        /** Reads the pairs that GameModel writes: an entered word and a list of ints. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Pair<String, List<Int>>> = object : Parcelable.Creator<Pair<String, List<Int>>> {
            override fun createFromParcel(parcel: Parcel): Pair<String, List<Int>> {
                // readValue uses this loader for the values it rebuilds, such as the list.
                val loader = Pair::class.java.classLoader
                // The List cast is unchecked, so wrong element types surface only when an element
                // is used.
                return Pair(parcel.readValue(loader) as String, parcel.readValue(loader) as List<Int>)
            }

            override fun newArray(size: Int): Array<Pair<String, List<Int>>?> = arrayOfNulls(size)
        }
    }
}
