/*
 * Checks the pSIM2 component against one fixed set of inputs and their known result: the
 * output-count, output-array and output-list call forms, the directory and options constructors,
 * that dispose stops only its own instance while disposeAllInstances stops the rest, and that main
 * prints the answer. Each test builds its own instances, and the TemporaryFolder rule gives every
 * test fresh folders.
 */
package pSIM;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class pSIM2Test
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private final Object[] in = {1, 2.5, 3, 4, 5, 6, 7, 8, 9, new double[] {10, 20}};
  /**
   * The nine scalar inputs sum to 45.5, and adding that to each element of [10, 20] gives 55.5 and
   * 65.5.
   */
  private final double[] sum = {55.5, 65.5};

  private double[] run(pSIM2 component) throws MWException
  {
    return (double[]) component.pSIM(1, in)[0];
  }

  @Test
  public void callForms() throws Exception
  {
    pSIM2 component = new pSIM2();
    assertArrayEquals(sum, run(component), 0);
    Object[] array = new Object[1];
    component.pSIM(array, in);
    assertArrayEquals(sum, (double[]) array[0], 0);
    List<Object> list = Arrays.asList(new Object[1]);
    component.pSIM(list, Arrays.asList(in));
    assertArrayEquals(sum, (double[]) list.get(0), 0);
    // Two inputs instead of the ten used above must raise MWException rather than return.
    assertThrows(MWException.class, () -> component.pSIM(1, 1, 2));
  }

  @Test
  public void directoryAndOptionsConstructors() throws Exception
  {
    String directory = folder.getRoot().getPath();
    // The folder holds no pSIM.m yet, so construction must fail.
    assertThrows(MWException.class, () -> new pSIM2(directory));
    Files.copy(pSIM2.class.getResourceAsStream("pSIM.m"), Paths.get(directory, "pSIM.m"));
    assertArrayEquals(sum, run(new pSIM2(directory)), 0);
    // The constructor must have extracted the file into a subfolder named by the component id.
    assertTrue(new File(directory, "pSIM_2773032AD8F24AD70AD14CF78FB6A35E/pSIM.m").isFile());
    MWComponentOptions options = new MWComponentOptions(new MWCtfExtractLocation(folder.newFolder().getPath()));
    assertArrayEquals(sum, run(new pSIM2(options)), 0);
    // Construction must not set a CTF source on the caller's options object.
    assertNull(options.getCtfSource());
  }

  @Test
  public void disposeStopsOnlyThatInstanceAndDisposeAllTheRest() throws Exception
  {
    pSIM2 first = new pSIM2(), second = new pSIM2();
    first.dispose();
    assertThrows(MWException.class, () -> run(first));
    assertArrayEquals(sum, run(second), 0);
    pSIM2.disposeAllInstances();
    assertThrows(MWException.class, () -> run(second));
  }

  @Test
  public void mainPrintsTheSum()
  {
    PrintStream stdout = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out));
    // The ten arguments 1 to 10 sum to 55, which main must print as ans = 55.
    pSIM2.main("1 2 3 4 5 6 7 8 9 10".split(" "));
    System.setOut(stdout);
    assertTrue(out.toString().contains("ans = 55"));
  }
}
