/*
 * Callback through which a screen completes a bid row, given the row's position, the full bid list
 * and the row's binding.
 */
package api;

import java.util.ArrayList;

import bindings.BidRowBinding;

/**
 * A play screen that fills a bid row of BidAdapter from its list of bids.
 */
public interface BidRowBinder {

    void bindBidItem(int position, ArrayList listPlayGame, BidRowBinding binding);
}
