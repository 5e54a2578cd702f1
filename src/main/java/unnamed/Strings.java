/*
 * Compares a given value with the stored adtype preference.
 */
package unnamed;

public final class Strings {
    /**
     * Whether the stored "adtype" preference is the given value.
     */
    public static boolean matchesPref(AppPrefs prefs, String value) {
        // An absent preference gives null, which makes the result false; value itself must not be
        // null.
        return value.equals(prefs.preferences.getString("adtype", null));
    }
}
