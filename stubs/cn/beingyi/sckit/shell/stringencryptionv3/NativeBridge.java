package cn.beingyi.sckit.shell.stringencryptionv3;

/**
 * Stand-in for the string protector's native bridge, which is not part of this source.
 * It decodes nothing: every hidden constant reads as an empty string, and no library is loaded.
 */
public final class NativeBridge {
    private NativeBridge() {
    }

    public static String decrypt(byte[] data) {
        return "";
    }

    public static void loadLibrary() {
    }
}
