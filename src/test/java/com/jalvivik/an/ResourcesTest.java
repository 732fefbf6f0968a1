/*
 * Inflates every generated view-binding class found in the databinding package on the test class
 * path. It collects each one whose inflate throws, and fails once with the whole list.
 */
package com.jalvivik.an;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ResourcesTest {

    /** Every binding class finds its views, of its types, in the layout it inflates. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File(getClass().getClassLoader().getResource("com/jalvivik/an/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        // dir.list() gives bare file names. Nested classes such as Binding$1.class fail the suffix
        // check and are skipped.
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> cls = Class.forName("com.jalvivik.an.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
                count++;
            } catch (InvocationTargetException e) {
                failures.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // This guards against reading the wrong directory or an empty build: more than 290
        // bindings must have inflated.
        assertTrue(count > 290);
    }
}
