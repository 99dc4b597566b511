package com.welveto.guru777.matka;

import app.adapter.MultiListAdapter;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.Screen;

import bindings.NotificationBinding;

import checks.Checks;

import clicks.ClickListener;

import com.welveto.guru777.R;

import androidx.activity.EdgeToEdge;

import handlers.NoticeBoardCallback;

import http.HttpCall;
import http.HttpClient;
import http.HttpRequest;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

import utils.NetworkUtils;

import progress.ProgressDialogHolder;

import refresh.RefreshListener;

import requests.RequestBuilder;

import urls.HttpUrlBuilder;

public final class ScreenNoticeBoard extends Screen {

    public NotificationBinding binding;
    public final HttpClient httpClient = new HttpClient();

    public MultiListAdapter noticeAdapter;

    public final ArrayList notices = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        NotificationBinding bindingInflate = (NotificationBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_notification);
        this.binding = bindingInflate;
        Checks.checkNotNull(bindingInflate);
        bindingInflate.backButton.setOnClickListener(new ClickListener(9, this));

        NotificationBinding notificationBinding = this.binding;
        Checks.checkNotNull(notificationBinding);

        LinearLayoutManager layoutManager = new LinearLayoutManager(1);

        notificationBinding.recyclerView.setLayoutManager(layoutManager);

        Context applicationContext = getApplicationContext();
        Checks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        if (NetworkUtils.isConnected(applicationContext)) {
            loadNotices();
        } else {
            NetworkUtils.showToast(getApplicationContext(), "something went wrong");
        }
        NotificationBinding notificationBinding2 = this.binding;
        Checks.checkNotNull(notificationBinding2);
        notificationBinding2.swipeRefresh.setOnRefreshListener(new RefreshListener(18, this));
    }

    public final void loadNotices() {
        ProgressDialogHolder.show(this);
        String url = "https://app-backend.example/auth/fetch_notice.php";
        // Map WebSocket schemes to their HTTP equivalents
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }
        RequestBuilder builder = new RequestBuilder(8);
        HttpUrlBuilder builder2 = new HttpUrlBuilder();
        builder2.parse(null, url);
        builder.url = builder2.build();
        builder.method("GET", null);
        HttpRequest build = builder.build();
        HttpCall.newCall(httpClient, build, false).enqueue(new NoticeBoardCallback(this));
    }
}
