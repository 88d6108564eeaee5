/*
 * Defines an AndroidX Fragment whose behaviour, lifecycle callbacks included, lives in native
 * methods, while the Java side holds only state. When the class loads, the static initializer
 * decrypts a fixed table of 71 strings with StringDecryptor and publishes 53 of them, in a shifted
 * order, as scKeys. Each instance keeps view references, a ChannelAdapter, a list of pending
 * channels, the selected Canal, an optional PlayerFragment and a loaded flag. No Java code in the
 * class changes these fields after their initializers, and because they are public, any later
 * change comes from the native methods or from other classes.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ChannelAdapter;

import com.cg004.dgsiptvunitvtoppro.models.Canal;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.internal.crypto.decoder.StringDecryptor;

// Fragmento com a lista de canais; a lógica fica nos métodos nativos
public class ChannelPlayerFragment extends androidx.fragment.app.Fragment
{
    /**
     * Public and final, so the reference is set once during class initialization. Java blocks
     * other threads until that initialization finishes, so every reader sees the complete 53-entry
     * array and never a partly built one.
     */
    public static final String[] scKeys;
    /**
     * Holds all 71 decrypted strings, including indexes 53 to 70, which are never copied into
     * scKeys.
     */
    private static String[] keyStrings;
    // Decifra todas as strings e monta scKeys: posições 2..52 primeiro, depois 0 e 1
    static {
// Both arrays are sized to 71 because the decryption steps read encrypted indexes up to 70. If
// encrypted held fewer entries, class initialization would fail with ExceptionInInitializerError,
// and later uses of the class would fail with NoClassDefFoundError.
String[] encrypted = {"ScKit-a2a6cb21adb31c16c96ec5a07f17eee6", "ScKit-18604301e9e398fe1d3419571c6ff744", "ScKit-981020527299c2363b55c1b6af19bfb7", "ScKit-eb056ef4d089e85fa333d8450252c545", "ScKit-cb35ef6dfad21dad52c8a5cc71f79faa", "ScKit-1f058b47a0a1da7ca0221354ed720986", "ScKit-98dac594adf70c13dbb6845e29ba36ad", "ScKit-94f9c0e5f72fc3286df6ffd4477caf05", "ScKit-1bbf6bdb5058248aa8723e0e0b7aa2ce", "ScKit-9cfff7d49acebc61bb3664a44bc7cf22", "ScKit-770425fe35067768ca706de168daf46c", "ScKit-e8a818e3f4b818ccb1f870614b6786bb", "ScKit-335100de9face7b12e95794a926aa523", "ScKit-0b5aa4892919279820c9281e9c66fa3e", "ScKit-f240461e60c5631044264e2c72bbe2e1", "ScKit-e37284af83c8d6180c543269074cd6bb", "ScKit-4f52f9b9c3c7f48a6c85de31e6c4bbc4", "ScKit-c0a64554084de731961ba6d1944dbe00", "ScKit-53d5d9f0618cffbc5f0905846ddc2eda", "ScKit-226ab680556fb54a66bd9cc8c34f8d09", "ScKit-48a08241b0ed4b4cf3a2e66082ddbc7f", "ScKit-e435d50fe006b6de3f8586696d93a8df", "ScKit-bdac8ef0e29a4515f1e61dae4c84235a", "ScKit-d4f0146bdf8a2f5c645d9a3e13ce8721", "ScKit-ceac53fa3ea8e176181a7093bf240577", "ScKit-8cfa06cb8c9a718f74a5a5762c5c0d49", "ScKit-13fc2b9360f7f45a62d254db91ea39c6", "ScKit-0d53e5e0d48f15169c5ae5bf010f48f4", "ScKit-9302455f5c1e4b06fe4772f3418b3060", "ScKit-f7507964a76dabe8180356f31d983e95", "ScKit-c2d9d66c05df2f3a6722c1abaf267a28", "ScKit-a309d862b1cda77fd3e2143598c4a15e", "ScKit-2377f1da13428020a5b517acc5f84d90", "ScKit-1099401663ead2522a0b2c57635b4b5e", "ScKit-ab1e528b1f1aa907b10d553036eee54f", "ScKit-a71c58dc351f8be3eb41c718173185b1", "ScKit-cf0554213b292203c4cfbc8483285d5b", "ScKit-11f62113442e4aa20eafdf5dec6e3b60", "ScKit-ae576e1a17f41b80467272a9ffaf8573", "ScKit-b3444360954c4245b08a1a256170cea7", "ScKit-4433d0b1f8d479aae1883dbd03866abd", "ScKit-9179321411382f5ae5ce040dcb9cbab1", "ScKit-4d5104af44e06d4b156f3c45889e2f06", "ScKit-bfbaefff2d3753ec65c73f81f55d454b", "ScKit-519bb07fd2fc11454ea42b74a9659b7d", "ScKit-37eabf732168027261526b79084251a0", "ScKit-cb20fed65d3720b9f7e0ead30a5a8b7b", "ScKit-8069ea8a601d1eebf029f84cba418d88", "ScKit-3edeec3f7e8dd1d94182281e4b5007a0", "ScKit-c75bc911159a1a99041ddaada401af6a11566bbbdb7a63fc214ada5b7b5b9c75", "ScKit-52192580517f189130eb9eec49925cc1", "ScKit-4ee3f28aaf5340f311030357d59dc2af", "ScKit-82397ccecf6af5179452d1b04454d909", "ScKit-c765e6b403c397e355c277ebd0e5af85f6f2efb342b96d1a44da00db0a9a935f", "ScKit-e4f665d8996f5b20c7e12c91d5113281fb980a87337f754050df75e6704b136e78d4aa9247d7acb5cfb838f44679e8b8", "ScKit-e4f665d8996f5b20c7e12c91d51132818c6cbca8ac74c3e984b30fffd0caf527f0fdb031329cb225bcf7588b139ac0746b64524a8b9a149198aa13eb493435e0", "ScKit-8fa58d13603dff3303de0de2577bb98c030a653d3700e61b9fefce1eb1b312a1", "ScKit-b91d2a5084916a5231a493c128069b7c", "ScKit-e9ea7272084bfb0342aed878e7717878", "ScKit-13883ba92e0b1cb2494aeaf73a25dd00", "ScKit-02669ad1691a0b78773278b8ff0d2c37", "ScKit-4af27a950389959186f2cd7070e43597", "ScKit-ecd5779ecfa3cac19cc83795d62e9e18", "ScKit-cdadde079e916a306c36091ca5684bb6", "ScKit-4b0b3a62d2e41aec293c261a3322d0fe5361e230b9c334cfc66468970da12299", "ScKit-1ef3da05c9fb550ca3b081ce0d83b3805b70bc1c745ba0e75383fffacd14bd14efe1279b5ea02168b250de15802ce6d9", "ScKit-aca8588f3c192664dc7bebe884c5ec37b2111ae550dd43f31638ffa1964c34a3ecd71dd9093f7f1a8d72cbaede6c484f", "ScKit-7540e6ca1893015f87a120183a8a5d1ee1b9e4a6f549650025b98de78040f206", "ScKit-3ec09a76ac5122bb1ac4796f75dc123724a8be5ddad13e2637bf45e637e964f0538647b879144b1583a816834c509220892a6966c237c24d0e8267dab57bdbb328b2e1c768909f4b2b5035ee7ee096bf", "ScKit-3ec09a76ac5122bb1ac4796f75dc123766e819ee2dab4572fb9e4fac97540b837ef572bc43df0333f70e0e4a6c6949f79b205ce9acc1dcd957b6b36ae2bb3dcab65bb872edb011c7533cdbb581ea65f3", "ScKit-c883c52cb27d5b0fec44d3b993f4f92a4509c4d5b4496fe53d8ff2c147735a5ae45a51e694254fcfc295e286c38fbc7a7dc5f6a03faebefdcc66fb1c96a01577b5afbb442a639f707f0620fde3086cc8287593894a5aca493ffac16f82bb3f590e7c0e29df87a66365babfc87501a13f"}; String[] decrypted = new String[71];
// The steps below cover every index from 0 to 70 exactly once, each writing decrypted[i] from
// encrypted[i]. Their scattered order therefore does not change which string lands in which slot.
decrypted[57] = StringDecryptor.decrypt(encrypted[57]);
decrypted[67] = StringDecryptor.decrypt(encrypted[67]);
decrypted[19] = StringDecryptor.decrypt(encrypted[19]);
decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
decrypted[11] = StringDecryptor.decrypt(encrypted[11]);
decrypted[64] = StringDecryptor.decrypt(encrypted[64]);
decrypted[59] = StringDecryptor.decrypt(encrypted[59]);
decrypted[53] = StringDecryptor.decrypt(encrypted[53]);
decrypted[61] = StringDecryptor.decrypt(encrypted[61]);
decrypted[28] = StringDecryptor.decrypt(encrypted[28]);
decrypted[52] = StringDecryptor.decrypt(encrypted[52]);
decrypted[14] = StringDecryptor.decrypt(encrypted[14]);
decrypted[56] = StringDecryptor.decrypt(encrypted[56]);
decrypted[22] = StringDecryptor.decrypt(encrypted[22]);
decrypted[16] = StringDecryptor.decrypt(encrypted[16]);
decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
decrypted[68] = StringDecryptor.decrypt(encrypted[68]);
decrypted[30] = StringDecryptor.decrypt(encrypted[30]);
decrypted[66] = StringDecryptor.decrypt(encrypted[66]);
decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
decrypted[20] = StringDecryptor.decrypt(encrypted[20]);
decrypted[41] = StringDecryptor.decrypt(encrypted[41]);
decrypted[29] = StringDecryptor.decrypt(encrypted[29]);
decrypted[15] = StringDecryptor.decrypt(encrypted[15]);
decrypted[32] = StringDecryptor.decrypt(encrypted[32]);
decrypted[25] = StringDecryptor.decrypt(encrypted[25]);
decrypted[54] = StringDecryptor.decrypt(encrypted[54]);
decrypted[9] = StringDecryptor.decrypt(encrypted[9]);
decrypted[21] = StringDecryptor.decrypt(encrypted[21]);
decrypted[58] = StringDecryptor.decrypt(encrypted[58]);
decrypted[45] = StringDecryptor.decrypt(encrypted[45]);
decrypted[27] = StringDecryptor.decrypt(encrypted[27]);
decrypted[26] = StringDecryptor.decrypt(encrypted[26]);
decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
decrypted[65] = StringDecryptor.decrypt(encrypted[65]);
decrypted[39] = StringDecryptor.decrypt(encrypted[39]);
decrypted[31] = StringDecryptor.decrypt(encrypted[31]);
decrypted[38] = StringDecryptor.decrypt(encrypted[38]);
decrypted[49] = StringDecryptor.decrypt(encrypted[49]);
decrypted[12] = StringDecryptor.decrypt(encrypted[12]);
decrypted[55] = StringDecryptor.decrypt(encrypted[55]);
decrypted[35] = StringDecryptor.decrypt(encrypted[35]);
decrypted[43] = StringDecryptor.decrypt(encrypted[43]);
decrypted[10] = StringDecryptor.decrypt(encrypted[10]);
decrypted[47] = StringDecryptor.decrypt(encrypted[47]);
decrypted[50] = StringDecryptor.decrypt(encrypted[50]);
decrypted[62] = StringDecryptor.decrypt(encrypted[62]);
decrypted[17] = StringDecryptor.decrypt(encrypted[17]);
decrypted[48] = StringDecryptor.decrypt(encrypted[48]);
decrypted[69] = StringDecryptor.decrypt(encrypted[69]);
decrypted[51] = StringDecryptor.decrypt(encrypted[51]);
decrypted[23] = StringDecryptor.decrypt(encrypted[23]);
decrypted[42] = StringDecryptor.decrypt(encrypted[42]);
decrypted[63] = StringDecryptor.decrypt(encrypted[63]);
decrypted[24] = StringDecryptor.decrypt(encrypted[24]);
decrypted[60] = StringDecryptor.decrypt(encrypted[60]);
decrypted[13] = StringDecryptor.decrypt(encrypted[13]);
decrypted[40] = StringDecryptor.decrypt(encrypted[40]);
decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
decrypted[44] = StringDecryptor.decrypt(encrypted[44]);
decrypted[34] = StringDecryptor.decrypt(encrypted[34]);
decrypted[70] = StringDecryptor.decrypt(encrypted[70]);
decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
decrypted[18] = StringDecryptor.decrypt(encrypted[18]);
decrypted[46] = StringDecryptor.decrypt(encrypted[46]);
decrypted[36] = StringDecryptor.decrypt(encrypted[36]);
decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
decrypted[33] = StringDecryptor.decrypt(encrypted[33]);
decrypted[37] = StringDecryptor.decrypt(encrypted[37]);
decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
// keyStrings is assigned only after all 71 slots are filled, so this block never makes it point at
// an array with unfilled gaps.
keyStrings = decrypted;
// The new array has 53 slots: 51 filled from keyStrings indexes 2 to 52, plus the two entries held
// back, so entries 53 to 70 stay out of it.
String[] reordered = new String[53];
// Indexes 0 and 1 are read first and kept aside because they belong at the end. Array.get on a
// String array returns the element itself, and toString on a String returns the same text. A null
// from StringDecryptor at any copied index would therefore throw NullPointerException here and
// abort class initialization.
String first = Array.get(keyStrings, 0).toString();
String second = Array.get(keyStrings, 1).toString();
// Each step shifts the index down by two: keyStrings[2] becomes reordered[0], and keyStrings[52]
// becomes reordered[50].
reordered[0] = Array.get(keyStrings, 2).toString();
reordered[1] = Array.get(keyStrings, 3).toString();
reordered[2] = Array.get(keyStrings, 4).toString();
reordered[3] = Array.get(keyStrings, 5).toString();
reordered[4] = Array.get(keyStrings, 6).toString();
reordered[5] = Array.get(keyStrings, 7).toString();
reordered[6] = Array.get(keyStrings, 8).toString();
reordered[7] = Array.get(keyStrings, 9).toString();
reordered[8] = Array.get(keyStrings, 10).toString();
reordered[9] = Array.get(keyStrings, 11).toString();
reordered[10] = Array.get(keyStrings, 12).toString();
reordered[11] = Array.get(keyStrings, 13).toString();
reordered[12] = Array.get(keyStrings, 14).toString();
reordered[13] = Array.get(keyStrings, 15).toString();
reordered[14] = Array.get(keyStrings, 16).toString();
reordered[15] = Array.get(keyStrings, 17).toString();
reordered[16] = Array.get(keyStrings, 18).toString();
reordered[17] = Array.get(keyStrings, 19).toString();
reordered[18] = Array.get(keyStrings, 20).toString();
reordered[19] = Array.get(keyStrings, 21).toString();
reordered[20] = Array.get(keyStrings, 22).toString();
reordered[21] = Array.get(keyStrings, 23).toString();
reordered[22] = Array.get(keyStrings, 24).toString();
reordered[23] = Array.get(keyStrings, 25).toString();
reordered[24] = Array.get(keyStrings, 26).toString();
reordered[25] = Array.get(keyStrings, 27).toString();
reordered[26] = Array.get(keyStrings, 28).toString();
reordered[27] = Array.get(keyStrings, 29).toString();
reordered[28] = Array.get(keyStrings, 30).toString();
reordered[29] = Array.get(keyStrings, 31).toString();
reordered[30] = Array.get(keyStrings, 32).toString();
reordered[31] = Array.get(keyStrings, 33).toString();
reordered[32] = Array.get(keyStrings, 34).toString();
reordered[33] = Array.get(keyStrings, 35).toString();
reordered[34] = Array.get(keyStrings, 36).toString();
reordered[35] = Array.get(keyStrings, 37).toString();
reordered[36] = Array.get(keyStrings, 38).toString();
reordered[37] = Array.get(keyStrings, 39).toString();
reordered[38] = Array.get(keyStrings, 40).toString();
reordered[39] = Array.get(keyStrings, 41).toString();
reordered[40] = Array.get(keyStrings, 42).toString();
reordered[41] = Array.get(keyStrings, 43).toString();
reordered[42] = Array.get(keyStrings, 44).toString();
reordered[43] = Array.get(keyStrings, 45).toString();
reordered[44] = Array.get(keyStrings, 46).toString();
reordered[45] = Array.get(keyStrings, 47).toString();
reordered[46] = Array.get(keyStrings, 48).toString();
reordered[47] = Array.get(keyStrings, 49).toString();
reordered[48] = Array.get(keyStrings, 50).toString();
reordered[49] = Array.get(keyStrings, 51).toString();
reordered[50] = Array.get(keyStrings, 52).toString();
// The held-back strings close the array, with keyStrings[0] at position 51 and keyStrings[1] at
// position 52, for 53 entries in total.
reordered[51] = first;
reordered[52] = second;
// Assigning the final field last means a failure at any earlier step leaves the class
// uninitialized instead of exposing a partial table.
scKeys = reordered;
 }

