/*
 * Searches a b_2 image for four corner points around a start point. The constructors fix a square
 * start box, 10 wide and centered on q / 2, r / 2 by default. detectCorners() pushes the right,
 * bottom, left and top sides outward in turn until a scan along each side finds no cell where
 * image.c is true, repeating while any side moved. It then casts short inward diagonals from each
 * corner, keeps the first hit on each, and shifts each hit by one unit. A side reaching the image
 * edge, or a corner search that finds nothing, throws m_2.s.
 */
package detection;

import s9.m_2;
import s9.s_2;

import z9.b_2;

public final class PatternDetector {

  public final b_2 image;
  public final int height;
  public final int width;
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  public PatternDetector(b_2 image) throws m_2 {
    this(image, 10, image.q / 2, image.r / 2);
  }

  public PatternDetector(b_2 image, int initSize, int x, int y) throws m_2 {
    this.image = image;
    this.height = image.r;
    this.width = image.q;
    // Integer halving: an initSize of 11 gives halfsize 5, the same box as 10; the default with q
    // 100 and r 80 gives left 45, right 55, top 35 and bottom 45.
    int halfsize = initSize / 2;
    left = x - halfsize;
    right = x + halfsize;
    top = y - halfsize;
    bottom = y + halfsize;

    // The box must fit strictly inside the image: with width 100, a right edge of 100 throws and
    // 99 passes.
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw m_2.s;
    }
  }

  /**
   * Scans start through end inclusive along one line: when horizontal, x varies along row
   * constant, otherwise y varies along column constant; it returns on the first true result.
   */
  public final boolean hasBlackPixelsInRange(int start, int end, int constant, boolean horizontal) {
    if (horizontal) {
      for (int i = start; i <= end; i++) {
        if (image.c(i, constant)) return true;
      }
    } else {
      for (int i = start; i <= end; i++) {
        if (image.c(constant, i)) return true;
      }
    }
    return false;
  }

  public final s_2[] detectCorners() throws m_2 {
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;

    // Expand area until each border is white or the image edge is reached
    boolean expanded = true;
    boolean failed = false;
    boolean blackOnRight = false;
    boolean blackOnBottom = false;
    boolean blackOnLeft = false;
    boolean blackOnTop = false;
    // Each side keeps its flag across rounds: until that side has had one hit, it steps outward
    // even on misses, and after that it stops at the first miss.
    while (expanded) {
      expanded = false;
      // Right
      boolean foundEdge = true;
      while ((foundEdge || !blackOnRight) && right < width) {
        foundEdge = hasBlackPixelsInRange(top, bottom, right, false);
        if (foundEdge) {
          right++;
          blackOnRight = true;
          expanded = true;
        } else if (!blackOnRight) {
          right++;
        }
      }
      // Running off the image ends the whole search as a failure; the side is not clamped to the
      // edge.
      if (right >= width) {
        failed = true;
        break;
      }
      // Bottom
      foundEdge = true;
      while ((foundEdge || !blackOnBottom) && bottom < height) {
        foundEdge = hasBlackPixelsInRange(left, right, bottom, true);
        if (foundEdge) {
          bottom++;
          blackOnBottom = true;
          expanded = true;
        } else if (!blackOnBottom) {
          bottom++;
        }
      }
      if (bottom >= height) {
        failed = true;
        break;
      }
      // Left
      foundEdge = true;
      while ((foundEdge || !blackOnLeft) && left >= 0) {
        foundEdge = hasBlackPixelsInRange(top, bottom, left, false);
        if (foundEdge) {
          left--;
          blackOnLeft = true;
          expanded = true;
        } else if (!blackOnLeft) {
          left--;
        }
      }
      if (left < 0) {
        failed = true;
        break;
      }
      // Top
      foundEdge = true;
      while ((foundEdge || !blackOnTop) && top >= 0) {
        foundEdge = hasBlackPixelsInRange(left, right, top, true);
        if (foundEdge) {
          top--;
          expanded = true;
          blackOnTop = true;
        } else if (!blackOnTop) {
          top--;
        }
      }
      if (top < 0) {
        failed = true;
        break;
      }
    }
    if (failed) {
      throw m_2.s;
    }

    // The rectangle's width bounds all four corner searches, including the vertical reach of each
    // diagonal.
    int size = right - left;

    s_2 topLeft = null;
    s_2 bottomLeft = null;
    s_2 topRight = null;
    s_2 bottomRight = null;
    int i = 1;
    // Diagonals grow by one each try, from (left, bottom - i) toward (left + i, bottom); for i = 1
    // this goes from (left, bottom - 1) toward (left + 1, bottom).
    while (bottomLeft == null && i < size) {
      bottomLeft = findFirstBlackPoint(left, bottom - i, left + i, bottom);
      i++;
    }
    if (bottomLeft == null) throw m_2.s;
    else i = 1;

    while (topLeft == null && i < size) {
      topLeft = findFirstBlackPoint(left, top + i, left + i, top);
      i++;
    }

    if (topLeft == null) throw m_2.s;
    else i = 1;

    while (topRight == null && i < size) {
      topRight = findFirstBlackPoint(right, top + i, right - i, top);
      i++;
    }

    if (topRight == null) throw m_2.s;
    else i = 1;

    while (bottomRight == null && i < size) {
      bottomRight = findFirstBlackPoint(right, bottom - i, right - i, bottom);
      i++;
    }

    if (bottomRight == null) throw m_2.s;

    float brX = bottomRight.a;
    float brY = bottomRight.b;

    float blX = bottomLeft.a;
    float blY = bottomLeft.b;

    float trX = topRight.a;
    float trY = topRight.b;

    float tlX = topLeft.a;
    float tlY = topLeft.b;

    // Which set of ±1 shifts applies depends on whether the bottom-right point's x lies left of
    // width / 2.
    if (brX < width / 2f) {
      return new s_2[] {
          new s_2(tlX - 1, tlY + 1),
          new s_2(blX + 1, blY + 1),
          new s_2(trX - 1, trY - 1),
          new s_2(brX + 1, brY - 1)
      };
    } else {
      return new s_2[] {
          new s_2(tlX + 1, tlY + 1),
          new s_2(blX + 1, blY - 1),
          new s_2(trX - 1, trY + 1),
          new s_2(brX - 1, brY - 1)
      };
    }
  }

  /**
   * Takes size evenly spaced samples from start toward end and returns the first cell where
   * image.c is true, or null; the end point itself is never sampled, and a size of 0 skips the
   * loop and returns null.
   */
  public final s_2 findFirstBlackPoint(float startX, float startY, float endX, float endY) {
    double dx = startX - endX;
    double dy = startY - endY;
    int size = o3.b_2.u((float) Math.sqrt(dy * dy + dx * dx));
    float xInc = (endX - startX) / size;
    float yInc = (endY - startY) / size;
    for (int i = 0; i < size; i++) {
      int x = o3.b_2.u(i * xInc + startX);
      int y = o3.b_2.u(i * yInc + startY);
      if (image.c(x, y)) return new s_2(x, y);
    }
    return null;
  }
}
