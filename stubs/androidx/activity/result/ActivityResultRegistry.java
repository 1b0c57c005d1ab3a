// Stand-in for androidx.activity.result.ActivityResultRegistry; only kept by MultiTypeHolder kind 1.
package androidx.activity.result;

public class ActivityResultRegistry {
}
