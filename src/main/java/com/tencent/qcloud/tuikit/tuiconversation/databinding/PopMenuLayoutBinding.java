/*
 * Wraps the pop_menu_layout layout, whose root is itself a ListView. bind stores that one object
 * as both rootView and popMenuList, so getRoot and the field refer to the same list.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class PopMenuLayoutBinding implements ViewBinding {

    @NonNull
    private final ListView rootView;

    @NonNull
    public final ListView popMenuList;

    private PopMenuLayoutBinding(@NonNull ListView rootView, @NonNull ListView popMenuList) {
        this.rootView = rootView;
        this.popMenuList = popMenuList;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so its LayoutParams apply; the root is added by hand, so bind gets
        // the inflated root. A true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.pop_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMenuLayoutBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently and store null in both fields, so null is rejected
        // here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root is a ListView; the second cast below then
        // cannot fail.
        ListView popMenuList = (ListView) rootView;

        return new PopMenuLayoutBinding((ListView) rootView, popMenuList);
    }
}
