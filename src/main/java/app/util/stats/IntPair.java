/*
 * Pair of two ints with field-wise equality and a short text form.
 */
package app.util.stats;

public class IntPair {
    public final int first;
    public final int second;
    public IntPair(int value1, int value2) {
        first = value1;
        second = value2;
    }
    @Override public final boolean equals(Object other) {
        if (!(other instanceof IntPair)) return false;
        IntPair o = (IntPair) other;
        return first == o.first && second == o.second;
    }
    @Override public final int hashCode() {
        // XOR hash: (1,2) and (2,1) collide, and any (n,n) hashes to 0.
        return first ^ second;
    }
    @Override public final String toString() {
        // Renders (3,7) as 3(7).
        return new StringBuilder().append(first).append('(').append(second).append(')').toString();
    }
}
