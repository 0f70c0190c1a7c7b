package pSIM;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Remote form of pSIM2; every call may throw RemoteException.
 */
public interface pSIM2Remote extends Poolable
{
  Object[] pSIM(int nargout, Object... rhs)
    throws RemoteException;
  
  void dispose()
    throws RemoteException;
}
