/*
 * Keeps a goal row for a linear solver: a list of variables sorted by id, each carrying a
 * nine-slot strength vector in goalValues. findPivot scans those vectors from slot 8 down and
 * picks the variable that is most negative in that order. substitute folds a defining row into the
 * goal by spreading the pivot's vector over that row's variables, dropping any variable whose
 * vector becomes zero. addVariable and removeFromGoal keep variables2 ordered and keep the
 * inGoalRow flag in step with membership. The cursor object is shared scratch: its b field is
 * pointed at the current variable before each use.
 */
package app.cache;

import androidx.work.impl.model.c_2;

import java.util.Arrays;

public final class GoalRow extends LinearEquation {
    /**
     * Shared scratch holder; its b field is set to the variable being worked on in substitute,
     * findPivot and toString, so those methods must not run at the same time.
     */
    public c_2 cursor;
    /**
     * Scratch buffer that addVariable uses for sorting; after growth it is twice the length of
     * variables2.
     */
    public SolverVariable[] sortedVariables;
    /**
     * Count of live entries at the front of variables2; isEmpty is true only when it is 0.
     */
    public int size;
    /**
     * Live goal variables in slots 0 to size-1, kept in ascending id order; later slots may hold
     * stale references.
     */
    public SolverVariable[] variables2;

    @Override // app.cache.LinearEquation
    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Replaces the row's pivot with the row's expression, using the row's own weights. Example:
     * pivot vector 2 at slot 3, and a row variable with weight -0.5; that variable gets -1 added
     * at slot 3. The pivot is removed from the goal afterwards.
     */
    @Override // app.cache.LinearEquation
    public final void substitute(LinearSystem system, LinearEquation row, boolean simplify) {
        SolverVariable var = row.pivotVariable;
        // A row with no pivot has nothing to fold in, so the goal stays unchanged.
        if (var == null) {
            return;
        }
        float[] values = var.goalValues;
        SparseRow sparseRow = row.row;
        int count = sparseRow.size();
        for (int i = 0; i < count; i++) {
            SolverVariable changedVar = sparseRow.getVariable(i);
            float amount = sparseRow.getWeightAt(i);
            c_2 tc = this.cursor;
            tc.b = changedVar;
            boolean fullyEliminated = true;
            // Variable already in the goal: scale and add into its existing vector. Results under
            // 1e-4 in magnitude snap to 0 so that rounding noise cannot keep it alive. If all nine
            // slots end up zero, it is removed through the GoalRow held in the cursor's c field.
            if (changedVar.inGoalRow) {
                for (int j = 0; j < 9; j++) {
                    float[] goalValues = ((SolverVariable) tc.b).goalValues;
                    goalValues[j] = goalValues[j] + (values[j] * amount);
                    float[] goalValues2 = ((SolverVariable) tc.b).goalValues;
                    if (Math.abs(goalValues2[j]) < 1.0E-4f) {
                        ((SolverVariable) tc.b).goalValues[j] = 0.0f;
                    } else {
                        fullyEliminated = false;
                    }
                }
                if (fullyEliminated) {
                    ((GoalRow) tc.c).removeFromGoal((SolverVariable) tc.b);
                }
            } else {
                // Variable not yet in the goal: its vector is overwritten, not added to, with the
                // scaled pivot values, tiny products zeroed, and it is then inserted.
                for (int j2 = 0; j2 < 9; j2++) {
                    if (values[j2] != 0.0f) {
                        float additional = values[j2] * amount;
                        if (Math.abs(additional) < 1.0E-4f) {
                            additional = 0.0f;
                        }
                        ((SolverVariable) tc.b).goalValues[j2] = additional;
                    } else {
                        ((SolverVariable) tc.b).goalValues[j2] = 0.0f;
                    }
                }
                addVariable(changedVar);
            }
            float f = this.constant;
            float f2 = row.constant;
            this.constant = f + (amount * f2);
        }
        // Removal comes last because the pivot's vector had to stay readable through the whole
        // loop.
        removeFromGoal(var);
    }

