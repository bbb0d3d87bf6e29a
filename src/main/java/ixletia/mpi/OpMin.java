/*
 * Combines invec into inoutvec element-wise, leaving each slot of inoutvec holding the smaller of
 * the two values. Call reads the base type code and displacement list from the datatype, casts
 * both buffers to the matching primitive array, and visits each displaced slot of count items. The
 * two offsets shift the start of each buffer independently. Any base code without a case leaves
 * inoutvec unchanged.
 */
package ixletia.mpi;

public class OpMin extends MPI_User_function  {
	public void Call(Object invec, int inoffset, Object inoutvec, int outoffset,
            int count, Datatype datatype) 
	{
		int base = datatype.getBaseType();
		// Each item is read through this displacement list, so a datatype with holes compares only
		// its listed slots; an empty list makes the loops do nothing.
		int[] loc = datatype.getDisplacementSequence();
		int displacementCount = loc.length;
		int i0, i1;
		// base type codes: 1 byte, 2 char, 3 short, 5 int, 6 long, 7 float, 8 double
		switch(base) {
		case(1) : 		byte[] bIn=(byte[])invec;
			byte[] bOut=(byte[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++) {
					// With loc {1,3}, Extent() 5 and offset 2, item 2 slot 0 maps to 1 + 2*5 + 2 =
					// 13.
					i0 = loc[j] + i*datatype.Extent() + inoffset;
					i1 = loc[j] + i*datatype.Extent() + outoffset;
					// Strict less-than leaves ties as they already are in inoutvec.
					if (bIn[i0]<bOut[i1])
						bOut[i1]=bIn[i0];
				}
		break; 
		case(2) :        char[] cIn=(char[])invec;
			char[] cOut=(char[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++) {
					i0 = loc[j] + i*datatype.Extent() + inoffset;
					i1 = loc[j] + i*datatype.Extent() + outoffset;
					// Char values compare as unsigned 16-bit code units.
					if (cIn[i0]<cOut[i1])
						cOut[i1]=cIn[i0];
				}
		break; 
		case(3) :       short[] sIn=(short[])invec;
		short[] sOut=(short[])inoutvec;
		for (int i=0; i<count; i++)
			for (int j=0; j<displacementCount; j++) {
				i0 = loc[j] + i*datatype.Extent() + inoffset;
				i1 = loc[j] + i*datatype.Extent() + outoffset;
				if (sIn[i0]<sOut[i1])
					sOut[i1]=sIn[i0];
			}
		break; 
		case(5) : 		int[] iIn=(int[])invec;
			int[] iOut=(int[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++) {
					i0 = loc[j] + i*datatype.Extent() + inoffset;
					i1 = loc[j] + i*datatype.Extent() + outoffset;
					if (iIn[i0]<iOut[i1])
						iOut[i1]=iIn[i0];
				}
		break; 
		case(6) : 		long[] lIn=(long[])invec;
			long[] lOut=(long[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++) {
					i0 = loc[j] + i*datatype.Extent() + inoffset;
					i1 = loc[j] + i*datatype.Extent() + outoffset;
					if (lIn[i0]<lOut[i1])
						lOut[i1]=lIn[i0];
				}
		break;
		case(7) : 		float[] fIn=(float[])invec;
			float[] fOut=(float[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++) {
					i0 = loc[j] + i*datatype.Extent() + inoffset;
					i1 = loc[j] + i*datatype.Extent() + outoffset;
					if (fIn[i0]<fOut[i1])
						fOut[i1]=fIn[i0];
				}
		break; 
		case(8) :      double[] ddIn=(double[])invec;
			double[] ddOut=(double[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++) {
					i0 = loc[j] + i*datatype.Extent() + inoffset;
					i1 = loc[j] + i*datatype.Extent() + outoffset;
					if (ddIn[i0]<ddOut[i1])
						ddOut[i1]=ddIn[i0];
				}
		break; 
		}
	}
}
