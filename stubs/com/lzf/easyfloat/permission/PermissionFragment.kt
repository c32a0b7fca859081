// Stand-in for EasyFloat (com.lzf.easyfloat), which Maven does not serve.
package com.lzf.easyfloat.permission

/**
 * EasyFloat's invisible fragment that asks for the overlay permission. The code only names it as
 * the fragment that starts the system settings screen (app.tasks.OverlayPermissionHelper), so it
 * carries no behaviour of its own.
 */
@Suppress("DEPRECATION")
class PermissionFragment : android.app.Fragment()
