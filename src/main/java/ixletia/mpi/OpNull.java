/*
 * Leaves inoutvec untouched whatever the arguments, so combining does nothing.
 */
package ixletia.mpi;

public class OpNull extends MPI_User_function  {
	public void Call(Object invec, int inoffset, Object inoutvec, int outoffset,
            int count, Datatype datatype) 
	{
	}
}
