/*
 * Holds one solver row's coefficients keyed by variable id, as a linked list whose nodes live in
 * array slots. Slots freed by removal can be reused, and the arrays double in size when no slot is
 * left. Every walk starts at head, follows nextIndices and stops at -1 or after count steps. put
 * sets a coefficient, addVariable adds to one and removeVariable takes one out. Inserting
 * increments the SolverVariable's usageCount and calls addToRow; removing decrements usageCount
 * and calls removeFromRow when updateRows is true. addRow builds on these to substitute another
 * row for its defining variable.
 */
package app.solver;

import java.util.Arrays;

// Row entries stored as a linked list, sorted by variable id, over parallel arrays
public final class ArrayLinkedVariables implements ArrayRow.RowVariables {
    /**
     * Number of linked entries. Walks also stop after this many steps, which bounds them
     * regardless of what the links hold.
     */
    public int count = 0;
    /**
     * cache.variables maps an id back to its SolverVariable for getVariable, clear and toString.
     */
    public final SolverCache cache;
    /**
     * Set once the arrays have been filled up to the last slot. From then on lastIndex is a hint
     * to a freed slot rather than the next unused one.
     */
    public boolean full = false;
    /**
     * Slot of the first entry, or -1 when the row is empty.
     */
    public int head = -1;
    /**
     * Highest slot handed out so far while not full; -1 before the first insert.
     */
    public int lastIndex = -1;
    /**
     * nextIndices[s] is the slot that follows slot s in the list, and -1 ends the list.
     */
    public int[] nextIndices = new int[8];
    public final ArrayRow row;
    /**
     * Capacity of the three parallel arrays; it starts at 8 and doubles on each growth.
     */
    public int maxSize = 8;
    /**
     * variableIds[s] is the id held in slot s, and removeVariable writes -1 there to mark the slot
     * free.
     */
    public int[] variableIds = new int[this.maxSize];
    public float[] values = new float[this.maxSize];

    public ArrayLinkedVariables(ArrayRow arrayRow, SolverCache cache) {
        this.row = arrayRow;
        this.cache = cache;
    }

    /**
     * Walks from head to the given list position, so the cost grows with index; a position past
     * the end returns 0.
     */
    @Override
    public final float valueAt(int index) {
        int counter = 0;
        for (int current = this.head; current != -1 && counter < this.count; current = this.nextIndices[current]) {
            if (counter == index) {
                return this.values[current];
            }
            counter++;
        }
        return 0.0f;
    }

    /**
     * Substitutes arrayRow for its variable. If this row holds 2·x and arrayRow's variables are
     * y:3 and z:-1, x is removed and 6 for y and -2 for z are added through addVariable. Existing
     * y or z entries are summed and may cancel out. The returned scale is 2, or 0 when x was
     * absent, in which case every add is a zero value and is skipped.
     */
    @Override
    public final float addRow(ArrayRow arrayRow, boolean updateRows) {
        float scale = get(arrayRow.variable);
        removeVariable(arrayRow.variable, updateRows);
        ArrayRow.RowVariables rowVariables = arrayRow.variables;
        int rowCount = rowVariables.getCount();
        for (int i = 0; i < rowCount; i++) {
            SolverVariable variable = rowVariables.getVariable(i);
            addVariable(variable, rowVariables.get(variable) * scale, updateRows);
        }
        return scale;
    }

