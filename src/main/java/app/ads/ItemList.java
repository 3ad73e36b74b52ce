/*
 * A list type whose elements are lists of this same type.
 */
package app.ads;

import java.util.ArrayList;

public class ItemList extends ArrayList<ItemList> {

}
