package app.paging;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface LoadMoreFactory {
    /**
     * Builds one helper bound to the given adapter.
     */
    public abstract LoadMoreHelper create(final BaseQuickAdapter adapter);
}
