/*
 * Keeps a row's terms in ascending variable id order, with ids resolved to variables through
 * cache.variables. add accumulates weights and drops near-zero results, put overwrites a weight,
 * and remove unlinks a term. Each of them keeps the variable's refCount in step, registers the
 * row, and unregisters it when asked. Reads walk the list from head, so getVariable and getValue
 * each cost one walk per call. The arrays double in size only when no slot freed by remove, and so
 * marked -1, can be found.
 */
package app.cache;

import java.util.Arrays;

// Weights of a row's variables, kept as a linked list inside parallel arrays.
public final class SparseRow {
    /**
     * Registered with each variable through addRow and removeRow, so variables know which rows use
     * them.
     */
    public final LinearEquation row;
    public final LinearSystemCache cache;
    /**
     * head is the first slot of the list, or -1 when the list is empty; nextIndices[slot] links to
     * the next slot, or -1 at the end.
     */
    public int head = -1;
    /**
     * Before filledOnce, tail is the highest slot handed out in order; after it, tail holds the
     * slot freed last, which is tried first on the next insert.
     */
    public int tail = -1;
    public int capacity = 8;
    public int[] indices = new int[8];
    public int[] nextIndices = new int[8];
    public float[] weights = new float[8];
    public int count = 0;
    /**
     * Set once the sequential slots reach the end of the array; from then on, new slots come from
     * tail or from a scan for -1 ids.
     */
    public boolean filledOnce = false;

    public SparseRow(LinearEquation system, LinearSystemCache cache) {
        this.row = system;
        this.cache = cache;
    }

    /**
     * Adds f to the variable's weight. An f with magnitude below 0.001 is ignored, and a sum
     * within 0.001 of zero removes the term: 0.5 plus -0.4995 gives 0.0005, which becomes 0 and
     * unlinks the slot. z decides whether the row is also unregistered from the variable.
     */
    public final void add(SolverVariable solverVariable, float f, boolean z) {
        if (f > -0.001f && f < 0.001f) {
            return;
        }
        int current = this.head;
        // An empty list always restarts at slot 0.
        if (current == -1) {
            this.head = 0;
            this.weights[0] = f;
            this.indices[0] = solverVariable.id;
            this.nextIndices[0] = -1;
            solverVariable.refCount++;
            solverVariable.addRow(this.row);
            this.count++;
            if (!this.filledOnce) {
                this.tail++;
                if (this.tail >= this.indices.length) {
                    this.filledOnce = true;
                    this.tail = this.indices.length - 1;
                }
            }
            return;
        }
        int previous = -1;
        for (int i = 0; current != -1 && i < this.count; current = this.nextIndices[current], i++) {
            int id = this.indices[current];
            if (id == solverVariable.id) {
                float sum = this.weights[current] + f;
                if (sum > -0.001f && sum < 0.001f) {
                    sum = 0.0f;
                }
                this.weights[current] = sum;
                if (sum == 0.0f) {
                    if (current == this.head) {
                        this.head = this.nextIndices[current];
                    } else {
                        this.nextIndices[previous] = this.nextIndices[current];
                    }
                    if (z) {
                        solverVariable.removeRow(this.row);
                    }
                    if (this.filledOnce) {
                        this.tail = current;
                    }
                    solverVariable.refCount--;
                    this.count--;
                }
                return;
            }
            // previous ends as the last node with a smaller id, so the new node goes right after
            // it and ascending id order holds; -1 means the new node becomes head.
            if (id < solverVariable.id) {
                previous = current;
            }
        }
        int slot;
        // If tail's slot is still occupied, the length value forces the scan below.
        if (this.filledOnce) {
            slot = this.indices[this.tail] != -1 ? this.indices.length : this.tail;
        } else {
            slot = this.tail + 1;
        }
        // The scan runs only when there is room and looks for a slot that remove marked -1. Fresh
        // array slots hold 0, so only freed slots match.
        if (slot >= this.indices.length && this.count < this.indices.length) {
            for (int i = 0; i < this.indices.length; i++) {
                if (this.indices[i] == -1) {
                    slot = i;
                    break;
                }
            }
        }
        // On growth the new node takes the first added slot. Example: with 8 slots full, the 9th
        // goes to slot 8, capacity becomes 16 and tail ends at 8.
        if (slot >= this.indices.length) {
            slot = this.indices.length;
            this.capacity *= 2;
            this.filledOnce = false;
            this.tail = slot - 1;
            this.weights = Arrays.copyOf(this.weights, this.capacity);
            this.indices = Arrays.copyOf(this.indices, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.indices[slot] = solverVariable.id;
        this.weights[slot] = f;
        if (previous != -1) {
            this.nextIndices[slot] = this.nextIndices[previous];
            this.nextIndices[previous] = slot;
        } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        solverVariable.refCount++;
        solverVariable.addRow(this.row);
        this.count++;
        if (!this.filledOnce) {
            this.tail++;
        }
        if (this.tail >= this.indices.length) {
            this.filledOnce = true;
            this.tail = this.indices.length - 1;
        }
    }

    /**
     * Unregisters the row from each listed variable and resets the links. Ids and weights stay in
     * the arrays, and the next add writes slot 0.
     */
    public final void clear() {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.count) {
            SolverVariable solverVariable = this.cache.variables[this.indices[i]];
            if (solverVariable != null) {
                solverVariable.removeRow(this.row);
            }
            i = this.nextIndices[i];
            i2++;
        }
        this.head = -1;
        this.tail = -1;
        this.filledOnce = false;
        this.count = 0;
    }

    /**
     * A linear walk that returns 0.0 when the variable is absent.
     */
    public final float get(SolverVariable solverVariable) {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.count) {
            if (this.indices[i] == solverVariable.id) {
                return this.weights[i];
            }
            i = this.nextIndices[i];
            i2++;
        }
        return 0.0f;
    }

