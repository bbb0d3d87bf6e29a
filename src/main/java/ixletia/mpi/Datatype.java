package ixletia.mpi;

/**
 * Describes one element of the arrays being reduced: its base type code (1 byte, 2 char, 3 short,
 * 5 int, 6 long, 7 float, 8 double), the slots of the element that hold data, and the stride from
 * one element to the next.
 */
public class Datatype {

	private int baseType;
	private int[] displacements;
	private int extent;

	public Datatype(int baseType, int[] displacements, int extent) {
		this.baseType = baseType;
		// The array is stored as passed, not copied, so changing it later changes this datatype.
		this.displacements = displacements;
		this.extent = extent;
	}

	public int getBaseType() {
		return baseType;
	}

	public int[] getDisplacementSequence() {
		return displacements;
	}

	/**
	 * Stride in array slots from one element to the next, e.g. extent 3 puts elements at 1 and 4.
	 */
	public int Extent() {
		return extent;
	}
}
