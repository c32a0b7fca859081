/*
 * Holds one shared default renderer that each new LoadMoreHelper picks up as its initial load-more
 * view.
 */
package app.paging;

import app.loadmore.DefaultLoadMoreRenderer;

public final class LoadMoreDefaults {
    public static final DefaultLoadMoreRenderer defaultLoadMoreView;

    static {
        new LoadMoreDefaults();
        defaultLoadMoreView = new DefaultLoadMoreRenderer();
    }

    private LoadMoreDefaults (){

    }
}
