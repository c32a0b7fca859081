/*
 * Tree node with an expanded flag, starting expanded, that callers can read and change.
 */
package app.tree;

public abstract class ExpandableNode extends TreeNode {

    private boolean isExpanded = true;

    public final boolean isExpanded() {
        return isExpanded;
    }

    public final void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
