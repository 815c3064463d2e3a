// Stand-in for flexbox's JustifyContent (the served flexbox is for androidx only; the app's
// RecyclerView is the support library's): the alignments the app names.
package com.google.android.flexbox;

public class JustifyContent {
    public static final int FLEX_START = 0;
}
