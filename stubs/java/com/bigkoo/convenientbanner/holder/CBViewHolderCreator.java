// Stand-in for ConvenientBanner's holder.CBViewHolderCreator (no registry serves the library):
// makes one Holder per banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H extends Holder> {
    H createHolder();
}
