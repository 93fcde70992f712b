/*
 * Key built from two IntPair values and a CandidateGroup, all held in final fields, with
 * value-based equality for use in hash-based collections. equals compares each field with
 * Objects.equals. hashCode XORs the three null-safe hashes. toString prints the group by its int
 * key.
 */
package app.tuple;

import app.util.stats.CandidateGroup;
import app.util.stats.IntPair;

import java.util.Objects;

/**
 * Value key made of two pairs and a group; equality and hash code cover all three fields.
 */
public final class TripleKey {
    public final IntPair first;
    public final IntPair second;
    public final CandidateGroup third;

    public TripleKey(IntPair first, IntPair second, CandidateGroup third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof TripleKey)) {
            return false;
        }
        TripleKey tk = (TripleKey) o;
        return Objects.equals(this.first, tk.first)
            && Objects.equals(this.second, tk.second)
            && Objects.equals(this.third, tk.third);
    }

    @Override
    public final int hashCode() {
        // XOR keeps equal keys hashing equally but ignores field order. Example: field hashes 5, 3
        // and 0 give 6, and swapping first and second still gives 6. A null field contributes 0.
        return Objects.hashCode(first) ^ Objects.hashCode(second) ^ Objects.hashCode(third);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(first);
        sb.append(" , ");
        sb.append(second);
        sb.append(" : ");
        CandidateGroup group = third;
        // A null group prints "null"; otherwise its key is boxed and printed, giving for example
        // "[ p , q : 12 ]".
        sb.append(group == null ? "null" : (Object) Integer.valueOf(group.key));
        sb.append(" ]");
        return sb.toString();
    }
}
