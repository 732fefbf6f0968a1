/*
 * Starts TestActivity and checks that its buttons set the Rive view's state machine numbers, read
 * back through the view's content description.
 */
package com.jalvivik.an.threecolor;

import com.jalvivik.an.AppTest;
import com.jalvivik.an.activity.TestActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The Rive test screen: nothing starts TestActivity, so it is started by intent. */
public class RiveTestScreenTest extends AppTest {

    @Test
    public void eachButtonSetsTheStateMachinesNumbers() {
        TestActivity screen = (TestActivity) driver.start(TestActivity.class, null);
        driver.tap("按钮一");
        assertEquals("State Machine 1: Number 1=1.0, Number 2=4.0", screen.getBinding().rive.getContentDescription().toString());
        // After the second tap, Number 1 stays 1.0 while Number 2 goes from 4.0 to 6.0.
        driver.tap("按钮三");
        assertEquals("State Machine 1: Number 1=1.0, Number 2=6.0", screen.getBinding().rive.getContentDescription().toString());
    }
}
