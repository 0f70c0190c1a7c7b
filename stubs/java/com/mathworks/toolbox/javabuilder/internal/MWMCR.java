// Stand-in for the MATLAB Runtime's Java API: runs the component's MATLAB file with GNU Octave's octave-cli.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Collectors;

public class MWMCR
{
  private final File folder;
  private boolean disposed;

  private MWMCR(File folder)
  {
    this.folder = folder;
  }

  /**
   * This stub copies only the one .m file into the id folder, whereas the MATLAB Runtime extracts
   * the whole CTF archive.
   */
  public static MWMCR newInstance(MWComponentOptions options, Class<?> component, String name, String id, int[] version)
    throws MWException
  {
    String fileName = name + ".m";
    File folder = new File(options.getExtractLocation().directory, id);
    try (InputStream in = options.getCtfSource() == null ? null : options.getCtfSource().open(fileName))
    {
      if (in == null)
        throw new MWException("No " + fileName + " in the CTF source");
      folder.mkdirs();
      Files.write(new File(folder, fileName).toPath(), in.readAllBytes());
    }
    catch (IOException e)
    {
      throw new MWException(e.toString());
    }
    return new MWMCR(folder);
  }

  public static List<Object> getRhsCompat(Object[] inputs, MWFunctionSignature signature)
  {
    return Arrays.asList(inputs);
  }

  public void invoke(List<Object> outputs, List<?> inputs, MWFunctionSignature signature)
    throws MWException
  {
    String names = "", show = "";
    for (int i = 0; i < outputs.size(); i++)
    {
      names += (i == 0 ? "[o" : ",o") + i;
      show += "disp(sprintf('%.17g ',o" + i + "));";
    }
    String[] lines = run((names.isEmpty() ? "" : names + "]=") + call(signature, inputs) + ";" + show).split("\n", -1);
    for (int i = 0; i < outputs.size(); i++)
      outputs.set(i, new Scanner(lines[i]).tokens().mapToDouble(Double::parseDouble).toArray());
  }

  public void runMain(MWFunctionSignature signature, String[] args)
    throws MWException
  {
    System.out.print(run(call(signature, Arrays.asList(args))));
  }

  /**
   * This stub only sets a flag so that later calls throw, whereas the MATLAB Runtime frees the
   * instance's resources.
   */
  public void dispose()
  {
    disposed = true;
  }

  private static String call(MWFunctionSignature signature, List<?> inputs)
  {
    return inputs.stream().map(MWMCR::toOctave).collect(Collectors.joining(",", signature.name + "(", ")"));
  }

  private static String toOctave(Object value)
  {
    if (value instanceof String text)
      return "'" + text.replace("'", "''") + "'";
    if (value instanceof double[] array)
      return Arrays.toString(array);
    return String.valueOf(value);
  }

  private String run(String code)
    throws MWException
  {
    if (disposed)
      throw new MWException("MATLAB Runtime disposed");
    try
    {
      Process octave = new ProcessBuilder("octave-cli", "--norc", "--eval",
        "try\n" + code + "\ncatch e\ndisp(e.message);exit(1);end").directory(folder).redirectError(ProcessBuilder.Redirect.DISCARD).start();
      String out = new String(octave.getInputStream().readAllBytes());
      if (octave.waitFor() != 0)
        throw new MWException(out.trim());
      return out;
    }
    catch (IOException | InterruptedException e)
    {
      throw new MWException(e.toString());
    }
  }
}
