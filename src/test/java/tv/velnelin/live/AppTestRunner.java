package tv.velnelin.live;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;

/**
 * Starts the app as Android does: the content providers the manifest declares (the router, androidx.startup,
 * Firebase, Facebook) are created before Application.onCreate. Robolectric has this switch but leaves it off.
 * A phone runs one application; here each test has its own, with its own HTTP client and key, so after a test the
 * command-50 listener (a process-wide object) forgets the repository it took from that test's graph: a late call of
 * that old client would otherwise wrap its own key into the process-wide SessionState.token while a later test runs.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected AndroidSandbox getSandbox(FrameworkMethod method) {
        AndroidSandbox sandbox = super.getSandbox(method);
        Object environment = sandbox.getTestEnvironment();
        try {
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return sandbox;
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            Field cached = bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass("tv.velnelin.live.common.repo.RefreshUserInfoBroadcast").getDeclaredField("userSocialInfo");
            cached.setAccessible(true);
            cached.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