    /**
     * Appends the variable and sorts again only when needed. It then sets inGoalRow and registers
     * this row with the variable; addRow ignores a row that is already listed.
     */
    public final void addVariable(SolverVariable variable) {
        // Doubles capacity when full, for example 8 to 16 slots. sortedVariables is then sized
        // from the new length, giving 32.
        if (this.size + 1 > this.variables2.length) {
            this.variables2 = Arrays.copyOf(this.variables2, this.variables2.length * 2);
            SolverVariable[] solverVariableArr = this.variables2;
            this.sortedVariables = Arrays.copyOf(solverVariableArr, solverVariableArr.length * 2);
        }
        SolverVariable[] solverVariableArr2 = this.variables2;
        int i = this.size;
        solverVariableArr2[i] = variable;
        this.size = i + 1;
        // The prefix is already ordered, so only a new id below the previous last entry needs a
        // sort. Example: ids [2,5] plus 3 give [2,5,3]; the live slots are copied out, sorted with
        // VariableComparator, and copied back as [2,3,5].
        if (this.size > 1 && solverVariableArr2[i - 1].id > variable.id) {
            int k = 0;
            for (int sv = 0; sv < this.size; sv++) {
                this.sortedVariables[sv] = this.variables2[sv];
            }
            Arrays.sort(this.sortedVariables, 0, this.size, new VariableComparator(0));
            while (k < this.size) {
                this.variables2[k] = this.sortedVariables[k];
                k++;
            }
        }
        variable.inGoalRow = true;
        variable.addRow(this);
    }

    /**
     * Finds the variable by identity and shifts later entries left. The old last slot keeps a
     * stale reference past size. A variable that is absent is ignored.
     */
    public final void removeFromGoal(SolverVariable variable) {
        for (int index = 0; index < this.size; index++) {
            if (this.variables2[index] == variable) {
                for (int j = index; j < this.size - 1; j++) {
                    SolverVariable[] solverVariableArr = this.variables2;
                    solverVariableArr[j] = solverVariableArr[j + 1];
                }
                this.size--;
                variable.inGoalRow = false;
                return;
            }
        }
    }

    /**
     * Skips variables whose id is set in exclude. The first candidate is accepted only if its
     * highest non-zero slot is negative. Each later one replaces the pivot when it is smaller at
     * the highest slot where they differ, so the chosen vector always leads negative. Example:
     * pivot slot 7 is -1 and a candidate's slot 7 is -2; the candidate wins. Exact ties keep the
     * earlier one, and null means none qualified.
     */
    @Override // app.cache.LinearEquation
    public final SolverVariable findPivot(boolean[] exclude) {
        int pivotIdx = -1;
        candidates:
        for (int i = 0; i < this.size; i++) {
            SolverVariable[] variables = this.variables2;
            SolverVariable variable = variables[i];
            if (!exclude[variable.id]) {
                c_2 tagged = this.cursor;
                tagged.b = variable;
                int k = 8;
                if (pivotIdx == -1) {
                    // first candidate: its highest non-zero strength must be negative
                    while (true) {
                        if (k < 0) {
                            continue candidates;
                        }
                        float current = ((SolverVariable) tagged.b).goalValues[k];
                        if (current > 0.0f) {
                            continue candidates;
                        }
                        if (current < 0.0f) {
                            break;
                        }
                        k--;
                    }
                } else {
                    // later candidates replace the pivot only if they are smaller at the first differing strength
                    SolverVariable pivot = variables[pivotIdx];
                    while (true) {
                        if (k >= 0) {
                            float pivotValue = pivot.goalValues[k];
                            float current = ((SolverVariable) tagged.b).goalValues[k];
                            if (current == pivotValue) {
                                k--;
                                continue;
                            }
                            if (current < pivotValue) {
                                break;
                            }
                        }
                        continue candidates;
                    }
                }
                pivotIdx = i;
            }
        }
        if (pivotIdx == -1) {
            return null;
        }
        return this.variables2[pivotIdx];
    }

    /**
     * Prints the constant, then each live variable through the cursor's own toString.
     */
    @Override
    public final String toString() {
        c_2 tc = this.cursor;
        String result = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            tc.b = this.variables2[i];
            result = result + tc + " ";
        }
        return result;
    }

    public GoalRow(LinearSystemCache cache) {
        super(cache);
    }
}
