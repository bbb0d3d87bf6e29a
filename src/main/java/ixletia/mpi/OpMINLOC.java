/*
 * Folds invec into inoutvec item by item, keeping in each inoutvec item the smaller leading value
 * together with the element right after it, as a value/location pair. Call reads the base type
 * code from the datatype, casts both buffers to the matching primitive array, and walks count
 * items starting at the two offsets. Any base code outside the handled ones leaves inoutvec
 * unchanged.
 */
package ixletia.mpi;

public class OpMINLOC extends MPI_User_function  {
	public void Call(Object invec, int inoffset, Object inoutvec, int outoffset,
            int count, Datatype datatype) 
	{
		int base = datatype.getBaseType();
		// The stride between items is the number of displacements, not Extent(): with 2
		// displacements and inoffset 3, item 1 starts at 1*2+3 = 5, and its partner element sits
		// at 6.
		int extent = datatype.getDisplacementSequence().length;
		int i0, i1;
		// base type codes: 1 byte, 2 char, 3 short, 5 int, 6 long, 7 float, 8 double
		switch(base) {
		case(1) : 		byte[] bIn=(byte[])invec;
			byte[] bOut=(byte[])inoutvec;
			for (int i=0; i<count; i++) {
				i0 = i*extent + inoffset;
				i1 = i*extent + outoffset;
				// Strict less-than, so on a tie the pair already in inoutvec stays, location
				// included.
				if (bIn[i0]<bOut[i1]) {
					bOut[i1]=bIn[i0];
					bOut[i1+1]=bIn[i0+1];
				}
			}
		break; 
		case(2) :        char[] cIn=(char[])invec;
			char[] cOut=(char[])inoutvec;
			for (int i=0; i<count; i++) {
				i0 = i*extent + inoffset;
				i1 = i*extent + outoffset;
				if (cIn[i0]<cOut[i1]) {
					cOut[i1]=cIn[i0];
					cOut[i1+1]=cIn[i0+1];
				}
			}
		break; 
		case(3) :       short[] sIn=(short[])invec;
		short[] sOut=(short[])inoutvec;
		for (int i=0; i<count; i++) {
			i0 = i*extent + inoffset;
			i1 = i*extent + outoffset;
			if (sIn[i0]<sOut[i1]) {
				sOut[i1]=sIn[i0];
				sOut[i1+1]=sIn[i0+1];
			}
		}
		break; 
		case(5) : 		int[] iIn=(int[])invec;
			int[] iOut=(int[])inoutvec;
			for (int i=0; i<count; i++) {
				i0 = i*extent + inoffset;
				i1 = i*extent + outoffset;
				if (iIn[i0]<iOut[i1]) {
					iOut[i1]=iIn[i0];
					iOut[i1+1]=iIn[i0+1];
				}
			}
		break; 
		case(6) : 		long[] lIn=(long[])invec;
			long[] lOut=(long[])inoutvec;			
			for (int i=0; i<count; i++) {
				i0 = i*extent + inoffset;
				i1 = i*extent + outoffset;
				if (lIn[i0]<lOut[i1]) {
					lOut[i1]=lIn[i0];
					lOut[i1+1]=lIn[i0+1];
				}
			}
		break;
		case(7) : 		float[] fIn=(float[])invec;
			float[] fOut=(float[])inoutvec;
			for (int i=0; i<count; i++) {
				i0 = i*extent + inoffset;
				i1 = i*extent + outoffset;
				if (fIn[i0]<fOut[i1]) {
					fOut[i1]=fIn[i0];
					fOut[i1+1]=fIn[i0+1];
				}
			}
		break; 
		case(8) :      double[] ddIn=(double[])invec;
			double[] ddOut=(double[])inoutvec;
			for (int i=0; i<count; i++) {
				i0 = i*extent + inoffset;
				i1 = i*extent + outoffset;
				if (ddIn[i0]<ddOut[i1]) {
					ddOut[i1]=ddIn[i0];
					ddOut[i1+1]=ddIn[i0+1];
				}
			}
		break; 
		}
	}
}
