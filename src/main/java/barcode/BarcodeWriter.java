/*
 * Turns text into a BitMatrix for a barcode format, or throws WriterException.
 */
package barcode;

import java.util.Map;

import matrix.BitMatrix;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, Map hints) throws WriterException;
}
