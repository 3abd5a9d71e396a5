package com.dorsatro.gameengine;

// TODO: placeholder holding only the members CommonFunction calls; its own issue writes it.
public class UserConsentManager {
    private static UserConsentManager _instance;

    public static synchronized UserConsentManager getInstance() {
        if (_instance == null) {
            _instance = new UserConsentManager();
        }
        return _instance;
    }

    public void init() { }
    public void setUserConsent(boolean info) { }
}
