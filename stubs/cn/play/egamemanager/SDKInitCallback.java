package cn.play.egamemanager;

/**
 * Stand-in for the egame manager's init callback (stubs/, see README).
 */
public interface SDKInitCallback {
    void InitSucceed();

    void InitFailed(int errorCode);
}
