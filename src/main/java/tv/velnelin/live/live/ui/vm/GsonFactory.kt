/*
 * Creates a new default-configured Gson instance every time it is invoked.
 */
package tv.velnelin.live.live.ui.vm

import com.google.gson.Gson

private object GsonFactory : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
