/*
 * Holds the platform path separator used to build the compressor cache path.
 */
package app.compressor;

import java.io.File;

public final class CompressorConstants {
  public static final String fileSeparator = File.separator;
}
