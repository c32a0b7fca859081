/*
 * Inflates the test_custom_message_layout1 resource and holds typed references to its LinearLayout
 * root and its single TextView. Both inflate overloads end in bind, which finds the child by ID
 * and throws if it is absent, so a binding never holds a null view.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class TestCustomMessageLayout1Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView testCustomMessageTv;

    private TestCustomMessageLayout1Binding(LinearLayout rootView, TextView testCustomMessageTv) {
        this.rootView = rootView;
        this.testCustomMessageTv = testCustomMessageTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TestCustomMessageLayout1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attach false, so the root is added by hand afterwards;
     * when attachToParent is true, parent must be non-null.
     */
    public static TestCustomMessageLayout1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.test_custom_message_layout1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TestCustomMessageLayout1Binding.bind(root);
    }

    public static TestCustomMessageLayout1Binding bind(View rootView0) {
        int id;
        // The labeled block lets a failed lookup break out with id still set, so the exception
        // below can name the missing resource; the root cast requires the layout's root to be a
        // LinearLayout.
        missingId: {
            id = R.id.test_custom_message_tv;
            TextView testCustomMessageTv = (TextView) ViewBindings.findChildViewById(rootView0, id);
            if (testCustomMessageTv == null) {
                break missingId;
            }

            return new TestCustomMessageLayout1Binding((LinearLayout) rootView0, testCustomMessageTv);
        }
        String missingId = rootView0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
