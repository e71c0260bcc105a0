package com.qualera.webplugin;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public class WebIntent {

    public static final String INTENT_DATA = "params";
    public static final String INTENT_SHOW_TYPE = "show";


    public void makeWebIntent(Context contet, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // "args" is kept as raw JSON text and parsed again in webIntentType only by the pages
            // that read it. A missing "args" or "page" key throws, and nothing is opened.
            String params = jsonObject.getString("args");
            int page = jsonObject.getInt("page");
            webIntentType(contet, page, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // Opens the screen selected by the page number, using the JSON arguments where needed.
    public void webIntentType(Context context, int type, String parmas) {
        Intent mIntent = null;

        // Pages 0, 1 and 5 never read parmas, so its content does not matter there.
        switch (type) {
            case 0:
                Toast.makeText(context, "我现在换了一个测试", Toast.LENGTH_LONG).show();
                break;
            case 1:
                mIntent = new Intent("TransformSmartMatchActivity");
                context.startActivity(mIntent);
                break;
            case 2:
                try {
                    JSONObject jsObject = new JSONObject(parmas);
                    String state = jsObject.getString("state");
                    // Any state other than these three opens nothing. "uk" and "world" share one
                    // action and differ only by the INTENT_DATA extra, 1 or 2.
                    if (state.equals("au")) {
                        mIntent = new Intent("CategoryAusRankActivity");
                        mIntent.putExtra(INTENT_DATA, 1);
                        context.startActivity(mIntent);
                    } else if (state.equals("uk")) {

                        mIntent = new Intent("rankactivity");
                        mIntent.putExtra(INTENT_DATA, 1);
                        context.startActivity(mIntent);
                    } else if (state.equals("world")) {
                        mIntent = new Intent("rankactivity");
                        mIntent.putExtra(INTENT_DATA, 2);
                        context.startActivity(mIntent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                String title = "我要留学";
                String data = "填写留学意向并注册，我们将安排专业顾问为您制定留学方案，也可拨打客服电话4000 123 456";
                // The extra carries the message, a comma, then the title, all in one string.
                data += "," + title;

                mIntent = new Intent("wanttogoactivity");
                mIntent.putExtra("params", data);
                context.startActivity(mIntent);

                break;
            case 8:
                try {
                    JSONObject josn = new JSONObject(parmas);
                    // If "id" is absent, the exception is caught and no screen opens.
                    String college_id = josn.getString("id");

                    mIntent = new Intent("CollegeIntroducedActy");
                    mIntent.putExtra("params", college_id);
                    context.startActivity(mIntent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                try {
                    JSONObject srch = new JSONObject(parmas);
                    String search = srch.getString("search");
                    mIntent = new Intent("FilterSearchActivity1");
                    mIntent.putExtra("params", search);
                    mIntent.putExtra(INTENT_SHOW_TYPE, 0);
                    context.startActivity(mIntent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Page numbers without a case, such as 3 or 4, are ignored.
            default:
                break;
        }
    }
}
