// Stand-in for IChildGravityResolver of ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager),
// which Maven does not serve: gives the vertical gravity of the item at a position in its row.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
