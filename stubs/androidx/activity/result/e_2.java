// Stand-in for androidx.activity.result.ActivityResultRegistry (obfuscated name); only kept by
// MultiTypeHolder kind 1.
package androidx.activity.result;

public class e_2 {
}
