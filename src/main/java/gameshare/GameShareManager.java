package gameshare;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dorsatro.cocos.SmartApplication;

import java.io.File;

/**
 * ゲームシェア（共有とメール）
 */
public class GameShareManager {
    // ゲームシェアクラス
    private static GameShareManager _instance;
    // 共有する文章
    private String _description;
    // 共有する画像のパス
    private String _shareImage;
    // Kept as given: nothing here reads them
    private String _media;
    private String _mediaSize;

    /**
     * 単一インスタンスを取得します
     * @return インスタンス
     */
    public static synchronized GameShareManager getInstance() {
        if (_instance == null) {
            _instance = new GameShareManager();
        }
        return _instance;
    }

    private GameShareManager() {
    }

    /**
     * 初期化（処理なし）
     */
    public void init() {
    }

    /**
     * 共有する情報の設定
     * @param description 文章
     * @param shareImage 画像のパス
     * @param media メディア
     * @param mediaSize メディアのサイズ
     */
    public void setShareInfo(String description, String shareImage, String media, String mediaSize) {
        _description = description;
        _shareImage = shareImage;
        _media = media;
        _mediaSize = mediaSize;
    }

    /**
     * 共有の選択画面を表示
     */
    public void show() {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.putExtra(Intent.EXTRA_TEXT, _description);
            if (_shareImage != null && new File(_shareImage).isFile()) {
                // The receiving app reads the image through the FileProvider declared in the manifest
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(_shareImage));
                send.setType("image/*");
                send.putExtra(Intent.EXTRA_STREAM, uri);
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                send.setType("text/plain");
            }
            activity.startActivity(Intent.createChooser(send, null));
        });
    }

    /**
     * メールの作成画面を表示
     * @param address メールアドレス
     * @param subject 件名
     * @param body 本文
     */
    public void showMail(String address, String subject, String body) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, body);
            activity.startActivity(intent);
        });
    }

    /**
     * アクティビティの結果（処理なし）
     * @param requestCode リクエストコード
     * @param resultCode 結果コード
     * @param data 結果のデータ
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
