/*
 * One row of a linear constraint system, read as variable = value + the sum of weight times
 * variable, with the terms kept in a SparseRow tied to a LinearSystemCache. setLessOrEqual and
 * setGreaterOrEqual fill a row with unit weights taken from a margin. findPivotExcluding chooses a
 * term to pivot on, and setPivotVariable solves the row for it. substitute and removeVariable fold
 * another row or a fixed value into this one. A row left with no terms is flagged
 * isSimpleVariable, and LinearSystem.hasSimpleDefinition is set.
 */
package app.cache;

import androidx.constraintlayout.core.SolverVariable$Type;

import java.util.ArrayList;

public class LinearEquation {
    /**
     * The variable this row defines, or null while the row reads 0 = value + terms.
     */
    public SolverVariable variable = null;
    public float value = 0.0f;
    public SparseRow variables;
    public final ArrayList args = new ArrayList();
    public boolean isSimpleVariable = false;

    /**
     * Leaves variables null, so only rows built with a cache can hold or query terms.
     */
    public LinearEquation() {
    }

    public LinearEquation(LinearSystemCache cache) {
        this.variables = new SparseRow(this, cache);
    }

    /**
     * Takes two variables from successive createErrorVariable calls with the same index and puts
     * them with weights +1 and -1.
     */
    public final void addDoubleVariable(LinearSystem system, int variableIndex) {
        SolverVariable variable = system.createErrorVariable(variableIndex);
        this.variables.put(variable, 1.0f);
        SolverVariable variable2 = system.createErrorVariable(variableIndex);
        this.variables.put(variable2, -1.0f);
    }

