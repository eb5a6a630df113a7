/*
 * Holds one concurrent map. Both constructor variants start it empty, and variant 1 also builds an
 * AtomicInteger.
 */
package app.resourcecache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrentStore {
   public final ConcurrentHashMap map;

   public ConcurrentStore(int variant) {
      switch(variant) {
      case 1:
         this.map = new ConcurrentHashMap();
         new AtomicInteger(0);
         break;
      default:
         this.map = new ConcurrentHashMap();
      }

   }
}
