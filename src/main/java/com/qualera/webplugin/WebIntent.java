/*
 * Turns a JSON message naming a page number and an "args" string into a screen action.
 * makeWebIntent parses the outer object and hands the page and args to webIntentType, which either
 * shows a toast or starts an activity by its action name. Only pages 2, 8 and 9 parse args as JSON
 * of their own. Every JSON error is printed and swallowed, so a malformed message opens nothing.
 */
package com.qualera.webplugin;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public class WebIntent {

    /**
     * Extra key under which each started activity gets its main value: an int for page 2 and a
     * string for pages 5, 8 and 9.
     */
    public static final String INTENT_DATA = "params";
    public static final String INTENT_SHOW_TYPE = "show";


    /**
     * Both "page" and "args" must be present; if either is missing, getInt or getString throws,
     * the trace is printed and no screen opens.
     */
    public void makeWebIntent(Context context, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String params = jsonObject.getString("args");
            int page = jsonObject.getInt("page");
            webIntentType(context, page, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // Opens the screen selected by the page number, using the JSON arguments where needed.
    public void webIntentType(Context context, int page, String params) {
        Intent intent = null;

        // Pages 0, 1 and 5 never read params, so its content does not matter there.
        switch (page) {
            case 0:
                Toast.makeText(context, "我现在换了一个测试", Toast.LENGTH_LONG).show();
                break;
            case 1:
                intent = new Intent("TransformSmartMatchActivity");
                context.startActivity(intent);
                break;
            case 2:
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    String state = jsonObject.getString("state");
                    // The state must match exactly, so any other value, such as "us", opens
                    // nothing. "uk" and "world" use the same action and differ only in the extra,
                    // 1 or 2.
                    if (state.equals("au")) {
                        intent = new Intent("CategoryAusRankActivity");
                        intent.putExtra(INTENT_DATA, 1);
                        context.startActivity(intent);
                    } else if (state.equals("uk")) {

                        intent = new Intent("rankactivity");
                        intent.putExtra(INTENT_DATA, 1);
                        context.startActivity(intent);
                    } else if (state.equals("world")) {
                        intent = new Intent("rankactivity");
                        intent.putExtra(INTENT_DATA, 2);
                        context.startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                String title = "我要留学";
                String data = "填写留学意向并注册，我们将安排专业顾问为您制定留学方案，也可拨打客服电话4000 123 456";
                // The activity receives one string: the message text, then a comma, then the
                // title.
                data += "," + title;

                intent = new Intent("wanttogoactivity");
                intent.putExtra(INTENT_DATA, data);
                context.startActivity(intent);

                break;
            case 8:
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    // The "id" value is passed on as a string even if it was written as a number
                    // in the JSON.
                    String collegeId = jsonObject.getString("id");

                    intent = new Intent("CollegeIntroducedActy");
                    intent.putExtra(INTENT_DATA, collegeId);
                    context.startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    String search = jsonObject.getString("search");
                    intent = new Intent("FilterSearchActivity1");
                    intent.putExtra(INTENT_DATA, search);
                    // Page 9 is the only case that sets the show extra, and it always sets it to
                    // 0.
                    intent.putExtra(INTENT_SHOW_TYPE, 0);
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Pages 3, 4, 6, 7 and any number outside the cases land here and do nothing.
            default:
                break;
        }
    }
}
