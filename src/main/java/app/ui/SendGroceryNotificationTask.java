/*
 * Posts one grocery suggestion as a push message to a topic from an AsyncTask background thread.
 * doInBackground puts the suggestion's name, image, subCategory and category into a data object
 * and addresses it to /topics/<topic>. It sends this as a JSON POST with OkHttp and returns null
 * either way, so callers get no result.
 */
package app.ui;

import android.os.AsyncTask;
import android.util.Log;

import com.evteza.models.GrocerySuggestions;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class SendGroceryNotificationTask extends AsyncTask<Void, Void, Void> {
  public final GrocerySuggestions suggestions;
  public final String topic;

  public SendGroceryNotificationTask(GrocerySuggestions suggestions, String topic) {
    this.suggestions = suggestions;
    this.topic = topic;
  }

  public final Void doInBackground(Void... params) {
    Intrinsics.checkNotNullParameter(params, "p0");
    try {
      OkHttpClient client = new OkHttpClient();
      JSONObject json = new JSONObject();
      JSONObject dataObj = new JSONObject();
      GrocerySuggestions suggestion = this.suggestions;
      dataObj.put("name", suggestion.getName());
      dataObj.put("image", suggestion.getImage());
      dataObj.put("subCategory", suggestion.getSubCategory());
      dataObj.put("category", suggestion.getCategory());
      AppHelper.logDebug("insert grocerySuggestionsJson to send all users " + dataObj);
      json.put("data", dataObj);
      json.put("to", "/topics/" + this.topic);
      RequestBody body = RequestBody.create(AppHelper.JSON_MEDIA_TYPE, json.toString());
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.header("Authorization", "key=YOUR_FCM_SERVER_KEY");
      // The send endpoint is a setting, so that runs and tests post to this machine.
      requestBuilder.url(System.getProperty("listnow.fcm.url", "http://localhost:8089/fcm/send"));
      requestBuilder.post(body);
      Request request = requestBuilder.build();
      // execute blocks until the response arrives, which is why it runs in doInBackground. Closing
      // the body releases the connection; the response status is not checked.
      client.newCall(request).execute().body().close();
      AppHelper.logDebug(" sendjson " + json);
    } catch (Exception e) {
      Log.d("Utils", String.valueOf(e));
    }
    return null;
  }
}
