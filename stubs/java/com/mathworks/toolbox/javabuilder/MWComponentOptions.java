// Stand-in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

public class MWComponentOptions
{
  private MWCtfExtractLocation extractLocation = MWCtfExtractLocation.EXTRACT_TO_CACHE;
  private MWCtfSource ctfSource;

  public MWComponentOptions(Object... options)
  {
    for (Object option : options)
      if (option instanceof MWCtfSource source)
        ctfSource = source;
      else
        extractLocation = (MWCtfExtractLocation) option;
  }

  public MWComponentOptions(MWComponentOptions other)
  {
    this(other.extractLocation);
    ctfSource = other.ctfSource;
  }

  public MWCtfSource getCtfSource()
  {
    return ctfSource;
  }

  public void setCtfSource(MWCtfSource ctfSource)
  {
    this.ctfSource = ctfSource;
  }

  public MWCtfExtractLocation getExtractLocation()
  {
    return extractLocation;
  }
}
