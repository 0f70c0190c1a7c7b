/*
 * Wraps the pSIM component so Java code can call its pSIM function. Each constructor gets a
 * runtime from PSIMMCRFactory, from the defaults, a directory path or given options, and records
 * the instance in a shared set. dispose removes the instance from that set, and
 * disposeAllInstances disposes every recorded instance. The three pSIM overloads pass their
 * arguments to the runtime's invoke along with one signature. main runs the same function as a
 * standalone program.
 */
package pSIM;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class pSIM2 extends MWComponentInstance<pSIM2>
{
  /**
   * Holds every live instance; all reads and writes lock on pSIM2.class.
   */
  private static final Set<Disposable> sInstances = new HashSet<Disposable>();
  /**
   * The invoke overloads and main all use this signature, so they all call the same pSIM function.
   */
  private static final MWFunctionSignature sPSIMSignature = new MWFunctionSignature(1, false, "pSIM", 10, false);
  
  private pSIM2(MWMCR paramMWMCR)
    throws MWException
  {
    super(paramMWMCR);
    synchronized (pSIM2.class)
    {
      // Registration happens only after super succeeds, so a failed construction leaves no entry
      // behind.
      sInstances.add(this);
    }
  }
  
  public pSIM2()
    throws MWException
  {
    this(PSIMMCRFactory.newInstance());
  }
  
  private static MWComponentOptions getPathToComponentOptions(String pathToComponent)
  {
    // Both the extract location and the archive source point at the same directory.
    return 
      new MWComponentOptions( 
        new MWCtfExtractLocation ( pathToComponent ) ,
        new MWCtfDirectorySource ( pathToComponent ) 
        );
  }
  
  public pSIM2(String pathToComponent)
    throws MWException
  {
    this(PSIMMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
  }
  
  public pSIM2(MWComponentOptions paramMWComponentOptions)
    throws MWException
  {
    this(PSIMMCRFactory.newInstance(paramMWComponentOptions));
  }
  
  public void dispose()
  {
    try {
      super.dispose();
    } finally {
      synchronized (pSIM2.class) {
        sInstances.remove(this);
      }
    }
  }
  
  public static void main(String[] paramArrayOfString)
  {
    try
    {
      MWMCR localMWMCR = PSIMMCRFactory.newInstance();
      localMWMCR.runMain(sPSIMSignature, paramArrayOfString);
      localMWMCR.dispose();
    } catch (Throwable localThrowable) {
      // Any exception or error is printed here and not rethrown.
      localThrowable.printStackTrace();
    }
  }
  
  public static void disposeAllInstances()
  {
    synchronized (pSIM2.class) {
      // dispose() removes each instance from sInstances, so iterate over a copy
      for (Disposable localDisposable : new HashSet<Disposable>(sInstances))
        localDisposable.dispose();
      sInstances.clear();
    }
  }
  
  public void pSIM(List lhs, List rhs)
    throws MWException
  {
    fMCR.invoke(lhs, rhs, sPSIMSignature);
  }
  
  /**
   * Outputs that invoke writes into the list wrapping lhs land in the caller's lhs array.
   */
  public void pSIM(Object[] lhs, Object[] rhs)
    throws MWException
  {
    fMCR.invoke(Arrays.asList(lhs), 
      Arrays.asList(rhs), 
      sPSIMSignature);
  }
  
  /**
   * Arrays.asList is backed by the array, so outputs invoke sets land in the returned array;
   * nargout 2 yields two result slots.
   */
  public Object[] pSIM(int nargout, Object... rhs)
    throws MWException
  {
    // A nargout of 0 returns an empty array, and a negative value throws
    // NegativeArraySizeException before invoke runs.
    Object[] lhs = new Object[nargout];
    fMCR.invoke(Arrays
      .asList(lhs), 
      MWMCR.getRhsCompat(rhs, sPSIMSignature), 
      sPSIMSignature);
    return lhs;
  }
}
