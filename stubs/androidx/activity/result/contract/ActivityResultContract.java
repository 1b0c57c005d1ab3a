// Stand-in for androidx.activity.result.contract.ActivityResultContract; only kept by MultiTypeHolder kind 1.
package androidx.activity.result.contract;

public class ActivityResultContract {
}
