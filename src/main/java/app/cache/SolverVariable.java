/*
 * Models a solver variable: an id, a nine-slot goal vector, and a growable list of the rows that
 * refer to it. Rows register themselves through addRow. updateRows pushes a new definition into
 * every registered row; setFinalValue fixes a constant value and removes the variable from each
 * row. Both then empty the list. reset returns the object to an unassigned state so that it can be
 * reused.
 */
package app.cache;

import androidx.constraintlayout.core.SolverVariable.Type;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean inGoalRow;
    public float computedValue;
    public Type type;
    public int id = -1;
    public int definitionIndex = -1;
    public int refCount = 0;
    public boolean isConstant = false;
    public final float[] scratch = new float[9];
    /**
     * Strength vector that GoalRow reads and writes, compared from slot 8 downward.
     */
    public final float[] goalValues = new float[9];
    /**
     * Rows that refer to this variable; only the first rowCount entries are live, and the array
     * doubles when full.
     */
    public LinearEquation[] rows = new LinearEquation[16];
    public int rowCount = 0;
    public int generation = 0;

    @Override
    public final int compareTo(Object o) {
        // Orders variables by ascending id.
        return this.id - ((SolverVariable) o).id;
    }

    /**
     * Marks the variable constant and asks each registered row to drop it. The count is read
     * before the loop, so it covers exactly the rows listed on entry.
     */
    public final void setFinalValue(LinearSystem system, float value) {
        this.computedValue = value;
        this.isConstant = true;
        int count = this.rowCount;
        this.definitionIndex = -1;
        for (int i = 0; i < count; i++) {
            this.rows[i].removeVariable(system, this, false);
        }
        this.rowCount = 0;
    }

    /**
     * Substitutes the given row into each registered row, then empties the list.
     */
    public final void updateRows(LinearSystem system, LinearEquation row) {
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            this.rows[i].substitute(system, row, false);
        }
        this.rowCount = 0;
    }

    /**
     * Linear scan makes repeat registration a no-op; the array doubles only when full.
     */
    public final void addRow(LinearEquation row) {
        for (int i = 0; i < this.rowCount; i++) {
            if (this.rows[i] == row) {
                return;
            }
        }
        if (this.rowCount >= this.rows.length) {
            this.rows = Arrays.copyOf(this.rows, this.rows.length * 2);
        }
        LinearEquation[] linearEquationArr = this.rows;
        int i2 = this.rowCount;
        linearEquationArr[i2] = row;
        this.rowCount = i2 + 1;
    }

    /**
     * Shifts later rows left over the match; a row that is not listed is ignored.
     */
    public final void removeRow(LinearEquation row) {
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            if (this.rows[i] == row) {
                while (i < count - 1) {
                    int next = i + 1;
                    this.rows[i] = this.rows[next];
                    i = next;
                }
                this.rowCount--;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }

    /**
     * Clears the live row slots and zeroes goalValues so that nothing stale survives reuse;
     * scratch is left as it is.
     */
    public final void reset() {
        this.type = Type.UNKNOWN;
        this.refCount = 0;
        this.id = -1;
        this.definitionIndex = -1;
        this.computedValue = 0.0f;
        this.isConstant = false;
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            this.rows[i] = null;
        }
        this.rowCount = 0;
        this.generation = 0;
        this.inGoalRow = false;
        Arrays.fill(this.goalValues, 0.0f);
    }

    public SolverVariable(Type type) {
        this.type = type;
    }
}
