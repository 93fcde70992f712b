/*
 * Holds an integer key, a value array and two s_2 objects built from the constructor arguments;
 * equality and hashing use only the key.
 */
package app.util.stats;

import s9.s_2;

public final class CandidateGroup {
    public final int key;
    public final int[] values;
    public final s_2[] ranges;
    public CandidateGroup(int key0, int index, int callCount, int removeCount, int[] values0) {
        key = key0;
        values = values0;
        ranges = new s_2[] {
                new s_2(index, removeCount),
                new s_2(callCount, removeCount)
        };
    }
    /**
     * Groups with the same key are equal even when their values or ranges differ, so a HashSet
     * keeps only the first group added for each key.
     */
    @Override public final boolean equals(Object obj) {
        if (!(obj instanceof CandidateGroup)) return false;
        return key == ((CandidateGroup) obj).key;
    }

    @Override public final int hashCode() {
        return key;
    }
}
