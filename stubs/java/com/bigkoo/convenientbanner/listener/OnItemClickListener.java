// Stand-in for ConvenientBanner's listener.OnItemClickListener (no registry serves the library):
// told the index of the banner page that was tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
