/*
 * Looks up one view of the transactions screen only when get() is first called, using the id at
 * index code in IDS, so the lookup waits until the layout exists.
 */
package handlers;

import com.welveto.guru777.R;
import com.welveto.guru777.matka.Transaction;

import java.util.function.Supplier;

/**
 * Finds one view of the transactions screen when first asked: 0-4 the bottom bar's back, wallet,
 * home, active and menu icons, 5-9 the credit, withdraw, debit, all and add-point tabs.
 */
public final class LazyInitializer implements Supplier<Object> {
    /**
     * The index order is the contract with callers: code 5 gives creditTab and 9 gives
     * addPointTab, and a code outside 0-9 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] IDS = {R.id.navBackIcon, R.id.navWalletIcon, R.id.navHomeIcon, R.id.navActiveIcon,
            R.id.navMenuIcon, R.id.creditTab, R.id.withdrawTab, R.id.debitTab, R.id.allTab, R.id.addPointTab};

    public final Transaction screen;
    public final int code;

    public LazyInitializer(Transaction screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public Object get() {
        // Returns whatever findViewById finds, which is null when the id is not in the current
        // layout.
        return screen.findViewById(IDS[code]);
    }
}
