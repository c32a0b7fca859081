/*
 * Holds loaded items in a raw map plus page counters.
 */
package state;

import java.util.HashMap;

public final class PageState {
    public final HashMap loadedItems;
    public int currentPage;
    public int pageCount;

    public PageState (){
        this.loadedItems = new HashMap();
    }
}
