/*
 * Checks under Robolectric that generated R constants match the packaged resources: each constant
 * resolves to its own name, the manifest's label, icon and theme use the expected resources, and
 * each view id occurs in some layout.
 */
package com.ws.boat.simulator2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Taken from Robolectric when the test instance is created; all three tests read resources
     * through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // getClasses yields R's public nested classes, so R.string.app_name must resolve to
        // package:string/app_name.
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields())
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName(),
                        app.getResources().getResourceName(f.getInt(null)));
    }

    @Test
    public void appStartsWithLabelIconAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void layoutsInflateWithEveryViewId() throws Exception {
        List<View> roots = new ArrayList<>();
        // With a null parent, inflate returns each layout's own root, and findViewById later
        // searches it.
        for (Field f : R.layout.class.getFields())
            roots.add(LayoutInflater.from(app).inflate(f.getInt(null), null));
        for (Field f : R.id.class.getFields()) {
            int id = f.getInt(null);
            // The field name is the failure message, naming the id that no layout contains.
            assertTrue(f.getName(), roots.stream().anyMatch(v -> v.findViewById(id) != null));
        }
    }
}
