/*
 * Stand-in for the Android host (part of it): Robolectric's runner, set up so that the backend
 * stand-in (package backend, with its MQTT broker) runs beside the app as a plain JVM program,
 * outside Robolectric's instrumented sandbox, as a real server would run beside a phone.
 */
package host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend")
                .build();
    }
}
