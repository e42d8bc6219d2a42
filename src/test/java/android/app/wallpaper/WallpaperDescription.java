package android.app.wallpaper;

/**
 * Test-only placeholder for an Android 16 class that the SDK 35 android-all lacks. Robolectric
 * 4.18.1's ShadowWallpaperManager names it in method signatures, so without it WallpaperManager
 * cannot even initialize under SDK 35 (NoClassDefFoundError). Nothing here uses it.
 */
public final class WallpaperDescription {
}
