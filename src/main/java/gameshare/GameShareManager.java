package gameshare;

import android.content.Intent;

// TODO: placeholder holding only the members CommonFunction calls; its own issue writes it.
public class GameShareManager {
    private static GameShareManager _instance;

    public static synchronized GameShareManager getInstance() {
        if (_instance == null) {
            _instance = new GameShareManager();
        }
        return _instance;
    }

    public void init() { }
    public void setShareInfo(String description, String shareImage, String media, String mediaSize) { }
    public void show() { }
    public void showMail(String address, String subject, String body) { }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
}
