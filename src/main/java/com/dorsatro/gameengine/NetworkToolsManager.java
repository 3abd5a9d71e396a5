/*
 * Checks whether the device has an active network and whether a given URL answers an HTTP request,
 * then reports both to CommonFunction.onNetworkConnection on the main thread. init must run first:
 * it fetches the ConnectivityManager and creates the single worker, and checkNetworkConnection
 * does nothing until then. Each check runs on the worker, so the blocking request never holds up
 * the caller, and several checks finish in the order they were queued. The result is posted back
 * through a main-looper Handler and is delivered only if the network callback flag is on at that
 * moment.
 */
package com.dorsatro.gameengine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.dorsatro.cocos.SmartApplication;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ネットワーク接続の確認
 */
public class NetworkToolsManager {
    // Timeout of the connection and of the answer, in milliseconds
    private static final int TIMEOUT = 5000;
    // ネットワークツールクラス
    private static NetworkToolsManager _instance;
    private ConnectivityManager _connectivityManager;
    // One worker runs the requests in order
    private ExecutorService _executor;
    /**
     * Bound to the main looper, so results reach the game on the main thread whichever thread
     * built the singleton.
     */
    private final Handler _mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 単一インスタンスを取得します
     * @return インスタンス
     */
    public static synchronized NetworkToolsManager getInstance() {
        if (_instance == null) {
            _instance = new NetworkToolsManager();
        }
        return _instance;
    }

    private NetworkToolsManager() {
    }

    /**
     * 初期化
     */
    public void init() {
        // A null executor marks "not initialised". A second call keeps the existing worker and
        // manager instead of leaking a new thread.
        if (_executor == null) {
            _connectivityManager = (ConnectivityManager) SmartApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            _executor = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * ネットワーク接続の確認（結果はonNetworkConnectionで通知）
     * @param url 確認するURL
     */
    public void checkNetworkConnection(String url) {
        // Before init, the request is dropped and no callback ever arrives.
        if (_executor == null)
            return;
        _executor.execute(() -> {
            NetworkInfo info = _connectivityManager.getActiveNetworkInfo();
            // With no active network, hasNetwork is false and the type is "none".
            final boolean hasNetwork = info != null && info.isConnected();
            final String type = hasNetwork ? typeOf(info) : "none";
            // The && short-circuits, so the URL is requested only when there is a network. A
            // request can block for up to two TIMEOUTs (connect, then read).
            final boolean connected = hasNetwork && answers(url);
            _mainHandler.post(() -> {
                // The flag is read when the result is delivered, not when it was requested. If the
                // flag is turned off meanwhile, the result is dropped.
                if (CommonFunction.getInstance().getNetworkCallback())
                    CommonFunction.onNetworkConnection(connected, type);
            });
        });
    }

    private static String typeOf(NetworkInfo info) {
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ethernet";
            default:
                // Other kinds (bluetooth, VPN, ...) by their own name
                return info.getTypeName().toLowerCase(Locale.ROOT);
        }
    }

    // True when the url answers an HTTP request with a status below 400
    private static boolean answers(String url) {
        HttpURLConnection connection = null;
        try {
            // For a non-HTTP URL the cast throws, and the catch below turns that into false.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // getResponseCode sends the request. For example, 200 or 304 gives true, while 404 or
            // 500 gives false.
            return connection.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST;
        } catch (Exception e) {
            // Malformed url, not HTTP, refused, timed out: not connected
            return false;
        } finally {
            // Runs on both the success path and the exception path, so every check releases its
            // connection.
            if (connection != null)
                connection.disconnect();
        }
    }
}
