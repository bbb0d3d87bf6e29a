/*
 * Multiplies each slot of inoutvec in place by the matching slot of invec, for count items laid
 * out by the datatype's displacements and Extent(). Call picks the primitive array type from the
 * base type code and applies the same index rule to both buffers, which differ only by their
 * offsets. Unhandled base codes leave inoutvec unchanged.
 */
package ixletia.mpi;

public class OpProd extends MPI_User_function {
	public void Call(Object invec, int inoffset, Object inoutvec, int outoffset,
            int count, Datatype datatype) 
	{
		int base = datatype.getBaseType();
		int[] loc = datatype.getDisplacementSequence();
		int displacementCount = loc.length;
		// base type codes: 1 byte, 2 char, 3 short, 5 int, 6 long, 7 float, 8 double
		switch(base) {
		case(1) : 		
			byte[] bIn=(byte[])invec;
			byte[] bOut=(byte[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++)
					bOut[loc[j] + i*datatype.Extent() + outoffset]*=
						bIn[loc[j] + i*datatype.Extent() + inoffset];
		break; 
		case(2) :        
			char[] cIn=(char[])invec;
			char[] cOut=(char[])inoutvec;	
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++)
					cOut[loc[j] + i*datatype.Extent() + outoffset]*=
						cIn[loc[j] + i*datatype.Extent() + inoffset];
		break; 
		case(3) :       
			short[] sIn=(short[])invec;
			short[] sOut=(short[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++)
					sOut[loc[j] + i*datatype.Extent() + outoffset]*=
						sIn[loc[j] + i*datatype.Extent() + inoffset];
		break; 
		case(5) : 		
			int[] iIn=(int[])invec;
			int[] iOut=(int[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++)
					iOut[loc[j] + i*datatype.Extent() + outoffset]*=
						iIn[loc[j] + i*datatype.Extent() + inoffset];
		break; 
		case(6) : 		
			long[] lIn=(long[])invec;
			long[] lOut=(long[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++)
					lOut[loc[j] + i*datatype.Extent() + outoffset]*=
						lIn[loc[j] + i*datatype.Extent() + inoffset];
		break;
		case(7) : 		
			float[] fIn=(float[])invec;
			float[] fOut=(float[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++)
					fOut[loc[j] + i*datatype.Extent() + outoffset]*=
						fIn[loc[j] + i*datatype.Extent() + inoffset];
		break; 
		case(8) :      
			double[] ddIn=(double[])invec;
			double[] ddOut=(double[])inoutvec;
			for (int i=0; i<count; i++)
				for (int j=0; j<displacementCount; j++)
					ddOut[loc[j] + i*datatype.Extent() + outoffset]*=
						ddIn[loc[j] + i*datatype.Extent() + inoffset];
		break; 
		}
	}
}
