@file:JvmName("TheRouterServiceProvideInjecter")

package a

import android.content.Context
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.therouter.router.IRouterMapAPT

/*
 * TheRouter's build plugin rewrites the library's placeholder of this class so that it registers
 * every module's RouterMap__TheRouter__* and ServiceProvider__TheRouter__* class and fills the
 * autowired fields through the *__TheRouter__Autowired classes. No plugin runs in this build, so
 * this file stands in for the rewritten class: it shadows the library's placeholder and does the
 * same by class name.
 */

/** Tells TheRouter that the maps and providers are registered here, not found by scanning. */
@JvmField
var asm: Boolean = true

private val routerMaps = arrayOf(
    "a.RouterMap__TheRouter__1104049191",
    "a.RouterMap__TheRouter__1196209199",
    "a.RouterMap__TheRouter__1635882053",
    "a.RouterMap__TheRouter__185902526",
    "a.RouterMap__TheRouter__357236634",
    "a.RouterMap__TheRouter__415557276",
    "a.RouterMap__TheRouter__455937681",
    "a.RouterMap__TheRouter__247363742",
    "a.RouterMap__TheRouter__1112346043",
    "a.RouterMap__TheRouter__1361451637",
)

private val serviceProviders = arrayOf(
    "a.ServiceProvider__TheRouter__1196209199",
    "a.ServiceProvider__TheRouter__1635882053",
    "a.ServiceProvider__TheRouter__1751584293",
    "a.ServiceProvider__TheRouter__185902526",
    "a.ServiceProvider__TheRouter__247363742",
    "a.ServiceProvider__TheRouter__357236634",
    "a.ServiceProvider__TheRouter__455937681",
)

private val providerInstances: List<Interceptor> by lazy {
    serviceProviders.mapNotNull { newInstance(it) as? Interceptor }
}

/** A class left out of the build is skipped. */
private fun newInstance(name: String): Any? = try {
    Class.forName(name).getDeclaredConstructor().newInstance()
} catch (e: ReflectiveOperationException) {
    null
} catch (e: LinkageError) {
    null
}

fun trojan() {
    providerInstances.forEach { TheRouter.routerInject.privateAddInterceptor(it) }
}

fun initDefaultRouteMap() {
    routerMaps.forEach { (newInstance(it) as? IRouterMapAPT)?.init() }
}

fun addFlowTask(context: Context, digraph: Digraph) {
    providerInstances.forEach { it.initFlowTask(context, digraph) }
}

/** Fills obj's autowired fields, its superclasses' first, as the generated injector does. */
fun autowiredInject(obj: Any) {
    val classes = generateSequence<Class<*>>(obj.javaClass) { it.superclass }.toList().asReversed()
    for (c in classes) {
        val injector = try {
            Class.forName(c.name + "__TheRouter__Autowired")
        } catch (e: ClassNotFoundException) {
            continue
        } catch (e: LinkageError) {
            continue
        }
        try {
            injector.getMethod("autowiredInject", Any::class.java).invoke(null, obj)
        } catch (e: ReflectiveOperationException) {
            if (TheRouter.isDebug) e.printStackTrace()
        }
    }
}
