/*
 * Forwards analytics calls to one shared k0_2 object by wrapping each request in a task object and
 * passing it to that object's a method. Calls that return nothing hand off the task and return at
 * once. Calls that return a value first create a G_2 holder, pass it inside the task, block on its
 * Y method with a per-call wait limit, and convert the resulting bundle with G_2.b0. When no value
 * arrives, some calls fall back to a default.
 */
package app.analytics;

import X3.T0_2;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.k0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class EventBridge implements T0_2 {
   /**
    * Every method sends its task to this object, and i() also increments its d counter when it has
    * to make up a value.
    */
   public final k0_2 measurement;

   public EventBridge(k0_2 measurement) {
      this.measurement = measurement;
   }

   /**
    * Returns without waiting: the params bundle is passed to a Y_2 task with code 0.
    */
   @Override
   public final void E(Bundle params) {
      k0_2 amc = this.measurement;
      amc.a(new Y_2(amc, params, 0));
   }

   @Override
   public final void F(String name, Bundle params, String origin) {
      k0_2 amc = this.measurement;
      amc.a(new e0_2(amc, name, origin, params, true));
   }

   /**
    * Submits a c0_2 task with code 3, waits with Y(500L), and returns whatever G_2.b0 extracts as
    * a String, which may be null.
    */
   @Override
   public final String f() {
      k0_2 amc = this.measurement;
      G_2 result = new G_2();
      amc.a(new c0_2(amc, result, 3));
      return (String) G_2.b0(result.Y(500L), String.class);
   }

   /**
    * Same pattern as f() but with code 1 and a wait limit of 50, a tenth of the other String
    * getters.
    */
   @Override
   public final String h() {
      k0_2 amc = this.measurement;
      G_2 result = new G_2();
      amc.a(new c0_2(amc, result, 1));
      return (String) G_2.b0(result.Y(50L), String.class);
   }

   /**
    * Code 2 asks for a long. If none arrives, a substitute is built from a Random seeded with
    * nanoTime XOR currentTimeMillis plus an incremented amc.d. For example, d = 4 becomes 5 and
    * the result is 5 + nextLong(), which wraps silently on overflow.
    */
   @Override
   public final long i() {
      k0_2 amc = this.measurement;
      G_2 result = new G_2();
      amc.a(new c0_2(amc, result, 2));
      Long value = (Long)G_2.b0(result.Y(500L), Long.class);
      if (value == null) {
         long nanoTime = System.nanoTime();
         Random random = new Random(nanoTime ^ System.currentTimeMillis());
         int i = amc.d + 1;
         amc.d = i;
         return (long)i + random.nextLong();
      } else {
         return value;
      }
   }

   @Override
   public final String j() {
      k0_2 amc = this.measurement;
      G_2 result = new G_2();
      amc.a(new c0_2(amc, result, 0));
      return (String) G_2.b0(result.Y(500L), String.class);
   }

   @Override
   public final String k() {
      k0_2 amc = this.measurement;
      G_2 result = new G_2();
      amc.a(new c0_2(amc, result, 4));
      return (String) G_2.b0(result.Y(500L), String.class);
   }

   /**
    * r0 and j0 submit the same X_2 task type, and only the code differs (1 here, 2 in j0).
    */
   @Override
   public final void r0(String name) {
      k0_2 amc = this.measurement;
      amc.a(new X_2(amc, name, 1));
   }

   @Override
   public final void j0(String name) {
      k0_2 amc = this.measurement;
      amc.a(new X_2(amc, name, 2));
   }

   /**
    * The argument order here is name, origin, params, whereas F passes name, origin, params, true
    * to e0_2.
    */
   @Override
   public final void v0(String name, Bundle params, String origin) {
      k0_2 amc = this.measurement;
      amc.a(new Z_2(amc, name, origin, params, 0));
   }

   /**
    * Waits up to 5000 and replaces a missing list with the immutable empty list, so callers never
    * receive null.
    */
   @Override
   public final List s0(String origin, String name) {
      k0_2 amc = this.measurement;
      G_2 result = new G_2();
      amc.a(new Z_2(amc, origin, name, result, 1));
      List list = (List)G_2.b0(result.Y(5000L), List.class);
      return list != null ? list : Collections.EMPTY_LIST;
   }

   /**
    * Has the longest wait, 10000, and returns 25 when no Integer comes back.
    */
   @Override
   public final int t0(String name) {
      k0_2 amc = this.measurement;
      G_2 result = new G_2();
      amc.a(new a0_2(amc, name, result));
      Integer value = (Integer)G_2.b0(result.Y(10000L), Integer.class);
      return value == null ? 25 : value;
   }

   /**
    * Converts the returned bundle into a plain map. A null or empty bundle yields the immutable
    * empty map.
    */
   @Override
   public final Map u0(String origin, String name, boolean include) {
      k0_2 amc = this.measurement;
      G_2 result = new G_2();
      amc.a(new e0_2(amc, origin, name, include, result));
      BaseBundle bundle = result.Y(5000L);
      if (bundle != null && bundle.size() != 0) {
         // The bundle size is an upper bound, because filtered entries are never added.
         HashMap hashMap = new HashMap(bundle.size());
         Iterator keys = bundle.keySet().iterator();

         // only Double, Long and String values are kept
         while(true) {
            String key;
            Object value;
            // The inner loop skips keys whose values are not kept, for example a Boolean. Running
            // out of keys returns the map, so {a=1L, b=true, c="x"} becomes {a=1L, c="x"}.
            do {
               if (!keys.hasNext()) {
                  return hashMap;
               }

               key = (String)keys.next();
               value = bundle.get(key);
            } while(!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String));

            hashMap.put(key, value);
         }
      } else {
         return Collections.EMPTY_MAP;
      }
   }
}
