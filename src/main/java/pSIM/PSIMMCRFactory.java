/*
 * Creates the MATLAB runtime instances that back the pSIM component. Callers either pass their own
 * options or take the defaults, which extract the component archive to a cache and load it through
 * this class's class loader. When the given options carry no archive source, the default source is
 * copied in before the runtime is created. Every runtime is created with the same component name
 * and identifier.
 */
package pSIM;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class PSIMMCRFactory {
  private static final String sComponentId = "pSIM_2773032AD8F24AD70AD14CF78FB6A35E";
  private static final String sComponentName = "pSIM";
  private static final MWComponentOptions sDefaultComponentOptions = 
    new MWComponentOptions( 
      new Object[] { 
      MWCtfExtractLocation.EXTRACT_TO_CACHE,
      new MWCtfClassLoaderSource(PSIMMCRFactory.class)}
    );
  
  /**
   * The class has only static factory methods, so the private constructor prevents instances.
   */
  private PSIMMCRFactory() {}
  
  public static MWMCR newInstance(MWComponentOptions paramMWComponentOptions)
    throws MWException
  {
    if (null == paramMWComponentOptions.getCtfSource())
    {
      // The source is set on a new options object, not on the one the caller passed in.
      paramMWComponentOptions = new MWComponentOptions(paramMWComponentOptions);
      paramMWComponentOptions.setCtfSource(sDefaultComponentOptions
        .getCtfSource());
    }
    return MWMCR.newInstance(paramMWComponentOptions, PSIMMCRFactory.class, sComponentName, 
      sComponentId, 
      new int[]{9,4,0});
  }
  
  public static MWMCR newInstance()
    throws MWException
  {
    return newInstance(sDefaultComponentOptions);
  }
}
