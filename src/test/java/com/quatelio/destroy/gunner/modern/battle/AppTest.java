/*
 * Checks under Robolectric that every generated R constant resolves to a resource of matching type
 * and entry name, and that the manifest declares a signature-level C2D_MESSAGE permission which
 * the app both owns and requests, with its label taken from app_name.
 */
package com.quatelio.destroy.gunner.modern.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyConstantOfRNamesItsResource() throws Exception {
    Resources res = app.getResources();
    // Each nested public class of R, such as string, must match the resource type name of its
    // constants.
    for (Class<?> type : R.class.getClasses())
      for (Field f : type.getFields()) {
        // Static fields need no receiver, hence null.
        int id = f.getInt(null);
        assertEquals(f.getName(), type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(f.getName(), res.getResourceEntryName(id));
      }
  }

  @Test
  public void appOwnsAndRequestsItsPermission() throws Exception {
    PackageManager pm = app.getPackageManager();
    // An undeclared permission throws NameNotFoundException, failing the test.
    PermissionInfo p = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
    assertEquals(app.getPackageName(), p.packageName);
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE, p.getProtection());
    // requestedPermissions is only filled because GET_PERMISSIONS is passed.
    String[] asked = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
    assertTrue(Arrays.asList(asked).contains(Manifest.permission.C2D_MESSAGE));
    assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
  }
}
