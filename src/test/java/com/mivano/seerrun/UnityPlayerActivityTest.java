/*
 * Checks a plain launch of UnityPlayerActivity: it runs under GameApplication, its mUnityPlayer is
 * the first child of the content view and holds focus, and it is UnityPlayer.currentActivity.
 */
package com.mivano.seerrun;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    @Test
    public void launchShowsTheFocusedPlayerInGameApplication() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof GameApplication);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.hasFocus());
        // The UnityPlayer constructor stores its activity in this static, so a later player would
        // replace it.
        assertSame(activity, UnityPlayer.currentActivity);
    }
}