    /**
     * Detaches every entry from its variable's row membership, then empties the list.
     */
    @Override
    public final void clear() {
        int counter = 0;
        for (int current = this.head; current != -1 && counter < this.count; current = this.nextIndices[current]) {
            SolverVariable solverVariable = ((SolverVariable[]) this.cache.variables)[this.variableIds[current]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.row);
            }
            counter++;
        }
        // The arrays themselves are not cleared: old ids and values stay in their slots but become
        // unreachable once head is -1 and count is 0.
        this.head = -1;
        this.lastIndex = -1;
        this.full = false;
        this.count = 0;
    }

    /**
     * Sets a coefficient, overwriting an existing one or linking a new node at its sorted
     * position.
     */
    @Override
    public final void put(SolverVariable solverVariable, float value) {
        // A stored coefficient is never 0, so zero means remove the variable, and row membership
        // is updated.
        if (value == 0.0f) {
            removeVariable(solverVariable, true);
            return;
        }
        int current = this.head;
        // With an empty list the new entry always goes into slot 0.
        if (current == -1) {
            this.head = 0;
            this.values[this.head] = value;
            this.variableIds[this.head] = solverVariable.id;
            this.nextIndices[this.head] = -1;
            solverVariable.usageCount++;
            solverVariable.addToRow(this.row);
            this.count++;
            if (!this.full) {
                this.lastIndex++;
                if (this.lastIndex >= this.variableIds.length) {
                    this.full = true;
                    this.lastIndex = this.variableIds.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int counter = 0;
        int previous = -1;
        while (current != -1 && counter < this.count) {
            int[] ids = this.variableIds;
            // An existing entry is overwritten in place, leaving usageCount and row membership
            // unchanged.
            if (ids[current] == solverVariable.id) {
                this.values[current] = value;
                return;
            }
            // Since ids ascend along the list, previous ends as the last node with a smaller id,
            // i.e. the new node's predecessor, or -1 when it becomes the new head.
            if (ids[current] < solverVariable.id) {
                previous = current;
            }
            current = this.nextIndices[current];
            counter++;
        }
        // Normally the next never-used slot. When full, the slot at lastIndex is reused if its id
        // is -1; otherwise slot is pushed past the end to force a search or growth.
        int slot = this.lastIndex + 1;
        if (this.full) {
            if (this.variableIds[this.lastIndex] != -1) {
                slot = this.variableIds.length;
            } else {
                slot = this.lastIndex;
            }
        }
        int[] ids = this.variableIds;
        // There is still room, so the first slot whose id is -1 is taken.
        if (slot >= ids.length && this.count < ids.length) {
            int index = 0;
            while (true) {
                if (index >= this.variableIds.length) {
                    break;
                } else if (this.variableIds[index] == -1) {
                    slot = index;
                    break;
                } else {
                    index++;
                }
            }
        }
        int[] searchedIds = this.variableIds;
        // No free slot was found, so the arrays double. For example, with 8 slots in use, slot
        // becomes 8, maxSize 16, and lastIndex 7 then rises to 8 below.
        if (slot >= searchedIds.length) {
            slot = searchedIds.length;
            this.maxSize *= 2;
            this.full = false;
            this.lastIndex = slot - 1;
            this.values = Arrays.copyOf(this.values, this.maxSize);
            this.variableIds = Arrays.copyOf(this.variableIds, this.maxSize);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.maxSize);
        }
        this.variableIds[slot] = solverVariable.id;
        this.values[slot] = value;
        // Splices the node in after its predecessor, or pushes it in front of the old head.
        if (previous != -1) {
            int[] next = this.nextIndices;
            next[slot] = next[previous];
            next[previous] = slot;
        } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        solverVariable.usageCount++;
        solverVariable.addToRow(this.row);
        this.count++;
        if (!this.full) {
            this.lastIndex++;
        }
        if (this.count >= this.variableIds.length) {
            this.full = true;
        }
        // Keeps lastIndex inside the arrays once the last slot has been handed out.
        if (this.lastIndex >= this.variableIds.length) {
            this.full = true;
            this.lastIndex = this.variableIds.length - 1;
        }
    }

    /**
     * Returns 0 for an absent variable, which matches put never storing a zero.
     */
    @Override
    public final float get(SolverVariable solverVariable) {
        int counter = 0;
        for (int current = this.head; current != -1 && counter < this.count; current = this.nextIndices[current]) {
            if (this.variableIds[current] == solverVariable.id) {
                return this.values[current];
            }
            counter++;
        }
        return 0.0f;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final boolean contains(SolverVariable solverVariable) {
        int counter = 0;
        for (int current = this.head; current != -1 && counter < this.count; current = this.nextIndices[current]) {
            if (this.variableIds[current] == solverVariable.id) {
                return true;
            }
            counter++;
        }
        return false;
    }

    /**
     * Returns null for a position past the end.
     */
    @Override
    public final SolverVariable getVariable(int index) {
        int counter = 0;
        for (int current = this.head; current != -1 && counter < this.count; current = this.nextIndices[current]) {
            if (counter == index) {
                return ((SolverVariable[]) this.cache.variables)[this.variableIds[current]];
            }
            counter++;
        }
        return null;
    }

    /**
     * Scales the whole row in place, so 4·x + 2·y divided by 2 becomes 2·x + y.
     */
    @Override
    public final void divideAll(float divisor) {
        int counter = 0;
        for (int current = this.head; current != -1 && counter < this.count; current = this.nextIndices[current]) {
            float[] vals = this.values;
            vals[current] = vals[current] / divisor;
            counter++;
        }
    }

    /**
     * Adds value to the variable's coefficient, inserting the variable when it is absent and
     * unlinking it when the sum cancels to about zero.
     */
    @Override
    public final void addVariable(SolverVariable solverVariable, float value, boolean updateRows) {
        // Values this close to zero are ignored
        if (value <= -0.001f || value >= 0.001f) {
            int current = this.head;
            if (current == -1) {
                this.head = 0;
                this.values[this.head] = value;
                this.variableIds[this.head] = solverVariable.id;
                this.nextIndices[this.head] = -1;
                solverVariable.usageCount++;
                solverVariable.addToRow(this.row);
                this.count++;
                if (!this.full) {
                    this.lastIndex++;
                    if (this.lastIndex >= this.variableIds.length) {
                        this.full = true;
                        this.lastIndex = this.variableIds.length - 1;
                        return;
                    }
                    return;
                }
                return;
            }
            int counter = 0;
            int previous = -1;
            while (true) {
                if (current == -1 || counter >= this.count) {
                    // Same slot choice and growth as in put, since the variable was not found.
                    int slot = this.lastIndex + 1;
                    if (this.full) {
                        if (this.variableIds[this.lastIndex] != -1) {
                            slot = this.variableIds.length;
                        } else {
                            slot = this.lastIndex;
                        }
                    }
                    int[] ids = this.variableIds;
                    if (slot >= ids.length && this.count < ids.length) {
                        int index = 0;
                        while (true) {
                            if (index >= this.variableIds.length) {
                                break;
                            } else if (this.variableIds[index] == -1) {
                                slot = index;
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    int[] searchedIds = this.variableIds;
                    if (slot >= searchedIds.length) {
                        slot = searchedIds.length;
                        this.maxSize *= 2;
                        this.full = false;
                        this.lastIndex = slot - 1;
                        this.values = Arrays.copyOf(this.values, this.maxSize);
                        this.variableIds = Arrays.copyOf(this.variableIds, this.maxSize);
                        this.nextIndices = Arrays.copyOf(this.nextIndices, this.maxSize);
                    }
                    this.variableIds[slot] = solverVariable.id;
                    this.values[slot] = value;
                    if (previous != -1) {
                        int[] next = this.nextIndices;
                        next[slot] = next[previous];
                        next[previous] = slot;
                    } else {
                        this.nextIndices[slot] = this.head;
                        this.head = slot;
                    }
                    solverVariable.usageCount++;
                    solverVariable.addToRow(this.row);
                    this.count++;
                    if (!this.full) {
                        this.lastIndex++;
                    }
                    if (this.lastIndex >= this.variableIds.length) {
                        this.full = true;
                        this.lastIndex = this.variableIds.length - 1;
                        return;
                    }
                    return;
                } else if (this.variableIds[current] == solverVariable.id) {
                    float[] vals = this.values;
                    // For example, an existing 0.5 plus -0.4995 gives 0.0005, which is snapped to
                    // 0 below, and the entry is unlinked.
                    vals[current] = vals[current] + value;
                    if (vals[current] > -0.001f && vals[current] < 0.001f) {
                        vals[current] = 0.0f;
                    }
                    if (vals[current] == 0.0f) {
                        if (current == this.head) {
                            this.head = this.nextIndices[current];
                        } else {
                            int[] next = this.nextIndices;
                            next[previous] = next[current];
                        }
                        // Row membership is dropped only when updateRows is true, but usageCount
                        // and count always go down.
                        if (updateRows) {
                            solverVariable.removeFromRow(this.row);
                        }
                        // When full, lastIndex is pointed at the unlinked slot as the hint that
                        // the next insert checks.
                        if (this.full) {
                            this.lastIndex = current;
                        }
                        solverVariable.usageCount--;
                        this.count--;
                        return;
                    }
                    return;
                } else {
                    // Same predecessor tracking as in put, so a new node keeps the list in
                    // ascending id order.
                    if (this.variableIds[current] < solverVariable.id) {
                        previous = current;
                    }
                    current = this.nextIndices[current];
                    counter++;
                }
            }
        }
    }

    /**
     * Flips the sign of every coefficient in place.
     */
    @Override
    public final void negate() {
        int counter = 0;
        for (int current = this.head; current != -1 && counter < this.count; current = this.nextIndices[current]) {
            float[] vals = this.values;
            vals[current] = vals[current] * -1.0f;
            counter++;
        }
    }

    /**
     * Each entry adds " -> value : variable" in list order, and an empty row gives the empty
     * string.
     */
    @Override
    public final String toString() {
        String str = "";
        int counter = 0;
        for (int current = this.head; current != -1 && counter < this.count; current = this.nextIndices[current]) {
            str = str + " -> " + this.values[current] + " : " + ((SolverVariable[]) this.cache.variables)[this.variableIds[current]];
            counter++;
        }
        return str;
    }

    /**
     * Unlinks the variable and returns its coefficient, or 0 when the list is empty or the
     * variable is absent.
     */
    @Override
    public final float removeVariable(SolverVariable solverVariable, boolean updateRows) {
        int current = this.head;
        if (current == -1) {
            return 0.0f;
        }
        int counter = 0;
        int previous = -1;
        while (current != -1 && counter < this.count) {
            if (this.variableIds[current] == solverVariable.id) {
                if (current == this.head) {
                    this.head = this.nextIndices[current];
                } else {
                    int[] next = this.nextIndices;
                    next[previous] = next[current];
                }
                if (updateRows) {
                    solverVariable.removeFromRow(this.row);
                }
                solverVariable.usageCount--;
                this.count--;
                // -1 marks the slot as free for the free-slot search in put and addVariable.
                this.variableIds[current] = -1;
                // When full, the freed slot becomes the reuse hint for the next insert.
                if (this.full) {
                    this.lastIndex = current;
                }
                // The coefficient can still be read because only the id was overwritten.
                return this.values[current];
            }
            // Every visited node becomes previous here, so a later match can be spliced out by
            // relinking its predecessor.
            previous = current;
            current = this.nextIndices[current];
            counter++;
        }
        return 0.0f;
    }
}
