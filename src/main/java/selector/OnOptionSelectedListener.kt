package selector

/** Told the id of the option (radio button) that became selected. */
fun interface OnOptionSelectedListener {
    fun onOptionSelected(id: Int)
}
