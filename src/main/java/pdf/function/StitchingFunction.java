/*
 * Evaluates a one-input PDF type 3 function that splits its domain among sub-functions. The input
 * is clipped to Domain, and the sub-function whose partition holds it is chosen. The input is
 * remapped from that partition through its Encode pair, the chosen sub-function is called, and its
 * output passes through b. Domain, Functions, Bounds and Encode are read lazily from the
 * dictionary o() and cached in fields, so later calls reuse them.
 */
package pdf.function;

import K6.d_2;
import K6.j_2;
import K6.l_2;

import R6.h_2;

import java.io.IOException;

public final class StitchingFunction extends a_2 {
	public K6.a_2 functionsArray;
	public K6.a_2 encodeArray;
	
	public StitchingFunction(d_2 functionDictionary)
    {
        super(functionDictionary);
    }

    @Override
    public final int h()
    {
        // The function type; the error text below names it type 3.
        return 3;
    }

    @Override
    public final float[] f(float[] inputValues) throws IOException
    {
        // read the input value
        float x = inputValues[0];

        // clip the input value to the domain
        if (Z == null) {
            Z = (K6.a_2)o().T(j_2.s2);
        }
        K6.a_2 domain = Z;
        h_2 domainPair = new h_2(domain, 0);
        x = a_2.a(x, domainPair.b(), domainPair.a());

        // call the correct Function
        if (subFunctions == null)
        {
            if (functionsArray == null) {
                functionsArray = (K6.a_2)o().T(j_2.h3);
            }
            K6.a_2 array = functionsArray;
            // One sub-function per Functions entry, each built by a_2.c on first use.
            subFunctions = new a_2[array.Y.size()];
            for (int i = 0; i < array.Y.size(); i++)
            {
                subFunctions[i] = a_2.c(array.T(i));
            }
        }

        a_2 function = null; // the correct Function
        // With a single sub-function no Bounds are read, and Encode entries 0 and 1 cover the
        // whole domain.
        if (subFunctions.length == 1)
        {
            function = subFunctions[0];

            // determine encode values
            if (encodeArray == null) {
                encodeArray = (K6.a_2)o().T(j_2.A2);
            }
            K6.a_2 encode = encodeArray;

            // use the rule specified by Encode
            x = a_2.l(x, domainPair.b(), domainPair.a(),
                    ((l_2) encode.T(0)).N(), ((l_2) encode.T(1)).N());
        }
        else
        {
            if (bounds == null)
            {
                if (boundsArray == null) {
                    boundsArray = (K6.a_2)o().T(j_2.b1);
                }
                K6.a_2 boundsArray = this.boundsArray;
                // The Bounds numbers are cached as a float array after the first call.
                bounds = boundsArray.Y();
            }
            float[] bounds = this.bounds;

            // initialize array with lower bound, bounds, and upper bound
            float[] partitionValues = new float[2 + bounds.length];
            partitionValues[0] = domainPair.b();
            partitionValues[partitionValues.length - 1] = domainPair.a();
            // Yields [domain start, bounds..., domain end], so partition i runs from entry i to
            // entry i+1.
            System.arraycopy(bounds, 0, partitionValues, 1, bounds.length);

            // find the partition
            for (int i = 0, max = partitionValues.length - 1; i < max; i++)
            {
                // Each partition is half-open, except the last, which also includes its end. With
                // Domain [0,1] and Bounds [0.5], x=0.5 fails i=0 and lands in i=1. x=1 matches i=1
                // only because bounds.length equals 1 and x equals the final entry.
                if (x >= partitionValues[i] && (x < partitionValues[i+1] ||
                        bounds.length == i && x == partitionValues[i+1]))
                {
                    function = subFunctions[i];

                    // determine encode values
                    if (encodeArray == null) {
                        encodeArray = (K6.a_2)o().T(j_2.A2);
                    }
                    K6.a_2 encode = encodeArray;

                    // use the rule specified by Encode
                    x = a_2.l(x, partitionValues[i],
                            partitionValues[i+1], ((l_2) encode.T(i*2)).N(),
                            ((l_2) encode.T(i*2+1)).N());
                    break;
                }
            }
        }
        if(function == null)
        {
        	// Thrown when no partition test passes, leaving no sub-function to call.
        	throw new IOException("partition not found in type 3 function");
        }
        
        // call the child function
        return b(function.f(new float[] {x}));
    }

    // all subfunctions
    public a_2[] subFunctions;
    // bounds for partitioning
    public float[] bounds;
    /**
     * Raw Bounds entry, cached alongside its float form in bounds.
     */
    public K6.a_2 boundsArray;
}
