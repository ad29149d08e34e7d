/*
 * Holds the Parcelable, Gson-serialized state of one word game: the target word text, the entered
 * words each paired with a list of ints, the typed characters, and the finished and won flags.
 * Equality and hashing use uniqueId alone. The parcel layout written by writeToParcel is read back
 * field for field by GameModelCreator.
 */
package com.bravolor.mainmodel.helper.wordle

import android.os.Parcel
import android.os.Parcelable
import com.bravolor.mainmodel.extension.Pair
import com.google.gson.annotations.SerializedName

class GameModel(@field:SerializedName("unique_id") val uniqueId: String, @field:SerializedName("locale") private val locale: Int,
                @field:SerializedName("word_id") private val id: Int, @field:SerializedName("letter_count") val letterCount: Int,
                @field:SerializedName("word_title") val text: String,
                @field:SerializedName("entered_words") var enteredWords: List<Pair<String, List<Int>>> = ArrayList(),
                @field:SerializedName("entered_characters") var enteredCharacters: List<String> = ArrayList(),
                @field:SerializedName("is_finished") var finished: Boolean = false,
                @field:SerializedName("is_won") var isWon: Boolean = false
) : Parcelable {

    /**
     * Two games are equal when their uniqueId values match, even if their progress differs; the
     * exact-class check keeps subclasses unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (null == other || GameModel::class.java != other.javaClass) {
            return false
        }
        return uniqueId == (other as GameModel).uniqueId
    }

    /**
     * Stays consistent with equals, so games hash by uniqueId in sets and maps.
     */
    override fun hashCode(): Int {
        return uniqueId.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "GameModel(uniqueId=$uniqueId, locale=$locale, id=$id, letterCount=$letterCount, text=$text, enteredWords=$enteredWords, enteredCharacters=$enteredCharacters, finished=$finished, isWon=$isWon)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uniqueId)
        out.writeInt(locale)
        out.writeInt(id)
        out.writeInt(letterCount)
        out.writeString(text)
        // The count is written first so the creator knows how many Pair entries to read, and each
        // Pair writes its own layout.
        out.writeInt(this.enteredWords.size)
        for (pair in this.enteredWords) {
            pair.writeToParcel(out, flags)
        }
        // The order here must match createFromParcel: characters, then finished, then isWon.
        out.writeStringList(enteredCharacters)
        out.writeInt(if (finished) 1 else 0)
        out.writeInt(if (isWon) 1 else 0)
    }

    class GameModelCreator : Parcelable.Creator<GameModel> {

        override fun createFromParcel(parcel: Parcel): GameModel {
            // The non-null assertions throw if the parcel holds a null where a string was written.
            val uniqueId = parcel.readString()!!
            val locale = parcel.readInt()
            val id = parcel.readInt()
            val letterCount = parcel.readInt()
            val text = parcel.readString()!!
            // Reads the entry count, then rebuilds that many Pairs; with a size of 0 the list
            // stays empty and reading moves on to the characters.
            val size = parcel.readInt()
            val enteredWords = ArrayList<Pair<String, List<Int>>>(size)
            for (i in 0 until size) {
                enteredWords.add(Pair.CREATOR.createFromParcel(parcel))
            }
            val enteredCharacters = parcel.createStringArrayList()!!
            val finished = parcel.readInt() != 0
            val isWon = parcel.readInt() != 0
            return GameModel(uniqueId, locale, id, letterCount, text, enteredWords, enteredCharacters, finished, isWon)
        }

        override fun newArray(size: Int): Array<GameModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameModel> = GameModelCreator()
    }
}
