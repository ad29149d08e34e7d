/*
 * Parcelable listening exercise item that tracks answer state, difficulty and answer variants;
 * writeToParcel and the creator must write and read the fields in the same order.
 */
package com.bravolor.mainmodel.helper.training.listening

import android.os.Parcel
import android.os.Parcelable

class ListeningItem(
    val id: Int,
    var isAnswered: Boolean = false,
    var isCorrectAnswered: Boolean = false,
    var difficultyLevel: Int = 0,
    var variants: MutableList<String?> = ArrayList()
) : Parcelable {
    /**
     * Clears only the answer flags, while difficulty and variants are kept.
     */
    fun reset() {
        isCorrectAnswered = false
        isAnswered = false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // Booleans are written as ints 1 or 0 and read back with a != 0 test.
        out.writeInt(if (isAnswered) 1 else 0)
        out.writeInt(if (isCorrectAnswered) 1 else 0)
        out.writeInt(difficultyLevel)
        out.writeStringList(variants)
    }

    class ListeningItemCreator : Parcelable.Creator<ListeningItem> {
        override fun createFromParcel(parcel: Parcel): ListeningItem {
            // Reads the id, the two answer flags, the difficulty and then the variants, matching
            // the write order; a null list throws.
            return ListeningItem(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ListeningItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        val stateFirst = 1
        val stateSecond = 2
        val stateThird = 3

        @JvmField
        val CREATOR: Parcelable.Creator<ListeningItem> = ListeningItemCreator()
    }
}
