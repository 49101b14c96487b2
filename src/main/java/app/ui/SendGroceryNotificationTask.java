package app.ui;

import android.os.AsyncTask;
import android.util.Log;

import com.evteza.models.GrocerySuggestions;

import org.json.JSONObject;

import vb.HttpBody;
import vb.HttpCall;
import vb.HttpClient;
import vb.HttpRequest;
import wc.Intrinsics;

/**
 * Posts one grocery suggestion as a data message to the topic's subscribers. It always returns
 * null.
 */
public final class SendGroceryNotificationTask extends AsyncTask {
  public final GrocerySuggestions suggestions;
  public final String topic;

  public SendGroceryNotificationTask(GrocerySuggestions suggestions, String topic) {
    this.suggestions = suggestions;
    this.topic = topic;
  }

  /**
   * AsyncTask runs this off the main thread, so the blocking execute below is allowed.
   */
  public final Object doInBackground(Object[] p0) {
    Intrinsics.checkNotNullParameter((Void[]) p0, "p0");
    try {
      HttpClient client = new HttpClient();
      JSONObject json = new JSONObject();
      JSONObject dataObj = new JSONObject();
      GrocerySuggestions grocerySuggestionsJson = this.suggestions;
      // org.json's put with a null value removes the key, so missing fields are left out instead
      // of sent as null.
      dataObj.put("name", grocerySuggestionsJson.getName());
      dataObj.put("image", grocerySuggestionsJson.getImage());
      dataObj.put("subCategory", grocerySuggestionsJson.getSubCategory());
      dataObj.put("category", grocerySuggestionsJson.getCategory());
      AppHelper.logDebug("insert grocerySuggestionsJson to send all users " + dataObj);
      json.put("data", dataObj);
      // A null topic becomes "/topics/null".
      json.put("to", "/topics/" + this.topic);
      HttpBody body = android.support.v4.media.a_2.w(AppHelper.JSON_MEDIA_TYPE, json.toString());
      HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
      requestBuilder.headers.set("Authorization", "key=YOUR_FCM_SERVER_KEY");
      requestBuilder.applyDefaults();
      requestBuilder.method("POST", body);
      HttpRequest request = requestBuilder.build();
      HttpCall call = new HttpCall(client, request);
      // The response status is never checked, so any reply counts as done.
      call.execute().body.consume();
      AppHelper.logDebug(" sendjson " + json);
    } catch (Exception e) {
      // Every failure, including network errors, is logged at debug level and then dropped.
      Log.d("Utils", String.valueOf(e));
    }
    return null;
  }
}