    public final int size() {
        return this.count;
    }

    /**
     * i is a position in list order, not a slot; an index out of range yields null. A loop over
     * all positions walks the list again for each index.
     */
    public final SolverVariable getVariable(int i) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.count) {
            if (i3 == i) {
                return this.cache.variables[this.indices[i2]];
            }
            i2 = this.nextIndices[i2];
            i3++;
        }
        return null;
    }

    public final float getValue(int i) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.count) {
            if (i3 == i) {
                return this.weights[i2];
            }
            i2 = this.nextIndices[i2];
            i3++;
        }
        return 0.0f;
    }

    /**
     * Sets the weight outright, with no near-zero rounding, and exactly 0 removes the term. An
     * existing term keeps its slot and its refCount.
     */
    public final void put(SolverVariable solverVariable, float f) {
        if (f == 0.0f) {
            remove(solverVariable, true);
            return;
        }
        int current = this.head;
        if (current == -1) {
            this.head = 0;
            this.weights[0] = f;
            this.indices[0] = solverVariable.id;
            this.nextIndices[0] = -1;
            solverVariable.refCount++;
            solverVariable.addRow(this.row);
            this.count++;
            if (!this.filledOnce) {
                this.tail++;
                if (this.tail >= this.indices.length) {
                    this.filledOnce = true;
                    this.tail = this.indices.length - 1;
                }
            }
            return;
        }
        int previous = -1;
        for (int i = 0; current != -1 && i < this.count; current = this.nextIndices[current], i++) {
            int id = this.indices[current];
            if (id == solverVariable.id) {
                this.weights[current] = f;
                return;
            }
            if (id < solverVariable.id) {
                previous = current;
            }
        }
        int slot;
        if (this.filledOnce) {
            slot = this.indices[this.tail] != -1 ? this.indices.length : this.tail;
        } else {
            slot = this.tail + 1;
        }
        if (slot >= this.indices.length && this.count < this.indices.length) {
            for (int i = 0; i < this.indices.length; i++) {
                if (this.indices[i] == -1) {
                    slot = i;
                    break;
                }
            }
        }
        if (slot >= this.indices.length) {
            slot = this.indices.length;
            this.capacity *= 2;
            this.filledOnce = false;
            this.tail = slot - 1;
            this.weights = Arrays.copyOf(this.weights, this.capacity);
            this.indices = Arrays.copyOf(this.indices, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.indices[slot] = solverVariable.id;
        this.weights[slot] = f;
        if (previous != -1) {
            this.nextIndices[slot] = this.nextIndices[previous];
            this.nextIndices[previous] = slot;
        } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        solverVariable.refCount++;
        solverVariable.addRow(this.row);
        int newCount = ++this.count;
        if (!this.filledOnce) {
            this.tail++;
        }
        // Filling every array slot also switches on filledOnce, so the next insert checks tail or
        // scans.
        if (newCount >= this.indices.length) {
            this.filledOnce = true;
        }
        if (this.tail >= this.indices.length) {
            this.filledOnce = true;
            this.tail = this.indices.length - 1;
        }
    }

    /**
     * Returns the removed weight, or 0.0 if the variable is absent. The slot's id becomes -1 so
     * inserts can reuse it, and with filledOnce the slot becomes tail, the first one tried.
     */
    public final float remove(SolverVariable solverVariable, boolean z) {
        int i = this.head;
        if (i == -1) {
            return 0.0f;
        }
        int i2 = 0;
        int i3 = -1;
        while (i != -1 && i2 < this.count) {
            if (this.indices[i] == solverVariable.id) {
                if (i == this.head) {
                    this.head = this.nextIndices[i];
                } else {
                    int[] iArr = this.nextIndices;
                    iArr[i3] = iArr[i];
                }
                if (z) {
                    solverVariable.removeRow(this.row);
                }
                solverVariable.refCount--;
                this.count--;
                this.indices[i] = -1;
                if (this.filledOnce) {
                    this.tail = i;
                }
                return this.weights[i];
            }
            int next = this.nextIndices[i];
            i2++;
            i3 = i;
            i = next;
        }
        return 0.0f;
    }

    /**
     * Lists the terms as -> weight : variable, in list order.
     */
    public final String toString() {
        int i = this.head;
        String str = "";
        int i2 = 0;
        while (i != -1 && i2 < this.count) {
            str = Helpers.newStringBuilderWith(Helpers.newStringBuilderWith(Helpers.concatenate(str, " -> ")).append(this.weights[i]).append(" : ").toString()).append(this.cache.variables[this.indices[i]]).toString();
            i = this.nextIndices[i];
            i2++;
        }
        return str;
    }
}
