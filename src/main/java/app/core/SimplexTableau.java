/*
 * Goal row of a linear solver that keeps its variables in an array, each variable with nine
 * weights compared from level 8 down to level 0. pickPivotCandidate picks the variable whose
 * weights are lexicographically smallest among those whose highest non-zero weight is negative.
 * updateFromRow substitutes a pivot row into the goal by folding each entry's weights and the row
 * constant in, then dropping the pivot. addVariable and removeVariable keep each variable's inGoal
 * flag in step with membership, and updateFromRow relies on that flag. The shared candidate
 * accessor is rebound to every variable it inspects, so afterwards it points at the last variable
 * touched.
 */
package app.core;

import java.util.Arrays;

public final class SimplexTableau extends SolverRow {
    public VariableAccessor candidate;
    public int size;
    public Variable[] variables;
    public Variable[] sortedVariables;

    public SimplexTableau(ClipHolder clipHolder) {
        super(clipHolder);
    }

    /**
     * Once a first variable qualifies, any later one that beats it is also negative at its highest
     * non-zero level, so the lexicographic test alone suffices. For example, a variable with level
     * 8 at 0 and level 7 at -3 replaces one with level 7 at -2.
     */
    @Override
    public final Variable pickPivotCandidate(boolean[] excluded) {
        // best stays -1 until a variable qualifies. A variable whose weights are all zero, or
        // whose highest non-zero weight is positive, never qualifies, so a row made only of such
        // variables yields null.
        int best = -1;
        candidates:
        for (int index = 0; index < this.size; index++) {
            Variable[] variables = this.variables;
            Variable variable = variables[index];
            // excluded is indexed by variable id, so its length must exceed the largest id in the
            // row.
            if (!excluded[variable.id]) {
                VariableAccessor accessor = this.candidate;
                accessor.variable = variable;
                int level = 8;
                if (best == -1) {
                    // the highest non-zero weight has to be negative
                    while (true) {
                        if (level < 0) {
                            continue candidates;
                        }
                        float weight = ((Variable) accessor.variable).weights[level];
                        if (weight > 0.0f) {
                            continue candidates;
                        }
                        if (weight < 0.0f) {
                            break;
                        }
                        level--;
                    }
                } else {
                    // must be smaller than the current best at the highest differing weight
                    Variable current = variables[best];
                    while (true) {
                        if (level >= 0) {
                            float currentWeight = current.weights[level];
                            float weight = ((Variable) accessor.variable).weights[level];
                            if (weight == currentWeight) {
                                level--;
                                continue;
                            }
                            if (weight < currentWeight) {
                                break;
                            }
                        }
                        // This point is reached when all nine weights tie or the candidate is
                        // larger at the first difference. Ties therefore keep the earlier
                        // variable.
                        continue candidates;
                    }
                }
                best = index;
            }
        }
        if (best == -1) {
            return null;
        }
        return this.variables[best];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Each entry's value scales the pivot's weights before they merge into the entry's variable. A
     * row with no pivot variable leaves the goal unchanged.
     */
    @Override
    public final void updateFromRow(EquationSystem system, SolverRow row, boolean updateDefinition) {
        Variable pivot = row.variable;
        if (pivot == null) {
            return;
        }
        RowEntries entries = row.entries;
        int count = entries.count();
        for (int i = 0; i < count; i++) {
            Variable variable = entries.getVariable(i);
            float value = entries.getValue(i);
            VariableAccessor accessor = this.candidate;
            accessor.variable = variable;
            boolean inGoal = variable.inGoal;
            float[] pivotWeights = pivot.weights;
            // A variable already in the goal gains pivot weight times value at each level, and any
            // sum under 0.0001 in magnitude snaps to 0. If all nine weights end at zero, the
            // variable is removed through the accessor's owner. For example, a weight of 0.5 plus
            // 1 times -0.5 becomes 0.
            if (inGoal) {
                boolean allZero = true;
                for (int level = 0; level < 9; level++) {
                    float[] weights = ((Variable) accessor.variable).weights;
                    float previous = weights[level];
                    if (Math.abs(weights[level] = pivotWeights[level] * value + previous) < 0.0001f) {
                        ((Variable) accessor.variable).weights[level] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    Variable emptied = (Variable) accessor.variable;
                    ((SimplexTableau) accessor.owner).removeVariable(emptied);
                }
            } else {
                // A variable not yet in the goal has its weights overwritten by the scaled pivot
                // weights before it is added. For example, a pivot weight of 2 with value 0.00004
                // gives 0.00008, which is stored as 0.
                for (int level = 0; level < 9; level++) {
                    float weight = pivotWeights[level];
                    if (weight != 0.0f) {
                        float scaled = weight * value;
                        if (Math.abs(scaled) < 0.0001f) {
                            scaled = 0.0f;
                        }
                        ((Variable) accessor.variable).weights[level] = scaled;
                    } else {
                        ((Variable) accessor.variable).weights[level] = 0.0f;
                    }
                }
                addVariable(variable);
            }
            float constant = this.constant;
            this.constant = row.constant * value + constant;
        }
        // The pivot is removed last. removeVariable does nothing if the pivot was never present.
        removeVariable(pivot);
    }

    /**
     * No duplicate check is made here. updateFromRow calls this only for variables whose inGoal
     * flag is false.
     */
    public final void addVariable(Variable variable) {
        int count;
        // When the array is full, variables doubles in length and sortedVariables is copied at
        // twice that size. For example, length 8 becomes 16, and sortedVariables becomes 32.
        if (this.size + 1 > this.variables.length) {
            Variable[] current = this.variables;
            Variable[] grown = (Variable[]) Arrays.copyOf(current, current.length * 2);
            this.variables = grown;
            this.sortedVariables = (Variable[]) Arrays.copyOf(grown, grown.length * 2);
        }
        Variable[] variables = this.variables;
        int last = this.size;
        variables[last] = variable;
        int newSize = last + 1;
        this.size = newSize;
        // The reorder with ModeComparator(5) runs only when the new id is smaller than the
        // previous last id, as when ids 2 and 5 are followed by 3. Adding ids in rising order
        // skips it.
        if (newSize > 1 && variables[last - 1].id > variable.id) {
            for (int i = 0; i < (count = this.size); i++) {
                this.sortedVariables[i] = this.variables[i];
            }
            Arrays.sort(this.sortedVariables, 0, count, new ModeComparator(5));
            for (int i = 0; i < this.size; i++) {
                this.variables[i] = this.sortedVariables[i];
            }
        }
        // The inGoal flag marks membership, and updateFromRow uses it to choose between merging
        // and overwriting weights.
        variable.inGoal = true;
        variable.addToRow(this);
    }

    /**
     * The search compares by identity. On a match, later entries shift left one place, so their
     * order is kept. A variable that is not present leaves the row unchanged.
     */
    public final void removeVariable(Variable variable) {
        int i = 0;
        while (true) {
            int size = this.size;
            if (i >= size) {
                return;
            }
            if (this.variables[i] == variable) {
                while (i < size - 1) {
                    Variable[] variables = this.variables;
                    variables[i] = variables[i + 1];
                    i++;
                }
                this.size--;
                variable.inGoal = false;
                return;
            }
            i++;
        }
    }

    /**
     * Each variable is printed through the shared accessor, which is rebound as a side effect.
     */
    @Override
    public final String toString() {
        String str = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            Variable variable = this.variables[i];
            VariableAccessor accessor = this.candidate;
            accessor.variable = variable;
            str = str + accessor + " ";
        }
        return str;
    }
}
