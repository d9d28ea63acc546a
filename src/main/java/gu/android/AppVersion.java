/*
 * Holds the app's version code and name in mutable static fields.
 */
package gu.android;

public final class AppVersion {
	public static int versionCode = 10010;
	public static String versionName = "1.0.10";
}
