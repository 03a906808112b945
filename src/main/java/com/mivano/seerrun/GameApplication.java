/*
 * Starts the application through UnicomApplicationWrapper, adding nothing to its onCreate.
 */
package com.mivano.seerrun;

import com.unicom.shield.UnicomApplicationWrapper;

public class GameApplication extends UnicomApplicationWrapper {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
