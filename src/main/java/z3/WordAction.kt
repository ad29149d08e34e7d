package z3

/**
 * Sealed, so a when over it, as in dispatch, must cover both kinds.
 */
sealed class WordAction {
    /** Stores the status that [word] carries. */
    class Update(val position: Int, val word: Word) : WordAction()

    /** Clears the status of the word [id]. */
    class Remove(val position: Int, val id: Int) : WordAction()
}
