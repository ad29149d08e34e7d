/*
 * Keeps the word list in one SQLite database, built from a bundled SQL script on first open and
 * shared through a process-wide instance. Lookups assemble a Word from the words, categories and
 * meanings tables; writes change a word's status or add words to bookmark lists.
 */
package com.bravolor.mainmodel.helper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.bravolor.mainmodel.R
import z3.Word

/**
 * The word database. Its schema and words ship as res/raw/words.sql, run once when the database
 * is created.
 */
class Repository private constructor(private val context: Context, factory: SQLiteDatabase.CursorFactory?) :
    SQLiteOpenHelper(context, "words.db", factory, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        val sql = context.resources.openRawResource(R.raw.words).bufferedReader().use { it.readText() }
        // Each statement must end with a semicolon and a newline; blank pieces, such as the one
        // after the last statement, are skipped.
        sql.split(";\n").filter { it.isNotBlank() }.forEach { db.execSQL(it) }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Each day number picks its word, going round the table in id order. */
    fun getWordByDate(day: Int, context: Context?): Word? {
        val count = readableDatabase.rawQuery("SELECT COUNT(*) FROM words", null).use { it.moveToFirst(); it.getInt(0) }
        if (count == 0) return null
        // floorMod keeps the offset between 0 and count-1 even for negative days: with 3 words,
        // day 10 gives offset 1 and day -1 gives offset 2.
        val id = readableDatabase.rawQuery(
            "SELECT id FROM words ORDER BY id LIMIT 1 OFFSET ?", arrayOf(Math.floorMod(day, count).toString())
        ).use { it.moveToFirst(); it.getInt(0) }
        return getWordById(id)
    }

    /** The callers' flags select nothing: the app has one word table. */
    fun getWordById(id: Int, vararg flags: Boolean): Word? {
        val db = readableDatabase
        val meanings = db.rawQuery("SELECT lang, text FROM meanings WHERE word_id = ?", arrayOf(id.toString())).use {
            // The map is built inside use, before the cursor closes; a language listed twice keeps
            // its last row.
            generateSequence { if (it.moveToNext()) it.getString(0) to it.getString(1) else null }.toMap()
        }
        // The LEFT JOIN keeps a word that has no category, and that word then gets a null
        // Category.
        return db.rawQuery(
            "SELECT w.text, c.name, w.image_type, w.status FROM words w LEFT JOIN categories c ON c.id = w.category_id WHERE w.id = ?",
            arrayOf(id.toString())
        ).use {
            if (!it.moveToFirst()) null
            else Word(id, it.getString(0), meanings, it.getString(1)?.let { name -> Word.Category(name) }, it.getInt(2), it.getInt(3))
        }
    }

    /** The callers' flags select nothing: the app has one word table. */
    fun getWordStatus(id: Int, vararg flags: Boolean): Int =
        readableDatabase.rawQuery("SELECT status FROM words WHERE id = ?", arrayOf(id.toString()))
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }

    fun setWordStatus(id: Int, status: Int) {
        // An unknown id updates no row and throws nothing.
        writableDatabase.update("words", ContentValues().apply { put("status", status) }, "id = ?", arrayOf(id.toString()))
    }

    /** Bookmark lists as id to name, in id order. */
    fun getBookmarkLists(): List<Pair<Int, String>> =
        readableDatabase.rawQuery("SELECT id, name FROM bookmark_lists ORDER BY id", null).use {
            generateSequence { if (it.moveToNext()) it.getInt(0) to it.getString(1) else null }.toList()
        }

    fun addBookmarks(listId: Int, wordIds: IntArray) {
        wordIds.forEach {
            // Each id is a separate insert; a row that breaks a table constraint is skipped
            // without being reported, and the rest still go in.
            writableDatabase.insertWithOnConflict("bookmarks", null, ContentValues().apply {
                put("list_id", listId)
                put("word_id", it)
            }, SQLiteDatabase.CONFLICT_IGNORE)
        }
    }

    companion object {
        const val STATUS_LEARNED = 1

        @Volatile
        private var instance: Repository? = null

        /**
         * This uses double-checked locking on the volatile field. The application context is kept
         * rather than the passed one, so no activity is held, and the factory given on the first
         * call is the one used from then on.
         */
        fun getInstance(context: Context, factory: SQLiteDatabase.CursorFactory?): Repository =
            instance ?: synchronized(this) {
                instance ?: Repository(context.applicationContext, factory).also { instance = it }
            }
    }
}
