/*
 * Pairs a work spec id with a generation number as a value type: two instances are equal only when
 * both the id and the generation match, and the hash mixes both.
 */
package androidx.work.impl.model

/**
 * Identifies a work spec together with its generation.
 */
class WorkGenerationalId {
    val workSpecId: String

    /** The generation of the work spec. */
    val generation: Int

    constructor(workSpecId: String, generation: Int) {
        this.workSpecId = workSpecId
        this.generation = generation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkGenerationalId) return false
        if (workSpecId != other.workSpecId) return false
        return generation == other.generation
    }

    override fun hashCode(): Int {
        // Example: for an id whose hash is 5 and generation 2, the result is 31 * 5 + 2 = 157.
        return 31 * workSpecId.hashCode() + generation
    }

    override fun toString(): String {
        return StringBuilder("WorkGenerationalId(workSpecId=").append(workSpecId).append(", generation=")
            .append(generation).append(')').toString()
    }
}
