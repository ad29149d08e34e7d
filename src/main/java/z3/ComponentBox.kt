package z3

/** Implemented by the activity that hosts WordDayDialog; applies the dialog's word actions. */
interface ComponentBox {
    /**
     * Called once per action, and the implementer persists it.
     */
    fun dispatch(action: WordAction)
}
