package app.tree;

import com.chad.library.adapter.base.entity.node.BaseNode;


/**
 * Base of the tree; each node supplies its own list of children.
 */
// The node-adapter library's BaseNode under the app's name: node adapters and providers take it.
public abstract class TreeNode extends BaseNode {
    // getChildNode() is BaseNode's: each node supplies its own list of children.
}
