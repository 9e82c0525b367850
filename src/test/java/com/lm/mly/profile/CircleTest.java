package com.lm.mly.profile;

import static org.junit.Assert.assertTrue;

import com.lm.mly.R;
import com.lm.mly.mine.activity.CreateCircleActivity;
import com.lm.mly.mine.activity.CreateCircleSuccessActivity;
import com.lm.mly.mine.activity.MyCircleListActivity;

import org.junit.Test;

/** A new circle shows on its success screen and among the user's circles. */
public class CircleTest extends ProfileTest {

    @Test
    public void aNewCircleIsListedAmongMyCircles() throws Exception {
        CreateCircleActivity create = open("/circle/CreateCircleActivity", CreateCircleActivity.class);
        type(create, R.id.et_circle_name, "读书会");
        click(create, R.id.tv_create_circle);
        CreateCircleSuccessActivity success = open(CreateCircleSuccessActivity.class, nextStarted());
        assertTrue(shows(success, "读书会"));
        click(success, R.id.tv_my_circle);
        MyCircleListActivity circles = open(MyCircleListActivity.class, nextStarted());
        waitFor(() -> shows(circles, "读书会"));
        assertTrue(shows(circles, "圈主：小美"));
        assertTrue(shows(circles, "1人"));
    }
}
