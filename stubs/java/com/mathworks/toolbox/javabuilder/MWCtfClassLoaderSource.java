// Stand-in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

public class MWCtfClassLoaderSource extends MWCtfSource
{
  private final Class<?> anchor;

  public MWCtfClassLoaderSource(Class<?> anchor)
  {
    this.anchor = anchor;
  }

  /**
   * Unlike the MATLAB Runtime, which loads the component's CTF archive, this stub reads one plain
   * named resource beside the anchor class.
   */
  public InputStream open(String fileName)
  {
    return anchor.getResourceAsStream(fileName);
  }
}
