package app.tree;

import java.util.List;

/**
 * Base of the tree; each node supplies its own list of children.
 */
public abstract class TreeNode {

    public abstract List getChildNode();
}
