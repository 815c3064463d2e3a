// Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (no registry serves the SDK): told how
// setting an alias ended (0 is success).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
