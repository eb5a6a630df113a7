/*
 * Contract for anything that hands out its items as an ArrayList.
 */
package app.model2;

import java.util.ArrayList;

public interface ItemProvider {

	public ArrayList getItems();
}
