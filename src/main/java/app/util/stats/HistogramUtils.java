/*
 * Abstract base holding fixed-size count and weight arrays, plus static helpers that adjust a
 * count array by a parallel weight array and test four counts against a balance rule.
 */
package app.util.stats;

import ia.q;

public abstract class HistogramUtils extends q {
  public final int[] countsSmall;
  public final int[] countsLarge;
  public final float[] weightsA;
  public final float[] weightsB;
  public final int[] leftCounts;
  public final int[] rightCounts;
  public HistogramUtils() {
    countsSmall = new int[4];
    countsLarge = new int[8];
    weightsA = new float[4];
    weightsB = new float[4];
    // Each half array gets 4 slots, half of countsLarge's 8.
    leftCounts = new int[countsLarge.length / 2];
    rightCounts = new int[countsLarge.length / 2];
  }
  /**
   * Lowers the count at the smallest weight, and a tie keeps the earliest index: weights {2,1,1,3}
   * decrement counts[1]. The weights array must be at least as long as counts.
   */
  public static void decrementMin(float[] weights, int[] counts) {
    int index = 0;
    float lowGain = weights[0];
    for (int i = 1; i < counts.length; i++)
      if (weights[i] < lowGain) {
        lowGain = weights[i];
        index = i;
      }
    counts[index]--;
  }
  public static void incrementMax(float[] weights, int[] counts) {
    int index = 0;
    float highGain = weights[0];
    for (int i = 1; i < counts.length; i++)
      if (weights[i] > highGain) {
        highGain = weights[i];
        index = i;
      }
    counts[index]++;
  }
  /**
   * Needs at least four counts. For {40,45,10,5} the edge share is 85/100 = 0.85, inside the
   * range, and the max of 45 is below the min of 5 times 10 = 50, so the result is true. An
   * all-zero input gives NaN and fails the range test.
   */
  public static boolean isBalanced(int[] counts) {
    int edgeSum = counts[0] + counts[1];
    float edgeRatio = edgeSum / (float) (edgeSum + counts[2] + counts[3]);
    if (edgeRatio >= 0.7916667f && edgeRatio <= 0.89285713f) {
      int high = Integer.MIN_VALUE;
      int low = Integer.MAX_VALUE;
      for(int count : counts) {
        high = (count > high) ? count : high;
        low = (count < low) ? count : low;
      }
      return high < low * 10;
    } return false;
  }
}
