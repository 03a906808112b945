/*
 * Adds nothing to UnityPlayerNativeActivity; it only gives that activity a name in this package.
 */
package com.mivano.seerrun;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
