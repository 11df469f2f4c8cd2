// Stand-in for ConvenientBanner 2.0.x (not served by any registry reachable here): the members the app calls.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
