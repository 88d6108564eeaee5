package obfuscation.runtime.strings.internal.crypto.decoder;

/**
 * Stand-in for the string protector's decoder, which is not part of this source.
 * It decodes nothing: every hidden constant reads as an empty string.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String hidden) {
        return "";
    }
}
