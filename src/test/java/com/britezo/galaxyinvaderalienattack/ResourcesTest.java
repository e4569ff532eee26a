package com.britezo.galaxyinvaderalienattack;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdOfTheThreeRClassesNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> r : new Class<?>[] {R.class,
                com.google.android.gms.gass.R.class, com.unity3d.ads.R.class}) {
            for (Class<?> type : r.getClasses()) {
                if (type.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    String name = r.getName() + "." + type.getSimpleName() + "." + field.getName();
                    assertEquals(name, type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(name, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void adViewAttributesAreReadThroughAdsAttrs() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adUnitId, "test-unit")
                .build();
        TypedArray attributes = context.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("BANNER", attributes.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("test-unit", attributes.getString(R.styleable.AdsAttrs_adUnitId));
        attributes.recycle();
    }
}
