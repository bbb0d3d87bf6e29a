package ixletia.mpi;

/**
 * A reduction operation: combines count elements of invec, described by datatype, into inoutvec,
 * in place.
 */
public abstract class MPI_User_function {
	/**
	 * inoffset and outoffset are the array indices where the first element starts.
	 */
	public abstract void Call(Object invec, int inoffset, Object inoutvec, int outoffset,
            int count, Datatype datatype);
}
