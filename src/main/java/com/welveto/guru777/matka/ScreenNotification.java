/*
 * Lists the user's notifications in a vertical RecyclerView, loaded through the shared Retrofit
 * ApiService. onCreate binds the layout and reads the stored app key and unique token. It then
 * gets the service and calls loadNotifications only when the device is connected, with the back
 * and pull-to-refresh listeners wired around that. loadNotifications posts a JSON body holding the
 * environment flag, app key and token, and passes the reply to ApiResponseHandler with this
 * screen. For that reason appKey, uniqueToken and apiService must all be set in onCreate before
 * any load runs.
 */
package com.welveto.guru777.matka;

import app.adapter.MultiListAdapter;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiResponseHandler;
import app.api.ApiService;

import base.Screen;

import bindings.NotificationBinding;

import retrofit2.Call;

import checks.Checks;

import app.api.ClickListener;

import com.welveto.guru777.R;

import androidx.activity.EdgeToEdge;

import java.util.ArrayList;

import com.google.gson.JsonObject;

import androidx.databinding.DataBindingUtil;

import utils.NetworkUtils;

import prefs.PrefsHelper;

import progress.ProgressDialogHolder;

import refresh.RefreshListener;

import client.ApiClientProvider;

public final class ScreenNotification extends Screen {
    public String appKey = "";

    public NotificationBinding binding;

    public final String noticePrefKey = "last_notice_date";
    public ApiService apiService;

    public String uniqueToken = "";

    public MultiListAdapter adapter;

    public final ArrayList notices = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        NotificationBinding bindingInflate = DataBindingUtil.setContentView(this, R.layout.activity_screen_notification);
        this.binding = bindingInflate;
        Checks.checkNotNull(bindingInflate);
        bindingInflate.backButton.setOnClickListener(new ClickListener(10, this));

        // String.valueOf turns a null preference into the four-character text null rather than
        // throwing, and that text is what gets sent as app_key.
        appKey = String.valueOf(PrefsHelper.getPref(this, "AppKey"));
        uniqueToken = String.valueOf(PrefsHelper.getPrefValue(this, "UniqueToken"));
        // Must be set before loadNotifications runs, because that method checks apiService and
        // then calls it.
        this.apiService = ApiClientProvider.instance().service();
        NotificationBinding notificationBinding = this.binding;
        Checks.checkNotNull(notificationBinding);

        // Orientation 1 is LinearLayoutManager.VERTICAL.
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        notificationBinding.recyclerView.setLayoutManager(layoutManager);

        Context applicationContext = getApplicationContext();
        Checks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // When offline, only a toast appears and no request is sent, so the list stays empty.
        if (NetworkUtils.isConnected(applicationContext)) {
            loadNotifications();
        } else {
            NetworkUtils.showToast(getApplicationContext(), "something went wrong");
        }
        NotificationBinding notificationBinding2 = this.binding;
        Checks.checkNotNull(notificationBinding2);
        notificationBinding2.swipeRefresh.setOnRefreshListener(new RefreshListener(19, this));
    }

    public final void loadNotifications() {
        ProgressDialogHolder.show(this);
        // The request body carries three fields: env_type is always Prod here, and app_key and
        // unique_token come from the fields filled in onCreate.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("env_type", "Prod");
        jsonObject.addProperty("app_key", appKey);
        jsonObject.addProperty("unique_token", uniqueToken);

        ApiService apiService = this.apiService;
        Checks.checkNotNull(apiService);
        Call<JsonObject> fetchNotifications = apiService.fetchNotifications(jsonObject);
        Checks.checkNotNull(fetchNotifications);

        // The call runs asynchronously, and ApiResponseHandler receives this screen to handle the
        // reply. Nothing in this method dismisses the progress dialog shown above.
        fetchNotifications.enqueue(new ApiResponseHandler(this, 8));
    }
}
