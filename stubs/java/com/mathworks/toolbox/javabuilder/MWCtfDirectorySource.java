// Stand-in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

import java.io.*;

public class MWCtfDirectorySource extends MWCtfSource
{
  private final String directory;

  public MWCtfDirectorySource(String directory)
  {
    this.directory = directory;
  }

  public InputStream open(String fileName) throws IOException
  {
    File file = new File(directory, fileName);
    // This stub reads one plain named file, or gives null when it is missing, whereas the MATLAB
    // Runtime's class looks for the component's CTF archive in the directory.
    return file.isFile() ? new FileInputStream(file) : null;
  }
}
