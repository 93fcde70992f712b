/*
 * Holds blockCount rows plus a cursor naming the current one; toScaledMatrix turns the rows' byte
 * arrays into a matrix enlarged by whole-number factors, with row order reversed.
 */
package util.bytes;

import n0.d_2;

public final class ByteBlockBuffer {

    public final d_2[] rows;
    public final int blockHeight;
    public final int blockCount;

    /**
     * Starts at -1, so getCurrent throws ArrayIndexOutOfBoundsException until cursor is set to a
     * valid row index.
     */
    public int cursor;

    public ByteBlockBuffer(int blockCount, int blockHeight) {
        this.rows = new d_2[blockCount];

        int length = rows.length;
        for (int i = 0; i < length; i++) {
            rows[i] = new d_2((blockHeight + 4) * 17 + 1, 1);
        }

        // Stores the constructor argument times 17, and this product drives the matrix width.
        this.blockHeight = blockHeight * 17;
        this.blockCount = blockCount;
        this.cursor = -1;
    }

    public final d_2 getCurrent() {
        return rows[cursor];
    }

    // Builds a matrix scaled by xScale horizontally and yScale vertically, last row first
    public final byte[][] toScaledMatrix(int xScale, int yScale) {
        int rowCount = blockCount * yScale;
        int columnCount = blockHeight * xScale;
        int[] dimensions = new int[2];
        dimensions[1] = columnCount;
        dimensions[0] = rowCount;
        byte[][] blocks = new byte[dimensions[0]][dimensions[1]];

        int total = blockCount * yScale;
        for (int blockIndex = 0; blockIndex < total; blockIndex++) {
            // Output rows are filled from the bottom: with blockCount 2 and yScale 2, source row 0
            // lands at targets 3 and 2, and row 1 at 1 and 0.
            int target = total - blockIndex - 1;

            d_2 blockLine = this.rows[blockIndex / yScale];
            int blockLineLength = ((byte[]) blockLine.b).length * xScale;
            byte[] line = new byte[blockLineLength];

            for (int pixelIndex = 0; pixelIndex < blockLineLength; pixelIndex++) {
                // Each source byte repeats xScale times: with xScale 3, byte k fills positions 3k
                // to 3k+2.
                line[pixelIndex] = ((byte[]) blockLine.b)[pixelIndex / xScale];
            }

            // Replaces the preallocated row, and the new row's length comes from the source byte
            // array rather than columnCount.
            blocks[target] = line;
        }

        return blocks;
    }

}
