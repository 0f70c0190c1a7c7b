/*
 * Remote, poolable form of pSIM2: the varargs pSIM call and dispose, each able to throw
 * RemoteException.
 */
package pSIM;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public abstract interface pSIM2Remote extends Poolable
{
  public abstract Object[] pSIM(int nargout, Object... rhs)
    throws RemoteException;
  
  public abstract void dispose()
    throws RemoteException;
}
