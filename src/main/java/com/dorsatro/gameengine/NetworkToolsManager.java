package com.dorsatro.gameengine;

// TODO: placeholder holding only the members CommonFunction calls; its own issue writes it.
public class NetworkToolsManager {
    private static NetworkToolsManager _instance;

    public static synchronized NetworkToolsManager getInstance() {
        if (_instance == null) {
            _instance = new NetworkToolsManager();
        }
        return _instance;
    }

    public void init() { }
    public void checkNetworkConnection(String url) { }
}
