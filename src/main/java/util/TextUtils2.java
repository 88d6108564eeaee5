/*
 * Appends two strings to the builder and returns its whole text, including anything it held
 * before.
 */
package util;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