public static native String Q(ChannelPlayerFragment c, String key);

/**
 * The view and adapter fields start null and are not set by any Java code in this class. Reading
 * them before something else assigns them gives null.
 */
public RecyclerView channelList;
public ChannelAdapter adapter;
public ProgressBar loadingBar;
public TextView titleText;
public TextView emptyText;
public TextView errorText;
public FrameLayout container;
/**
 * A raw ArrayList held through a final reference. The list can be filled and emptied, but the
 * field always points to the same instance created with the fragment.
 */
public final ArrayList pendingChannels = new ArrayList();
/**
 * Starts null, so code that reads it must handle the case where no PlayerFragment has been stored.
 */
public PlayerFragment callback = null;
/**
 * Null until a Canal is stored here; nothing in the Java code assigns it.
 */
public Canal selectedChannel = null;
/**
 * Starts false on each new instance, including one the framework recreates, because no Java code
 * here restores it from savedInstanceState.
 */
public boolean loaded = false;

/**
 * The framework calls this after onCreate and before onViewCreated. The View returned becomes the
 * fragment's root view, and a null return leaves the fragment without one. Because the body is
 * native, calling it throws UnsatisfiedLinkError unless a loaded native library supplies it.
 */
@Override
public final native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

/**
 * AndroidX requires an override of onResume to call super.onResume(), or the Fragment throws
 * SuperNotCalledException, so the native body has to make that call. Declaring the method final
 * stops subclasses from replacing the native behaviour.
 */
@Override
public final native void onResume();

/**
 * The same super-call rule applies as for onResume. The framework calls onStop once the fragment
 * is no longer visible, after onPause and before the view is destroyed.
 */
@Override
public final native void onStop();

public final native void U();

public final native void S(List channels);

public final native void R(Canal channel);

/**
 * Final and native like the other instance methods, so the handling of the Canal, the int state
 * and the visibility flag is decided entirely in native code. The Java side passes them through
 * unchanged.
 */
public final native void selectChannel(Canal channel, int itemState, boolean visible);
}
