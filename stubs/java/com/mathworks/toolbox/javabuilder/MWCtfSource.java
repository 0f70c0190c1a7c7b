// Stand-in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

public abstract class MWCtfSource
{
  public abstract InputStream open(String fileName) throws IOException;
}