    /**
     * A negative margin is stored as its absolute value, with every weight sign flipped. Example:
     * margin 5 gives value 5 and weights -1, +1, +1; margin -5 gives value 5 and +1, -1, -1. A
     * zero margin leaves value as it was.
     */
    public final void setLessOrEqual(SolverVariable first, SolverVariable second, SolverVariable third, int margin) {
        boolean opposite = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                opposite = true;
            }
            this.value = margin;
        }

        if (!opposite) {
            this.variables.put(first, -1.0f);
            this.variables.put(second, 1.0f);
            this.variables.put(third, 1.0f);
        } else {
            this.variables.put(first, 1.0f);
            this.variables.put(second, -1.0f);
            this.variables.put(third, -1.0f);
        }
    }

    /**
     * Uses the same margin handling as setLessOrEqual, except that third takes the same sign as
     * first: margin 5 gives -1, +1, -1.
     */
    public final void setGreaterOrEqual(SolverVariable first, SolverVariable second, SolverVariable third, int margin) {
        boolean opposite = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                opposite = true;
            }
            this.value = margin;
        }

        if (!opposite) {
            this.variables.put(first, -1.0f);
            this.variables.put(second, 1.0f);
            this.variables.put(third, -1.0f);
        } else {
            this.variables.put(first, 1.0f);
            this.variables.put(second, -1.0f);
            this.variables.put(third, 1.0f);
        }
    }

    public SolverVariable findPivot(boolean[] restrictedVariables) {
        return findPivotExcluding(restrictedVariables, null);
    }

    public boolean isEmpty() {
        return this.variable == null && this.value == 0.0f && this.variables.size() == 0;
    }

    // Picks the slack or error variable with the most negative weight.
    public final SolverVariable findPivotExcluding(boolean[] restrictedVariables, SolverVariable excludeVariable) {
        int size = this.variables.size();
        SolverVariable pivotCandidate = null;
        float minValue = 0.0f;
        // Only negative weights compete, so a row whose weights are all positive returns null.
        // restrictedVariables is indexed by variable id and may be null. Ties keep the earlier
        // term because the comparison is strict. Example: SLACK a at -1, ERROR b at -3, and a
        // variable of another type at -5 picks b.
        for (int i = 0; i < size; i++) {
            float amount = this.variables.getValue(i);
            if (amount < 0.0f) {
                SolverVariable variable = this.variables.getVariable(i);
                if (restrictedVariables == null || !restrictedVariables[variable.id]) {
                    if (variable != excludeVariable) {
                        SolverVariable$Type type = variable.type;
                        if (type == SolverVariable$Type.SLACK || type == SolverVariable$Type.ERROR) {
                            if (amount < minValue) {
                                minValue = amount;
                                pivotCandidate = variable;
                            }
                        }
                    }
                }
            }
        }
        return pivotCandidate;
    }

    /**
     * Solves the row for variable. Any current pivot first goes back among the terms with weight
     * -1. Then variable's weight w is removed, and value and every weight are divided by -w.
     * Example: 0 = 4 + 2x - y pivoted on x removes 2, divides by -2 and gives x = -2 + 0.5y.
     */
    public final void setPivotVariable(SolverVariable variable) {
        SolverVariable pivotVariable = this.variable;
        if (pivotVariable != null) {
            this.variables.put(pivotVariable, -1.0f);
            this.variable.definitionId = -1;
            this.variable = null;
        }
        float weight = this.variables.remove(variable, true) * -1.0f;
        this.variable = variable;
        // A removed weight of -1 means the row already reads variable = rest, so no division is
        // needed.
        if (weight == 1.0f) {
            return;
        }
        this.value /= weight;
        SparseRow sparseRow = this.variables;
        int current = sparseRow.head;
        // Walks the linked slots directly and divides each weight in place; ids and links stay
        // unchanged.
        for (int i = 0; current != -1 && i < sparseRow.count; current = sparseRow.nextIndices[current], i++) {
            sparseRow.weights[current] /= weight;
        }
    }

    /**
     * Only a variable with a final value is folded in: its constant times its weight is added to
     * value. Example: value 2, weight 3 and constantValue 4 give value 14. Any other variable
     * leaves the row untouched.
     */
    public final void removeVariable(LinearSystem linearSystem, SolverVariable solverVariable, boolean removeFromDefinition) {
        if (solverVariable.isFinalValue) {
            this.value = (solverVariable.constantValue * this.variables.get(solverVariable)) + this.value;
            this.variables.remove(solverVariable, removeFromDefinition);
            if (removeFromDefinition) {
                solverVariable.removeRow(this);
            }
            if (this.variables.size() == 0) {
                this.isSimpleVariable = true;
                linearSystem.hasSimpleDefinition = true;
            }
        }
    }

    /**
     * Replaces linearEquation's pivot in this row with that row's right side. The pivot's weight,
     * amount, is removed, each source term is added scaled by amount, and value gains source value
     * times amount. Example: this row has value 1 and 2x, the source is x = 3 + y, and the result
     * has value 7 and 2y.
     */
    public void substitute(LinearSystem linearSystem, LinearEquation linearEquation, boolean removeFromDefinition) {
        SparseRow sparseRow = this.variables;
        float amount = sparseRow.get(linearEquation.variable);
        sparseRow.remove(linearEquation.variable, removeFromDefinition);
        SparseRow source = linearEquation.variables;
        int size = source.size();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = source.getVariable(i);
            // add merges with existing terms and drops sums within 0.001 of zero, so terms can
            // cancel here.
            sparseRow.add(variable, source.get(variable) * amount, removeFromDefinition);
        }
        this.value = (linearEquation.value * amount) + this.value;
        if (removeFromDefinition) {
            linearEquation.variable.removeRow(this);
        }
        if (this.variable != null && this.variables.size() == 0) {
            this.isSimpleVariable = true;
            linearSystem.hasSimpleDefinition = true;
        }
    }

    /**
     * Prints the variable, or 0 when there is no pivot, then = value and the signed terms. A
     * negative first term gets a leading minus, and a weight of 1 is left out. Example: no pivot,
     * value 0 and weight -2 on x give 0 = - 2.0 x; a row with nothing at all prints 0 = 0.0.
     */
    public String toString() {
        String concatenated = Helpers.concatenate(this.variable == null ? "0" : "" + this.variable, " = ");
        boolean hasTerms;
        if (this.value != 0.0f) {
            concatenated = Helpers.newStringBuilderWith(concatenated).append(this.value).toString();
            hasTerms = true;
        } else {
            hasTerms = false;
        }
        int size = this.variables.size();
        for (int index = 0; index < size; index++) {
            SolverVariable variable = this.variables.getVariable(index);
            if (variable != null) {
                float amount = this.variables.getValue(index);
                if (amount != 0.0f) {
                    String variableName = variable.toString();
                    if (!hasTerms) {
                        if (amount < 0.0f) {
                            concatenated = Helpers.concatenate(concatenated, "- ");
                            amount *= -1.0f;
                        }
                    } else if (amount > 0.0f) {
                        concatenated = Helpers.concatenate(concatenated, " + ");
                    } else {
                        concatenated = Helpers.concatenate(concatenated, " - ");
                        amount *= -1.0f;
                    }
                    if (amount == 1.0f) {
                        concatenated = Helpers.concatenate(concatenated, variableName);
                    } else {
                        concatenated = concatenated + amount + " " + variableName;
                    }
                    hasTerms = true;
                }
            }
        }
        return !hasTerms ? Helpers.concatenate(concatenated, "0.0") : concatenated;
    }
}
