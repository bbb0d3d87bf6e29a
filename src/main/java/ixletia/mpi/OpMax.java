/*
 * Combines invec into inoutvec element-wise, leaving each slot of inoutvec holding the larger of
 * the two values. Call takes the base type code and displacement list from the datatype, casts
 * both buffers to the matching primitive array, and visits count items, each item's slots given by
 * the displacements. Offsets let the two buffers start at different positions. Any unhandled base
 * code returns with inoutvec unchanged.
 */
package ixletia.mpi;

public class OpMax extends MPI_User_function {
	public void Call(Object invec, int inoffset, Object inoutvec, int outoffset,
            int count, Datatype datatype) 
	{
		int base = datatype.getBaseType();
		// Displacements give the slot positions within one item; only these slots are compared, so
		// gaps inside an item are left alone.
		int[] loc = datatype.getDisplacementSequence();
		int displacementCount = loc.length;
		int i0, i1;
			byte[] bIn;
			byte[] bOut;
			char[] cIn;
			char[] cOut;
			short[] sIn;
			short[] sOut;
			int[] iIn;
			int[] iOut;
			long[] lIn;
			long[] lOut;
			float[] fIn;
			float[] fOut;
			double[] ddIn;
			double[] ddOut;
		// base type codes: 1 byte, 2 char, 3 short, 5 int, 6 long, 7 float, 8 double
		switch(base) {
		case(1) : 		
			bIn=(byte[])invec;
			bOut=(byte[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++) {
					// The index is displacement plus item number times Extent() plus offset: with
					// loc {0,2}, Extent() 4 and inoffset 1, item 1 slot 1 is 2+4+1 = 7.
					i0 = loc[j] + i*datatype.Extent() + inoffset;
					i1 = loc[j] + i*datatype.Extent() + outoffset;
					if (bIn[i0]>bOut[i1])
						bOut[i1]=bIn[i0];
				}
		break; 
		case(2) :        
			cIn=(char[])invec;
			cOut=(char[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++) {
					i0 = loc[j] + i*datatype.Extent() + inoffset;
					i1 = loc[j] + i*datatype.Extent() + outoffset;
					if (cIn[i0]>cOut[i1])
						cOut[i1]=cIn[i0];
				}
		break; 
		case(3) :       
			sIn=(short[])invec;
			sOut=(short[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++) {
					i0 = loc[j] + i*datatype.Extent() + inoffset;
					i1 = loc[j] + i*datatype.Extent() + outoffset;
					if (sIn[i0]>sOut[i1])
						sOut[i1]=sIn[i0];
				}
		break; 
		case(5) : 		
			iIn=(int[])invec;
			iOut=(int[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++) {
					i0 = loc[j] + i*datatype.Extent() + inoffset;
					i1 = loc[j] + i*datatype.Extent() + outoffset;
					if (iIn[i0]>iOut[i1])
						iOut[i1]=iIn[i0];
				}
		break; 
		case(6) : 	
			lIn=(long[])invec;
			lOut=(long[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++) {
					i0 = loc[j] + i*datatype.Extent() + inoffset;
					i1 = loc[j] + i*datatype.Extent() + outoffset;
					if (lIn[i0]>lOut[i1])
						lOut[i1]=lIn[i0];
				}
		break;
		case(7) : 	
			fIn=(float[])invec;
			fOut=(float[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++) {
					i0 = loc[j] + i*datatype.Extent() + inoffset;
					i1 = loc[j] + i*datatype.Extent() + outoffset;
					// With NaN on either side the comparison is false, so the existing value
					// stays.
					if (fIn[i0]>fOut[i1])
						fOut[i1]=fIn[i0];
				}
		break; 
		case(8) :      
			ddIn=(double[])invec;
			ddOut=(double[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++) {
					i0 = loc[j] + i*datatype.Extent() + inoffset;
					i1 = loc[j] + i*datatype.Extent() + outoffset;
					if (ddIn[i0]>ddOut[i1])
						ddOut[i1]=ddIn[i0];
				}
		break; 
		}
	}
}
