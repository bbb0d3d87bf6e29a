/*
 * Runs the reduction operations on primitive arrays: the same small value/location pairs under
 * every base type code, then offsets, displacements and extent, a MINLOC tie, a base code with no
 * case and an array of the wrong type. Expected results are worked out by hand or by
 * IntBinaryOperator rules.
 */
package ixletia.mpi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.function.IntBinaryOperator;

import org.junit.Test;

public class ReductionTest {

	/**
	 * Code 4 has no entry; it is the code used below to reach no case.
	 */
	private static final Map<Integer, Class<?>> TYPES = Map.of(1, byte.class, 2, char.class,
		3, short.class, 5, int.class, 6, long.class, 7, float.class, 8, double.class);

	private static final MPI_User_function[] REDUCING = {new OpSum(), new OpProd(), new OpMax(),
		new OpMin(), new OpMINLOC()};

	/** An array of the base type's element type holding the given small values. */
	private static Object typed(int base, int... values) {
		Object array = Array.newInstance(TYPES.get(base), values.length);
		// Array.setByte widens into short, int, long, float or double arrays but cannot store into
		// a char array, hence the char branch; values must fit in a byte.
		for (int i = 0; i < values.length; i++)
			if (base == 2)
				Array.setChar(array, i, (char) values[i]);
			else
				Array.setByte(array, i, (byte) values[i]);
		return array;
	}

	/**
	 * Reduces two value/location pairs {1, 9, 4, 6} at offset 1 into {2, 7, 3, 8} at offset 2,
	 * under each base code.
	 */
	private static void reducesEveryBaseType(MPI_User_function op, int... expected) {
		for (int base : TYPES.keySet()) {
			Object inout = typed(base, 5, 5, 2, 7, 3, 8);
			// Invec from offset 1 gives pairs (1, 9) and (4, 6); inout from offset 2 gives (2, 7)
			// and (3, 8), so the sum is 3, 16, 7, 14 and the two leading 5s stay.
			op.Call(typed(base, 0, 1, 9, 4, 6), 1, inout, 2, 2, new Datatype(base, new int[] {0, 1}, 2));
			assertTrue("base " + base, Objects.deepEquals(typed(base, 5, 5, expected[0], expected[1],
				expected[2], expected[3]), inout));
		}
	}

	@Test
	public void sum() {
		reducesEveryBaseType(new OpSum(), 3, 16, 7, 14);
	}

	@Test
	public void product() {
		reducesEveryBaseType(new OpProd(), 2, 63, 12, 48);
	}

	@Test
	public void max() {
		reducesEveryBaseType(new OpMax(), 2, 9, 4, 8);
	}

	@Test
	public void min() {
		reducesEveryBaseType(new OpMin(), 1, 7, 3, 6);
	}

	@Test
	public void minloc() {
		reducesEveryBaseType(new OpMINLOC(), 1, 9, 3, 8);
	}

	@Test
	public void none() {
		reducesEveryBaseType(new OpNull(), 2, 7, 3, 8);
	}

	@Test
	public void onlyDisplacedSlotsChangeAtBothOffsets() {
		// Displacements {0, 2}, extent 3, two elements: invec slots 1, 3, 4, 6 meet inoutvec
		// slots 3, 5, 6, 8.
		Datatype type = new Datatype(5, new int[] {0, 2}, 3);
		// Only the first four, whose results the rules below give slot by slot.
		MPI_User_function[] ops = Arrays.copyOf(REDUCING, 4);
		IntBinaryOperator[] rules = {Integer::sum, (x, y) -> x * y, Math::max, Math::min};
		for (int o = 0; o < ops.length; o++) {
			int[] in = {50, 5, 60, 15, 25, 70, 35};
			int[] inout = new int[10];
			Arrays.fill(inout, 20);
			ops[o].Call(in, 1, inout, 3, 2, type);
			int[] expected = new int[10];
			Arrays.fill(expected, 20);
			// Invec slot s - 2 meets inout slot s: under max, slot 3 stays 20 against 5 while slot
			// 8 becomes 35.
			for (int slot : new int[] {3, 5, 6, 8})
				expected[slot] = rules[o].applyAsInt(20, in[slot - 2]);
			assertArrayEquals(ops[o].getClass().getSimpleName(), expected, inout);
		}
	}

	@Test
	public void minlocKeepsThePairInPlaceOnEqualValues() {
		int[] inout = {0, 0, 5, 9, 4, 8};
		// Pairs (5, 1) and (3, 2) meet (5, 9) and (4, 8): the tie on 5 keeps location 9, and 3 < 4
		// brings in (3, 2).
		new OpMINLOC().Call(new int[] {0, 5, 1, 3, 2}, 1, inout, 2, 2, new Datatype(5, new int[] {0, 1}, 2));
		assertArrayEquals(new int[] {0, 0, 5, 9, 3, 2}, inout);
	}

	@Test
	public void baseCodeWithNoCaseLeavesInoutvecUntouched() {
		for (MPI_User_function op : REDUCING) {
			int[] inout = {2, 7};
			// No operation handles code 4, so nothing is written.
			op.Call(new int[] {1, 9}, 0, inout, 0, 1, new Datatype(4, new int[] {0, 1}, 2));
			assertArrayEquals(op.getClass().getSimpleName(), new int[] {2, 7}, inout);
		}
	}

	@Test
	public void arrayOfTheWrongTypeThrows() {
		// Long arrays under the int code 5 must raise ClassCastException.
		for (MPI_User_function op : REDUCING)
			assertThrows(op.getClass().getSimpleName(), ClassCastException.class,
				() -> op.Call(new long[2], 0, new long[2], 0, 1, new Datatype(5, new int[] {0, 1}, 2)));
	}
}
