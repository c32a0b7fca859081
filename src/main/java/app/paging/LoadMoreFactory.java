package app.paging;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

// An adapter implementing it gets the library's load-more module (BaseQuickAdapter checks for
// LoadMoreModule when it is created).
public interface LoadMoreFactory extends LoadMoreModule {
    /**
     * Builds one helper bound to the given adapter.
     */
    public abstract LoadMoreHelper create(final BaseQuickAdapter adapter);
}
