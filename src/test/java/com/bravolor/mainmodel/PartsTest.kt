/*
 * Checks app parts under Robolectric: Parcel round trips for ListeningItem and GameModel, Gson
 * output for GameModel, KeyboardCardView's colour restore and ByteStringStoreWrapper appends. The
 * parcel tests share roundTrip, which reads each value back through its type's CREATOR, as Android
 * does when it unparcels. The game fixture serves both the parcel test and the JSON test, and
 * JUnit builds it anew for each test.
 */
package com.bravolor.mainmodel

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.bravolor.mainmodel.extension.Pair
import com.bravolor.mainmodel.helper.training.listening.ListeningItem
import com.bravolor.mainmodel.helper.wordle.GameModel
import com.bravolor.mainmodel.helper.wordle.KeyboardCardView
import com.google.gson.Gson
import com.google.protobuf.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ByteStringStoreOuterClass.ByteStringStore
import unnamed.ByteStringStoreWrapper

@RunWith(RobolectricTestRunner::class)
class PartsTest {
    /**
     * Writing leaves the parcel's position at its end, so it must be rewound to 0 before
     * createFromParcel reads, or the read starts past the data. The parcel is recycled only after
     * the copy exists.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun listeningItemKeepsEveryFieldThroughAParcelAndResetClearsOnlyTheAnswer() {
        // The null among the variants checks that null entries keep their place through the
        // parcel.
        val item = roundTrip(ListeningItem(7, true, true, 2, mutableListOf("cat", null, "dog")), ListeningItem.CREATOR)
        assertEquals(listOf(7, true, true, 2, listOf("cat", null, "dog")),
            listOf(item.id, item.isAnswered, item.isCorrectAnswered, item.difficultyLevel, item.variants))
        // reset clears only the two answer flags; id, difficulty and variants must stay as they
        // were.
        item.reset()
        assertEquals(listOf(7, false, false, 2, listOf("cat", null, "dog")),
            listOf(item.id, item.isAnswered, item.isCorrectAnswered, item.difficultyLevel, item.variants))
    }

    /**
     * Each entered word is paired with one number per letter, and two typed letters are kept, so
     * the lists are non-empty in both round trips.
     */
    private val game = GameModel("g1", 1, 42, 5, "apple",
        listOf(Pair("pearl", listOf(0, 1, 2, 0, 0)), Pair("apply", listOf(2, 2, 2, 2, 0))),
        listOf("p", "e"), finished = true, isWon = false)

    @Test
    fun gameModelSurvivesAParcelWithItsEnteredWordsAndEqualsByUniqueId() {
        val copy = roundTrip(game, GameModel.CREATOR)
        // toString is compared because equals only looks at the unique id, so equals alone would
        // not prove that the fields survived.
        assertEquals(game.toString(), copy.toString())
        assertEquals("pearl", copy.enteredWords[0].first)
        assertEquals(listOf(2, 2, 2, 2, 0), copy.enteredWords[1].second)
        // Same id "g1" with every other field different still counts as equal.
        assertEquals(game, GameModel("g1", 2, 1, 4, "other"))
        assertNotEquals(game, GameModel("g2", 1, 42, 5, "apple"))
    }

    @Test
    fun gameModelGoesToJsonWithItsKeysAndBack() {
        val json = Gson().toJson(game)
        // Every field must be written under its snake_case key, not its Kotlin property name.
        for (key in listOf("unique_id", "locale", "word_id", "letter_count", "word_title", "entered_words", "entered_characters", "is_finished", "is_won")) {
            assertTrue(key, json.contains("\"$key\""))
        }
        // The extension Pair is written as an object with first and second.
        assertTrue(json.contains("{\"first\":\"pearl\",\"second\":[0,1,2,0,0]}"))
        assertEquals(game.toString(), Gson().fromJson(json, GameModel::class.java).toString())
    }

    /**
     * With blue then green set, restoring gives blue back; with white then green, green stays.
     */
    @Test
    fun keyboardKeyRestoresTheColourItHadBeforeTheLastChangeButNotWhite() {
        val key = KeyboardCardView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        key.setCardBackgroundColor(Color.BLUE)
        key.setCardBackgroundColor(Color.GREEN)
        key.applyDefaultCardBackgroundColor()
        assertEquals(Color.BLUE, key.cardBackgroundColor.defaultColor)

        key.setCardBackgroundColor(Color.WHITE)
        key.setCardBackgroundColor(Color.GREEN)
        key.applyDefaultCardBackgroundColor()
        assertEquals(Color.GREEN, key.cardBackgroundColor.defaultColor)
    }

    @Test
    fun byteStringStoreHoldsAppendedBytesInOrder() {
        val wrapper = ByteStringStoreWrapper.wrap(ByteStringStore.newBuilder())
        wrapper.append(ByteString.copyFromUtf8("ab"))
        wrapper.append(ByteString.copyFromUtf8("cd"))
        // Parsing the built bytes proves the two appends were joined in order, "ab" then "cd",
        // into one value.
        assertEquals("abcd", ByteStringStore.parseFrom(wrapper.build().toByteArray()).value.toStringUtf8())
    }
}
