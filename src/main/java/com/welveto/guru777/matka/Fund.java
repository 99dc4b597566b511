/*
 * A funds hub that shows the user's name and mobile and four entries. Each entry opens its screen
 * with a copy of this screen's intent extras, so whatever the caller passed reaches every target
 * screen.
 */
package com.welveto.guru777.matka;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import base.Screen;

import com.welveto.guru777.R;

import prefs.PrefsHelper;

/**
 * Funds: the user's name and mobile from the extras, and the ways to add funds, withdraw, keep
 * bank details and see transactions. The add and withdraw screens get this screen's extras.
 */
public final class Fund extends Screen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_fund);
        // The drawer's entry opens this screen without extras: the stored user shows then.
        String name = getIntent().getStringExtra("userName");
        String mobile = getIntent().getStringExtra("userMobile");
        ((TextView) findViewById(R.id.userName)).setText(name != null ? name : PrefsHelper.getString(this, "userName"));
        ((TextView) findViewById(R.id.userMobile)).setText(mobile != null ? mobile : PrefsHelper.getString(this, "userMobile"));
        findViewById(R.id.llAddFund).setOnClickListener(view -> open(ScreenWalletAddFund.class));
        findViewById(R.id.llWithdrawFund).setOnClickListener(view -> open(ScreenWalletWithdrawFund.class));
        findViewById(R.id.llBankDetails).setOnClickListener(view -> open(BankDetails.class));
        findViewById(R.id.llTransactions).setOnClickListener(view -> open(Transaction.class));
    }

    private void open(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // putExtras(Intent) copies all of this intent's extras, such as userName and userMobile,
        // into the new intent.
        intent.putExtras(getIntent());
        startActivity(intent);
    }
}
