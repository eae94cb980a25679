/*
 * Robolectric tests that check the packaged app's manifest and resources against generated R
 * constants, without a device. Each test reads a separate part of the build: application info,
 * permission declarations, resource values, layout inflation and one XML resource.
 */
package com.solrotec.speeddasher;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.*;
import android.content.res.*;
import android.widget.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * JUnit builds a new instance for every test, so each test gets these fields from the running
	 * application.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources res = context.getResources();

	@Test
	public void appPackage() {
		ApplicationInfo info = context.getApplicationInfo();
		assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector}, new int[] {info.labelRes, info.icon, info.banner, info.theme});
	}

	@Test
	public void c2dMessagePermission() throws Exception {
		PackageManager pm = context.getPackageManager();
		String name = Manifest.permission.C2D_MESSAGE;
		assertEquals(context.getPackageName() + ".permission.C2D_MESSAGE", name);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(name, 0).getProtection());
		// Index 0 means the permission must be the first one the package requests.
		assertEquals(name, pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions[0]);
	}

	@Test
	public void resourceIds() throws Exception {
		// Each nested R class, such as R.string, names a resource type. Each field's constant must
		// match the id that a lookup by name and type returns.
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields())
				assertEquals(field.getInt(null), res.getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()));
	}

	@Test
	public void gameServicesAndAnalyticsSettings() {
		assertEquals(context.getPackageName(), res.getString(R.string.package_name));
		assertTrue(res.getBoolean(R.bool.ga_autoActivityTracking) && res.getBoolean(R.bool.ga_reportUncaughtExceptions));
		assertEquals(1, res.getInteger(R.integer.google_play_services_version));
	}

	@Test
	public void adVideoScreens() throws Exception {
		FrameLayout parent = new FrameLayout(context);
		// Passing parent attaches every inflated layout to one tree, so the id checks below search
		// all layouts at once.
		for (Field layout : R.layout.class.getFields())
			FrameLayout.inflate(context, layout.getInt(null), parent);
		for (Field id : R.id.class.getFields())
			assertNotNull(parent.findViewById(id.getInt(null)));
		assertTrue(parent.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
	}

	@Test
	public void filePaths() throws Exception {
		XmlResourceParser parser = res.getXml(R.xml.file_paths);
		// next() leaves the document start; nextTag() then skips whitespace to the root element.
		parser.next();
		parser.nextTag();
		assertEquals("paths", parser.getName());
		parser.nextTag();
		// The first child's name and path attributes are joined and compared as one string.
		assertEquals("files.", parser.getAttributeValue(null, "name") + parser.getAttributeValue(null, "path"));
	}
}
