/*
 * Tests how WebIntent.makeWebIntent turns a JSON message into an action. Each message holds a
 * numeric page and an args string that is itself JSON, and the action is either a started activity
 * or a toast. Every test sends messages through the open helpers and reads back the next intent
 * recorded by the activity's Robolectric shadow. A null result means no activity was started.
 */
package com.qualera.webplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebIntentTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity and an
     * empty queue of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * getNextStartedActivity removes the intent it returns from the queue, so each call reads only
     * what this message started, or null.
     */
    private Intent open(String json) {
        new WebIntent().makeWebIntent(activity, json);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * args is quoted as a JSON string, so page 2 with {"state": "au"} becomes {"page": 2, "args":
     * "{\"state\": \"au\"}"}.
     */
    private Intent open(int page, String args) {
        return open("{\"page\": " + page + ", \"args\": " + JSONObject.quote(args) + "}");
    }

    @Test
    public void pageZeroShowsToastAndPageOneStartsSmartMatch() {
        assertNull(open(0, "{}"));
        assertEquals("我现在换了一个测试", ShadowToast.getTextOfLatestToast());
        assertEquals("TransformSmartMatchActivity", open(1, "{}").getAction());
    }

    @Test
    public void pageTwoStartsRankingByState() {
        Intent au = open(2, "{\"state\": \"au\"}");
        assertEquals("CategoryAusRankActivity", au.getAction());
        assertEquals(1, au.getIntExtra(WebIntent.INTENT_DATA, 0));
        Intent uk = open(2, "{\"state\": \"uk\"}");
        assertEquals("rankactivity", uk.getAction());
        assertEquals(1, uk.getIntExtra(WebIntent.INTENT_DATA, 0));
        // The uk and world states share one action and differ only in the extra they pass, 1 or 2.
        Intent world = open(2, "{\"state\": \"world\"}");
        assertEquals("rankactivity", world.getAction());
        assertEquals(2, world.getIntExtra(WebIntent.INTENT_DATA, 0));
        // A state other than au, uk or world starts nothing.
        assertNull(open(2, "{\"state\": \"us\"}"));
    }

    @Test
    public void pageFiveStartsWantToGoWithMessageAndTitle() {
        Intent intent = open(5, "{}");
        assertEquals("wanttogoactivity", intent.getAction());
        assertEquals("填写留学意向并注册，我们将安排专业顾问为您制定留学方案，也可拨打客服电话4000 123 456,我要留学",
                intent.getStringExtra(WebIntent.INTENT_DATA));
    }

    @Test
    public void pagesEightAndNineStartCollegeAndSearch() {
        Intent college = open(8, "{\"id\": \"42\"}");
        assertEquals("CollegeIntroducedActy", college.getAction());
        assertEquals("42", college.getStringExtra(WebIntent.INTENT_DATA));
        Intent search = open(9, "{\"search\": \"physics\"}");
        assertEquals("FilterSearchActivity1", search.getAction());
        assertEquals("physics", search.getStringExtra(WebIntent.INTENT_DATA));
        // The default of -1 tells an explicit show type of 0 apart from a missing extra.
        assertEquals(0, search.getIntExtra(WebIntent.INTENT_SHOW_TYPE, -1));
    }

    @Test
    public void badMessagesStartNothing() {
        // These messages start no activity: one with no page, one with no args, text that is not
        // JSON, page 8 without an id, and page 3.
        assertNull(open("{\"args\": \"{}\"}"));
        assertNull(open("{\"page\": 1}"));
        assertNull(open("not json"));
        assertNull(open(8, "{}"));
        assertNull(open(3, "{}"));
    }
}
