// Stand-in for flexbox's FlexDirection (the served flexbox is for androidx only; the app's
// RecyclerView is the support library's): the directions the app names.
package com.google.android.flexbox;

public class FlexDirection {
    public static final int ROW = 0;
}
