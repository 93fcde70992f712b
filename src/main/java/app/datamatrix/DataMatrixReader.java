/*
 * Decodes a Data Matrix symbol from a binarized image into a ZXing Result. With the PURE_BARCODE
 * hint, it measures the module size from the first black run and reads one pixel per module.
 * Otherwise it finds a dark rectangle and orders its corners by counting colour transitions along
 * the sides. It then estimates the fourth corner, counts the modules, and samples the grid through
 * a perspective transform. Both paths pass the module grid to the one Decoder and copy the byte
 * segments and error correction level into the result metadata.
 */
package app.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.detector.Detector;

import java.util.List;
import java.util.Map;

/**
 * Reads Data Matrix codes, either as a pure barcode filling the image or located by the detector.
 */
public final class DataMatrixReader implements Reader {

  /**
   * Shared empty array returned as the corner points of pure-barcode results, which report no
   * location.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  /**
   * One decoder, reused by every decode call on this reader.
   */
  public final Decoder decoder = new Decoder();

  @Override
  public final Result decode(BinaryBitmap image)
      throws NotFoundException, ChecksumException, FormatException {
    // Null hints always take the detector path.
    return decode(image, null);
  }

  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    DecoderResult decoderResult;
    ResultPoint[] points;
    // Only the presence of the key counts; the value it maps to is ignored.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = image.getBlackMatrix();
      int[] topLeft = bits.getTopLeftOnBit();
      int[] bottomRight = bits.getBottomRightOnBit();
      // Null bounds mean the matrix holds no black pixel at all.
      if (topLeft == null || bottomRight == null) {
        throw NotFoundException.getNotFoundInstance();
      }
      // The module size is the length of the black run starting at the top-left corner
      int width = bits.getWidth();
      int scanX = topLeft[0];
      int scanY = topLeft[1];
      // Walks right along the top row, starting on the top-left black pixel, until the first white
      // pixel.
      while (scanX < width && bits.get(scanX, scanY)) {
        scanX++;
      }
      // The run reached the image edge without ending, so no module width can be measured.
      if (scanX == width) {
        throw NotFoundException.getNotFoundInstance();
      }
      int moduleSize = scanX - topLeft[0];
      if (moduleSize==0)
      {
        throw NotFoundException.getNotFoundInstance();
      }
      int top = topLeft[1];
      int bottom = bottomRight[1];
      int left = topLeft[0];
      int right = bottomRight[0];
      // Integer division drops partial modules, e.g. left 10, right 109 and module 5 give 100 / 5
      // = 20 columns.
      int matrixWidth = (right - left + 1) / moduleSize;
      int matrixHeight = (bottom - top + 1) / moduleSize;
      // Zero happens when the symbol is narrower or shorter than one module.
      if (matrixWidth <= 0 || matrixHeight <= 0) {
        throw NotFoundException.getNotFoundInstance();
      }
      // Push in the "border" by half the module width so that we start
      // sampling in the middle of the module. Just in case the image is a
      // little off, this will help recover.
      int nudge = moduleSize / 2;
      top += nudge;
      left += nudge;

