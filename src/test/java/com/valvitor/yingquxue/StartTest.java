package com.valvitor.yingquxue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import org.junit.Test;

public class StartTest extends AppTest {
    private boolean examShown() {
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstLaunchAsksConsentOnceAndOnlyWithTheBoxTicked() {
        SharedPreferenceUtils.getAppSp().edit().clear().apply();
        app.launch(null);
        app.tap("同意");
        assertFalse(examShown());
        app.click(app.byId("check_yes"));
        app.tap("同意");
        assertTrue(examShown());

        app.launch(null);
        assertTop(MainActivity.class);
        assertTrue(examShown());
    }

    @Test
    public void declining() {
        SharedPreferenceUtils.getAppSp().edit().clear().apply();
        app.launch(null);
        app.tap("不同意");
        assertNull(app.top());
    }
}
