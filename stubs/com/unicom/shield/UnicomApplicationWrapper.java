package com.unicom.shield;

import android.app.Application;

/**
 * Stand-in for the China Unicom SDK's application wrapper (stubs/, see README): a plain
 * Application.
 */
public class UnicomApplicationWrapper extends Application {
}