      // Now just read off the bits
      BitMatrix bits2 = new BitMatrix(matrixWidth, matrixHeight);
      for (int y = 0; y < matrixHeight; y++) {
        // Pixel row through the middle of module row y.
        int iOffset = top + y * moduleSize;
        for (int x = 0; x < matrixWidth; x++) {
          // One pixel per module; a black sample sets that module's bit.
          if (bits.get(left + x * moduleSize, iOffset)) {
            bits2.set(x, y);
          }
        }
      }
      // Checksum and format failures from the decoder propagate to the caller unchanged.
      decoderResult = decoder.decode(bits2);
      points = NO_POINTS;
    } else {
      BitMatrix bits = image.getBlackMatrix();
      Detector detector = new Detector(bits);
      // Four corners of the dark region; indices 3 and 2 are taken so that AB, BC, CD and DA are
      // treated as the four sides.
      ResultPoint[] v_points = detector.rectangleDetector.detect();

      ResultPoint pointA = v_points[0];
      ResultPoint pointB = v_points[1];
      ResultPoint pointC = v_points[3];
      ResultPoint pointD = v_points[2];

      // Counts colour changes along each side; a solid edge has few, an alternating one has many.
      int trAB = detector.transitionsBetween(pointA, pointB);
      int trBC = detector.transitionsBetween(pointB, pointC);
      int trCD = detector.transitionsBetween(pointC, pointD);
      int trda = detector.transitionsBetween(pointD, pointA);

      // Rotate the corners so that the side with the fewest transitions comes first
      ResultPoint[] corners = {pointD, pointA, pointB, pointC};
      int best = trAB;

      if (best > trBC) {
        corners[0] = pointA;
        corners[1] = pointB;
        corners[2] = pointC;
        corners[3] = pointD;
        best = trBC;
      }
      if (best > trCD) {
        corners[0] = pointB;
        corners[1] = pointC;
        corners[2] = pointD;
        corners[3] = pointA;
        best = trCD;
      }
      if (best > trda) {
        corners[0] = pointC;
        corners[1] = pointD;
        corners[2] = pointA;
        corners[3] = pointB;
      }

      pointA = corners[0];
      pointB = corners[1];
      pointC = corners[2];
      pointD = corners[3];

      // Decide which of the two neighbouring sides is the solid one
      int gridLength = detector.transitionsBetween(pointA, pointD) + 1 << 2;
      ResultPoint pointBshifted = Detector.shiftPoint(pointB, pointC, gridLength);
      ResultPoint pointCshifted = Detector.shiftPoint(pointC, pointB, gridLength);
      // If shifted B to A crosses fewer transitions than shifted C to D, the order stays A, B, C,
      // D; otherwise it rotates one step to B, C, D, A.
      if (detector.transitionsBetween(pointBshifted, pointA) < detector.transitionsBetween(pointCshifted, pointD)) {
        corners[0] = pointA;
        corners[1] = pointB;
        corners[2] = pointC;
        corners[3] = pointD;
      } else {
        corners[0] = pointB;
        corners[1] = pointC;
        corners[2] = pointD;
        corners[3] = pointA;
      }

      pointA = corners[0];
      pointB = corners[1];
      pointC = corners[2];
      pointD = corners[3];

      // Estimate the fourth corner from the other three and keep the better of two candidates
      int trAD = detector.transitionsBetween(pointA, pointD);
      // A is shifted toward B and C toward B, each with a divisor of four times the module count
      // plus one along a side.
      ResultPoint pointAstar = Detector.shiftPoint(pointA, pointB, detector.transitionsBetween(pointB, pointD) + 1 << 2);
      ResultPoint pointCstar = Detector.shiftPoint(pointC, pointB, trAD + 1 << 2);
      int trAstarD = detector.transitionsBetween(pointAstar, pointD);
      int trCstarD = detector.transitionsBetween(pointCstar, pointD);

      // The float count forces float division. E.g. B (0,0), C (100,0), D (100,100) and 9
      // transitions give spread 10, so candidate1 is D plus (10,0), that is (110,100).
      float spreadA = trAstarD + 1;
      ResultPoint candidate1 = new ResultPoint((pointC.getX() - pointB.getX()) / spreadA + pointD.getX(),
          (pointC.getY() - pointB.getY()) / spreadA + pointD.getY());
      float spreadC = trCstarD + 1;
      ResultPoint candidate2 = new ResultPoint((pointA.getX() - pointB.getX()) / spreadC + pointD.getX(),
          (pointA.getY() - pointB.getY()) / spreadC + pointD.getY());

      // If only one candidate lies inside the image, it is used; if neither does, the result is
      // null. If both do, candidate1 is kept only when its summed transitions are strictly larger.
      ResultPoint pointDstar = candidate1;
      if (!detector.isValid(pointDstar)) {
        if (!detector.isValid(candidate2)) {
          pointDstar = null;
        } else {
          pointDstar = candidate2;
        }
      } else if (detector.isValid(candidate2)) {
        int sumFirst = detector.transitionsBetween(pointAstar, pointDstar)
            + detector.transitionsBetween(pointCstar, pointDstar);
        int sumSecond = detector.transitionsBetween(pointAstar, candidate2)
            + detector.transitionsBetween(pointCstar, candidate2);
        if (sumFirst <= sumSecond) {
          pointDstar = candidate2;
        }
      }

      // The null check follows the store; on null the method throws, so corners is never used with
      // a null entry.
      corners[3] = pointDstar;
      if (pointDstar==null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint aStar = corners[0];
      ResultPoint bStar = corners[1];
      ResultPoint cStar = corners[2];
      ResultPoint dStar = corners[3];

      // Count the modules along the two sides that meet at the fourth corner
      int trAstarDstar = detector.transitionsBetween(aStar, dStar) + 1;
      ResultPoint shiftedA = Detector.shiftPoint(aStar, bStar, detector.transitionsBetween(cStar, dStar) + 1 << 2);
      ResultPoint shiftedC = Detector.shiftPoint(cStar, bStar, trAstarDstar << 2);
      int dimensionTop = detector.transitionsBetween(shiftedA, dStar) + 1;
      int dimensionRight = detector.transitionsBetween(shiftedC, dStar) + 1;
      // Data Matrix symbols have even row and column counts, so an odd count such as 15 rounds up
      // to 16.
      if ((dimensionTop & 1) == 1) {
        dimensionTop += 1;
      }
      if ((dimensionRight & 1) == 1) {
        dimensionRight += 1;
      }

      // Estimate the center and move the corners away from it by half a module
      float centerX = (aStar.getX() + bStar.getX() + cStar.getX() + dStar.getX()) / 4.0f;
      float centerY = (aStar.getY() + bStar.getY() + cStar.getY() + dStar.getY()) / 4.0f;
      aStar = Detector.moveAway(aStar, centerX, centerY);
      bStar = Detector.moveAway(bStar, centerX, centerY);
      cStar = Detector.moveAway(cStar, centerX, centerY);
      dStar = Detector.moveAway(dStar, centerX, centerY);

      // Shift each corner into the center of its module
      int stepAcross = dimensionRight << 2;
      int stepDown = dimensionTop << 2;
      // Each corner moves first toward its neighbour along one side and then toward its neighbour
      // along the other, ending inside its own corner module.
      ResultPoint dCA = Detector.shiftPoint(Detector.shiftPoint(aStar, bStar, stepAcross), dStar, stepDown);
      ResultPoint dCB = Detector.shiftPoint(Detector.shiftPoint(bStar, aStar, stepAcross), cStar, stepDown);
      ResultPoint dCC = Detector.shiftPoint(Detector.shiftPoint(cStar, dStar, stepAcross), bStar, stepDown);
      ResultPoint dCD = Detector.shiftPoint(Detector.shiftPoint(dStar, cStar, stepAcross), aStar, stepDown);
      // Modules are counted again between the refined corners and rounded up to even as before.
      int scaleSize = detector.transitionsBetween(dCA, dCD) + 1;
      int scaleSize2 = detector.transitionsBetween(dCC, dCD) + 1;
      if ((scaleSize & 1) == 1) {
        scaleSize += 1;
      }
      if ((scaleSize2 & 1) == 1) {
        scaleSize2 += 1;
      }

      // Sides within a 7:4 ratio of each other are treated as a square symbol
      if (scaleSize * 4 < scaleSize2 * 7 && scaleSize2 * 4 < scaleSize * 7) {
        scaleSize = scaleSize2 = Math.max(scaleSize, scaleSize2);
      }
      // Sample the grid of modules from the original image
      BitMatrix bits2 = GridSampler.sampleGrid(bits, scaleSize, scaleSize2, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f,
                                                                                       (float) scaleSize - 0.5f, 0.5f,
                                                                                       (float) scaleSize - 0.5f, (float) scaleSize2 - 0.5f,
                                                                                       0.5f, (float) scaleSize2 - 0.5f,
                                                                                       dCA.getX(), dCA.getY(), dCD.getX(), dCD.getY(),
                                                                                       dCC.getX(), dCC.getY(), dCB.getX(), dCB.getY()));
      // The transform maps grid corners (0.5, 0.5), (w - 0.5, 0.5), (w - 0.5, h - 0.5) and (0.5, h
      // - 0.5) onto dCA, dCD, dCC and dCB, so each sample falls mid-module.
      points = new ResultPoint[] {dCA, dCB, dCC, dCD};
      decoderResult = decoder.decode(bits2);
    }
    Result result = new Result(decoderResult.getText(),
                               decoderResult.getRawBytes(),
                               points,
                               BarcodeFormat.DATA_MATRIX);
    // A null list or level simply leaves that metadata key unset.
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * Nothing to clear between images.
   */
  @Override
  public final void reset() {
    // do nothing
  }
}
