package com.teldezo.business_steering;

import static org.junit.Assert.assertEquals;

import com.teldezo.business_steering.ui.activity.debug.TestActivity;
import com.teldezo.dlrbase.common.CommonServer;
import com.teldezo.stub.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SmokeTest extends AppTest {
    @Test
    public void debugScreen() {
        assertEquals(StubServer.baseUrl(), CommonServer.BASE_URL);
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        screen.findViewById(R.id.btn_switch_test).performClick();
        assertEquals("http://test.app.example", CommonServer.BASE_URL);
    }
}
