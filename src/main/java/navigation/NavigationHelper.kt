package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Finds the NavController that hosts a fragment (the nearest NavHostFragment up its parents, or
 * the navigation view of its activity).
 */
object NavigationHelper {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** Same as [findNavController]. */
    @JvmStatic
    fun navController(fragment: Fragment): NavController = findNavController(fragment)

    /** Same as [findNavController]. */
    @JvmStatic
    fun from(fragment: Fragment): NavController = findNavController(fragment)
}
