/*
 * String constants for requests to an ad script: its file name, an app id, form field keys, ad
 * type values and a content type header.
 */
package free.redbox.apps.lighthousephotoframe.other;

public class AdConstants {
	public static final String adScriptName = "getad.php";
	public static final String appId = "YOUR_APP_ID";
	public static final String packageNameKey = "packagename";
	public static final String adTypeKey = "adtype";
	public static final String adTypeThree = "3";
	public static final String adTypeFour = "4";
	public static final String adTypeFive = "5";
	/**
	 * Header value for URL-encoded form bodies in UTF-8.
	 */
	public static final String formContentType = "application/x-www-form-urlencoded; charset=UTF-8";
	public static final String fromPackageNameKey = "frompackagename";
	public static final String clickedPackageNameKey = "clickedpackagename";
}
