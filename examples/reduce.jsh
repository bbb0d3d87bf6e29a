// The reduction library's example: jshell --class-path target/classes examples/reduce.jsh
import ixletia.mpi.*;

// Sum of two int arrays (base code 5), one slot per element: the result lands in b.
int[] a = {1, 2, 3};
int[] b = {10, 20, 30};
new OpSum().Call(a, 0, b, 0, 3, new Datatype(5, new int[] {0}, 1));
System.out.println("sum: " + Arrays.toString(b));

// MINLOC over value/location pairs: each pair keeps the smaller value with its location.
int[] pairs = {4, 0, 7, 0};
int[] best = {5, 1, 2, 1};
new OpMINLOC().Call(pairs, 0, best, 0, 2, new Datatype(5, new int[] {0, 1}, 2));
System.out.println("minloc: " + Arrays.toString(best));
/exit
