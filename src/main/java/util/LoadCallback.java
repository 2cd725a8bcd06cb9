package util;

/**
 * 图片加载回调：加载完成后调用 onReady()；isBusy() 为真时不接受拖动
 */
public abstract class LoadCallback {
    protected abstract void onReady();

    // 图片在 onActivityResult 里同步解码，不存在加载中的状态
    public boolean isBusy() {
        return false;
    }
}
