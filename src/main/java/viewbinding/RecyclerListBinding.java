/*
 * Binds a list layout: a ConstraintLayout root with a title BLTextView and a RecyclerView. bind
 * requires six children, checked in order, and throws a NullPointerException naming the first
 * missing resource. Only the title and the list are kept. inflate creates the layout without a
 * parent and hands it to bind.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.R;

public final class RecyclerListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final BLTextView titleText;

    public RecyclerListBinding(ConstraintLayout constraintLayout, BLTextView bLTextView, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.titleText = bLTextView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * tj_no, which must be a BLImageView, tj_pk, message_text_1 and message_text_2 must all be
     * present, yet none of them is stored. The recyclerView field comes from R.id.wm_no, and
     * titleText from R.id.list_title. Setting id before each lookup makes the error name the view
     * that was missing. A root that is not a ConstraintLayout throws ClassCastException.
     */
    public static RecyclerListBinding bind(View view) {
        int id = R.id.list_title;
        BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, R.id.list_title);
        if (bLTextView != null) {
            id = R.id.tj_no;
            BLImageView bLImageView = (BLImageView) ViewBindings.findChildViewById(view, R.id.tj_no);
            if (bLImageView != null) {
                id = R.id.tj_pk;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.tj_pk);
                if (imageView != null) {
                    id = R.id.wm_no;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.wm_no);
                    if (recyclerView != null) {
                        id = R.id.message_text_1;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message_text_1);
                        if (textView != null) {
                            id = R.id.message_text_2;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.message_text_2);
                            if (textView2 != null) {
                                return new RecyclerListBinding((ConstraintLayout) view, bLTextView, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inflated with no parent and not attached; the caller must place getRoot() in a container.
     */
    public static RecyclerListBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.recycler_list, null, false));
    }
}
