package navigator

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Fragment navigator that NavHostFragmentHideShow installs for its "fragment" destinations.
 * This stand-in navigates like the default FragmentNavigator (the destination fragment replaces
 * the current one in [containerId]).
 */
@Navigator.Name("fragment")
class HideShowNavigator(
    context: Context,
    manager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, manager, containerId)
