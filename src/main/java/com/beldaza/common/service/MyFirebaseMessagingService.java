/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is saved with push_token_flag set
 * to true. A data message carrying an "id" field is re-sent inside the app as a broadcast. Before
 * that, the id is checked against the colon-separated "push_bundle_uids" list: a match is removed
 * from the list and no broadcast is sent. Both paths share state only through the Utils instance
 * from App.getUtils(), and broadcasts also need "push_on_flag" to be true.
 */
package com.beldaza.common.service;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.beldaza.App;
import com.beldaza.common.Utils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Key that a data message must contain; its value becomes the id that is matched against
     * bundle uids and put in the broadcast.
     */
    private static final String FIELD = "id";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.i("MyLogs", "MFBMService: onNewToken()");
        // The chat sends the new token to the server when it next comes to the front.
        App.getUtils().setStringValue("push_token", token);
        App.getUtils().setBooleanValue("push_token_flag", true);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Notification-only messages have an empty data map and stop here, so nothing is broadcast
        // for them.
        if (remoteMessage.getData().size() == 0) { Log.i("MyLogs", "FB: onMR(): remoteMessage.getData().size() = 0"); return; }
        else {
            String id = ""; JSONObject obj;
            Utils utils = App.getUtils();
            Map<String, String> map = remoteMessage.getData();
            obj = new JSONObject(map);
            if (!obj.has(FIELD)) { Log.i("MyLogs", "FB: onMR(): !object.has(FIELD)"); return; }

            // If getString fails, id stays the empty string and processing goes on;
            // deleteBundleUid returns false for it, so with pushes on an intent with an empty id
            // is still sent.
            try { id = obj.getString(FIELD); Log.i("MyLogs", "FB: onMR(): id = "+id); } catch (JSONException e) { Log.i("MyLogs", "FB: onMR(): ex = "+e.getLocalizedMessage()); }
            // Broadcast only when pushes are on and the uid was not a pending bundle uid.
            if (utils.getBooleanValue("push_on_flag")) {
                if (!deleteBundleUid(utils, id)) {
                    // Receivers listening for this action string read the message id from the "id"
                    // extra; changing either string breaks them.
                    Intent intent = new Intent("Broadcast firebase message");
                    intent.putExtra("id", id);
                    sendBroadcast(intent);
                }
            }
        }
    }

    /**
     * Removes every entry equal to uid from the stored list and returns true if at least one was
     * found. Storage is left untouched and false is returned when utils is null or uid is empty.
     * Example: stored entries a, b, a with uid a give newList holding only b and a result of true.
     */
    private Boolean deleteBundleUid(Utils utils, String uid) {
        Boolean result = false;
        if (utils != null) {
            if (uid != null && !TextUtils.isEmpty(uid)) {
                List<String> bundleUids = utils.getStringsList("push_bundle_uids", ":");
                List<String> newList = new ArrayList<>();

                String str;
                for (int i=0; i<bundleUids.size(); i++) {
                    str = bundleUids.get(i);
                    if (!TextUtils.isEmpty(str)) {
                        if (!str.contentEquals(uid))
                            newList.add(str);
                        else {
                            result = true;
                            Log.i("MyLogs", "FB: onMR(): deleteBundleUid() = "+uid);
                        }
                    }
                }
                // The list is written back even when nothing matched, which still drops any empty
                // entries.
                utils.updateStringsList("push_bundle_uids", newList, ":");
            }
        }
        return result;
    }
}
