/*
 * Produces a View on demand; each implementation decides how build() creates it.
 */
package builders;

import android.view.View;

public interface ViewBuilder {

    View build();
}
