/*
 * Runs under Robolectric to check the app's packaged resources and launch setup. It verifies that
 * resource ids in three R classes resolve back to matching type and entry names, and that ad-view
 * attributes are read through the AdsAttrs styleable. It also checks that the package's launcher
 * intent opens an activity with the expected title, theme, content view and Play services version
 * metadata.
 */
package com.britezo.galaxyinvaderalienattack;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources resources = app.getResources();
        // The app's own R and two library R classes are checked; each nested class, such as string
        // or attr, holds one static int per resource.
        for (Class<?> r : new Class<?>[] {R.class,
                com.google.android.gms.gass.R.class, com.unity3d.ads.R.class}) {
            for (Class<?> type : r.getClasses()) {
                // Styleable fields are attribute index positions or int arrays, not resource ids,
                // so reading them with getInt or resolving them as ids would fail.
                if (!type.getSimpleName().equals("styleable")) {
                    for (Field field : type.getFields()) {
                        int id = field.getInt(null);
                        assertEquals(field.toString(), type.getSimpleName(), resources.getResourceTypeName(id));
                        // R field names show dots in resource names as underscores, so an entry
                        // named a.b must match a field named a_b.
                        assertEquals(field.toString(), field.getName(),
                                resources.getResourceEntryName(id).replace('.', '_'));
                    }
                }
            }
        }
    }

    @Test
    public void adViewAttributesAreReadThroughAdsAttrs() {
        // The returned array follows the order of the AdsAttrs attribute list, so AdsAttrs_adSize
        // is the index where adSize's value sits.
        TypedArray attributes = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "test-unit").build(),
                R.styleable.AdsAttrs);
        assertEquals("BANNER", attributes.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("test-unit", attributes.getString(R.styleable.AdsAttrs_adUnitId));
    }

    @Test
    public void launcherStartsTheGameView() throws Exception {
        PackageManager packages = app.getPackageManager();
        Intent launch = packages.getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the manifest's launcher entry, not a fixed class; setup
        // runs create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the view passed to setContentView.
        assertEquals(app.getString(R.string.game_view_content_description),
                content.getChildAt(0).getContentDescription());
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                packages.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.getInt("com.google.android.gms.version"));
    }
}
