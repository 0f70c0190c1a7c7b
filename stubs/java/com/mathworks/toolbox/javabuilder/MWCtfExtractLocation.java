// Stand-in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

public class MWCtfExtractLocation
{
  public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(System.getProperty("java.io.tmpdir"));
  public final String directory;

  public MWCtfExtractLocation(String directory)
  {
    this.directory = directory;
  }
}
