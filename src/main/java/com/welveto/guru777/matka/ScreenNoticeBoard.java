/*
 * Shows a list of notices in a vertical RecyclerView, fetched with a plain OkHttp GET to
 * fetch_notice.php under the app's API base URL. onCreate binds the layout and wires the back
 * button and the pull-to-refresh listener. It starts the first load only when NetworkUtils reports
 * a connection, and otherwise shows a toast. loadNotices shows the shared progress dialog before
 * it queues the request, then hands the response to NoticeBoardCallback along with this screen.
 * Nothing in this class writes notices or noticeAdapter.
 */
package com.welveto.guru777.matka;

import app.adapter.MultiListAdapter;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.Screen;

import bindings.NotificationBinding;

import checks.Checks;

import app.api.ClickListener;

import com.welveto.guru777.R;

import androidx.activity.EdgeToEdge;

import handlers.NoticeBoardCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

import utils.NetworkUtils;

import progress.ProgressDialogHolder;

import refresh.RefreshListener;



public final class ScreenNoticeBoard extends Screen {

    public NotificationBinding binding;
    /**
     * Created once per screen instance and reused by every call to loadNotices.
     */
    public final OkHttpClient httpClient = new OkHttpClient();

    public MultiListAdapter noticeAdapter;

    public final ArrayList notices = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        NotificationBinding bindingInflate = DataBindingUtil.setContentView(this, R.layout.activity_screen_notice_board);
        this.binding = bindingInflate;
        Checks.checkNotNull(bindingInflate);
        bindingInflate.backButton.setOnClickListener(new ClickListener(9, this));

        NotificationBinding notificationBinding = this.binding;
        Checks.checkNotNull(notificationBinding);

        // Orientation 1 is LinearLayoutManager.VERTICAL, so notices stack from top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);

        notificationBinding.recyclerView.setLayoutManager(layoutManager);

        Context applicationContext = getApplicationContext();
        Checks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Without a connection no request is made, and the list stays empty.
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
        // The dialog appears before the request is queued, and nothing in this method hides it
        // again.
        ProgressDialogHolder.show(this);
        String url = getString(R.string.api_base_url) + "fetch_notice.php";
        // Map WebSocket schemes to their HTTP equivalents
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // GET is sent with a null body, because OkHttp allows no request body for GET.
        builder.method("GET", null);
        // enqueue returns at once and runs the call on OkHttp's dispatcher, so the result arrives
        // later in NoticeBoardCallback, not in this method.
        httpClient.newCall(builder.build()).enqueue(new NoticeBoardCallback(this));
    }
}
