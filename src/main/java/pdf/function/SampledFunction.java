package pdf.function;

import K6.d_2;
import K6.j_2;
import K6.l_2;

import R6.h_2;

import java.io.IOException;

/**
 * Type 0 (sampled) function. Each input goes through Domain and Encode to a position in the sample
 * table. The table is interpolated there, and each output goes through Decode and is clipped to
 * Range.
 */
public final class SampledFunction extends a_2 {
	
	public int[][] sampleSizes;

    /**
     * Constructor.
     *
     */
    public SampledFunction(d_2 functionStream)
    {
        super(functionStream);
    }

    @Override
    public final int h()
    {
        return 0;
    }

    @Override
    public final float[] f(float[] flt) throws IOException
    {
        float[] table = getSize().Y(); // number of samples in each input dimension
        // 2^n - 1, where n is read under j_2.X0; n = 8 gives 255. Sample values are scaled from
        // 0..sampleMax onto the decode pair.
        float sampleMax = (float) (Math.pow(2, o().Z(j_2.X0, null, -1)) - 1);
        int inputCount = flt.length;
        int outputCount = i();
        int[] encInt = new int[inputCount];
        int[] encInt2 = new int[inputCount];
        float[] encoded = flt.clone();
        for (int i = 0; i < inputCount; i++)
        {
            // 1) Restrict input values to the domain's bounds

            // 2) Apply Encode to the restricted input value to get e
            // 	a) If Encode exists, take the entries encode_min and encode_max from the Encode array
            if (Z == null) {
                // Domain and Encode are read once and cached in fields, so later calls skip the
                // lookup.
                Z = (K6.a_2)o().T(j_2.s2);
            }
            K6.a_2 domain = Z;
            if (encodeArray == null) {
                encodeArray = (K6.a_2)o().T(j_2.A2);
            }
            K6.a_2 encode = encodeArray;
            // 	b) else build the entries encode_min and encode_max from the sample counts
            if (encode == null)
            {
                // The default Encode pairs each entry with 0 and entry - 1; an entry of 5 gives
                // [0, 4]. It is stored in encodeArray, so it is built only once.
                encodeArray = new K6.a_2();
                K6.a_2 d = getSize();
                for (int j = 0, max = d.Y.size(); j < max; j++)
                {
                    encodeArray.N(K6.i.n0);
                    encodeArray.N(K6.i.R(d.R(j, -1) - 1L));
                }
                encode = encodeArray;
            }
            // Example: domain [0, 1], encode [0, 4], input 0.5 gives e = 2.0 before clipping to
            // 0..table[i] - 1.
            h_2 encodePair = encode != null && encode.Y.size() >= i * 2 + 1 ? new h_2(encode, i) : null;

            // 	c) Recalculate the input value from the Domain to the Encode range
            //     c.1) Clip
            encoded[i] = a_2.a(encoded[i], ((l_2) domain.T(i*2)).N(),
                    ((l_2) domain.T(i*2+1)).N());

            //     c.2) Interpolate
            encoded[i] = a_2.l(encoded[i], ((l_2) domain.T(i*2)).N(),
                    ((l_2) domain.T(i*2+1)).N(), encodePair.b(),
                    encodePair.a());

            // 3) Clip e to the limits of the sample table
            encoded[i] = a_2.a(encoded[i], 0, table[i] - 1);

            // The two neighbouring sample indices along input i, e.g. 2.3 gives 2 and 3. A whole e
            // gives the same index twice.
            encInt[i] = (int) Math.floor(encoded[i]);
            encInt2[i] = (int) Math.ceil(encoded[i]);
        }

        // 4) Evaluate the sample table at the encoded input
        E8.l_2 sampledInterpolatedAlgorithm =
                new E8.l_2(this, encoded, encInt, encInt2);
        float[] retval = sampledInterpolatedAlgorithm.p(new int[sampledInterpolatedAlgorithm.X], 0);

        for (int j = 0; j < outputCount; j++)
        {
            // 5) Apply decode to convert sample value to the domain of range values
            K6.a_2 range = k();
            // 	a) take the entries decode_min and decode_max from the Decode array
            if (decodeArray == null)
            {
                decodeArray = (K6.a_2)o().T(j_2.Y1);
            }
            K6.a_2 decode = decodeArray;
            // 	b) else take the entries decode_min and decode_max from the range array
            if (decode == null)
            {
                decodeArray = k();
            }
            // An IOException follows when neither Decode nor Range supplies entries for output j.
            h_2 decodePair = decodeArray != null && decodeArray.Y.size() >= j * 2 + 1 ? new h_2(decodeArray, j) : null;
            if (decodePair == null)
            {
            	throw new IOException("Range missing in function /Decode entry");
            }

            //     c) Interpolate
            retval[j] = a_2.l(retval[j], 0, sampleMax, decodePair.b(),
                    decodePair.a());

            //     d) Clip to the range
            retval[j] = a_2.a(retval[j], ((l_2) range.T(j*2)).N(),
                    ((l_2) range.T(j*2+1)).N());
        }
        return retval;
    }

    /**
     * The Size entry (the number of samples in each input dimension), read lazily under j_2.X5
     * and cached for later calls.
     */
    public final K6.a_2 getSize()
    {
        if (size == null) {
            size = (K6.a_2)o().T(j_2.X5);
        }
        return size;
    }

    public K6.a_2 size;
    
    public K6.a_2 encodeArray;
    public K6.a_2 decodeArray;
}
